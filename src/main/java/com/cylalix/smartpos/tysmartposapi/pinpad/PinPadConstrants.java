package com.cylalix.smartpos.tysmartposapi.pinpad;

/**
 * Numeric codes for the pin pad API. Values repeat across groups (for example ECB and TDKEY are
 * both 1, and GET_KSN and DUKPT_DAT_KEY_RES are both 4), so a code's meaning depends on which
 * parameter receives it. Result codes are 0 for success and negative for error, cancel or timeout.
 */
public class PinPadConstrants {

    /**
     * 密钥标志 0 :第二组主密钥
     */
    public static final int KEY_ID_SECOND_MAINKEY = 0;

    /**
     * 密钥标志 1 :第一组主密钥
     */
    public static final int KEY_ID_FIRST_MAINKEY = 1;

    /**
     * 密钥标志 2 :第一组TD密钥
     */
    public static final int KEY_ID_FIRST_TDKEY = 2;

    /**
     * 密钥标志 3 :第一组PIN密钥
     */
    public static final int KEY_ID_FIRST_PINKEY = 3;

    /**
     * 密钥标志 4 :第一组MAC密钥
     */
    public static final int KEY_ID_FIRST_MACKEY = 4;

    /**
     * MAC算法 0 ：X9.9
     */
    public static final int X99 = 0;

    /**
     * 加解密模式 0 ： 加密
     */
    public static final int ENCRYPT = 0;

    /**
     * 加解密模式 1 ： 解密
     */
    public static final int DECRYPT = 1;

    /**
     * 加解密模式 2 ：加密CBC
     */
    public static final int ENCRYPT_CBC = 2;

    /**
     * 加解密模式 3 ：解密CBC
     */
    public static final int DECRYPT_CBC = 3;

    /**
     * MAC密钥组
     */
    public static final int MACKEY = 0;

    /**
     * 加密模式ECB
     */
    public static final int ECB = 1;

    /**
     * 加解密模式：TD密钥组
     */
    public static final int TDKEY = 1;

    /**
     * 加解密模式：PIN密钥组
     */
    public static final int PINKEY = 2;


    /**
     * DUKPT 随机数
     */
    public static final int DUKPT_RANDOM = 0;

    /**
     * DUKPT 校验
     */
    public static final int DUKPT_VERIFY = 1;


    /**
     * DUKPT KSN 增量更新
     */
    public static final int DUKPT_INCREMENT = 2;

    /**
     * DUKPT PIN KEY
     */
    public static final int DUKPT_PIN_KEY = 0;

    // CalculateMac bType

    /**
     * DUKPT MAC KEY 请求
     */
    public static final int DUKPT_MAC_KEY_REQ = 1;

    /**
     * DUKPT MAC KEY 响应
     */
    public static final int DUKPT_MAC_KEY_RES = 2;

    /**
     * DUKPT DAT KEY 请求
     */
    public static final int DUKPT_DAT_KEY_REQ = 3;

    /**
     * DUKPT DAT KEY 响应
     */
    public static final int DUKPT_DAT_KEY_RES = 4;

    /**
     * 功能描述：获取KSN
     */
    public static final int GET_KSN = 4;

    /**
     * 功能描述：更新DUKPT KSN
     */
    public static final int KSN_UPDATE = 3;


    //异常码： 参数传入错误
    public static final int ERROR = -3;

    //异常码：用户取消
    public static final int CANCEL = -1;

    //异常码：超时
    public static final int TIMEOUT = -2;

    //Bypass
    public static final int BYPASS = 1;

    //0: 成功
    public static final int SUCCESS = 0;



}
