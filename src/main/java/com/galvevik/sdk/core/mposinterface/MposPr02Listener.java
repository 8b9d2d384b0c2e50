/*
 * Callback set for a QPOSService-driven card reader. An implementer receives connection changes,
 * Bluetooth scan results, display and confirmation requests, trade and PIN results, key and EMV
 * update outcomes, and errors. Results arrive as QPOSService enums, booleans, Strings or Hashtable
 * maps of named values, and the interface sets no order among the calls.
 */
package com.galvevik.sdk.core.mposinterface;

import android.bluetooth.BluetoothDevice;

import com.dspread.xpos.QPOSService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public interface MposPr02Listener {
    public void onRequestWaitingUser();
    public void onRequestQposConnected();
    public void onRequestQposDisconnected();
    public void onRequestIsServerConnected();
    public void onRequestTransactionResult(QPOSService.TransactionResult transactionResult);
    /**
     * The final modifier on tlv, appList and reversalData does not bind implementers; it has no
     * effect on overriding methods.
     */
    public void onRequestOnlineProcess(final String tlv);
    public void onReturnGetPinResult(Hashtable<String, String > result);
    public void onRequestDisplay(QPOSService.Display displayMsg);
    public void onUpdatePosFirmwareResult(QPOSService.UpdateInformationResult result);
    public void onError(QPOSService.Error errorState);
    public void onReturnGetEMVListResult(String emvList);
    public void onRequestFinalConfirm();
    public void onRequestNoQposDetected();
    public void onRequestDeviceScanFinished();
    public void onDeviceFound(BluetoothDevice device);
    public void onSetBuzzerResult(boolean isSuccess);
    public void onRequestSelectEmvApp(final ArrayList<String> appList);
    public void onLcdShowCustomDisplay(boolean isSuccess);
    public void onReturnUpdateIPEKResult(boolean isSuccess);
    public void onGetPosInfo(Hashtable<String, String > posinfo);
    /**
     * Delivers the trade outcome enum together with a Hashtable of named fields, which an
     * implementer reads by key.
     */
    public void onDoTradeResult(QPOSService.DoTradeResult result, Hashtable<String, String > text);
    public void onReturnUpdateEMVResult(boolean isSuccess);
    public void onReturnUpdateEMVRIDResult(boolean isSuccess);
    public void onRequestTime();
    public void onRequestSetAmount();
    public void onRequestUpdateWorkKeyResult(QPOSService.UpdateInformationResult result);
    public void onReturnReversalData(final String reversalData);
    public void onReturnCustomConfigResult(boolean isSuccess, String result);
    public void onRequestTransactionLog(String transactionLog);
    public void onRequestBatchData(String batchData);
    /**
     * Receives the check values as a List with one String per value.
     */
    public void onGetKeyCheckValue(List<String > checkValues);
    public void onReturnSetMasterKeyResult(boolean isSuccess);
    public void onEmvICCExceptionData(String tlv);
}
