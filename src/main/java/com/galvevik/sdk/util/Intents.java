/*
 * String keys used to put values into Intent extras and read them back; every value starts with
 * "mp.it." so the keys share one prefix.
 */
package com.galvevik.sdk.util;

/**
 * Constants for Intent extras
 *
 */
public class Intents {

    /**
     * Sender and receiver match extras by the exact string value, so changing a value breaks
     * intents built with the old one, while renaming the constant does not.
     */
    public static final String EXTRA_V_TRX_TYPE = "mp.it.V_TRX_TYPE";
    public static final String EXTRA_V_INFO = "mp.it.V_INFO";
    public static final String EXTRA_V_TITLE = "mp.it.V_TITLE";
    public static final String EXTRA_V_AMOUNT = "mp.it.V_AMOUNT";
    public static final String EXTRA_V_AMOUNT_DOMESTIC = "mp.it.V_AMOUNT_DOMESTIC";
    public static final String EXTRA_V_AMOUNT_INTERNATIONAL = "mp.it.V_AMOUNT_INTERNATIONAL";
    /**
     * Here the constant name and the key text differ: the key ends in V_DESCRIPTION.
     */
    public static final String EXTRA_V_DESC = "mp.it.V_DESCRIPTION";
    public static final String EXTRA_V_TX_ID = "mp.it.V_TX_ID";
    public static final String EXTRA_V_TERMINAL_ID = "mp.it.V_TERMINAL_ID";
    public static final String EXTRA_V_HANDLER_SIGN = "mp.it.HANDLER_SIGNATURE";
    public static final String EXTRA_V_EMAIL = "mp.it.V_EMAIL";
    public static final String EXTRA_V_UDID = "mp.it.V_UDID";
    public static final String EXTRA_DATA_CALLBACK = "mp.it.DATA_MP_CALLBACK";
    public static final String EXTRA_DATA_CARD = "mp.it.DATA_CARD";
    public static final String EXTRA_DATA_APP_TYPE = "mp.it.DATA_APP_TYPE";
    public static final String EXTRA_DATA_VERSION_LITE = "mp.it.DATA_VERSION_LITE";
    public static final String EXTRA_DATA_PAY_MP = "mp.it.DATA_PAY_MP";
    public static final String EXTRA_DATA_PRE_PAY = "mp.it.DATA_PRE_PAY";
    public static final String EXTRA_DATA_PARTNER = "mp.it.DATA_PARTNER";
    public static final String EXTRA_DATA_SDK_CUSTOM = "mp.it.DATA_SDK_CUSTOM";
    public static final String EXTRA_DATA_SKIP_WAIT_SIGNATURE = "mp.it.SKIP_SIGNATURE";
    public static final String EXTRA_DATA_INSTALLMENT = "mp.it.INSTALLMENT";
    /**
     * These two keys use lowercase suffixes, unlike the rest; extras lookup is case-sensitive, so
     * the text must be used exactly.
     */
    public static final String EXTRA_V_NAME_BLUETOOTH = "mp.it.v_name_bt";
    public static final String EXTRA_DATA_BNAME = "mp.it.bname";
    public static final String EXTRA_DATA_EXTRA_PARAMS = "mp.it.EXTRA_PARAMS";
}
