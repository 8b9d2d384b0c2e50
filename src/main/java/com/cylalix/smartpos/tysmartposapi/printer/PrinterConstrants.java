/*
 * Groups the integer and string codes used by the printer API: print content types, font size
 * levels with paired width and height values, typeface ids, font slots, alignment, barcode
 * formats, and status and error codes. They are plain constants, so values overlap across groups
 * and only the calling context tells them apart. For example, 8 is both ITF and IMPACT, and 2 is
 * PRINTER_BARCODE, KAITI, CN_FONT, ALIGN_CENTER, CODE_39 and STATUS_PRINTER_SERVICE_NOT_BOUND.
 */
package com.cylalix.smartpos.tysmartposapi.printer;

public class PrinterConstrants {
    /**
     * 打印类型之文本
     */
    public final static int PRINTER_TEXT = 0;
    /**
     * 打印类型之图片
     */
    public final static int PRINTER_BITMAP = 1;
    /**
     * 打印类型之条形码
     */
    public final static int PRINTER_BARCODE = 2;
    /**
     * 打印类型之脚本
     */
    public final static int PRINTER_SCRIPT = 3;

    /**
     * 字体大小之小
     */
    public final static int FONT_SIZE_SMALL = 1;
    /**
     * 字体大小之中
     */
    public final static int FONT_SIZE_MIDDLE = 3;
    /**
     * 字体大小之大
     */
    public final static int FONT_SIZE_LARGE = 5;
    /**
     * 字体大小之超大
     */
    public final static int FONT_SIZE_HUGE = 6;
    /**
     * These are width and height pairs, one per size tier. Each width is its height plus one, and
     * both rise by 2 per tier: small 12x11, middle 14x13, large 16x15 and huge 18x17. The size
     * levels they go with are 1, 3, 5 and 6, which skip 2 and 4, so those levels cannot serve as
     * array indices.
     */
    public final static int FONT_SIZE_SMALL_WIDTH = 12;
    public final static int FONT_SIZE_SMALL_HEIGHT = 11;
    public final static int FONT_SIZE_MIDDLE_WIDTH = 14;
    public final static int FONT_SIZE_MIDDLE_HEIGHT = 13;
    public final static int FONT_SIZE_LARGE_WIDTH = 16;
    public final static int FONT_SIZE_LARGE_HEIGHT = 15;
    public final static int FONT_SIZE_HUGE_WIDTH = 18;
    public final static int FONT_SIZE_HUGE_HEIGHT = 17;
    /**
     * 字体宋体
     */
    public final static int SONGTI = 0;
    /**
     * 字体仿宋
     */
    public final static int FANGSONG = 1;
    /**
     * 字体楷体
     */
    public final static int KAITI = 2;
    /**
     * 字体雅黑
     */
    public final static int YAHEI = 3;
    /**
     * 字体加粗宋体
     */
    public final static int SONGTI_BOLD = 4;
    /**
     * 字体加粗仿宋
     */
    public final static int FANGSONG_BOLD = 5;
    /**
     * 字体加粗楷体
     */
    public final static int KAITI_BOLD = 6;
    /**
     * 字体加粗雅黑
     */
    public final static int YAHEI_BOLD = 7;

    /**
     * These font-slot selectors share values with the typeface ids 0 to 9 (CN_FONT 2 equals KAITI,
     * EN_FONT 1 equals FANGSONG), so the parameter they are passed to decides their meaning.
     */
    public final static int CN_FONT = 2;
    public final static int EN_FONT = 1;

    /**
     * 对齐方式 左对齐
     */
    public final static int ALIGN_LEFT = 1;

    /**
     * 对齐方式 居中
     */
    public final static int ALIGN_CENTER = 2;

    /**
     * 对齐方式 居右
     */
    public final static int ALIGN_RIGHT = 3;

    //条码类型
    /**
     * BarcodeFormat.AZTEC
     */
    public final static int AZTEC = 0;
    /**
     * BarcodeFormat.CODABAR
     */
    public final static int CODABAR = 1;
    /**
     * BarcodeFormat.CODE_39
     */
    public final static int CODE_39 = 2;
    /**
     * BarcodeFormat.CODE_93
     */
    public final static int CODE_93 = 3;
    /**
     * BarcodeFormat.CODE_128
     */
    public final static int CODE_128 = 4;
    /**
     * BarcodeFormat.DATA_MATRIX
     */
    public final static int DATA_MATRIX = 5;
    /**
     * BarcodeFormat.EAN_8
     */
    public final static int EAN_8 = 6;
    /**
     * BarcodeFormat.EAN_13
     */
    public final static int EAN_13 = 7;
    /**
     * BarcodeFormat.ITF
     */
    public final static int ITF = 8;
    /**
     * BarcodeFormat.MAXICODE
     */
    public final static int MAXICODE = 9;
    /**
     * BarcodeFormat.PDF_417
     */
    public final static int PDF_417 = 10;
    /**
     * BarcodeFormat.QR_CODE
     */
    public final static int QR_CODE = 11;
    /**
     * BarcodeFormat.RSS_14
     */
    public final static int RSS_14 = 12;
    /**
     * BarcodeFormat.RSS_EXPANDED
     */
    public final static int RSS_EXPANDED = 13;
    /**
     * BarcodeFormat.UPC_A
     */
    public final static int UPC_A = 14;
    /**
     * BarcodeFormat.UPC_E
     */
    public final static int UPC_E = 15;
    /**
     * BarcodeFormat.UPC_EAN_EXTENSION
     */
    public final static int UPC_EAN_EXTENSION = 16;
    /**
     * 字体Impact
     */
    public final static int IMPACT = 8;
    /**
     * 字体Avenir
     */
    public final static int AVENAIR = 9;


    /**
     * 状态码
     */
    public final static int STATUS_NORMAL = 0;
    /**
     * The status codes split by sign. 0 is normal, and the positive values are printer or service
     * conditions: 1 is out of paper and 2 is service not bound. The negative values -1 to -3 cover
     * GPIO power loss or a failed GPIO read, so a status below zero means a GPIO-level problem.
     */
    public final static int STATUS_PRINTER_OUT_OF_PAPER = 1;//缺纸
    public final static int STATUS_PRINTER_SERVICE_NOT_BOUND = 2;//打印服务没有绑定
    public final static int STATUS_FIRST_GPIO_NOPOWER = -1;//第一路GPIO没电
    public final static int STATUS_SECOND_GPIO_NOPOWER = -2;//第二路GPIO没电
    public final static int STATUS_GET_GPIO_STATUS_ERROR = -3;//获取gpio状态异常
    /**
     * 异常码
     */
    public final static String PRINTER_SERVICE_NOT_BOUND = "01";
    /**
     * The error codes are two-digit strings, so compare them with equals. Most mirror a status
     * code: "01" matches service not bound (status 2), and "03", "04" and "05" match GPIO statuses
     * -1, -2 and -3. "02" has no status counterpart, and out of paper has no error string.
     */
    public final static String PRINTER_PARAMS_ERROR = "02";
    public final static String FIRST_GPIO_NOPOWER = "03";
    public final static String SECOND_GPIO_NOPOWER = "04";
    public final static String GET_GPIO_STATUS_ERROR = "05";

}
