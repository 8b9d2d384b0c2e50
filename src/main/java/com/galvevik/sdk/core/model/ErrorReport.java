/*
 * Holds two strings, an invoice info text and an app name, set and read through plain accessors
 * with no checks.
 */
package com.galvevik.sdk.core.model;

public class ErrorReport {
    String invoiceInfo;
    String appName;
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }


}
