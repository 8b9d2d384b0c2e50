/*
 * Concrete signature dialog built on the base class. newInstance stores a required DataPay in the
 * arguments, and onCreateView reads the amount, PAN, label and holder name from it, then inflates
 * a lite or full layout depending on the "versionLite" preference. initView binds the views,
 * applies custom styles and shows the amount with a currency suffix. It wires the pad so a
 * touch-down marks it signed, Clear resets it, and Continue sends the signature through the base
 * class, ignoring clicks within a second of the last accepted one.
 */
package com.galvevik.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.MyOnClickListenerView;
import com.galvevik.sdk.util.Utils;

public class DialogNewSignature extends DialogBaseSignature {
	String 						tag					= "DialogNewSignature";
	private TextView tvCurrency;
	private View view1, view2;
	private long lastClickSignature = 0;
	private boolean versionLite = false;

	public static DialogNewSignature newInstance(DataPay dataPay) throws NullPointerException {
		// Fails at creation on null, so the dialog never opens without payment data.
		if (dataPay == null) throw new NullPointerException("DataPay must not null");

		Utils.LOGD("DialogSignature", "newInstance: amount=" + dataPay.getAmount());
		Bundle b = new Bundle();
		b.putSerializable("mp.it.DATA_PAY_MP", dataPay);
		DialogNewSignature f = new DialogNewSignature();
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
		setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = super.onCreateDialog(savedInstanceState);
		// Removes the title and makes the window fill the screen. The dialog is stored in the base
		// field so initViewCustomStyle can color its status bar.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
		// Read before inflating because it selects the layout and later decides which guide views
		// exist and how the card texts are formatted.
		versionLite = PrefLibTV.getInstance(context).get("versionLite", Boolean.class, false);
		View v = inflater.inflate(versionLite ? R.layout.view_signature_lite : R.layout.view_new_signature, container);

		Bundle bar = getArguments();
		// initView runs only when arguments exist, and newInstance always sets them.
		if (bar != null) {
			dataPay = (DataPay) bar.getSerializable("mp.it.DATA_PAY_MP");
			if (dataPay != null) {
				applicationLabel = dataPay.getLabel();
				amountPay = dataPay.getAmount();
				pan = dataPay.getPan();
				// A null or empty holder name becomes "", and any other name is trimmed.
				holderName = TextUtils.isEmpty(dataPay.getName()) ? "" : dataPay.getName().trim();
			}
			Utils.LOGD(tag, "onCreateView: amount=" + amountPay);
			initView(v);
		}

		return v;
	}

	void initView(View v) {
		signature = (SignatureView) v.findViewById(R.id.signatureView1);
		if (versionLite) {
			// The guide views are looked up only in lite mode, and showHideViewGuideSign is called
			// only when versionLite is true, so they are set whenever they are used.
			view1 = v.findViewById(R.id.tv_sign_here);
			view2 = v.findViewById(R.id.tv_desc_sign);
		}
		vInfo = v.findViewById(R.id.v_info);
		vRoot = v.findViewById(R.id.v_root);
		initViewCustomStyle();

		tvAmount = ((TextView) v.findViewById(R.id.amount));
		tvCurrency = (TextView) v.findViewById(R.id.tv_currency);
		tvHolderName = ((TextView) v.findViewById(R.id.tv_holder_name));
		tvAppLabelPan = ((TextView) v.findViewById(R.id.tv_applicationlabel_pan));
		// Default currency suffix, replaced by sdkCustom's value when that value is non-empty.
		String currencyShow = " VND";
		if (sdkCustom != null && !TextUtils.isEmpty(sdkCustom.getCurrencyShow())) currencyShow = sdkCustom.getCurrencyShow();
		tvCurrency.setText(currencyShow);

		tvAmount.setText(Utils.zenMoney(amountPay));
		Utils.LOGD(tag, "initView: -->" + tvAmount.getText().toString());
		if (versionLite) {
			tvHolderName.setText(holderName);
			tvAppLabelPan.setText(pan);
		} else {
			// The full layout formats label strings around the holder name and PAN, while the lite
			// layout shows the raw values.
			tvHolderName.setText(getString(R.string.CARD_HOLDER_NAME, holderName));
			tvAppLabelPan.setText(getString(R.string.CARD_NUMBER, pan));
		}

		signature.setOnTouchListener((v1, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				isSigned = true;
				if (versionLite) showHideViewGuideSign(false);
			}
			// Returning false leaves the touch to the SignatureView itself so the stroke still
			// gets drawn.
			return false;
		});

		v.findViewById(R.id.clear).setOnClickListener(v12 -> {
			signature.clearSig();
			isSigned = false;
			if (versionLite) showHideViewGuideSign(true);
		});
		if (DevicesUtil.isP20L()) {
			// On that device type the pad uses RGB_565, the same config processImageSign uses for
			// its capture bitmap.
			signature.setConfig(Bitmap.Config.RGB_565);
		}

		v.findViewById(R.id.v_continue).setOnClickListener(new MyOnClickListenerView(view -> {
			Utils.LOGD(tag, "_--------->>>> click--------");
			// ignore repeated clicks within one second
			if (System.currentTimeMillis() - lastClickSignature > 1000L) {
				// The timestamp is updated only for accepted clicks. With an accepted click at t,
				// a click at t+1000 ms is ignored and one at t+1001 ms is sent.
				lastClickSignature = System.currentTimeMillis();
				attemptSendSignature();
			}
		}));
	}

	private void showHideViewGuideSign(boolean isShow) {
		view1.setVisibility(isShow ? View.VISIBLE : View.GONE);
		view2.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

}
