/*
 * Holds the code values of the card-reader API. Search events are int codes grouped by high
 * nibble: 0x0_ magnetic, 0x1_ IC, 0x2_ RF, with 0x30 for timeout and 0x40 for cancel. Read
 * outcomes and card types are two-digit strings, RF attributes are indices 0 to 3, and PSAM slots
 * are numbered 1 to 3. The card-type strings "01" to "03" reuse the values of CARD_TIME_OUT,
 * CARD_CANCEL and CARD_FAILED, so a caller must know which field a string came from before
 * comparing it.
 */
package com.cylalix.smartpos.tysmartposapi.cardreader;

/**
 * Contains only static final constants. The int codes compare with ==, but the String codes need
 * equals, since values built at run time are separate String objects.
 */
public class CardReaderConstrants {

    /**
     * 搜索卡种类返回：磁条卡
     */
    public static final int SEARCH_CARD_MAG = 0x00;
    /**
     * 搜索卡种类返回：磁条卡数据读取错误
     */
    public static final int SEARCH_CARD_MAG_ERROR = 0x01;
    /**
     * 搜索卡种类返回：IC卡插入
     */
    public static final int SEARCH_CARD_IC_IN = 0x10;
    /**
     * 搜索卡种类返回：IC卡拔出
     */
    public static final int SEARCH_CARD_IC_OUT = 0x11;
    /**
     * 搜索卡种类返回：IC卡数据读取错误
     */
    public static final int SEARCH_CARD_IC_ERROR = 0x12;
    /**
     * 搜索卡种类返回：射频卡接近
     */
    public static final int SEARCH_CARD_RF_IN = 0x20;
    /**
     * 搜索卡种类返回：射频卡离开
     */
    public static final int SEARCH_CARD_RF_OUT = 0x21;
    /**
     * 搜索卡种类返回：搜索磁卡或IC卡时超时
     */
    public static final int SEARCH_CARD_TIME_OUT = 0x30;
    /**
     * 搜索卡种类返回：搜索卡时用户取消
     */
    public static final int SEARCH_CARD_CANCEL = 0x40;


    /**
     * 读卡操作返回：读卡成功
     */
    public static final String READ_CARD_SUCCESS = "00";
    /**
     * 读卡操作返回：读卡超时
     */
    public static final String CARD_TIME_OUT = "01";
    /**
     * 读卡操作返回：用户取消
     */
    public static final String CARD_CANCEL = "02";
    /**
     * 读卡操作返回：读卡失败
     */
    public static final String CARD_FAILED = "03";
    /**
     * 读卡操作返回：磁卡读卡错误
     */
    public static final String CARD_MAGNETIC_FAILED = "04";
    /**
     * 读卡操作返回：PBOC流程失败
     */
    public static final String CARD_PBOC_FAILED = "05";
    /**
     * 读卡操作返回：金额超过限额
     */
    public static final String AMOUNT_LENGTH_ERROR = "06";
    /**
     * 读卡操作返回：交易超时
     */
    public static final String TRADE_TIME_ERROR = "07";
    /**
     * 读卡操作返回：读卡器打开失败
     */
    public static final String OPEN_CARD_READER_FAIL = "08";
    /**
     * 读卡操作返回：SDK升级
     */
    public static final String SDK_NEED_UPDATE = "09";
    /**
     * 读卡操作返回：读卡异常
     */
    public static final String READ_CARD_EXCEPTION = "10";
    /**
     * 读卡操作返回：当前读到磁卡卡类型
     */
    public static final String CARD_TYPE_MAG = "01";
    /**
     * 读卡操作返回：当前读到IC卡类型
     */
    public static final String CARD_TYPE_IC = "02";
    /**
     * 读卡操作返回：当前读到射频卡类型
     */
    public static final String CARD_TYPE_RF = "03";


    /**
     * 射频部分, ATS 值
     */
    public static final int ATS = 0x01;
    /**
     * 射频部分, SAK 值
     */
    public static final int SAK = 0x02;
    /**
     * 射频部分, ATQ 值
     */
    public static final int ATQ = 0x03;
    /**
     * 射频部分, UID 值
     */
    public static final int UID = 0x00;


    //PSAM卡座
    /**
     * Psam1
     */
    public static final int PSAM_CARD_1 = 0x01;

    /**
     * Psam2
     */
    public static final int PSAM_CARD_2 = 0x02;

    /**
     * Psam3
     */
    public static final int PSAM_CARD_3 = 0x03;

}
