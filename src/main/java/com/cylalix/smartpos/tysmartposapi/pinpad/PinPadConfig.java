package com.cylalix.smartpos.tysmartposapi.pinpad;

/**
 * Bundle keys for PinPadDevice.setPinPadConfig. The value type noted for each key is the type the
 * key is expected to carry in the Bundle. Changing a key string breaks any caller that puts that
 * key literally.
 */
public class PinPadConfig {

    /**
     * 金额
     */
    public  static final String AMOUNT = "amount";

    /**
     * 输入类型 true 为需要输入卡号，false 为不需要输入卡号
     */
    public  static final String WITH_CARD_NUM = "withCardNum";

    /**
     * 卡号
     */
    public  static final String CARD_NUM = "cardNum";

    /**
     * 加密使用随机数或卡号，String
     */
    public  static final String RANDOM = "random";

    /**
     * 商户名称 String
     */
    public  static final String MERCHANT = "merchant";

    /**
     * 输入类型 true 为脱机密码，false 为联机密码 boolean
     */
    public  static final String IS_OFFLINE_PIN = "isOfflinePin";

    /**
     * 超时时间 int
     */
    public  static final String TIMEOUT = "timeout";

    /**
     * 密码最少输入位数 int
     */
    public  static final String MIN_LEN = "minLen";

    /**
     * 密码最大输入位数 int
     */
    public  static final String MAX_LEN = "maxLen";

    /**
     * 是否需要显示密码输入框滚动条 boolean
     */
    public  static final String WITH_DISPLAY_BAR = "withDisplayBar";

    /**
     * 提示字符串 String
     */
    public  static final String TEXT_HINT = "hint";

    /**
     * 密码输入上提示 String
     */
    public  static final String TEXT_UPTIP = "upTip";

    /**
     * 清除按键显示内容 String
     */
    public  static final String TEXT_CLEAR = "clear";

    /**
     * 取消按键显示内容String
     */
    public  static final String TEXT_CANCEL = "cancel";

    /**
     * 确认按键显示内容String
     */
    public  static final String TEXT_CONFIRM = "confirm";

    /**
     * 是否需要按键音 boolean
     */
    public  static final String WITH_SOUND = "isHasSound";

    /**
     * 是否显示金额
     */
    public  static final String WITH_DISPLAY_AMOUNT = "withDisplayAmount";

}
