/*
 * Integer flags used by the POS terminal API: status-bar disable masks, the index of the two
 * custom data slots, and log levels running from VERBOSE (1) up to NOTHING (6).
 */
package com.cylalix.smartpos.tysmartposapi.pos;

public class PosConstrants {

    /**
     * Passing 0 sets no disable bit, which re-enables every status-bar function.
     */
    public static final int DISABLE_NONE = 0x00000000;

    /**
     * Each mask sets a distinct bit, so masks can be OR-combined; for example, EXPAND | HOME gives
     * 0x00210000.
     */
    public static final int STATUS_BAR_DISABLE_EXPAND = 0x00010000;
    public static final int STATUS_BAR_DISABLE_HOME = 0x00200000;
    public static final int STATUS_BAR_DISABLE_BACK = 0x00400000;
    public static final int STATUS_BAR_DISABLE_RECENT = 0x01000000;

    /**
     * Slot index for readCustomData and writeCustomData; only 0 and 1 are defined.
     */
    public static final int CUSTOM_DATA_FIRST = 0x0;
    public static final int CUSTOM_DATA_SECOND = 0x1;

    //日志级别
    // 调试日志
    public static final int DEBUG = 0x2;

    // 提示日志
    public static final int INFO = 0x3;

    // 警告日志
    public static final int WARN = 0x4;

    // 错误日志
    public static final int ERROR = 0x5;

    // 啥都不输出日志
    public static final int NOTHING = 0x6;

    // 所有日志都输出
    public static final int VERBOSE = 0x1;

}
