/*
 * Integer codes for the back (0) and front (1) scanner sides.
 */
package com.cylalix.smartpos.tysmartposapi.scanner;

public class ScannerConstrants {
    public static final int BACK  = 0;
    public static final int FRONT = 1;
}
