/*
 * Lists two languages, Vietnamese and English, each holding its short code, "vi" or "en", which
 * getLanguageCode returns.
 */
package com.galvevik.sdk.core.model;

public enum LanguageCode {

    /** Set language Vietnamese */
    LANGUAGE_VI("vi"),
    /** Set language English */
    LANGUAGE_EN("en");

    private String languageCode;

    LanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
