/*
 * Carries caller-chosen options for the SDK: language, currency display and format, colors,
 * contact details, toolbar and back-button settings, orientation, and card-reader connection
 * flags. It is a plain bean with independent getters and setters and no validation between fields.
 * Language and currency are stored as objects but read back as strings. It implements Serializable
 * so the whole object can be passed where Java serialization is used.
 */
package com.galvevik.sdk.core.model;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. The LanguageCode and CurrencyShow values
 * must therefore also be serializable whenever those fields are set, or writing the object fails.
 */
public class MposCustom implements Serializable {
    private LanguageCode language;
    private CurrencyShow currencyShow;
    private String currencyFormat;
    private String colorBackground;
    private String colorStatusBar;
    private String hotline;
    private String contactEmail;
    private int btnBackStatusBarId;
    /**
     * Defaults: toolbar shown, swipe-card timeout dialog shown, Pr02 auto-connect on, landscape
     * off. cacheDeviceConnected starts false as a primitive default.
     */
    private boolean showToolbar = true;
    private boolean cacheDeviceConnected;
    private boolean showDialogTimeoutSwipeCard = true;
    private boolean autoConnectPr02 = true;
    private boolean landscape = false;


    public MposCustom() {
        // -1 is the value getBtnBackStatusBarId returns until setBtnBackStatusBarId is called.
        btnBackStatusBarId = -1;
    }

    public String getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
    }

    public String getColorStatusBar() {
        return colorStatusBar;
    }

    public void setColorStatusBar(String colorStatusBar) {
        this.colorStatusBar = colorStatusBar;
    }

    /**
     * Returns the code string from the stored object rather than the object itself; an unset
     * language yields "" instead of null.
     */
    public String getLanguage() {
        return language == null ? "" : language.getLanguageCode();
    }

    public void setLanguage(LanguageCode language) {
        this.language = language;
    }

    /**
     * Like getLanguage: an unset currencyShow yields "" and a set one yields its string form.
     */
    public String getCurrencyShow() {
        return currencyShow == null ? "" : currencyShow.getCurrencyShow();
    }

    public void setCurrencyShow(CurrencyShow currencyShow) {
        this.currencyShow = currencyShow;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotLine) {
        this.hotline = hotLine;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public boolean isCacheDeviceConnected() {
        return cacheDeviceConnected;
    }

    public void setCacheDeviceConnected(boolean cacheDeviceConnected) {
        this.cacheDeviceConnected = cacheDeviceConnected;
    }

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public boolean isAutoConnectPr02() {
        return autoConnectPr02;
    }

    public void setAutoConnectPr02(boolean autoConnectPr02) {
        this.autoConnectPr02 = autoConnectPr02;
    }

    public boolean isShowDialogTimeoutSwipeCard() {
        return showDialogTimeoutSwipeCard;
    }

    public void setShowDialogTimeoutSwipeCard(boolean showDialogTimeoutSwipeCard) {
        this.showDialogTimeoutSwipeCard = showDialogTimeoutSwipeCard;
    }

    public int getBtnBackStatusBarId() {
        return btnBackStatusBarId;
    }

    public void setBtnBackStatusBarId(int btnBackId) {
        this.btnBackStatusBarId = btnBackId;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isLandscape() {
        return landscape;
    }
}
