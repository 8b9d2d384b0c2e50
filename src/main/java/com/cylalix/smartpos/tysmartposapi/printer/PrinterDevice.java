package com.cylalix.smartpos.tysmartposapi.printer;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

import java.util.Map;

/**
 * The append methods only buffer content; nothing prints until startPrint or startPrintElement
 * runs.
 */
public interface PrinterDevice {
    /**
     * 设置打印参数
     *
     * @return boolean
     * @Title: setPrintParameters
     */
    boolean setPrintParameters(Bundle parameters);

    /**
     * 设置字体行间距
     *
     * @Title: setYSpace
     */
    boolean setYSpace(int space);

    /**
     * 设置打印时行与行之间的间距
     *
     * @param spacing 行间距
     */
    void setLineSpace(int spacing);


    /**
     * 设置打印机监听器
     *
     * @param printerListener:监听器
     */
    void setPrinterListener(PrinterListener printerListener);

    /**
     * 初始化打印机
     *
     * @return 如果初始打印机正常则返回true，否则返回false
     */
    boolean initPrinter();

    /**
     * 追加打印文本,只为后面的打印文本提供缓存功能
     *
     * @param text:打印文本
     */
    void appendText(String text);

    /**
     * 追加打印位图，只为后面的打印位图提供缓存功能
     *
     * @param bitmap:待打印的位图
     */
    void appendBitmap(Bitmap bitmap);

    /**
     * 追加条形码，只为后面的打印条形码提供缓存功能
     *
     * @param barcodeType:条形码类型
     * @param barcodeContent:条形码内容
     */
    void appendBarcode(int barcodeType, String barcodeContent);

    /**
     * 追加打印脚步，只为后面的打印脚本提供缓存功能
     *
     * @param printScript:待打印脚本
     */
    void appendScript(String printScript);

    /**
     * 追加打印语句
     *
     * @param printElement:打印元素
     */
    void appendPrintElement(PrintElement printElement);

    /**
     * 设置打印字体
     *
     * @param typeface:打印字体
     */
    void setTypeface(Typeface typeface);

    /**
     * 开始打印
     * 注：
     * 1、此接口为异步调用，打印返回结果通过PrinterListener实现
     * 2、打印内容需提前通过appendText()方法设置
     */
    void startPrint();

    /**
     * 开始元素打印
     * 注：
     * 1、此接口为异步调用，打印返回结果通过PrinterListener实现
     * 2、打印内容需提前通过appendPrintElement()方法设置
     */
    void startPrintElement();

    /**
     * 打印模板信息
     *
     * @param valueMap:模板
     */
    void printTemplate(Map valueMap, String dataContent, int separatorLineWidth, int paperwidth,
                       int leftOffset);

    /**
     * 自定义模板，异步打印
     *
     * @param valueMap:数据
     */
    void printCustomTemplate(Map valueMap, String template, String dataContent, int separatorLineWidth);

    /**
     * Synchronous printing that returns an int result, unlike startPrint, which reports back
     * through PrinterListener.
     */
    int printText(String text);

    int printBitmap(Bitmap bitmap);

    int printBarcode(int barcodeType, String barcodeContent);

    /**
     * The value is meant to be compared with the PrinterConstrants STATUS_* codes, where 0 is
     * normal and a negative value is a GPIO fault.
     */
    int getStatus();

    /**
     * Takes a feed length and returns an int result in the same style as the print methods.
     */
    int feedPaper(int feedPaperLen);

    /**
     * Releases the printer set up by initPrinter, so initPrinter should be called again before
     * further printing.
     */
    void releasePrinter();

}
