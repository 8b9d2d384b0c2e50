/*
 * Callbacks that report how a print attempt ended: success, failure, or no printer connection.
 */
package vn.valbetia.servicepos.app_interface;

public interface OnPrintListener {
    void onPrintSuccess();
    void onPrintFailed();
    void onNoConnectPrinter();

}
