/*
 * Fetches payment-terminal key material from one of two servers and passes the result to a
 * subclass or to caller-supplied callbacks. processInjectKey builds a JSON request, AES-encrypts
 * it with the stored session key, posts it, then decrypts the reply and hands it to
 * handlerKeyFromServer. getIpekFromMA and getImeakFromMA instead derive a KSN from the serial
 * number, encrypt a request object through CryptoInterface and post it. The IPEK reply goes to
 * handlerKeyFromMA, while the IMEAK reply goes straight to callbackImeak. Set the callbacks,
 * serial number and kbpkVersion before starting a request, because the asynchronous handlers read
 * these fields when the response arrives.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.core.modelma.ImeakRes;
import com.galvevik.sdk.core.modelma.ImeakSend;
import com.galvevik.sdk.core.modelma.IpekRes;
import com.galvevik.sdk.core.modelma.IpekSend;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.core.mposinterface.ItfShowLoading;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Subclasses supply handlerKeyFromServer and handlerKeyFromMA, which load the received key into a
 * specific reader and report through callbackResult.
 */
public abstract class LibDownloadKey {
	private static final String TAG = "LibDownloadKey";
	/**
	 * Receives results from the server path, from getIpekFromMA failures, and from anything
	 * subclasses pass to callbackResult.
	 */
	public interface ItfResultInjectKey {
		void onResultInjectKey(int typeKeyInject, int code, String message);
	}
	/**
	 * Receives getImeakFromMA results; on success the message argument carries the IMEAK value
	 * itself rather than readable text.
	 */
	public interface ItfResultInjectImeakKey {
		void onResultInjectImeakKey(int typeKeyInject, int code, String message);
	}

	/**
	 * Values passed as typeKeyInject; within this class only NONE and IMEAK are sent, the rest are
	 * left to subclasses.
	 */
	public static int TYPE_KEY_NONE = 0;
	public static int TYPE_KEY_KSN = 1;
	public static int TYPE_KEY_IPEK = 2;
	public static int TYPE_KEY_TMK = 3;
	public static int TYPE_KEY_END = 4;
	public static int TYPE_KEY_IMEAK = 5;

	public static int CODE_INJECT_FAIL_GETKEY = -1;
	public static int CODE_INJECT_SUCCESS = 0;

	protected Context context;
	protected int typeDevice;
	protected  int typeServer;
	protected String serialNumber;
	/**
	 * These server key fields are not assigned in this class; they are there for subclasses to
	 * fill while handling a reply.
	 */
	protected String KSN_FROM_SERVER;
	protected String IPEK_FROM_SERVER;
	protected String PIN_MASTER_KEY_FROM_SERVER;
	protected String KCV_PIN_MASTER_KEY_FROM_SERVER;
	protected ItfResultInjectKey callback;
	protected ItfResultInjectImeakKey callbackImeak;
	protected int KEY_PIN_IPEK_POSITION = -1;
	protected boolean showToast = false;
	/**
	 * Set to true by both MA request methods and never reset here, so subclasses can tell which
	 * path produced the key.
	 */
	protected boolean processMA = false;
	protected ItfShowLoading callbackShowLoading;
	protected ItfAppendLog cbLog;
	/**
	 * Sent inside ImeakSend; it stays 0 unless setKbpkVersion is called before getImeakFromMA.
	 */
	protected int kbpkVersion;


	public LibDownloadKey(Context context, int typeDevice, int typeServer, String SerialNumber){
		this.context = context;
		this.typeDevice = typeDevice;
		this.typeServer = typeServer;
		this.serialNumber = SerialNumber;
	}

	public void setShowToast(boolean showToast) {
		this.showToast = showToast;
	}
	public void setCallback(ItfResultInjectKey callback) {
		this.callback = callback;
	}
	public void setCallbackImeak(ItfResultInjectImeakKey callbackImeak) {
		this.callbackImeak = callbackImeak;
	}
	public void setCallbackShowLoading(ItfShowLoading callback) {
		this.callbackShowLoading = callback;
	}
	public void setCbLog(ItfAppendLog cbLog) {
		this.cbLog = cbLog;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setKbpkVersion(int kbpkVersion) {
		this.kbpkVersion = kbpkVersion;
	}

	/**
	 * Receives the decrypted plaintext reply; any exception it throws is caught by the caller and
	 * reported as a receive error with loading hidden.
	 */
	abstract void handlerKeyFromServer(String data) throws Exception;

	/**
	 * Returns an empty string when context is null, so resource-based error messages become empty
	 * instead of throwing.
	 */
	private String getString(int id){
		if(context != null){
			return context.getString(id);
		}
		return "";
	}

	public void processInjectKey(){
		getKeyFromServer();
	}

	/**
	 * On success this method never hides loading or calls callbackResult; handlerKeyFromServer
	 * must do both.
	 */
	private void getKeyFromServer(){
		showLogInfo("get key - bank");
		try {
			JSONObject dataJ = new JSONObject();
			// Device type 4 selects the DSPREAD injection service; every other type uses the P20L
			// service.
			if (typeDevice == 4) {
				dataJ.put("serviceName", "KEY_INJECTION_DSPREAD");
			} else {
				dataJ.put("serviceName", "KEY_INJECTION_P20L");
			}
			dataJ.put("sessionKey", PrefLibTV.getSessionKey(context));
			dataJ.put("readerSerialNo", serialNumber);
			dataJ.put("udid", "0");
			dataJ.put("versionNo", Build.VERSION.RELEASE);
			dataJ.put("platform", "ANDROID");
			// The same session key encrypts this body and decrypts the reply in onSuccess, so it
			// must not change while the request is in flight.
			String dataEcryp = EncodeDecode.doAESEncrypt(dataJ.toString(), PrefLibTV.getSessionKey(context));
			StringEntity entity = new StringEntity(dataEcryp);
			Utils.LOGD(TAG, "getKeyFromServerByRetrofit: 22 data send");
			Utils.LOGD(TAG, "getKeyFromServerByRetrofit:" + ConstantsPay.getUrlServer(context));
			// The post is asynchronous; onStart shows loading, and each later branch either hides
			// it or leaves that to the handler.
			MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
				@Override
				public void onStart() {
					showLoading(true);
					super.onStart();
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					try {
						showLogInfo("get key success");
						String dataResponse = new String(responseBody);
						String dataRes = EncodeDecode.doAESDecrypt(dataResponse, PrefLibTV.getSessionKey(context));
						Utils.LOGD(TAG, "dataResponse received");
						handlerKeyFromServer(dataRes);
					} catch (Exception e) {
						showLogInfo("get key exception: " + e.getMessage());
						showLoading(false);
						e.printStackTrace();
						callbackResult(TYPE_KEY_NONE, CODE_INJECT_FAIL_GETKEY,
								"Can not get data from server(rec data err)");
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					showLoading(false);
					showLogInfo("get key onFail");
					callbackResult(TYPE_KEY_NONE, CODE_INJECT_FAIL_GETKEY, "Can not get data from server(timeout)");
				}
			});
		} catch (Exception e) {
			// Errors raised while building, encrypting or posting the request land here and are
			// reported as a send error.
			e.printStackTrace();
			showLogInfo("get key exception");
			callbackResult(TYPE_KEY_NONE, CODE_INJECT_FAIL_GETKEY, "Can not get data from server(send data err)");
		}
	}

	public void getIpekFromMA() {
		processMA = true;
		// The same KSN string is passed to handlerKeyFromMA, so the subclass works with exactly
		// the value that was sent.
		String ksn = buildKsn(serialNumber);
		showLogInfo("get key - MA");
		StringEntity entity = null;
		try {
			IpekSend dataSignSend = new IpekSend(ksn);
			Utils.LOGD(TAG, "DataClear: " + MyGson.getGson().toJson(dataSignSend));
			// The request JSON is encrypted as a whole and wrapped in DataBaseObj, and that
			// wrapper is what gets serialized as the body.
			String dataEncrypted = CryptoInterface.getInstance().encryptData(MyGson.getGson().toJson(dataSignSend));
			Utils.LOGD(TAG, "DataEncrypted: " + dataEncrypted);
			DataBaseObj dataSend = new DataBaseObj(dataEncrypted);
			Utils.LOGD(TAG, "getIpek: " + MyGson.getGson().toJson(dataSend));
			entity = new StringEntity(MyGson.getGson().toJson(dataSend));
		} catch (Exception e) {
			e.printStackTrace();
		}
		MposRestClient.getInstance(context).post(context, "https://ma.payments.example/api/hsm/ipek", entity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				showLoading(true);
			}
			@Override
			public void onFailApi(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
				Utils.LOGD(TAG, "getIpek onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
				showLoading(false);
				String errMsg;
				// errMsg only reaches the action log; the callback always receives the fixed send
				// data err text.
				if (statusCode == 401) {
					errMsg = "Thông tin đăng nhập không đúng";
				} else {
					String decryptData = MacqUtil.getInstance().parseAndDecryptData(rawJsonData);
					Utils.LOGD(TAG, "getIpek onFailure: " + decryptData);
					errMsg = "Không thể lấy dữ liệu từ server, vui lòng kiểm tra kết nối mạng và thử lại.";
				}
				callbackResult(TYPE_KEY_NONE, CODE_INJECT_FAIL_GETKEY, "Can not get data from server(send data err)");
				showLogInfo("get key onFail " + errMsg);
			}

			@Override
			public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
				Utils.LOGD(TAG, "getIpek onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
				// Only status 200 is processed: the reply is decrypted, parsed into IpekRes and
				// handed with the KSN to handlerKeyFromMA, which must report the result.
				if (statusCode == 200) {
					String decryptData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
					Utils.LOGD(TAG, "onSuccess getIpek: decrypted");
					IpekRes dataRes = MyGson.parseJson(decryptData, IpekRes.class);
					showLogInfo("load key ok");
					Utils.LOGD(TAG, "onSuccessApi: ipek received");
					handlerKeyFromMA(dataRes, ksn);
				}
			}
		});
	}

	/*****************Imeak*****************/
	public void getImeakFromMA() {
		processMA = true;
		String ksn = buildKsn(serialNumber);
		showLogInfo("get key Imeak - MA");
		StringEntity entity = null;
		try {
			// Unlike the IPEK request, this one also carries kbpkVersion.
			ImeakSend dataSignSend = new ImeakSend(ksn, kbpkVersion);
			Utils.LOGD(TAG, "DataClear: " + MyGson.getGson().toJson(dataSignSend));
			String dataEncrypted = CryptoInterface.getInstance().encryptData(MyGson.getGson().toJson(dataSignSend));
			Utils.LOGD(TAG, "DataEncrypted: " + dataEncrypted);
			DataBaseObj dataSend = new DataBaseObj(dataEncrypted);
			Utils.LOGD(TAG, "getImeak: " + MyGson.getGson().toJson(dataSend));
			entity = new StringEntity(MyGson.getGson().toJson(dataSend));
		} catch (Exception e) {
			e.printStackTrace();
		}
		MposRestClient.getInstance(context).post(context, "https://ma.payments.example/api/hsm/imeak", entity, "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				showLoading(true);
			}
			@Override
			public void onFailApi(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
				Utils.LOGD(TAG, "getImeak onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + rawJsonData + "], throwable = [" + throwable + "]");
				String errMsg;
				// A 401 maps to the login error string; for any other failure the body is
				// decrypted only for the debug log and the generic service error is reported.
				if (statusCode == 401) {
					errMsg = getString(R.string.error_info_login_bank);
				} else {
					String decryptData = MacqUtil.getInstance().parseAndDecryptData(rawJsonData);
					Utils.LOGD(TAG, "getImeak onFailure: " + decryptData);
					errMsg = getString(R.string.error_load_service);
				}
				showLogInfo("get key Imeak onFail " + errMsg);
				callbackImeakResult(TYPE_KEY_IMEAK, CODE_INJECT_FAIL_GETKEY, errMsg);
			}

			@Override
			public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
				Utils.LOGD(TAG, "getImeak onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
				if (statusCode == 200) {
					String decryptData = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
					Utils.LOGD(TAG, "onSuccess getImeak: decrypted");
					ImeakRes dataRes = MyGson.parseJson(decryptData, ImeakRes.class);
					// A reply without an IMEAK value is reported as a failure with an empty
					// message rather than as success.
					if (!TextUtils.isEmpty(dataRes.getImeakTr())) {
						showLogInfo("load key Imeak ok");
						Utils.LOGD(TAG, "onSuccessApi: getImeak received");
						callbackImeakResult(TYPE_KEY_IMEAK, CODE_INJECT_SUCCESS, dataRes.getImeakTr());
					} else {
						showLogInfo("load key Imeak err");
						callbackImeakResult(TYPE_KEY_IMEAK, CODE_INJECT_FAIL_GETKEY, "");
					}
				}
			}
		});
	}
	/***************MA***************/
	abstract void handlerKeyFromMA(IpekRes ipekRes, String mKsnStr);

	/**
	 * Does nothing when no loading callback is set, so the class works without a UI.
	 */
	protected void showLoading(boolean isShow) {
		if (callbackShowLoading != null) {
			callbackShowLoading.showLoading(isShow);
		}
	}
	/**
	 * Writes each message to the debug log and, if set, to the caller's action log.
	 */
	protected void showLogInfo(String log) {
		Utils.LOGD(TAG, "log: " + log);
		if (cbLog != null) {
			cbLog.appendLog(ItfAppendLog.TypeLog.action, log);
		}
	}

	/**
	 * Returns an empty string for a null or empty serial, so the request then carries an empty
	 * KSN.
	 */
	private String buildKsn(String serialNumber){
		if(TextUtils.isEmpty(serialNumber)){
			return "";
		}
		// Every character other than 0-9 or uppercase A-F becomes F, so "12ab" turns into "12FF";
		// lowercase hex digits are replaced too.
		StringBuilder ksn = new StringBuilder(serialNumber.replaceAll("[^0-9A-F]", "F"));
		int ksnBytes;
		if (typeDevice == 7) {
			// Device type 7 needs a 12-byte KSN; all others need 10.
			ksnBytes = 12;
		} else {
			ksnBytes = 10;
		}
		// pad with zero bytes up to the required length
		if ((ksn.length() / 2) < ksnBytes) {
			// Counting starts at the number of whole bytes present; for "1234ABCD" with a 10-byte
			// target the loop runs from 4 to 9, appending six "00" pairs for 20 hex characters. An
			// odd-length input keeps its odd length.
			for (int i = ksn.length() / 2; i < ksnBytes; i++) {
				ksn.append("00");
			}
		}
		return ksn.toString();
	}

	/**
	 * Shows the toast, hides loading, then notifies the caller, in that order.
	 */
	protected void callbackResult(int typekey, int code, String desc) {
		showToast(desc);
		showLoading(false);
		if (callback != null) {
			callback.onResultInjectKey(typekey, code, desc);
		}
	}
	/**
	 * Unlike callbackResult, this shows no toast; it only hides loading and notifies the IMEAK
	 * callback.
	 */
	private void callbackImeakResult(int typekey, int code, String desc) {
		showLoading(false);
		if (callbackImeak != null) {
			callbackImeak.onResultInjectImeakKey(typekey, code, desc);
		}
	}
	/**
	 * Exceptions from creating or showing the toast are printed and swallowed, so a toast failure
	 * never prevents the result callback that follows.
	 */
	private void showToast(String message) {
		if (showToast) {
			try {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
