/*
 * Adapts the terminal service's ISmartPosListener callbacks to the SDK's own MposP20lListener.
 * Only onGetPinResult and onTradeResponse reach the wrapped listener. onKeyDown and onGetMaskPan
 * just write a debug line through Utils.LOGD, and every other override has an empty body, so those
 * results go nowhere. The only shared state is the listener field set in the constructor. Both
 * forwarding methods check it for null before each call, so the adapter can run with no downstream
 * listener.
 */
package com.galvevik.sdk.core.control;

import com.galvevik.sdk.core.mposinterface.MposP20lListener;
import com.galvevik.sdk.util.Utils;
import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.tysmartposapi.ISmartPosListener;
import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceInfo;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceVersion;

import java.util.List;

/**
 * As a concrete class it must implement every ISmartPosListener method, so each callback has an
 * override even when the body is empty. Passing another event on means giving that override a body
 * that calls a method MposP20lListener offers.
 */
public class MyP20LListener implements ISmartPosListener {

    /**
     * Tag passed as the first argument of every Utils.LOGD call in this class.
     */
    private final static String TAG = "MyP20LListener";
    /**
     * Package-private and not final, so code in the same package can replace or clear it after
     * construction. A null value makes the forwarding methods skip the call instead of throwing.
     */
    MposP20lListener listener;

    /**
     * Stores the reference as given; null is accepted here without a check.
     */
    public MyP20LListener(MposP20lListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGetPinResult(PinResult pinResult) {
        Utils.LOGD(TAG, "onGetPinResult: ----->>>");
        // When the field is null, the PIN result is dropped after the log line, with no error
        // reported.
        if (listener != null) {
            listener.onGetPinResult(pinResult);
        }
    }

    /**
     * Only logs the integer it receives; the key event is not passed to the wrapped listener.
     */
    @Override
    public void onKeyDown(int i) {
        Utils.LOGD(TAG, "number count :" + i);
    }

    /**
     * Empty body, so the install result is ignored, as are the AID, CAPK and clock results in the
     * overrides that follow.
     */
    @Override
    public void onInstallApp(boolean b) {

    }

    @Override
    public void onUninstallApp(boolean b) {

    }

    @Override
    public void onUpdateAID(boolean b) {

    }

    @Override
    public void onGetAID(List<byte[]> list) {

    }

    @Override
    public void onClearAID(boolean b) {

    }

    @Override
    public void onUpdateCAPK(boolean b) {

    }

    @Override
    public void onGetCAPK(List<byte[]> list) {

    }

    @Override
    public void onClearCAPK(boolean b) {

    }

    @Override
    public void onSetSystemClock(boolean b) {

    }

    /**
     * Logs the result code, then hands the same int to the wrapped listener with no mapping, so
     * the receiver must interpret the raw value itself.
     */
    @Override
    public void onTradeResponse(int i) {
        Utils.LOGD(TAG, "onTradeResponse() called with: result = [" + i + "]");
        // Same null guard as the PIN path; with no listener the trade result is only logged.
        if (listener != null) {
            listener.onTradeResponse(i);
        }
    }

    @Override
    public void onTransmitPSAM(OperationResult operationResult) {

    }

    @Override
    public void onTransceive(OperationResult operationResult) {

    }

    @Override
    public void onUpdateWorkKey(int i) {

    }

    @Override
    public void onTransmitIC(OperationResult operationResult) {

    }

    @Override
    public void onGetCheckValue(OperationResult operationResult) {

    }

    /**
     * Magnetic card data arrives here but is not forwarded, so a receiver of this adapter never
     * sees it.
     */
    @Override
    public void onGetMagCardData(CardInfo cardInfo) {

    }

    @Override
    public void onCalculateMac(OperationResult operationResult) {

    }

    @Override
    public void onSetAPN(boolean b) {

    }

    @Override
    public void onClosePSAMCard(int i) {

    }

    @Override
    public void onInitPrinter(boolean b) {

    }

    @Override
    public void onSetPrintParameters(boolean b) {

    }

    @Override
    public void onGetDeviceInfo(DeviceInfo deviceInfo) {

    }

    @Override
    public void onActive(int i) {

    }

    @Override
    public void onUpdateMerchantAndTerminalNo(int i) {

    }

    @Override
    public void onUpdateBatchAndFlowNo(int i) {

    }

    @Override
    public void onSetTlv(int i) {

    }

    @Override
    public void onGetTlv(byte[] bytes) {

    }

    @Override
    public void onGetTlvValue(byte[] bytes) {

    }

    @Override
    public void onGetTlvList(byte[] bytes) {

    }

    @Override
    public void onGetTlvEncrypted(String s) {

    }

    @Override
    public void onGetTlvValueEncrypted(String s) {

    }

    @Override
    public void onGetTlvListEncrypted(String s) {

    }

    /**
     * Logs the string exactly as received and does not forward it to the wrapped listener.
     */
    @Override
    public void onGetMaskPan(String s) {
        Utils.LOGD(TAG, "onGetMaskPan: " + s);
    }

    @Override
    public void onReadBlock(OperationResult operationResult) {

    }

    @Override
    public void onWriteBlock(int i) {

    }

    @Override
    public void onReadValue(byte[] bytes) {

    }

    @Override
    public void onWriteValue(int i) {

    }

    @Override
    public void onIncreaseValue(int i) {

    }

    @Override
    public void onVerifyKeyA(int i) {

    }

    @Override
    public void onVerifyKeyB(int i) {

    }

    @Override
    public void onDukptUpdateKSN(int i) {

    }

    @Override
    public void onDukptUpdateIPEK(int i) {

    }

    @Override
    public void onEncryptData(OperationResult operationResult) {

    }

    @Override
    public void onGetDeviceKSN(OperationResult operationResult) {

    }

    @Override
    public void onEncryptKSN(OperationResult operationResult) {

    }

    @Override
    public void onGetMifareCardInfo(OperationResult operationResult) {

    }

    @Override
    public void onSetLed(int i, boolean b) {

    }

    @Override
    public void onPowerOn(OperationResult operationResult) {

    }

    @Override
    public void onPowerOff(int i) {

    }

    @Override
    public void onIsCardExists(int i) {

    }

    @Override
    public void onOpenPSAMCard(OperationResult operationResult) {

    }

    @Override
    public void onTransmitMifareCard(OperationResult operationResult) {

    }

    /**
     * Card read results also stop here, so card data reaches the SDK listener only through paths
     * outside this class.
     */
    @Override
    public void onReadCard(CardInfo cardInfo) {

    }

    @Override
    public void onReadCardType(CardInfo cardInfo) {

    }

    @Override
    public void onUpdateTransKey(int i) {

    }

    @Override
    public void onTransmitRF(OperationResult operationResult) {

    }

    @Override
    public void onStartSearchCard(int i) {

    }

    @Override
    public void onStopSearchCard(int i) {

    }

    @Override
    public void onCancelReadCard(boolean b) {

    }

    @Override
    public void onSetYSpace(boolean b) {

    }

    @Override
    public void onGetRandom(OperationResult operationResult) {

    }

    @Override
    public void onDisableStatusBar(boolean b) {

    }

    @Override
    public void onGetBatchAndFlowNo(String[] strings) {

    }

    @Override
    public void onHalt(int i) {

    }

    @Override
    public void onUpdateMainKey(int i) {

    }

    @Override
    public void onUpdatePlainMainKey(int i) {

    }

    @Override
    public void onWriteMifareUltralightCard(int i) {

    }

    @Override
    public void onGetDevicePN(OperationResult operationResult) {

    }

    @Override
    public void onSelectKeyGroup(int i) {

    }

    @Override
    public void onGetDeviceSN(String s) {

    }

    @Override
    public void onWriteCustomData(int i) {

    }

    @Override
    public void onReadCustomData(OperationResult operationResult) {

    }

    @Override
    public void onSetTermConfig(boolean b) {

    }

    @Override
    public void onGetTermConfig(EMVTermConfig emvTermConfig) {

    }

    @Override
    public void onGetMerchantAndTerminalNo(String[] strings) {

    }

    @Override
    public void onGetEmvCardLog(List<EMVCardLog> list) {

    }

    @Override
    public void onReadMifareUltralightCard(OperationResult operationResult) {

    }

    @Override
    public void onGetDeviceVersion(DeviceVersion deviceVersion) {

    }

    /**
     * The status integer is discarded; nothing records or forwards it.
     */
    @Override
    public void onGetStatus(int i) {

    }

    /**
     * Last callback in the class; the balance query result is discarded like the other empty
     * overrides.
     */
    @Override
    public void onQueryECBalance(Balance balance) {

    }
}
