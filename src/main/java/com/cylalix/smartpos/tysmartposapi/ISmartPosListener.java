/*
 * Lists the callbacks through which the SDK hands the results of its terminal, card-reader, EMV,
 * key, PIN, printer and device operations to the application. Many methods mirror an operation of
 * the same name without the "on" prefix, and take the same type that operation returns. For
 * example, powerOn returns OperationResult and onPowerOn receives one, while powerOff returns int
 * and onPowerOff receives an int. It is a plain interface with no default methods, so an
 * implementation given to ITYSmartPosApi.setListener must supply every callback, even for features
 * it does not use.
 */
package com.cylalix.smartpos.tysmartposapi;

import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceInfo;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceVersion;

import java.util.List;

public interface ISmartPosListener {

    //电子现金相关
    public void onQueryECBalance(Balance balance);


    /**
     * 两次发卡,应用选择,读记录,GAC1/GAC2,完成前的确认和取消,流程走完的终止结果等交易信息
     *
     * @param transResult 返回数据
     */
    public void onTradeResponse(int transResult);

    /**
     * The set, clear and update callbacks here carry only a boolean outcome. The get callbacks
     * carry the data itself: a terminal config object, or a list of byte arrays for AIDs and
     * CAPKs.
     */
    public void onSetTermConfig(boolean result);

    public void onGetTermConfig(EMVTermConfig config);

    public void onClearAID(boolean result);

    public void onUpdateAID(boolean result);

    public void onGetAID(List<byte[]> aids);

    public void onClearCAPK(boolean result);

    public void onUpdateCAPK(boolean result);

    public void onGetCAPK(List<byte[]> aids);

    public void onGetEmvCardLog(List<EMVCardLog> emvCardLogs);

    public void onEncryptData(OperationResult result);

    /**
     * 读卡
     *
     * @param result 返回数据
     */
    public void onReadCard(CardInfo result);

    public void onCancelReadCard(boolean result);

    /**
     * Search start and stop report an int, the same type that startSearchCard and stopSearchCard
     * return.
     */
    public void onStopSearchCard(int result);

    /**
     * Card-type and magnetic-data reads deliver the same CardInfo type that readCard and
     * getMagCardData return.
     */
    public void onReadCardType(CardInfo result);


    public void onGetMagCardData(CardInfo result);

    public void onPowerOn(OperationResult result);

    public void onPowerOff(int result);

    public void onTransmitIC(OperationResult result);

    public void onHalt(int result);

    public void onActive(int result);


    public void onStartSearchCard(int result);

    /**
     * Unlike the other int callbacks, the LED callback carries a second value, a boolean flag,
     * next to the int result.
     */
    public void onSetLed(int result, boolean flag);

    /**
     * 获取批次号/流水号
     *
     * @param result 批次号数组：批次号[6]、流水号[6]
     */
    public void onGetBatchAndFlowNo(String[] result);

    public void onGetCheckValue(OperationResult result);

    public void onGetRandom(OperationResult result);

    /**
     * Update callbacks for batch/flow numbers and for merchant/terminal numbers report an int.
     * Their matching get callbacks deliver String arrays instead.
     */
    public void onUpdateBatchAndFlowNo(int result);

    /**
     * 获取商户号/终端号
     *
     * @param result 商户号/终端号数组：商户号[16]、终端号[8]
     */
    public void onGetMerchantAndTerminalNo(String[] result);

    public void onUpdateMerchantAndTerminalNo(int result);


    /**
     * PSAM callbacks follow CardReaderDevice: open and transmit carry an OperationResult, and
     * close carries an int, matching openPSAMCard, transmitPSAM and closePSAMCard.
     */
    public void onOpenPSAMCard(OperationResult result);

    public void onClosePSAMCard(int result);

    public void onTransmitPSAM(OperationResult result);

    public void onUpdatePlainMainKey(int result);

    public void onUpdateTransKey(int result);

    public void onUpdateWorkKey(int result);

    public void onReadMifareUltralightCard(OperationResult result);

    public void onWriteMifareUltralightCard(int result);

    /**
     * 注册密钥分散更新的回调方法
     *
     * @param result 成功/失败
     */
    public void onDukptUpdateIPEK(int result);

    public void onDukptUpdateKSN(int result);

    public void onInitPrinter(boolean result);

    public void onSetPrintParameters(boolean result);

    public void onSetYSpace(boolean result);

    public void onDisableStatusBar(boolean result);

    public void onSelectKeyGroup(int result);

    public void  onEncryptKSN(OperationResult result);

    /**
     * 获取设备PN接口回调方法
     *
     * @param result 成功/失败
     */
    public void onGetDevicePN(OperationResult result);

    /**
     * 获取设备KSN接口回调方法
     *
     * @param result 成功/失败
     */
    public void onGetDeviceKSN(OperationResult result);


    public void onUpdateMainKey(int result);

    public void onGetStatus(int result);

    /**
     * The Mifare callbacks from here to onWriteBlock mirror CardReaderDevice one to one.
     * verifyKeyA/B, writeValue, increaseValue and writeBlock give an int, readValue gives a raw
     * byte array, and readBlock gives an OperationResult.
     */
    public void onVerifyKeyA(int result);

    public void onVerifyKeyB(int result);

    public void onReadValue(byte[] result);

    public void onWriteValue(int result);

    public void onIncreaseValue(int result);

    public void onReadBlock(OperationResult result);

    public void onWriteBlock(int result);

    public void onGetDeviceVersion(DeviceVersion version);

    public void onGetDeviceSN(String sn);

    public void onSetSystemClock(boolean isSuccess);

    public void onSetAPN(boolean isSuccess);

    public void onInstallApp(boolean isSuccess);

    public void onGetDeviceInfo(DeviceInfo deviceInfo);

    public void onCalculateMac(OperationResult result);

    public void onWriteCustomData(int result);

    public void onReadCustomData(OperationResult result);

    public void onUninstallApp(boolean result);

    /**
     * 得到磁条卡卡号
     *
     * @param maskPan
     */
    public void onGetMaskPan(String maskPan);

    public void onKeyDown(int keyCode);

    public void onGetPinResult(PinResult result);

    /**
     * The plain TLV getters deliver raw bytes. Their Encrypted counterparts near the end of the
     * interface deliver a String instead.
     */
    public void onGetTlv(byte[] value);

    public void onGetTlvList(byte[] value);

    public void onGetTlvValue(byte[] value);

    public void onGetMifareCardInfo(OperationResult result);

    public void onIsCardExists(int result);

    public void onTransceive(OperationResult result);

    public void onTransmitRF(OperationResult result);

    public void onTransmitMifareCard(OperationResult result);

    public void onSetTlv(int result);

    public void onGetTlvEncrypted(String result);

    public void onGetTlvListEncrypted(String result);

    public void onGetTlvValueEncrypted(String result);

}
