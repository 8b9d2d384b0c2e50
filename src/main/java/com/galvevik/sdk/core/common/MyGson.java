/*
 * Holds one lazily built shared Gson and parses JSON into a given class, handing back an empty
 * instance instead of null when parsing fails or yields nothing.
 */
package com.galvevik.sdk.core.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

public class MyGson {
    private static Gson gson;
    private static MyGson myGson;

    public synchronized static MyGson getInstance() {
        if (myGson == null) {
            myGson = new MyGson();
        }
        return myGson;
    }

    public synchronized static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

    public static <T> T parseJson(String dataStr, Class<T> t) {
        Object object = null;
        try {
            object = getGson().fromJson(dataStr, t);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // fall back to an empty instance when parsing gave nothing
            if (object == null) {
                try {
                    object = t.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // wrap maps a primitive class to its wrapper so that cast accepts the boxed value; if both
        // parsing and the no-argument constructor fail, null is returned.
        return Primitives.wrap(t).cast(object);
    }

}
