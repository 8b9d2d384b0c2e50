/*
 * Full-screen signature dialog for one card payment. newInstance stores the DataPay in the
 * arguments, and onCreateView reads it back into the base class's fields and binds the layout.
 * initView shows the amount, holder and card number, and tracks through isSigned whether the pad
 * has been touched since the last clear. Continue hands over to the base class's
 * attemptSendSignature.
 */
package com.galvevik.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.databinding.ViewSignatureBinding;
import com.galvevik.sdk.util.MyOnClickListenerView;
import com.galvevik.sdk.util.Utils;

/**
 * The classic signature screen (layout view_signature): amount, card, holder, the transaction's
 * extra info and the pad.
 */
public class DialogSignature extends DialogBaseSignature {
	String tag = "DialogSignature";

	/**
	 * The payment goes into the arguments Bundle so it is still there when the fragment is
	 * recreated, and a null payment is rejected before anything is shown.
	 */
	public static DialogSignature newInstance(DataPay dataPay) throws NullPointerException {
		if (dataPay == null) throw new NullPointerException("DataPay must not null");
		Bundle b = new Bundle();
		b.putSerializable("mp.it.DATA_PAY_MP", dataPay);
		DialogSignature f = new DialogSignature();
		f.setArguments(b);
		return f;
	}

	@Override
	public void onAttach(Activity a) {
		super.onAttach(a);
		this.context = a;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// DialogFragment reads the style when it builds the dialog, which happens after onCreate,
		// so it has to be set here.
		setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = super.onCreateDialog(savedInstanceState);
		// The title feature has to be requested before the dialog's content is set, which
		// DialogFragment does later.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
		ViewSignatureBinding binding = ViewSignatureBinding.inflate(inflater, container, false);
		Bundle bar = getArguments();
		// Without arguments initView never runs, so the bare layout is returned with no data or
		// listeners.
		if (bar != null) {
			dataPay = (DataPay) bar.getSerializable("mp.it.DATA_PAY_MP");
			if (dataPay != null) {
				applicationLabel = dataPay.getLabel();
				amountPay = dataPay.getAmount();
				pan = dataPay.getPan();
				// A missing holder name becomes an empty string so the formatted line never shows
				// "null".
				holderName = TextUtils.isEmpty(dataPay.getName()) ? "" : dataPay.getName().trim();
			}
			initView(binding);
		}
		return binding.getRoot();
	}

	void initView(ViewSignatureBinding binding) {
		signature = binding.signatureView1;
		tvTitle = binding.tvTitle;
		btnClear = binding.clear;
		vInfo = binding.vInfo;
		vRoot = binding.getRoot();
		tvAmount = binding.amount;
		tvHolderName = binding.tvHolderName;
		tvAppLabelPan = binding.tvApplicationlabelPan;
		initViewCustomStyle();

		// The default carries its own leading space; a custom currency replaces it as a whole, so
		// it must include any spacing it needs.
		String currencyShow = " VND";
		if (sdkCustom != null && !TextUtils.isEmpty(sdkCustom.getCurrencyShow())) currencyShow = sdkCustom.getCurrencyShow();
		tvAmount.setText(Utils.zenMoney(amountPay) + currencyShow);
		tvHolderName.setText(getString(R.string.CARD_HOLDER_NAME, holderName));
		tvAppLabelPan.setText(getString(R.string.CARD_NUMBER, pan));
		binding.tvMoreInfo.setText(TextUtils.isEmpty(moreInfo) ? "" : moreInfo);

		// Returning false leaves the touch unconsumed, so the signature view still handles it and
		// draws. isSigned turns true on the first finger down and stays true until Clear is
		// pressed.
		signature.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) isSigned = true;
			return false;
		});
		btnClear.setOnClickListener(v -> {
			// Clearing the pad also resets isSigned, so an emptied pad is no longer counted as
			// signed.
			signature.clearSig();
			isSigned = false;
		});
		binding.vContinue.setOnClickListener(new MyOnClickListenerView(v -> attemptSendSignature()));
	}
}
