/*
 * Launches the SDK's payment screen, MposPaymentActivity, for card operations: charge, void,
 * status lookup, continuing an unsigned transaction, listing transactions awaiting signature, and
 * POS config update. Credentials, reader type, Bluetooth pairing and UI customization are set once
 * through the constructors and setters, then copied into a fresh DataPrePay on each call. The
 * DataPrePay is put into an Intent, and the result comes back to the caller's Activity under the
 * given requestCode. Several setters and extras only take effect when
 * Constants.isTypeIntegrationMpos() is true. genPaymentIdentifier must run before
 * chargeAmountWithGeneratedPI, which reuses the DataPrePay that genPaymentIdentifier cached.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.screen.MposPaymentActivity;
import com.galvevik.sdk.util.Constants;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;

public class MposSdk {

	private String mobileUser, mobilePass;
	private ConstantsPay.ReaderType readerType;
	private MposCustom mposCustom;

	public MposSdk(String mobileUser) {
		// Passes a null password, so the two-argument constructor also picks the reader type from
		// the device.
		this(mobileUser, null);
	}

	public MposSdk(String mobileUser, String mobilePass) {
		// Reader type follows the device: a P20L gets SP01, an SP02 device gets SP02, and any
		// other device gets PR02.
		this(mobileUser, mobilePass,
				DevicesUtil.isP20L() ? ConstantsPay.ReaderType.SP01
						: (DevicesUtil.isSP02() ? ConstantsPay.ReaderType.SP02 : ConstantsPay.ReaderType.PR02));
	}

	public MposSdk(String mobileUser, String mobilePass, ConstantsPay.ReaderType readerType) {
		this.mobileUser = mobileUser;
		this.mobilePass = mobilePass;
		this.readerType = readerType;
	}

	public void setMposCustom(MposCustom mposCustom) {
		this.mposCustom = mposCustom;
	}

	private BluetoothReaderPair bluetoothReaderPair;

	public void setBluetoothReaderPair(BluetoothReaderPair bluetoothReaderPair) {
		this.bluetoothReaderPair = bluetoothReaderPair;
	}

	private String handleState;

	public void setHandleState(String handleState) {
		this.handleState = handleState;
	}

	private String appType;

	public void setAppType(String appType) {
		// Outside integration mode the value is dropped and appType keeps its previous value;
		// startActivityForResult only sends it in integration mode anyway.
		if (Constants.isTypeIntegrationMpos())
			this.appType = appType;
	}

	private String bName;

	public void setbName(String bName) {
		if (Constants.isTypeIntegrationMpos())
			this.bName = bName;
	}

	/**
	 * Does nothing unless the device is a P20L and the list has at least one entry; on a P20L a
	 * null array throws NullPointerException at the length check.
	 */
	public void setDisableExpandSP01(Context mContext, int[] lstSetting) {
		if (DevicesUtil.isP20L()) {
			if (lstSetting.length > 0)
				new LibP20L(mContext).getSmartPosApi().disableExpand(lstSetting);
		}
	}

	/**
	 * Writes the custom language to preferences only when mposCustom is set and its language is
	 * non-empty, so an earlier saved language stays in place otherwise; every launching method
	 * calls this first.
	 */
	private void checkHaveCustomLanguage(Context context) {
		if (mposCustom != null
				&& !TextUtils.isEmpty(mposCustom.getLanguage()))
			PrefLibTV.getInstance(context)
					.saveCustomLanguage(mposCustom.getLanguage());
	}

	public String chargeAmount(Context context, String uidOrderId,
			long amount, long amountDomestic, long amountInternational, String description, String reference, String zenUdid, Bundle bundFeatureTV, int requestCode) throws Exception {
		return chargeAmount(context, uidOrderId, amount, amountDomestic, amountInternational, description, reference, zenUdid, bundFeatureTV, requestCode, false);
	}
	/**
	 * Checks run in order: integration mode, then a positive amount, then a non-empty mobileUser;
	 * any failure throws with a localized message before an Intent is built. The returned udid
	 * identifies this payment for later getStatus or voidTransaction calls.
	 */
	public String chargeAmount(Context context, String uidOrderId,
			long amount, long amountDomestic, long amountInternational, String description, String reference, String zenUdid, Bundle bundFeatureTV, int requestCode, boolean skipSignature) throws Exception {

		if (!Constants.isTypeIntegrationMpos())
			throw new Exception(context.getString(R.string.error_not_permission));

		if (amount <= 0)
			throw new Exception(context.getString(R.string.error_wrong_amount));

		if (TextUtils.isEmpty(this.mobileUser))
			throw new Exception(
					context.getString(R.string.mp_error_not_found_user_pay));

		checkHaveCustomLanguage(context);

		DataPrePay dataPrePay = createDataPrePay(uidOrderId, amount, amountDomestic, amountInternational, description, reference, zenUdid);

		Intent it = getIntentChargeAmount(context, dataPrePay);
		// The feature bundle is optional; with null, no params extra is added at all.
		if (bundFeatureTV != null)
			it.putExtra("mp.it.EXTRA_PARAMS", bundFeatureTV);

		it.putExtra("mp.it.SKIP_SIGNATURE", skipSignature);

		startActivityForResult(context, it, requestCode);

		return dataPrePay.getUdid();
	}

	public String chargeAmount(Context context, String uidOrderId,
							   long amount, String description, String reference, String zenUdid, int requestCode) throws Exception {
		// Passes zero for both split amounts, so no split is recorded, plus a null bundle and
		// skipSignature false.
		return this.chargeAmount(context, uidOrderId, amount, 0, 0, description, reference, zenUdid, null, requestCode);
	}

	private boolean versionLite;

	public void setVersionLite(boolean versionLite) {
		if (Constants.isTypeIntegrationMpos())
			this.versionLite = versionLite;
	}

	/**
	 * Unlike the overload above, this one skips the integration-mode check and never takes a
	 * caller udid, so the udid is always generated from the order id.
	 */
	public String chargeAmount(Context context, String uidOrderId,
							   long amount, String description, String reference, int requestCode) throws Exception {

		if (amount <= 0)
			throw new Exception(context.getString(R.string.error_wrong_amount));

		if (TextUtils.isEmpty(this.mobileUser))
			throw new Exception(
					context.getString(R.string.mp_error_not_found_user_pay));

		checkHaveCustomLanguage(context);

		//Create dataPrePay
		DataPrePay dataPrePay = createDataPrePay(uidOrderId, amount, description, reference);

		Intent it = getIntentChargeAmount(context, dataPrePay);
		startActivityForResult(context, it, requestCode);

		return dataPrePay.getUdid();
	}

	private DataPrePay createDataPrePay(String uidOrderId, long amount, String description, String reference) {
		return createDataPrePay(uidOrderId, amount, 0, 0, description, reference, null);
	}

	/**
	 * Uses the caller's zenUdid when non-empty, otherwise builds one from the order id.
	 */
	private DataPrePay createDataPrePay(String uidOrderId, long amount,
										long amountDomestic, long amountInternational,
										String description, String reference, String zenUdid) {

		DataPrePay dataPrePay = new DataPrePay(amount, description, reference,
				this.mobileUser);
		dataPrePay.setMobilePass(this.mobilePass);
		dataPrePay.setReaderType(this.readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		if (TextUtils.isEmpty(zenUdid))
			dataPrePay.setUdid(this.createUdidByOrderId(uidOrderId));
		else
			dataPrePay.setUdid(zenUdid);

		dataPrePay.setOrderId(uidOrderId);

		// Both amounts must be positive to record a split: domestic 60000 with international 40000
		// sets both plus trx type "2", while 100000 with 0 leaves the DataPrePay defaults.
		if (amountDomestic > 0 && amountInternational > 0) {
			dataPrePay.setAmountDomestic(amountDomestic);
			dataPrePay.setAmountInternational(amountInternational);
			dataPrePay.setTrxType("2");
		}

		// handleState is only passed along in integration mode.
		if (Constants.isTypeIntegrationMpos())
			dataPrePay.setHandlerState(this.handleState);

		return dataPrePay;
	}

	/**
	 * Holds the DataPrePay from the latest genPaymentIdentifier call; each new call replaces it.
	 */
	private DataPrePay dataPrePayCache;

	/**
	 * Without a Context, errors use fixed English messages instead of string resources.
	 */
	public String genPaymentIdentifier(String uidOrderId, long amount, String description, String reference) throws Exception {
		if (amount <= 0)
			throw new Exception("Invalid amount");

		if (TextUtils.isEmpty(this.mobileUser))
			throw new Exception("Not found MobileUser");

		//create dataPrePay
		DataPrePay dataPrePay = createDataPrePay(uidOrderId, amount, description, reference);
		dataPrePayCache = dataPrePay;
		return dataPrePay.getUdid();
	}

	/**
	 * Fails unless genPaymentIdentifier has produced a cached DataPrePay with a non-empty udid.
	 */
	public void chargeAmountWithGeneratedPI(Context context, int requestCode) throws Exception {
		if (dataPrePayCache == null
				|| TextUtils.isEmpty(dataPrePayCache.getUdid()))
			throw new Exception(
					context.getString(R.string.mp_error_not_found_dataPrePay_cache));

		checkHaveCustomLanguage(context);

		Intent it = getIntentChargeAmount(context, dataPrePayCache);

		startActivityForResult(context, it, requestCode);

		// The reset comes only after the Intent holding the cached object has been handed to the
		// Activity.
		dataPrePayCache.resetUdid();
	}

	private Intent getIntentChargeAmount(Context context, DataPrePay dataPrePay) {
		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);
		return it;
	}

	/**
	 * Result is "mobileUser-orderId-suffix": with user "m1" and a null or empty order id it
	 * becomes "m1--" followed by Utils.zenUdid().
	 */
	private String createUdidByOrderId(String uidOrderId) {

		// a null uidOrderId becomes an empty part
		if (TextUtils.isEmpty(uidOrderId))
			uidOrderId = "";

		return String.format("%s-%s-%s", this.mobileUser, uidOrderId, Utils.zenUdid());
	}

	/**
	 * Every launch path ends here. The context must be an Activity, or the cast throws
	 * ClassCastException.
	 */
	private void startActivityForResult(Context context, Intent it,
			int requestCode) {
		// versionLite and appType are always sent in integration mode, even at their defaults of
		// false and null; bName is sent only when non-empty.
		if (Constants.isTypeIntegrationMpos())
		{
			//+ Send versionLite
			it.putExtra("mp.it.DATA_VERSION_LITE", versionLite);
			//+ Send appType
			it.putExtra("mp.it.DATA_APP_TYPE", appType);
			//+ Send bName
			if (!TextUtils.isEmpty(bName))
				it.putExtra("mp.it.bname", bName);
		}

		((Activity) context).startActivityForResult(it, requestCode);
	}

	/**
	 * Re-opens the payment screen on an existing unsigned transaction; its id goes in as the udid.
	 */
	public void processUnsignedTransaction(Context context, String unSignTransId, int requestCode) throws Exception {
		if (TextUtils.isEmpty(unSignTransId))
			throw new Exception(context.getString(R.string.error_udid_empty));

		checkHaveCustomLanguage(context);

		Intent it = getIntentContinueTransaction(context, unSignTransId);
		startActivityForResult(context, it, requestCode);
	}

	private Intent getIntentContinueTransaction(Context context, String unSignTransId) {
		// Amount is zero because this action only continues an existing transaction.
		DataPrePay dataPrePay = new DataPrePay(0, mobileUser);
		dataPrePay.setMobilePass(mobilePass);
		dataPrePay.setReaderType(readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		dataPrePay.setActionType("CONTINUE_TRANS");
		dataPrePay.setUdid(unSignTransId);
		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);
		return it;
	}

	private Intent buildIntentToMposPayment(Context context) {
		// mposCustom is attached even when null, so each launch carries the current customization
		// or none.
		Intent it = new Intent(context, MposPaymentActivity.class);
		it.putExtra("mp.it.DATA_SDK_CUSTOM", mposCustom);
		return it;
	}

	private void checkUnSignTransaction(Context context, int requestCode) throws Exception {
		checkHaveCustomLanguage(context);
		DataPrePay dataPrePay = new DataPrePay(0, mobileUser);
		dataPrePay.setActionType("UNSIGNATURE_TRANS");
		Intent it = buildIntentToMposPayment(context);
		startActivityForResult(context, it, requestCode);
	}

	/**
	 * Voiding needs both the payment udid and the transaction id; an empty value in either throws
	 * before launch.
	 */
	public void voidTransaction(Context context, String zenUdid, String txId, int requestCode) throws Exception {
		if (TextUtils.isEmpty(zenUdid))
			throw new Exception(context.getString(R.string.error_udid_empty));

		if (TextUtils.isEmpty(txId))
			throw new Exception(context.getString(R.string.error_txid_empty));

		checkHaveCustomLanguage(context);

		DataPrePay dataPrePay = new DataPrePay(0, this.mobileUser);
		dataPrePay.setMobilePass(this.mobilePass);
		dataPrePay.setReaderType(this.readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		dataPrePay.setActionType("VOID_TRANS");
		dataPrePay.setUdid(zenUdid);
		dataPrePay.setTxId(txId);

		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);
		startActivityForResult(context, it, requestCode);
	}

	public void getStatus(Context context, String zenUdid, String txId, int requestCode) throws Exception {

		// Only one of the two identifiers is required; the other may be empty and is passed
		// through as given.
		if (TextUtils.isEmpty(zenUdid) && TextUtils.isEmpty(txId))
			throw new Exception(context.getString(R.string.error_udid_txid_empty));

		checkHaveCustomLanguage(context);

		DataPrePay dataPrePay = new DataPrePay(0, this.mobileUser);
		dataPrePay.setMobilePass(this.mobilePass);
		dataPrePay.setReaderType(this.readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		dataPrePay.setActionType("GET_STATUS");
		dataPrePay.setUdid(zenUdid);
		dataPrePay.setTxId(txId);

		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);

		startActivityForResult(context, it, requestCode);
	}

	/**
	 * No validation and no checked exception here; an empty mobileUser still reaches the payment
	 * screen.
	 */
	public void getListPendingSignature(Context context, int requestCode) {
		checkHaveCustomLanguage(context);

		DataPrePay dataPrePay = new DataPrePay(0, this.mobileUser);
		dataPrePay.setMobilePass(this.mobilePass);
		dataPrePay.setReaderType(this.readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		dataPrePay.setActionType("GET_LIST_WAIT_SIGN");

		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);

		startActivityForResult(context, it, requestCode);
	}

	public void updatePOSConfig(Context context, int requestCode) {
		// Defaults to showing the confirmation dialog.
		updatePOSConfig(context, requestCode, true);
	}

	public void updatePOSConfig(Context context, int requestCode, boolean showDialogConfirmation) {
		checkHaveCustomLanguage(context);

		DataPrePay dataPrePay = new DataPrePay(0, this.mobileUser);
		dataPrePay.setMobilePass(this.mobilePass);
		dataPrePay.setReaderType(this.readerType);
		dataPrePay.setBluetoothReaderPair(this.bluetoothReaderPair);
		dataPrePay.setActionType("UPDATE_POS_CONFIG");

		// update POS: hiển thị dialog, or not
		if (Constants.isTypeIntegrationMpos())
			dataPrePay.setShowDialogConfirm(showDialogConfirmation);

		Intent it = buildIntentToMposPayment(context);
		it.putExtra("mp.it.DATA_PRE_PAY", dataPrePay);

		startActivityForResult(context, it, requestCode);
	}
}
