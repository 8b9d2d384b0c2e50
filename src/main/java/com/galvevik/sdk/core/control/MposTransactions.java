/*
 * Sends transaction-history, detail, status, pending-signature, receipt, void, settlement and
 * e-mail-receipt requests for the card reader's current user, and reports each outcome through an
 * ItfHandlerActionTrans callback. Each public entry point either hands off to an inherited Macq
 * method when runMacq is set or runs a bank path here. Every bank path reads the stored session
 * key, builds a JSON body tagged with serviceName, AES-encrypts it with that key, and posts it to
 * the single server URL. The reply is decrypted with the same key, its new sessionKey is stored,
 * and an "error" object leads to processCallbackFail while a clean reply goes to
 * onSuccessActionTrans. PrefLibTV is the state shared between calls: the session key, tokenL2 and
 * the void and settlement permissions written by one reply are what later requests send or check.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.LibError;
import com.galvevik.sdk.core.model.PaymentItem;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TransItem;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MposTransactionsMacq, which supplies context, contextRes, runMacq, the Macq methods, the
 * saveLRq and saveLRs recorders, processCallbackFail and getString used throughout; this class
 * adds the bank protocol and the dispatch between the two.
 */
public class MposTransactions extends MposTransactionsMacq {

	private static final String TAG = "MposTransactions";

	
	/**
	 * Only forwards the context; all state used by the methods below lives in the superclass or in
	 * PrefLibTV.
	 */
	public MposTransactions(Context context) {
		super(context);
	}

	/**
	 * runMacq is read on each call, so changing the flag between calls switches paths. Unlike the
	 * detail and status entry points, nothing is recorded through saveLRq before dispatch, and the
	 * bank path does not record the request either.
	 */
	public void getListTransactionComplete(ItfHandlerActionTrans<ArrayList<PaymentItem>> callback) {
		if(runMacq) {
			getListTransactionCompleteMacq(callback);
		}
		else {
			getListTransactionCompleteBank(callback);
		}
	}

	/**
	 * Method used to get list payment complete
	 */
	public void getListTransactionCompleteBank(final ItfHandlerActionTrans<ArrayList<PaymentItem>> callback) {
		// Read once and captured as final, so the reply handler decrypts with the same key the
		// request was encrypted with, even though the reply itself overwrites the stored key.
		final String ssk = PrefLibTV.getSessionKey(context);
		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "SALES_HISTORY");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			// udid goes out as the fixed string "0" here, as in most bank requests; only
			// GET_TRANSACTION_STATUS sends a caller-given udid.
			data.put("udid", "0");
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("sessionKey", ssk);
			// Asks for page 1 only, with up to 500 items per page; no further page is requested,
			// so at most 500 entries can reach the callback.
			data.put("pagingNo", 1);
			data.put("itemsPerPage", 500);
			data.put("tokenL2", PrefLibTV.getTKL2(context));
			data.put("userID", this.getCurrUserId());

			Utils.LOGD(TAG, data.toString());
			// The string returned by doAESEncrypt, not the plain JSON, becomes the request body,
			// even though the content type below says JSON.
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);
			entity = new StringEntity(dataEncode);
		} catch (Exception e) {
			Utils.LOGE(TAG, "getListTran: " + e.getMessage());
		}
		// The URL is the same for every request in this class; the server tells services apart by
		// serviceName inside the encrypted body. The handler runs asynchronously, so this method
		// returns before the callback fires.
		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// dataError gathers a server error or an exception so processCallbackFail is
				// called in one place after the try; it stays null on the success path, where
				// handlerDataHistory reports its own result.
				DataError dataError = null;
				try {
					// Decode response
					JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), ssk));
					Utils.LOGD(TAG, "getSalesHistoryBank: " + json.toString());
					// The new key is stored before the error check, so the next request uses this
					// reply's key even when the reply reports an error. A reply without sessionKey
					// throws and falls to the -2 branch.
					PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
					Utils.LOGD("Sales history: ", json.toString());

					if (json.has("error")) {
						// buildDataError can itself throw if the error object lacks an int code;
						// that also ends in the -2 branch.
						dataError = buildDataError(json);
						saveLRs("SALES_HISTORY error server:" + dataError.getErrorCode() + " " + dataError.getMsg());
					}
					else {
						handlerDataHistory(json);
					}
				} catch (Exception e) {
					// Decrypt failures, malformed JSON and missing sessionKey all end here;
					// exceptions other than JSONException raised inside handlerDataHistory also
					// propagate here, since that method catches only JSONException.
					saveLRs("SALES_HISTORY error(session timeout)");
					Utils.LOGE(TAG, "Exception", e);
					dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
				}

				if (dataError != null) {
					processCallbackFail(callback, dataError, ActionTrans.LIST_TRANS);
				}
			}

			// Stores tokenL2 and both permission flags first, then maps each transactionList
			// entry, in server order, to a PaymentItem. A missing required field throws
			// JSONException, the whole list is dropped, and the caller gets -3 instead; the token
			// and flags already stored by then stay stored.
			private void handlerDataHistory(JSONObject json) {
				try {
					String tokenL2 = json.getString("tokenL2");
					// This reply and the SALES_HISTORY_DETAIL reply are the only places in this
					// class that store tokenL2; the void, settlement and receipt requests send
					// back whatever these last stored.
					PrefLibTV.setTKL2(context, tokenL2);
					boolean canSettle = json.getBoolean("canSettle");
					// The stored permissions are what settleAllTransaction_Complete and
					// voidTransactionBank check before they send anything, so those checks see
					// whatever the last history reply said.
					PrefLibTV.setPermitSettlement(context, canSettle);
					boolean canVoid = json.getBoolean("canVoid");
					PrefLibTV.setPermitVoid(context, canVoid);

					JSONArray arrHistories = json.getJSONArray("transactionList");
					ArrayList<PaymentItem> arrPayment = new ArrayList<PaymentItem>();
					int len = arrHistories.length();
					JSONObject objPayment;
					for (int i = 0; i < len; i++) {
						objPayment = arrHistories.getJSONObject(i);
						// transactionDate is read three times as a long and formatted by
						// Utils.returnDate and by Utils.convertTimestamp with modes 2 and 1.
						// Currency is always "VND". approvalCode and trxType become "" when
						// absent, while transactionID, amountAuthorized, applicationLabel,
						// maskedPAN, invoiceNumber and transactionStatus are required and throw
						// when missing.
						PaymentItem item = new PaymentItem(Utils.returnDate(objPayment
								.getLong("transactionDate")),
								Utils.convertTimestamp(objPayment.getLong("transactionDate"),
										2), Utils.convertTimestamp(
								objPayment.getLong("transactionDate"), 1),
								objPayment.getString("transactionID"),
								"",
								"VND",
								objPayment.getString("amountAuthorized"),
								objPayment.getString("applicationLabel"),
								objPayment.getString("maskedPAN"),
								objPayment.has("approvalCode") ? objPayment.getString("approvalCode") : "",
								objPayment.getString("invoiceNumber"),
								objPayment.getInt("transactionStatus"),
								objPayment.has("trxType") ? objPayment.getString("trxType") : "",
										"");
						// The transactionRequestID kept here can be passed to
						// getTransactionReceipt, whose bank path sends it in preference to
						// transactionID.
						item.setTransactionRequestID(JsonParser.getDataJson(objPayment, "transactionRequestID"));
						item.setUdid(JsonParser.getDataJson(objPayment, "udid"));
						arrPayment.add(item);

					}
					// An empty transactionList still succeeds, with an empty list.
					callback.onSuccessActionTrans(arrPayment, ActionTrans.LIST_TRANS);
				} catch (JSONException e) {
					e.printStackTrace();
					// Parse failures in the list map to -3 with the try-again string, separate
					// from the -2 used for decrypt failures.
					processCallbackFail(callback, new DataError(-3, getString(R.string.error_try_again)), ActionTrans.LIST_TRANS);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				// Transport failures, and replies that AsyncHttpResponseHandler treats as failed
				// such as a non-2xx status, all map to -12 with the request-timeout string;
				// statusCode and the body are not examined.
				saveLRs("SALES_HISTORY onfailure");
				Utils.LOGE("Sales history Error: ", error.getMessage());
				processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)), ActionTrans.LIST_TRANS);
			}

		});
	}

	/**
	 * Get detail of transaction
	 * 
	 */
	public void getTransactionDetail(final String transId, final ItfHandlerActionTrans<TransItem> callback) {
		// Recorded before dispatch, so the request is logged whichever path runs.
		saveLRq("SALES_HISTORY_DETAIL transId=" + transId);
		if(runMacq) {
			getTransactionDetailMacq(transId, callback);
		}
		else {
			getTransactionDetailBank(transId, callback);
		}
	}
	
	/**
	 * Same envelope as the history request but without paging fields and with one transactionID.
	 * On success the whole decrypted reply is handed to MyGson.parseJson as a TransItem.
	 */
	private void getTransactionDetailBank(String transId, final ItfHandlerActionTrans<TransItem> callback) {
		final String ssk = PrefLibTV.getSessionKey(context);
		StringEntity entity = null;
		
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "SALES_HISTORY_DETAIL");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			// JSONObject.put with a null value removes the key, so a null transId sends no
			// transactionID at all.
			data.put("transactionID", transId);
			data.put("tokenL2", PrefLibTV.getTKL2(context));

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		} catch (Exception e) {
			Utils.LOGE(TAG, "SALES_HISTORY_DETAIL: " + e.getMessage());
		}

		Utils.LOGD(TAG, "getSalesDetail: url=" + ConstantsPay.getUrlServer(context));
		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity,
				"application/json; charset=utf-8", new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						DataError dataError = null;
						try {
							String dataDecode = new String(responseBody);
							// Decode response
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(dataDecode, ssk));
							// As in every bank reply handler, the rotated session key is saved
							// before anything else is checked.
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD(TAG, "Sales detail: " + json.toString());
							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("SALES_HISTORY_DETAIL error server:" + dataError.getErrorCode() + " " + dataError.getMsg());
							} else {
								// Stored only on success; an error reply leaves the previous
								// tokenL2 in place.
								PrefLibTV.setTKL2(context, json.getString("tokenL2"));
								// The full reply string, including sessionKey and tokenL2, is what
								// gets parsed, not a nested object.
								TransItem item = MyGson.parseJson(json.toString(), TransItem.class);
								saveLRs("SALES_HISTORY_DETAIL success");
								callback.onSuccessActionTrans(item, ActionTrans.TRANS_DETAIL);
							}
						} catch (Exception e) {
							saveLRs("SALES_HISTORY_DETAIL exception(timeout)");
							Utils.LOGE(TAG, "Exception", e);
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.TRANS_DETAIL);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("Sales detail error: ", error.getMessage());
						// The raw failure body, when present, is appended to the record as
						// undecrypted text.
						saveLRs("SALES_HISTORY_DETAIL onFailure" + (responseBody == null ? "" : new String(responseBody)));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.TRANS_DETAIL);
					}
				});
	}


	/**
	 * Method used to get status of a transaction
	 */
	public void getTransactionStatus(final String transId, final String udid, final ItfHandlerActionTrans<TransItem> callback) {
		// Both ids are recorded as given, even when empty.
		saveLRq("GET_TRANSACTION_STATUS TRANDID=" + transId + " UDID=" + udid);
		if(runMacq) {
			getTransactionStatusMacq(transId, udid, callback);
		}
		else {
			getTransactionStatusBank(transId, udid, callback);
		}
	}
	
	/**
	 * Unlike the detail request this sends no tokenL2 and no fixed udid. transactionID and udid
	 * are each added only when non-empty (TextUtils.isEmpty also covers null), so both, one or
	 * neither may be sent; for example transId "" with udid "abc" sends only udid.
	 */
	private void getTransactionStatusBank(String transId, String udid, final ItfHandlerActionTrans<TransItem> callback) {
		final String ssk = PrefLibTV.getSessionKey(context);
		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "GET_TRANSACTION_STATUS");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);

			if(!TextUtils.isEmpty(transId)) {
				data.put("transactionID", transId);
			}

			if(!TextUtils.isEmpty(udid)) {
				data.put("udid", udid);
			}

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		}
		catch (Exception e) {
			Utils.LOGE(TAG, "GET_TRANSACTION_STATUS: " + e.getMessage());
		}

		Utils.LOGD(TAG, "getSalesDetail: url=" + ConstantsPay.getUrlServer(context));
		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity,"application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						DataError dataError = null;
						try {
							String dataDecode = new String(responseBody);
							// Decode response
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(dataDecode, ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD(TAG, "Sales detail: " + json.toString());
							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("GET_TRANSACTION_STATUS error server:" + dataError.getErrorCode() + " " + dataError.getMsg());
							} else {
								// tokenL2 is neither read nor stored for this service, so a status
								// lookup does not rotate it.
								TransItem item = MyGson.parseJson(json.toString(), TransItem.class);
								saveLRs("GET_TRANSACTION_STATUS success");
								// Reported as TRANS_STATUS, so a caller sharing one callback can
								// tell it apart from TRANS_DETAIL, which carries the same
								// TransItem type.
								callback.onSuccessActionTrans(item, ActionTrans.TRANS_STATUS);
							}
						} catch (Exception e) {
							saveLRs("GET_TRANSACTION_STATUS exception(timeout)");
							Utils.LOGE(TAG, "Exception", e);
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.TRANS_STATUS);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("Sales detail error: ", error.getMessage());
						saveLRs("GET_TRANSACTION_STATUS onFailure" + (responseBody == null ? "" : new String(responseBody)));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.TRANS_STATUS);
					}
				});
	}
	/**
	 * Get list of transactions waiting for signature
	 * 
	 */
	public void getListTransactionWaitSignature(final ItfHandlerActionTrans<TransItem> callback) {
		// Recorded before dispatch for both paths.
		saveLRq("GET_LIST_PENDING_SIG");
		if(runMacq) {
			getListTransactionWaitSignatureMacq(callback);
		}
		else {
			getListTransactionWaitSignatureBank(callback);
		}
	}
	
	/**
	 * Sends no tokenL2 and no transaction id. The reply is parsed into a single TransItem whose
	 * getListPendingSig holds the pending entries.
	 */
	private void getListTransactionWaitSignatureBank(final ItfHandlerActionTrans<TransItem> callback) {
		final String ssk = PrefLibTV.getSessionKey(context);
		StringEntity entity = null;
		
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "GET_LIST_PENDING_SIG");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("udid", "0");
			data.put("sessionKey", ssk);

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		}
		catch (Exception e) {
			Utils.LOGE(TAG, "GET_LIST_PENDING_SIG: " + e.getMessage());
		}

		Utils.LOGD(TAG, "getListTransactionWaitSignature: url=" + ConstantsPay.getUrlServer(context));
		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
			new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					DataError dataError = null;
		
					try {
						String dataDecode = new String(responseBody);
						JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(dataDecode, ssk));
						PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
						Utils.LOGD(TAG, "getListTransactionWaitSignature: " + json.toString());
						if (json.has("error")) {
							dataError = buildDataError(json);
							saveLRs("GET_LIST_PENDING_SIG error server:" + dataError.getErrorCode() + " " + dataError.getMsg());
						} else {
							TransItem item = MyGson.parseJson(json.toString(), TransItem.class);
							saveLRs("GET_LIST_PENDING_SIG success");
							// These null checks only guard the log line; the item, even if null or
							// without a list, is still passed to the callback.
							if(item != null && item.getListPendingSig() != null) {
								Utils.LOGD(TAG, "onSuccess: number trans pending signature=" + item.getListPendingSig().size());
							}
							callback.onSuccessActionTrans(item, ActionTrans.LIST_TRANS_PENDING_SIG);
						}
					} catch (Exception e) {
						saveLRs("GET_LIST_PENDING_SIG exception(timeout)");
						Utils.LOGE(TAG, "Exception", e);
						dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
					}
		
					if (dataError != null) {
						processCallbackFail(callback, dataError, ActionTrans.LIST_TRANS_PENDING_SIG);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					Utils.LOGE("Sales detail error: ", error.getMessage());
					saveLRs("GET_LIST_PENDING_SIG onFailure" + (responseBody == null ? "" : new String(responseBody)));
					processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
							ActionTrans.LIST_TRANS_PENDING_SIG);
				}
			});
	}

	/**
	 * Method used to get receipt of transaction
	 * 
	 */
	public void getTransactionReceipt(String transId, String transRequestID, final ItfHandlerActionTrans<String> callback) {
		// The Macq path receives only transId; transRequestID is used by the bank path alone.
		if(runMacq) {
			getTransactionReceiptMacq(transId, callback);
		}
		else {
			getTransactionReceiptBank(transId, transRequestID, callback);
		}
	}
	
	private void getTransactionReceiptBank(String transId, String transRequestID, final ItfHandlerActionTrans<String> callback) {
		// Recorded inside the bank path, so a Macq receipt request is not recorded by this class.
		saveLRq("DOWNLOAD_RECEIPT_IMAGE tId=" + transId + " trId=" + transRequestID);
		final String ssk = PrefLibTV.getSessionKey(context);

		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "DOWNLOAD_RECEIPT_IMAGE");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			data.put("tokenL2", PrefLibTV.getTKL2(context));

			// transactionRequestID takes priority: transactionID is sent only when the request id
			// is empty. For transId "T1" and transRequestID "R9" only R9 is sent; with both empty,
			// neither key is sent.
			if(!TextUtils.isEmpty(transRequestID)) {
				data.put("transactionRequestID", transRequestID);
			}
			else if(!TextUtils.isEmpty(transId)) {
				data.put("transactionID", transId);
			}
			// Sent as the string "380", the same value the settlement receipt uses.
			data.put("receiptWidth", "380");


			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
			Utils.LOGD(TAG, "getTransactionReceipt: " + data.toString());

		} 
		catch (Exception e) {
			// Build errors are only printed here; the post still runs.
			e.printStackTrace();
		}

		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

						DataError dataError = null;
						try {
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD("Get receipt: ", json.toString());

							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("DOWNLOAD_RECEIPT_IMAGE error server: " + dataError.getErrorCode() + " " + dataError.getMsg());
							}
							else {
								saveLRs("DOWNLOAD_RECEIPT_IMAGE onsuccess");
								// The receipt value is passed to the callback as the string found
								// in the reply; a reply without it throws and ends in the -2
								// branch.
								String receipt = json.getString("receipt");
								callback.onSuccessActionTrans(receipt, ActionTrans.GET_RECEIPT);
							}
						}
						catch (Exception e) {
							saveLRs("DOWNLOAD_RECEIPT_IMAGE exception(timeout)");
							Utils.LOGE(TAG, "Exception", e);
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.GET_RECEIPT);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("Get receipt error: ", error.getMessage());
						saveLRs("DOWNLOAD_RECEIPT_IMAGE onFailure: " + (responseBody == null ? "" : new String(responseBody)));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.GET_RECEIPT);
					}
				});
	}

	/**
	 * Get settlement receipt
	 * 
	 */
	public void getSettlementReceipt(final ItfHandlerActionTrans<String> callback) {
		// There is no runMacq dispatch here, so this bank-style request is sent whichever path is
		// active.
		saveLRq("DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE");
		final String ssk = PrefLibTV.getSessionKey(context);

		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			// Sends neither tokenL2 nor any transaction id.
			data.put("receiptWidth", "380");


			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
			Utils.LOGD(TAG, "getTransactionReceipt: " + data.toString());

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

						DataError dataError = null;
						try {
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD("Get receipt: ", json.toString());

							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE error server: " + dataError.getErrorCode() + " " + dataError.getMsg());
							}
							else {
								saveLRs("DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE onsuccess");
								String receipt = json.getString("receipt");
								// Reported as GET_RECEIPT_SETTLE so it is distinct from a
								// transaction receipt's GET_RECEIPT.
								callback.onSuccessActionTrans(receipt, ActionTrans.GET_RECEIPT_SETTLE);
							}
						}
						catch (Exception e) {
							saveLRs("DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE exception(timeout)");
							Utils.LOGE(TAG, "Exception", e);
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.GET_RECEIPT_SETTLE);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("Get receipt error: ", error.getMessage());
						saveLRs("DOWNLOAD_RECEIPT_SETTLEMENT_IMAGE onFailure: " + (responseBody == null ? "" : new String(responseBody)));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.GET_RECEIPT_SETTLE);
					}
				});
	}
	/**
	 * Request voiding of a transaction
	 * 
	 */
	public void voidTransaction(final String transId, final ItfHandlerActionTrans<Boolean> callback) {
		// The void permission is checked only in the bank path; the Macq path is called without
		// reading it here.
		if(runMacq) {
			voidTransactionMacq(transId, callback);
		}
		else {
			voidTransactionBank(transId, callback);
		}
	}
	private void voidTransactionBank(final String transId, final ItfHandlerActionTrans<Boolean> callback) {
		saveLRq("CONFIRM_VOID transId=" + transId);
		// permitVoid is written from canVoid by the last SALES_HISTORY bank reply; before such a
		// reply it is whatever PrefLibTV returns. Denial fails with -4 and returns before any key
		// is read or request built.
		if(!PrefLibTV.getPermitVoid(context)) {
			saveLRq("CONFIRM_VOID permission denied");
			processCallbackFail(callback, new DataError(-4, getString(R.string.error_not_permission)), ActionTrans.VOID_TRANS);
			return;
		}
		
		final String ssk = PrefLibTV.getSessionKey(context);

		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "CONFIRM_VOID");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			// As with the detail request, a null transId drops the transactionID key.
			data.put("transactionID", transId);
			data.put("tokenL2", PrefLibTV.getTKL2(context));

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		} catch (Exception e) {
			Utils.LOGE(TAG, "voidPayment: " + e.getMessage());
		}
		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						DataError dataError = null;
						try {
							// Decode response
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD("Confirm void: ", json.toString());
							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("CONFIRM_VOID error server: " + dataError.getErrorCode() + " " + dataError.getMsg());
							}
							else {
								saveLRs("CONFIRM_VOID onsuccess");
								// Success carries only true; no field of the reply other than
								// sessionKey and error is read.
								callback.onSuccessActionTrans(true, ActionTrans.VOID_TRANS);
							}

						} catch (Exception e) {
							saveLRs("CONFIRM_VOID exception(timeout)");
							Utils.LOGE(TAG, "Exception", e);
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.VOID_TRANS);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("Confirm void error: ", error.getMessage());
						saveLRs("CONFIRM_VOID onFailure: " + (responseBody == null ? "" : new String(responseBody)));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.VOID_TRANS);
					}
				});
	}

	/**
	 * Settle all completed transactions; requires settlement permission.
	 * 
	 */
	public void settleAllTransaction_Complete(final ItfHandlerActionTrans<Boolean> callback) {
		// Recorded and permission-checked before dispatch, so unlike voiding, the settlement
		// permission gates both the Macq and bank paths.
		saveLRq("CREDIT_SETTLEMENT");
		// permitSettlement is written from canSettle by the last SALES_HISTORY bank reply; a
		// denial fails with -4 without sending anything.
		if(!PrefLibTV.getPermitSettlement(context)) {
			saveLRq("CREDIT_SETTLEMENT permission denied");
			processCallbackFail(callback, new DataError(-4, getString(R.string.error_not_permission)), ActionTrans.SETTLE);
			return;
		}
		if(runMacq) {
			settleAllTransactionMacq(callback);
		}
		else {
			settleAllTransactionBank(callback);
		}
	}

	/**
	 * Settles through a single CREDIT_SETTLEMENT request that carries tokenL2 and no transaction
	 * ids.
	 */
	private void settleAllTransactionBank(final ItfHandlerActionTrans<Boolean> callback) {
		final String ssk = PrefLibTV.getSessionKey(context);
		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "CREDIT_SETTLEMENT");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			data.put("tokenL2", PrefLibTV.getTKL2(context));

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		} catch (Exception e) {
			Utils.LOGE(TAG, "creditSetttlement: " + e.getMessage());
		}

		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						DataError dataError = null;
						try {
							// Decode response
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							
							Utils.LOGD("settlement: ", json.toString());
							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("CREDIT_SETTLEMENT error server: " + dataError.getErrorCode() + " " + dataError.getMsg());
							}
							else {
								saveLRs("CREDIT_SETTLEMENT success");
								// As with void, success is only true; the reply carries nothing
								// else that is read.
								callback.onSuccessActionTrans(true, ActionTrans.SETTLE);
							}
						} catch (Exception e) {
							saveLRs("CREDIT_SETTLEMENT exception(timeout)");
							Utils.LOGE("Exception", e.getMessage());
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.SETTLE);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Utils.LOGE("settlement Error: ", error.getMessage());
						saveLRs("CREDIT_SETTLEMENT onFailure");
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.SETTLE);
					}
				});
		
	}
	/**
	 * Send receipt by email
	 * 
	 */
	public void sendReceiptWithTransaction(String transId, String email, ItfHandlerActionTrans<Boolean> callback) {

		// Neither path is recorded before dispatch here; the bank path records the request itself.
		if(runMacq) {
			sendReceiptWithTransactionMacq(transId, email, callback);
		}
		else {
			sendReceiptWithTransactionBank(transId, email, callback);
		}
	}
	
	/**
	 * Sends transactionID and email, with no tokenL2.
	 */
	private void sendReceiptWithTransactionBank(String transId, String email, final ItfHandlerActionTrans<Boolean> callback) {
		saveLRq("SEND_RECEIPT");
		final String ssk = PrefLibTV.getSessionKey(context);

		StringEntity entity = null;
		try {
			JSONObject data = new JSONObject();
			data.put("serviceName", "SEND_RECEIPT");
			data.put("udid", "0");
			data.put("readerSerialNo", this.getCurrSerialNumber());
			data.put("versionNo", Build.VERSION.RELEASE);
			data.put("platform", "ANDROID");
			data.put("userID", this.getCurrUserId());
			data.put("sessionKey", ssk);
			data.put("transactionID", transId);
			// A null email removes the key, as JSONObject.put does with any null value.
			data.put("email", email);

			Utils.LOGD("Data: ", data.toString());
			String dataEncode = EncodeDecode.doAESEncrypt(data.toString(), ssk);

			entity = new StringEntity(dataEncode);
		} catch (Exception e) {
			Utils.LOGE(TAG, "sendEmailByType: ", e);
		}

		MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8",
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						DataError dataError = null;
						try {
							String dataDecode = new String(responseBody);
							JSONObject json = new JSONObject(EncodeDecode.doAESDecrypt(dataDecode, ssk));
							PrefLibTV.setSessionKey(context, json.getString("sessionKey"));
							Utils.LOGD("Send receipt: ", json.toString());
							if (json.has("error")) {
								dataError = buildDataError(json);
								saveLRs("SEND_RECEIPT error server: " + dataError.getErrorCode() + " " + dataError.getMsg());
							}
							else {
								saveLRs("SEND_RECEIPT success");
								callback.onSuccessActionTrans(true, ActionTrans.SEND_RECEIPT);
							}
						}
						catch (Exception e) {
							// A reply that fails to decrypt or parse is reported as -2 through
							// processCallbackFail.
							e.printStackTrace();
							dataError = new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
						}

						if (dataError != null) {
							processCallbackFail(callback, dataError, ActionTrans.SEND_RECEIPT);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						// Unlike the other failure handlers this one records nothing through
						// saveLRs and checks error for null before reading its message.
						Utils.LOGD(TAG, "onFailure: " + (error != null ? error.getMessage() : "no info"));
						processCallbackFail(callback, new DataError(-12, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)),
								ActionTrans.SEND_RECEIPT);
					}
				});
	}
	

	/**
	 * Reads error.code as an int; a missing code, or an error that is not an object, throws
	 * JSONException, which every caller's catch turns into -2. The message is the error string, a
	 * space, the code, ": " and LibError.getErrorMsg's text, looked up with contextRes when set
	 * and context otherwise; code 5 gives the error word, then " 5: " and LibError's text for 5.
	 */
	private DataError buildDataError(JSONObject jsonObject) throws JSONException {
		int code = jsonObject.getJSONObject("error").getInt("code");
		String msg = getString(R.string.error) + " " + code + ": " + LibError.getErrorMsg(code, contextRes == null ? context : contextRes);
		return new DataError(code, msg);
	}

}
