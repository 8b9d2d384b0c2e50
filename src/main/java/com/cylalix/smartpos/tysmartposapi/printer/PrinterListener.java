package com.cylalix.smartpos.tysmartposapi.printer;

/**
 * 打印结果监听器
 */
public interface PrinterListener {
    /**
     * 打印状态开始
     *
     * @param jobId:打印任务号
     */
    void onPrinterStart(String jobId);

    /**
     * 打印状态结束
     *
     * @param jobId:打印任务号
     */
    void onPrinterEnd(String jobId);

    /**
     * 打印机缺纸
     */
    void onPrinterOutOfPaper();

    /**
     * 打印失败
     *
     * @param jobId:打印任务号
     */
    void onPrinterError(String jobId);
}
