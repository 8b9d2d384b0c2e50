/*
 * Wraps an integer error code from a card-reader flow, restricted at compile time to a fixed set
 * of constants.
 */
package com.galvevik.sdk.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConsErrorDspread {
    public static final int TERMINATED = 0x2BC0;
    public static final int DECLINED = 0x2BC1;
    public static final int CANCEL = 0x2BC2;
    public static final int CAPK_FAIL = 0x2BC3;
    public static final int NOT_ICC = 0x2BC4;
    public static final int SELECT_APP_FAIL = 0x2BC5;
    public static final int DEVICE_ERROR = 0x2BC6;
    public static final int CARD_NOT_SUPPORTED = 0x2BC7;
    public static final int MISSING_MANDATORY_DATA =0x2BC8;
    public static final int CARD_BLOCKED_OR_NO_EMV_APPS = 0x2BC9;
    public static final int INVALID_ICC_DATA = 0x2BCA;
    public static final int FALLBACK = 0x2BCB;
    public static final int NFC_TERMINATED = 0x2BCC;
    public static final int CARD_REMOVED = 0x2BCD;
    public static final int TRADE_LOG_FULL = 0x2BCE;

    /**
     * Sits outside the consecutive run above and is not listed in Season, so lint flags it as a
     * constructor argument.
     */
    public static final int UPDATE_WK_FALSE = 0x2C24;

    int errCode=0;

    /**
     * Prints the code to standard output and stores it for getErrCode.
     */
    public ConsErrorDspread(@Season int err){
        System.out.println("Season :"+err);
        errCode=err;
    }

    public int getErrCode(){
        return errCode;
    }
       /**
        * IntDef with source retention lets Android lint reject arguments outside these values
        * without keeping the annotation in compiled classes.
        */
       @IntDef({TERMINATED,DECLINED,CANCEL,CAPK_FAIL,NOT_ICC,SELECT_APP_FAIL,DEVICE_ERROR,CARD_NOT_SUPPORTED,MISSING_MANDATORY_DATA,CARD_BLOCKED_OR_NO_EMV_APPS,INVALID_ICC_DATA,FALLBACK,NFC_TERMINATED,CARD_REMOVED,TRADE_LOG_FULL })
       @Retention(RetentionPolicy.SOURCE)
       public @interface Season {}
}
