/*
 * Holds the string key names for text style options: emphasis, per-script fonts, alignment, size
 * and hri.
 */
package com.cylalix.smartpos.tysmartposapi.printer;

public class PrinterConfig {

    public final static String BOLD = "bold";
    public final static String ITALIC = "italic";
    public final static String UNDERLINE = "underline";
    public final static String STRIKE_THRU_TEXT = "strikeThruText";//删除线
    public final static String CN_FONT = "cnFont";
    public final static String EN_FONT = "enFont";
    public final static String VI_FONT = "viFont";
    public final static String ALIGN = "align";
    /**
     * The key text is "size", not "fontSize", so lookups should go through this constant.
     */
    public final static String FONT_SIZE = "size";
    public final static String HRI = "hri";

}
