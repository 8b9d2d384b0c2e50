/*
 * Integer codes for two separate choices: the card interface (contact or contactless) and the PBOC
 * flow variant (standard, simple or quick); each value is only meaningful within its own group.
 */
package com.cylalix.smartpos.tysmartposapi.emv;

public class EMVConstrants {

    /**
     * 接触式读卡
     */
    public static final int CONTACT = 0;

    /**
     * 标准PBOC流程
     */
    public static final int STANDARD_PBOC = 1;

    /**
     * 简易PBOC流程
     */
    public static final int SIMPLE_PBOC = 2;

    /**
     * 非接触读卡
     */
    public static final int CONTACTLESS = 2;

    /**
     * 快速PBOC流程
     */
    public static final int QUICK_PBOC = 3;
}
