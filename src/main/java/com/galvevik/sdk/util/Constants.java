/*
 * Holds shared string, numeric and timing constants, plus two checks on the integration type
 * setting.
 */
package com.galvevik.sdk.util;

public class Constants {
    public static final String CODE_REQUEST_SUCCESS = "1000";
    public static final int NUM_SALE_REMAIN_DEFAULT = 10;
    public static final String SVALUE_TRUE = "true";
    public static final String SVALUE_FALSE = "false";
    public static final String STR_SERVICE_NAME = "serviceName";
    /**
     * Evaluates to 120,000, two minutes if read as milliseconds; the next constant is 600,000, ten
     * minutes.
     */
    public static final int TIME_LOGIN_MPOS_CACHE = 1000*60*2;
    public static final int TIME_FETCH_NEW_CM_CONFIG = 1000*60*10;
    public static final String INTEGRATION_MPOS = "MPOS";
    public static final String INTEGRATION_PARTNER = "PARTNER";

    /**
     * Returns false whatever the configuration.
     */
    public static boolean isTypeIntegrationMpos(){
        return false;
    }

    /**
     * Called on the constant, so a null config gives false rather than throwing; only the exact,
     * case-sensitive "PARTNER" matches.
     */
    public static boolean isTypeIntegration(String isTypeIntegrationConfig){
        return INTEGRATION_PARTNER.equals(isTypeIntegrationConfig);
    }

    public static final String SVALUE_0 = "0";
    public static final String SVALUE_1 = "1";

    public static final int WIDTH_IMAGE_RECEIPT_MACQ = 380;
    public static final String WIDTH_IMAGE_RECEIPT = "380";

    public static final String AMOUNT_SPLIT= ",";


}
