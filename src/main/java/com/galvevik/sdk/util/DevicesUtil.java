/*
 * Recognises the terminals with built-in readers from Build.MODEL and builds a readable device
 * name from the manufacturer and model.
 */
package com.galvevik.sdk.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells the POS terminals the SDK has built-in readers for, by the model the device reports.
 */
public class DevicesUtil {

    /**
     * The smart POS whose reader is ReaderType.SP01.
     */
    public static boolean isP20L() {
        // A case-insensitive substring test, so any model containing P20L matches.
        return Build.MODEL != null && Build.MODEL.toUpperCase().contains("P20L");
    }

    /**
     * The Kozen P5, whose reader is ReaderType.SP02.
     */
    public static boolean isSP02() {
        // Unlike isP20L, the whole model must equal P5.
        return "P5".equalsIgnoreCase(Build.MODEL);
    }

    public static String getDeviceNameBest() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Manufacturer "Samsung" with model "SM-X" gives "Samsung SM-X"; with model "Samsung SM-X"
        // the model alone is returned, so the name is not doubled.
        if (TextUtils.isEmpty(manufacturer) || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
