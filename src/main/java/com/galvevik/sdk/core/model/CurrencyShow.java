/*
 * Lists three display forms of a currency label, each constant holding the exact string that
 * getCurrencyShow returns.
 */
package com.galvevik.sdk.core.model;

public enum CurrencyShow {
    VND("VND"), vnd("vnd"), d("\u0111");

    private String currencyShow;

    CurrencyShow(String currencyShow) {
        this.currencyShow = currencyShow;
    }

    public String getCurrencyShow() {
        return currencyShow;
    }
}
