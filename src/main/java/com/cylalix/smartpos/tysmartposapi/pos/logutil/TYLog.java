/*
 * Filters Android logging through one shared static threshold: each method forwards to
 * android.util.Log only when the level is at or below its own rank, from v at 1 up to e at 5.
 */
package com.cylalix.smartpos.tysmartposapi.pos.logutil;

import android.util.Log;

/**
 *
 * @ClassName: TYLog
 * @Description: TODO(Log调用工具类)
 */
public class TYLog {
    /**
     * The default of 1 lets all five methods log; for example, 4 keeps only w and e, and 6 or
     * above silences all of them.
     */
    private static int LEVEL = 1;

    public static void setLogLevel(int level) {
        LEVEL = level;
    }

    public static void v(String tag, String msg) {
        if (LEVEL <= 1) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LEVEL <= 2) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LEVEL <= 3) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LEVEL <= 4) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LEVEL <= 5) {
            Log.e(tag, msg);
        }
    }

}
