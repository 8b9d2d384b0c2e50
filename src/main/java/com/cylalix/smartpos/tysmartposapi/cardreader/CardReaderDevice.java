package com.cylalix.smartpos.tysmartposapi.cardreader;

import com.cylalix.smartpos.tysmartposapi.OperationResult;

/**
 * 支持磁卡, IC , 射频卡的处理 , 支持PSAM操作功能
 */
public interface CardReaderDevice {

    /**
     * 开机
     *
     * @return 透传
     */
    public int active();

    /**
     * Result is also delivered through ISmartPosListener.onCancelReadCard.
     */
    public boolean cancelReadCard();

    /**
     * 关闭PSAM
     *
     * @param cardlot
     * @return
     */
    public int closePSAMCard(int cardlot);

    /**
     * Counterpart of increaseValue for the electronic-purse value.
     */
    public int decreaseValue(int sector, int value, int resultsector);

    /**
     * 获得磁条卡数据
     *
     * @return 透传
     */
    public CardInfo getMagCardData(Object... parm);

    public OperationResult getMifareCardInfo(int mifareType);

    /**
     * 射频部分, 使射频卡进入Halt模式，Halt状态的卡只能被Wake-up 命令唤醒。
     *
     * @return 透传
     */
    public int halt();

    public int increaseValue(int sector, int value, int resultsector);

    public int isCardExists();

    /**
     * @param cardlot
     * @return
     */
    public OperationResult openPSAMCard(int cardlot);


    /**
     * CPU卡 IC卡下电
     *
     * @return 透传
     */
    public int powerOff();

    /**
     * 该命令是在PSAM设备中的PSAM卡执行冷复位，返回原子结构
     *
     * @return OperationResult带回的数据是原子结构
     */
    public OperationResult powerOn();

    /**
     * 射频部分, 读取块数据。读取之前需要执行校验密码的命令 .
     *
     * @return OperationResult 为块数据
     */
    public OperationResult readBlock(int sector, int block);

    /**
     * 读卡, 建议先调用 setReadCardConfig() 设置读卡配置
     *
     * @return 透传
     */
    public CardInfo readCard(String amount, String currencycode, byte transactiontype, byte readmode, Object... value);

    /**
     * 读取M1UltraLight卡 成功返回OperationResult
     *
     * @param page 参考UltraLight Mifare card
     * @return 透传
     */
    public OperationResult readMifareUltralightCard(int page);

    /**
     * 射频部分, 读取电子钱包值
     *
     * @return 透传
     */
    public byte[] readValue(int sector, int block);

    /**
     * 设置读卡配置, 用于配置轮询寻卡过程中是否要对哪种卡进行轮询
     */
    public void setReadCardConfig(boolean cardconfig, boolean sMagneticRead, boolean sICRead);

    /**
     * 开始寻卡
     *
     * @param frequency    例如10次/s 即为10
     * @param detectmag    磁条卡
     * @param detectsmart  金融IC卡
     * @param detectpicach 广义射频卡
     * @return
     */
    public int startSearchCard(boolean detectmag, boolean detectsmart, boolean detectpicach, int frequency);

    public int stopSearchCard();

    /**
     * PBOC流程两次发卡结束后的返回，获取传回的ARQC进行联网
     *
     * @return 透传
     */
    public int tradeResponse(String arqc, String arpc);

    /**
     * 透传APDU
     *
     * @param data 透传APDU命令
     * @return 返回原子结构数据 data sw1 sw2
     */
    public OperationResult transmitIC(byte[] data);

    /**
     * 透传APDU指令
     *
     * @param data 透传的APDU输入指令
     * @return 返回的OperationResult为原子结构 包含data sw1 sw2
     */
    public OperationResult transmitMifareCard(byte[] data);

    /**
     * 寄存器方式传递APDU,返回为原子结构
     */
    public OperationResult transmitPSAM(int psamType, byte[] psamCommand);

    /**
     * 射频部分, 透传APDU
     *
     * @return 透传
     */
    public OperationResult transmitRF(byte[] data);

    /**
     * 射频部分, 密码校准
     *
     * @return 透传
     */
    public int verifyKeyA(int block, byte[] data);

    /**
     * 校验密码B
     *
     * @return 透传
     */
    public int verifyKeyB(int sector, byte[] data);

    /**
     * 写入块数据
     *
     * @return 透传
     */
    public int writeBlock(int sector, int block, byte[] data);

    /**
     * 写入UItral light数据卡种类參照UltraLight Mifare Card
     *
     * @return 透传
     */
    public int writeMifareUltralightCard(int parg, byte[] data);

    /**
     * 射频部分, 初始化电子钱包
     *
     * @return 透传
     */
    public int writeValue(int sector, int blo, byte[] sdata);

}
