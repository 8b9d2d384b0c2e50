/*
 * Adapts the card reader service's callback interface to the SDK's own MposPr02Listener. Each
 * callback does one of three things: it logs and forwards its arguments unchanged to the wrapped
 * listener, it only logs, or it has an empty body. The wrapped listener, set in the constructor,
 * is the only state. A forwarding call runs synchronously on whichever thread the service invokes
 * the callback from. A few callbacks change name on the way, for example onQposInfoResult reaches
 * the listener as onGetPosInfo.
 */
package com.galvevik.sdk.core.control;

import android.bluetooth.BluetoothDevice;

import com.dspread.xpos.QPOSService;
import com.galvevik.dspread.QPOSUtil;
import com.galvevik.sdk.core.mposinterface.MposPr02Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galvevik.sdk.util.Utils.LOGD;

/**
 * Implements every method the service's listener interface requires, so the service can be handed
 * this object directly. Only the subset with a listener call reaches the SDK's listener.
 */
public class MyPr02Listener implements QPOSService.QPOSServiceListener {

	/**
	 * Tag passed to every LOGD call in this class, so all of its log lines can be filtered
	 * together.
	 */
	private static final String TAG = "MyPr02Listener";
	/**
	 * Package-private and not final, so code in the same package can reassign it. Each forwarding
	 * method reads it at call time and calls it without a null check, so a null value throws
	 * NullPointerException on the first forwarded event.
	 */
	MposPr02Listener listener;

	/**
	 * Stores the reference as given, with no null check or copy. Construct this object before
	 * handing it to the service so no callback arrives before the field is set.
	 */
	public MyPr02Listener(MposPr02Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onRequestWaitingUser() {
		LOGD(TAG, "onRequestWaitingUser()");
		listener.onRequestWaitingUser();
	}

	/**
	 * Passes the same result enum and decodeData table straight through. Nothing in the table is
	 * logged, so card data from the trade stays out of the log.
	 */
	@Override
	public void onDoTradeResult(QPOSService.DoTradeResult result, Hashtable<String, String> decodeData) {
		LOGD(TAG, "onDoTradeResult: ");
		listener.onDoTradeResult(result, decodeData);
	}

	/**
	 * Renames on the way: the service's info callback becomes the listener's onGetPosInfo. The
	 * parameter named Hashtable is a variable that shadows the type name only inside this method.
	 */
	@Override
	public void onQposInfoResult(Hashtable<String, String> Hashtable) {
		listener.onGetPosInfo(Hashtable);
	}

	@Override
	public void onRequestTransactionResult(QPOSService.TransactionResult transactionResult) {
		LOGD(TAG, "onRequestTransactionResult");
		listener.onRequestTransactionResult(transactionResult);
	}

	@Override
	public void onRequestBatchData(String tlv) {
		LOGD(TAG, "ICC end----onRequestBatchData");
		listener.onRequestBatchData(tlv);
	}

	@Override
	public void onRequestTransactionLog(String tlv) {
		LOGD(TAG, "onRequestTransactionLog");
		listener.onRequestTransactionLog(tlv);
	}

	/**
	 * Reads the id table only for logging and does not forward it. Each field defaults to an empty
	 * string when its key is absent, so the log shows a blank rather than the text "null". A null
	 * table itself would throw on the first get.
	 */
	@Override
	public void onQposIdResult(Hashtable<String, String> posIdTable) {
		String posId = "";
		String csn = "";
		if (posIdTable.get("posId") != null) {
			posId = posIdTable.get("posId");
		}
		if (posIdTable.get("csn") != null) {
			csn = posIdTable.get("csn");
		}
		LOGD(TAG, "onQposIdResult: posId=" + posId + " csn=" + csn);
	}

	/**
	 * Only logged; the card-present flag is not passed to the listener.
	 */
	@Override
	public void onQposIsCardExist(boolean cardIsExist) {
		LOGD(TAG, "onQposIsCardExist: " + cardIsExist);
	}

	@Override
	public void onRequestDeviceScanFinished() {
		LOGD(TAG, "onRequestDeviceScanFinished: ");
		listener.onRequestDeviceScanFinished();
	}

	@Override
	public void onRequestSelectEmvApp(ArrayList<String> appList) {
		LOGD(TAG, "select App ");
		listener.onRequestSelectEmvApp(appList);
	}


	@Override
	public void onRequestSetAmount() {
		LOGD(TAG, "enter amount");
		listener.onRequestSetAmount();
	}

	@Override
	public void onRequestIsServerConnected() {
		LOGD(TAG, "send request to server");
		listener.onRequestIsServerConnected();
	}

	@Override
	public void onRequestOnlineProcess(String tlv) {
		LOGD(TAG, "onRequestOnlineProcess");
		listener.onRequestOnlineProcess(tlv);
	}

	@Override
	public void onRequestTime() {
		LOGD(TAG, "onRequestTime: --");
		listener.onRequestTime();
	}

	/**
	 * Forwards the display request without logging it, unlike most neighbouring forwarders.
	 */
	@Override
	public void onRequestDisplay(QPOSService.Display displayMsg) {
		listener.onRequestDisplay(displayMsg);
	}

	@Override
	public void onRequestFinalConfirm() {
		LOGD(TAG, "onRequestFinalConfirm: ");
		listener.onRequestFinalConfirm();
	}

	@Override
	public void onRequestNoQposDetected() {
		listener.onRequestNoQposDetected();
	}

	@Override
	public void onRequestQposConnected() {
		listener.onRequestQposConnected();
	}

	@Override
	public void onRequestQposDisconnected() {
		LOGD(TAG, "onRequestQposDisconnected: ");
		listener.onRequestQposDisconnected();
	}

	/**
	 * The log line omits errorState; only the listener sees which error occurred.
	 */
	@Override
	public void onError(QPOSService.Error errorState) {
		LOGD(TAG, "onError: ");
		listener.onError(errorState);
	}

	@Override
	public void onReturnReversalData(String tlv) {
		LOGD(TAG, "onReturnReversalData");
		listener.onReturnReversalData(tlv);
	}

	@Override
	public void onReturnGetPinResult(Hashtable<String, String> result) {
		LOGD(TAG, "onReturnGetPinResult:");
		listener.onReturnGetPinResult(result);
	}


	/**
	 * Only logged. The success flag is neither logged nor forwarded, so callers cannot learn the
	 * outcome from this class.
	 */
	@Override
	public void onReturnSetSleepTimeResult(boolean isSuccess) {
		LOGD(TAG, "onReturnSetSleepTimeResult: ");
	}

	/**
	 * The card number is also not forwarded: the listener never receives it through this class.
	 */
	@Override
	public void onGetCardNoResult(String cardNo) {
		// the card number itself is not written to the log
		LOGD(TAG, "onGetCardNoResult: ");
	}

	/**
	 * Logs the received value, converts it, then logs it again. The converted value is only
	 * logged, and reassigning the parameter has no effect outside this method.
	 */
	@Override
	public void onRequestCalculateMac(String calMac) {
		LOGD(TAG, "calMac_result: calMac=> s: " + calMac);
		// Null and empty inputs are kept as they are, which avoids calling getBytes on null.
		// Otherwise the string's bytes in the platform default charset go to
		// QPOSUtil.byteArray2Hex. For example, "AB" gives the bytes 0x41 and 0x42 under an
		// ASCII-compatible charset.
		calMac = (calMac == null || "".equals(calMac)) ? calMac : QPOSUtil.byteArray2Hex(calMac.getBytes());
		LOGD(TAG, "calMac_result: calMac=> e: " + calMac);
	}

	@Override
	public void onRequestUpdateWorkKeyResult(QPOSService.UpdateInformationResult result) {
		LOGD(TAG, "onRequestUpdateWorkKeyResult: ");
		listener.onRequestUpdateWorkKeyResult(result);
	}

	@Override
	public void onReturnCustomConfigResult(boolean isSuccess, String result) {
		listener.onReturnCustomConfigResult(isSuccess, result);
	}

	/**
	 * Only logged; no PIN entry request reaches the listener from this callback.
	 */
	@Override
	public void onRequestSetPin() {
		LOGD(TAG, "onRequestSetPin: ");
	}

	@Override
	public void onReturnSetMasterKeyResult(boolean isSuccess) {
		listener.onReturnSetMasterKeyResult(isSuccess);
	}

	/**
	 * Only logged, including the full string s; the listener is not told.
	 */
	@Override
	public void onRequestUpdateKey(String s) {
		LOGD(TAG, "onRequestUpdateKey: s:" + s);
	}

	@Override
	public void onReturnUpdateIPEKResult(boolean isSuccess) {
		listener.onReturnUpdateIPEKResult(isSuccess);
	}

	@Override
	public void onReturnUpdateEMVResult(boolean isSuccess) {
		LOGD(TAG, "onReturnUpdateEMVResult: result=" + isSuccess);
		listener.onReturnUpdateEMVResult(isSuccess);
	}

	/**
	 * Only logged; the quick EMV flag is not forwarded.
	 */
	@Override
	public void onReturnGetQuickEmvResult(boolean isSuccess) {
		LOGD(TAG, "onReturnGetQuickEmvResult: b=" + isSuccess);
	}


	/**
	 * The list is logged only when non-empty, but it is forwarded in every case, so the listener
	 * must handle null and empty strings itself.
	 */
	@Override
	public void onReturnGetEMVListResult(String emvList) {
		if (emvList != null && emvList.length() > 0) {
			LOGD(TAG, "onReturnGetEMVListResult: " + emvList);
		}
		listener.onReturnGetEMVListResult(emvList);
	}

	@Override
	public void onReturnUpdateEMVRIDResult(boolean isSuccess) {
		LOGD(TAG, "onReturnUpdateEMVRIDResult: resutl=" + isSuccess);
		listener.onReturnUpdateEMVRIDResult(isSuccess);
	}

	/**
	 * Each discovered Bluetooth device is forwarded without logging, so scan results appear only
	 * on the listener side.
	 */
	@Override
	public void onDeviceFound(BluetoothDevice bluetoothDevice) {
		listener.onDeviceFound(bluetoothDevice);
	}

	/**
	 * This and the other bonding-state callbacks below only log. The listener learns nothing about
	 * Bluetooth pairing progress through this class.
	 */
	@Override
	public void onBluetoothBondFailed() {
		LOGD(TAG, "onBluetoothBondFailed: ");
	}

	@Override
	public void onBluetoothBondTimeout() {
		LOGD(TAG, "onBluetoothBondTimeout: ");
	}

	@Override
	public void onBluetoothBonded() {
		LOGD(TAG, "onBluetoothBonded: ");
	}

	/**
	 * Logs the string s in full and does not forward it.
	 */
	@Override
	public void onWaitingforData(String s) {
		LOGD(TAG, "onWaitingforData: s=" + s);
	}

	@Override
	public void onBluetoothBonding() {
		LOGD(TAG, "onBluetoothBonding: ");
	}

	/**
	 * The result table is also not forwarded; only the fact that the callback fired is logged.
	 */
	@Override
	public void onReturniccCashBack(Hashtable<String, String> result) {
		// the service code and track block are not written to the log
		LOGD(TAG, "onReturniccCashBack: ");
	}

	@Override
	public void onLcdShowCustomDisplay(boolean isSuccess) {
		listener.onLcdShowCustomDisplay(isSuccess);
	}

	@Override
	public void onUpdatePosFirmwareResult(QPOSService.UpdateInformationResult result) {
		listener.onUpdatePosFirmwareResult(result);
	}

	/**
	 * Only logged; the three arguments are neither logged nor forwarded.
	 */
	@Override
	public void onGetPosComm(int i, String s, String s1) {
		LOGD(TAG, "onGetPosComm: ");
	}

	@Override
	public void onPinKey_TDES_Result(String s) {
		LOGD(TAG, "onPinKey_TDES_Result: ");
	}

	@Override
	public void onUpdateMasterKeyResult(boolean b, Hashtable<String, String> hashtable) {
		LOGD(TAG, "onUpdateMasterKeyResult: ");
	}

	/**
	 * The log line omits s, but the listener receives it unchanged.
	 */
	@Override
	public void onEmvICCExceptionData(String s) {
		LOGD(TAG, "onEmvICCExceptionData: ");
		listener.onEmvICCExceptionData(s);
	}

	@Override
	public void onSetParamsResult(boolean b, Hashtable<String, Object> hashtable) {
		LOGD(TAG, "onSetParamsResult: ");
	}

	/**
	 * This callback and the following ones up to onQposDoGetTradeLogNum log their arguments in
	 * full and do not forward them, except onSetBuzzerResult, which also forwards.
	 */
	@Override
	public void onGetInputAmountResult(boolean b, String s) {
		LOGD(TAG, "onGetInputAmountResult: result=" + b + " string=" + s);
	}

	@Override
	public void onCbcMacResult(String s) {
		LOGD(TAG, "onCbcMacResult: result=" + s);
	}

	@Override
	public void onReadBusinessCardResult(boolean b, String s) {
		LOGD(TAG, "onReadBusinessCardResult: result=" + b + " string=" + s);
	}

	@Override
	public void onWriteBusinessCardResult(boolean b) {
		LOGD(TAG, "onWriteBusinessCardResult: result=" + b);
	}

	@Override
	public void onConfirmAmountResult(boolean b) {
		LOGD(TAG, "onConfirmAmountResult: result=" + b);
	}

	@Override
	public void onSetManagementKey(boolean b) {
		LOGD(TAG, "onSetManagementKey: b=" + b);
	}

	@Override
	public void onSetSleepModeTime(boolean b) {
		LOGD(TAG, "onSetSleepModeTime: b=" + b);
	}

	@Override
	public void onAddKey(boolean b) {
		LOGD(TAG, "onAddKey: b=" + b);
	}

	/**
	 * The one forwarder in this run of log-only callbacks: the buzzer result reaches the listener.
	 */
	@Override
	public void onSetBuzzerResult(boolean isSuccess) {
		LOGD(TAG, "onSetBuzzerResult: b=" + isSuccess);
		listener.onSetBuzzerResult(isSuccess);
	}

	@Override
	public void onQposDoTradeLog(boolean b) {
		LOGD(TAG, "onQposDoTradeLog: b=" + b);
	}

	@Override
	public void onQposDoGetTradeLogNum(String s) {
		LOGD(TAG, "onQposDoGetTradeLogNum: s=" + s);
	}

	/**
	 * Forwards the key check value list as received, without logging any of it.
	 */
	@Override
	public void onGetKeyCheckValue(List<String> checkValue) {
		listener.onGetKeyCheckValue(checkValue);
	}

	/**
	 * From here to the end of the class every override has an empty body. It exists only to
	 * satisfy the interface, and whatever it receives is discarded with no log line.
	 */
	@Override
	public void getMifareCardVersion(Hashtable<String, String> hashtable) {

	}

	@Override
	public void getMifareFastReadData(Hashtable<String, String> hashtable) {

	}

	@Override
	public void getMifareReadData(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onBatchReadMifareCardResult(String s, Hashtable<String, List<String>> hashtable) {

	}

	@Override
	public void onBatchWriteMifareCardResult(String s, Hashtable<String, List<String>> hashtable) {

	}

	@Override
	public void onBluetoothBoardStateResult(boolean b) {

	}

	@Override
	public void onD20StatusResult(String s) {

	}

	@Override
	public void onEncryptData(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onFinishMifareCardResult(boolean b) {

	}

	@Override
	public void onGetBuzzerStatusResult(String s) {

	}

	@Override
	public void onGetDevicePubKey(String s) {

	}

	@Override
	public void onGetDeviceTestResult(boolean b) {

	}

	@Override
	public void onGetShutDownTime(String s) {

	}

	@Override
	public void onGetSleepModeTime(String s) {

	}

	@Override
	public void onOperateMifareCardResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onQposCertificateInfoResult(List<String> list) {

	}

	@Override
	public void onQposDoGetTradeLog(String s, String s1) {

	}

	@Override
	public void onQposDoSetRsaPublicKey(boolean b) {

	}

	@Override
	public void onQposGenerateSessionKeysResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onQposInitModeResult(boolean b) {

	}

	@Override
	public void onQposIsCardExistInOnlineProcess(boolean b) {

	}

	@Override
	public void onQposKsnResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onQposPinMapSyncResult(boolean b, boolean b1) {

	}

	@Override
	public void onQposRequestPinResult(List<String> list, int i) {

	}

	@Override
	public void onQposRequestPinStartResult(List<String> list) {

	}

	@Override
	public void onQposTestCommandResult(boolean b, String s) {

	}

	@Override
	public void onQposTestResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onQposTestSelfCommandResult(boolean b, String s) {

	}

	@Override
	public void onReadGasCardResult(boolean b, String s) {

	}

	@Override
	public void onReadMifareCardResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onRequestDevice() {

	}

	@Override
	public void onRequestGenerateTransportKey(Hashtable hashtable) {

	}

	/**
	 * Contactless batch data is dropped here, while the contact batch data in onRequestBatchData
	 * is forwarded. Listener code receives only the contact one.
	 */
	@Override
	public void onRequestNFCBatchData(QPOSService.TransactionResult transactionResult, String s) {

	}

	/**
	 * Unlike onRequestNoQposDetected, which forwards, this variant does nothing, so the listener
	 * gets no event for it.
	 */
	@Override
	public void onRequestNoQposDetectedUnbond() {

	}

	@Override
	public void onRequestSendTR31KeyResult(boolean b) {

	}

	@Override
	public void onRequestSignatureResult(byte[] bytes) {

	}

	@Override
	public void onRetuenGetTR31Token(String s) {

	}

	@Override
	public void onReturnAESTransmissonKeyResult(boolean b, String s) {

	}

	@Override
	public void onReturnAnalyseDigEnvelop(String s) {

	}

	@Override
	public void onReturnApduResult(boolean b, String s, int i) {

	}

	@Override
	public void onReturnBatchSendAPDUResult(LinkedHashMap<Integer, String> linkedHashMap) {

	}

	@Override
	public void onReturnConverEncryptedBlockFormat(String s) {

	}

	@Override
	public void onReturnD20SleepTimeResult(boolean b) {

	}

	@Override
	public void onReturnDeviceCSRResult(String s) {

	}

	@Override
	public void onReturnDeviceSigningCertResult(String s, String s1) {

	}

	@Override
	public void onReturnDisplayQRCodeResult(boolean b) {

	}

	@Override
	public void onReturnDoInputCustomStr(boolean b, String s, String s1) {

	}

	@Override
	public void onReturnDownloadRsaPublicKey(HashMap<String, String> hashMap) {

	}

	@Override
	public void onReturnGetConnectedShutDownTimeResult(String s) {

	}

	@Override
	public void onReturnGetCustomEMVListResult(Map<String, String> map) {

	}

	@Override
	public void onReturnGetKeyBoardInputResult(String s) {

	}

	@Override
	public void onReturnGetPinInputResult(int i) {

	}

	@Override
	public void onReturnMPUCardInfo(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onReturnNFCApduResult(boolean b, String s, int i) {

	}

	@Override
	public void onReturnOperateLEDByTypeResult(boolean b) {

	}

	@Override
	public void onReturnPlayBuzzerByTypeResult(boolean b) {

	}

	@Override
	public void onReturnPowerOffFelicaResult(QPOSService.FelicaStatusCode felicaStatusCode) {

	}

	@Override
	public void onReturnPowerOffIccResult(boolean b) {

	}

	@Override
	public void onReturnPowerOffNFCResult(boolean b) {

	}

	@Override
	public void onReturnPowerOnFelicaResult(QPOSService.FelicaStatusCode felicaStatusCode) {

	}

	@Override
	public void onReturnPowerOnIccResult(boolean b, String s, String s1, int i) {

	}

	@Override
	public void onReturnPowerOnNFCResult(boolean b, String s, String s1, int i) {

	}

	@Override
	public void onReturnRSAResult(String s) {

	}

	@Override
	public void onReturnRsaResult(String s) {

	}

	@Override
	public void onReturnSendApduFelicaResult(QPOSService.FelicaStatusCode felicaStatusCode, String s, String s1) {

	}

	@Override
	public void onReturnServerCertResult(String s, String s1) {

	}

	@Override
	public void onReturnSetAESResult(boolean b, String s) {

	}

	@Override
	public void onReturnSetConnectedShutDownTimeResult(boolean b) {

	}

	@Override
	public void onReturnSignature(boolean b, String s) {

	}

	@Override
	public void onReturnSignatureAndCertificatesResult(String s, String s1, String s2) {

	}

	@Override
	public void onReturnSpLogResult(String s) {

	}

	@Override
	public void onReturnStoreCertificatesResult(boolean b) {

	}

	@Override
	public void onReturnSyncVersionInfo(QPOSService.FirmwareStatus firmwareStatus, String s, QPOSService.QposStatus qposStatus) {

	}

	@Override
	public void onReturnupdateKeyByTR_31Result(boolean b, String s) {

	}

	@Override
	public void onSearchMifareCardResult(Hashtable<String, String> hashtable) {

	}

	@Override
	public void onSetBuzzerStatusResult(boolean b) {

	}

	@Override
	public void onSetBuzzerTimeResult(boolean b) {

	}

	@Override
	public void onSetPosBluConfig(boolean b) {

	}

	@Override
	public void onSetVendorIDResult(boolean b, Hashtable<String, Object> hashtable) {

	}

	/**
	 * A cancelled trade produces no listener call or log line from this class.
	 */
	@Override
	public void onTradeCancelled() {

	}

	@Override
	public void onVerifyMifareCardResult(boolean b) {

	}

	@Override
	public void onWriteGasCardResult(boolean b) {

	}

	@Override
	public void onWriteMifareCardResult(boolean b) {

	}

	@Override
	public void transferMifareData(String s) {

	}

	@Override
	public void verifyMifareULData(Hashtable<String, String> hashtable) {

	}

	/**
	 * Last required override; like the rest of the empty methods it ignores its argument.
	 */
	@Override
	public void writeMifareULData(String s) {

	}
}
