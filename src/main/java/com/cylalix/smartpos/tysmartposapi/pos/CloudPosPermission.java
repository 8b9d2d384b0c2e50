package com.cylalix.smartpos.tysmartposapi.pos;

/**
 * Permission names for the POS services. isCheckPermission is a mutable static that defaults to
 * false and is shared by every user of this class in the process.
 */
public class CloudPosPermission {

    public  static  boolean isCheckPermission = false;

    /**
     * 功能描述：安全模块权限校验 <br>
     * 调用路径：系统使用 <br>
     */
    public final static String SAFE_MODULE  = "android.permission.CLOUDPOS_SAFE_MODULE";

    /**
     * 功能描述：打印机权限校验 <br>
     * 调用路径：打印机接口 <br>
     */
    public final static String PRINTER = "android.permission.CLOUDPOS_PRINTER";

    /**
     * 功能描述：EMV接口权限校验 <br>
     * 调用路径：EMV接口 <br>
     */
    public final static String EMV = "android.permission.CLOUDPOS_EMV";

    /**
     * 功能描述：PINPAD权限校验 <br>
     * 调用路径：PINPAD接口 <br>
     */
    public final static String PINPAD = "android.permission.CLOUDPOS_PINPAD";

    /**
     * 功能描述：磁条卡读卡权限检验 <br>
     * 调用路径：MSR接口 <br>
     */
    public final static String MSR = "android.permission.CLOUDPOS_MSR";

    /**
     * 功能描述：SCI接触CPU卡接口权限校验 <br>
     * 调用路径：CPU卡接口 <br>
     */
    public final static String SMARTCARD = "android.permission.CLOUDPOS_SMARTCARD";

    /**
     * 功能描述：非接触卡接口权限校验 <br>
     * 调用路径：非接触接口 <br>
     */
    public final static String CONTACTLESS_CARD = "android.permission.CLOUDPOS_CONTACTLESS_CARD";

    /**
     * 功能描述：钱箱接口权限校验 <br>
     * 调用路径：钱箱接口 <br>
     */
    public final static String MONEYBOX = "android.permission.CLOUDPOS_MONEYBOX";

    /**
     * 功能描述：身份证权限校验 <br>
     * 调用路径：IDCard接口 <br>
     */
    public final static String ID_CARD = "android.permission.CLOUDPOS_IDCard";

    /**
     * 功能描述：灯权限校验 <br>
     * 调用路径：灯接口 <br>
     */
    public final static String LED = "android.permission.CLOUDPOS_LED";

    /**
     * 功能描述：PIN用户密钥更新权限校验 <br>
     * 调用路径：PINPAD接口 <br>
     */
    public final static String PIN_UPDATE_USER_KEY = "android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY";

    /**
     * Permission for master key updates, distinct from PIN_UPDATE_USER_KEY, which covers user
     * keys.
     */
    public final static String PIN_UPDATE_MASTER_KEY = "android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY";

    /**
     * Permission for obtaining a PIN block.
     */
    public final static String PIN_GET_PIN_BLOCK = "android.permission.CLOUDPOS_PIN_GET_PIN_BLOCK";

    /**
     * Permission for MAC calculation through the pin pad.
     */
    public final static String PIN_MAC = "android.permission.CLOUDPOS_PIN_MAC";

    /**
     * Permission for pin pad data encryption.
     */
    public final static String PIN_ENCRYPT_DATA = "android.permission.CLOUDPOS_PIN_ENCRYPT_DATA";

}
