/*
 * Holds the string key used for the preview setting in scanner configuration.
 */
package com.cylalix.smartpos.tysmartposapi.scanner;

public class ScannerConfig {

    // configuration key value
    public static final String PREVIEW = "preview";
}
