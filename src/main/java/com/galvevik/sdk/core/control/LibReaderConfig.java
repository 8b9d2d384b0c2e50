/*
 * Holds the SDK's shared int constants (activity request codes, sale error types, finish and void
 * statuses, processing stages and UI stages) plus per-instance appearance, signature-size and
 * feature-flag fields. Callers compare plain ints against these constants, so the values
 * themselves, not their names, must stay stable. Only the colour, signature-size and fallback
 * setters write state; the fake and test setters leave their fields at their defaults.
 */
package com.galvevik.sdk.core.control;

/**
 * Configuration for the SDK.
 */
public class LibReaderConfig {
    /**
     * Request codes from 1 to 3; LibPrinterS85 has its own REQUEST_ENABLE_BT of 55, so a caller
     * handling both must match each class's value.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    public static final int REQUEST_DEVICE = 2;
    public static final int REQUEST_DEVICE_DSPREAD = 3;
    /**
     * Error types use 0 to 6 and then 8, 10, 12 and 14, with gaps at 7, 9, 11 and 13. Declaration
     * order differs from numeric order, since 12 appears before 10.
     */
    public static final int TYPE_ERROR_SALE_TIMEOUT_SESSION = 0;
    public static final int TYPE_ERROR_SALE_TIMEOUT_REQUEST = 1;
    public static final int TYPE_ERROR_SALE_FAILURE = 2;
    public static final int TYPE_ERROR_CHIP_AID_FAILURE = 3;
    public static final int TYPE_ERROR_RUN_SCRIPT_FAILURE = 4;
    public static final int TYPE_ERROR_NO_CVM_CHIP_DENIAL = 5;
    public static final int TYPE_ERROR_RUN_REVERSE_ONLINE = 6;
    public static final int TYPE_ERROR_CONFIRM_PAYMENT_FAILURE = 8;
    public static final int TYPE_ERROR_TC_ADVICE_FAILURE = 12;
    public static final int TYPE_ERROR_CONFIRM_PAYMENT_FAIL_SERVER = 10;
    public static final int TYPE_ERROR_TC_ADVICE_FAIL_SERVER = 14;
    /**
     * Negative values sit outside the error-type range: -1 means no error and -2 the default.
     */
    public static final int TYPE_ERROR_NONE = -1;
    public static final int TYPE_ERROR_DEFAULT = -2;
    /**
     * Finish statuses are distinct values from 1 to 7.
     */
    public static final int STATUS_FINISH_AR_CANCEL_PIN = 1;
    public static final int STATUS_FINISH_PR_NOT_SUPPORT_BT = 2;
    public static final int STATUS_FINISH_PR_ABORTED_EXP = 3;
    public static final int STATUS_FINISH_PR_CANCELED_EXP = 4;
    public static final int STATUS_FINISH_PR_DENIED_EXP = 5;
    public static final int STATUS_FINISH_PR_EXCEPTION = 6;
    public static final int STATUS_FINISH_PR_PIN_LENGTH = 7;
    /**
     * Stage values ascend through a sale: 1 start, 3 and 5 magstripe, 7 and 9 PIN, 11 to 17 EMV,
     * 19 signature and 20 end. Listing order differs from value order.
     */
    public static final int STAGE_PROCESS_NONE = 0;
    public static final int STAGE_PROCESS_START = 1;
    public static final int STAGE_PROCESS_MAGSTRIPE_SALE = 5;
    public static final int STAGE_PROCESS_MAGSTRIPE_PIN = 9;
    public static final int STAGE_PROCESS_START_EMV = 11;
    public static final int STAGE_PROCESS_WAIT_INPUT_PIN = 7;
    public static final int STAGE_PROCESS_EMV_SALE = 13;
    public static final int STAGE_PROCESS_EMV_RUN_SCRIPT = 15;
    public static final int STAGE_PROCESS_EMV_CONFIRM = 17;
    public static final int STAGE_PROCESS_START_MAGSTRIPE = 3;
    public static final int STAGE_PROCESS_END = 20;
    public static final int STAGE_SIGNATURE = 19;
    /**
     * Void outcome uses three values: 0 not run, 1 run and succeeded, -1 run and failed.
     */
    public static final int STATUS_VOID_FAIL_NO_RUN = 0;
    public static final int STATUS_VOID_FAIL_RUN_SUCCESS = 1;
    public static final int STATUS_VOID_FAIL_RUN_FAILURE = -1;
    /**
     * UI stages run from 0 to 13, and negatives mark a failed connect (-1), hide progress (-2) and
     * show progress (-3).
     */
    public static final int UI_STAGE_NO_ENABLE_BLUETOOTH = 0;
    public static final int UI_STAGE_NO_CONNECT_DEVICE = 1;
    public static final int UI_STAGE_CONNECTING_DEVICE = 2;
    public static final int UI_STAGE_CONNECTED_DEVICE = 3;
    public static final int UI_STAGE_FALSE_CONNECT_DEVICE = -1;
    public static final int UI_STAGE_WAIT_SWIPE_CARD = 4;
    public static final int UI_STAGE_PROCESSING = 5;
    public static final int UI_STAGE_ENTER_PIN = 6;
    public static final int UI_STAGE_SCANNING_DEVICE = 7;
    public static final int UI_STAGE_SELECT_APPLICATION = 8;
    public static final int UI_STAGE_SENDING_DATA = 9;
    public static final int UI_STAGE_GET_MERCHANT_INFO = 10;
    public static final int UI_STAGE_END_SCAN_DEVICE = 11;
    public static final int UI_STAGE_CANCEL_SCAN_DEVICE = 12;
    public static final int UI_STAGE_START_UPDATE_FW = 13;
    public static final int UI_STAGE_HIDE_PROGRESS = -2;
    public static final int UI_STAGE_SHOW_PROGRESS = -3;
    /**
     * Appearance values default to 0 until a setter runs; only the signature size has getters
     * here.
     */
    protected int TITLE_BG_COLOR = 0;
    protected int INFO_BG_COLOR = 0;
    protected int TITLE_TEXT_COLOR = 0;
    protected int INFO_TEXT_COLOR = 0;
    protected int CLEAR_TEXT_COLOR = 0;
    protected int CONTINUE_BG_ICON = 0;
    protected int SIGNATURE_WIDTH = 0;
    protected int SIGNATURE_HEIGHT = 0;
    /**
     * These flags keep their false default, since their setters below don't assign them; a
     * subclass or same-package code can still write them directly.
     */
    protected boolean fakeAmount = false;
    protected boolean fakeDate = false;
    protected boolean testJCB = false;
    protected boolean testAmex = false;
    protected boolean testNapas = false;
    protected boolean testZ3 = false;
    /**
     * isFallBack and enableInjectKey have no setter in this class.
     */
    protected boolean isFallBack = false;
    protected boolean enableFallback = false;
    protected boolean enableInjectKey = false;
    public void setTITLE_BG_COLOR(int TITLE_BG_COLOR) {
        this.TITLE_BG_COLOR = TITLE_BG_COLOR;
    }

    public void setTITLE_TEXT_COLOR(int TITLE_TEXT_COLOR) {
        this.TITLE_TEXT_COLOR = TITLE_TEXT_COLOR;
    }

    public void setINFO_BG_COLOR(int INFO_BG_COLOR) {
        this.INFO_BG_COLOR = INFO_BG_COLOR;
    }

    public void setINFO_TEXT_COLOR(int INFO_TEXT_COLOR) {
        this.INFO_TEXT_COLOR = INFO_TEXT_COLOR;
    }

    public void setCONTINUE_BG_ICON(int CONTINUE_BG_ICON) {
        this.CONTINUE_BG_ICON = CONTINUE_BG_ICON;
    }

    /**
     * Returns 0 until setSIGNATURE_WIDTH is called, and likewise for height.
     */
    public int getSIGNATURE_WIDTH() {
        return SIGNATURE_WIDTH;
    }

    public void setSIGNATURE_WIDTH(int SIGNATURE_WIDTH) {
        this.SIGNATURE_WIDTH = SIGNATURE_WIDTH;
    }

    public int getSIGNATURE_HEIGHT() {
        return SIGNATURE_HEIGHT;
    }

    public void setSIGNATURE_HEIGHT(int SIGNATURE_HEIGHT) {
        this.SIGNATURE_HEIGHT = SIGNATURE_HEIGHT;
    }

    public void setCLEAR_TEXT_COLOR(int CLEAR_TEXT_COLOR) {
        this.CLEAR_TEXT_COLOR = CLEAR_TEXT_COLOR;
    }

    /**
     * The only feature flag whose setter stores its argument.
     */
    public void setEnableFallback(boolean enableFallback) {
        this.enableFallback = enableFallback;
    }

    // The test flag setters below intentionally ignore their argument
    public void setFakeAmount(boolean fakeAmount) {
    }

    public void setFakeDate(boolean fakeDate) {
    }

    public void setTestJCB(boolean jcb) {
    }

    public void setTestAmex(boolean testAmex) {
    }

    public void setTestNapas(boolean napas) {
    }

    public void setTestZ3(boolean z3) {
    }
}
