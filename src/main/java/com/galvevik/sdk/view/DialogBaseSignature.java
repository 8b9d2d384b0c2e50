/*
 * Base dialog that captures a cardholder signature and hands it to a callback as a Base64-encoded
 * PNG. Subclasses look up the views, call initViewCustomStyle, and call attemptSendSignature when
 * the user confirms. The setters store optional color resource ids and a signature size, and they
 * are meant to be called before the views are styled. If the pad has been touched,
 * processImageSign draws it into a bitmap, scales, compresses and encodes it, then calls
 * sendSignature; otherwise a toast asks the user to sign.
 */
package com.galvevik.sdk.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.control.MposIntegrationHelper;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;

import java.io.ByteArrayOutputStream;

public class DialogBaseSignature extends DialogFragment {

	String					tag				= "DialogBaseSignature";

	/**
	 * Host-side receiver: sendSignature gets the encoded image, which is empty if encoding failed,
	 * plus an action code; appendLog gets progress and error messages.
	 */
	public interface ItfHandlerActionSignature {
		void sendSignature(String signature, int dps3action);
		void appendLog(String msg);
	}

	protected SignatureView		signature;
	protected TextView			tvTitle, tvAmount, tvAppLabelPan, tvHolderName;
	protected Button			btnClear;
	protected View				vRoot, vInfo;
	/**
	 * Set by the subclass's touch handling; attemptSendSignature sends nothing until it is true.
	 */
	public boolean						isSigned;


	Context						context;
	String						amountPay, pan, holderName, applicationLabel, moreInfo;
	ItfHandlerActionSignature	callback;
	Dialog						dialog;

	DataPay				dataPay;

	/**
	 * Resource ids where 0 means not set, in which case initViewCustomStyle keeps the layout's
	 * default look.
	 */
	private int TITLE_BG_COLOR = 0;
	private int TITLE_TEXT_COLOR = 0;
	private int CLEAR_TEXT_COLOR = 0;
	private int INFO_BG_COLOR = 0;
	private int INFO_TEXT_COLOR = 0;
	private int CONTINUE_BG_ICON = 0;
	/**
	 * Requested output size of the signature image on the device type checked by
	 * DevicesUtil.isP20L; a value outside 140 to 400 falls back to 140.
	 */
	private int SIGNATURE_WIDTH = 0;
	private int SIGNATURE_HEIGHT = 0;
	protected MposCustom sdkCustom;

	public void setCallback(ItfHandlerActionSignature callback) {
		this.callback = callback;
	}

	public void setTITLE_BG_COLOR(int TITLE_BG_COLOR) {
		this.TITLE_BG_COLOR = TITLE_BG_COLOR;
	}

	public void setTITLE_TEXT_COLOR(int TITLE_TEXT_COLOR) {
		this.TITLE_TEXT_COLOR = TITLE_TEXT_COLOR;
	}

	public void setCLEAR_TEXT_COLOR(int CLEAR_TEXT_COLOR) {
		this.CLEAR_TEXT_COLOR = CLEAR_TEXT_COLOR;
	}

	public void setINFO_BG_COLOR(int INFO_BG_COLOR) {
		this.INFO_BG_COLOR = INFO_BG_COLOR;
	}

	public void setINFO_TEXT_COLOR(int INFO_TEXT_COLOR) {
		this.INFO_TEXT_COLOR = INFO_TEXT_COLOR;
	}

	public void setCONTINUE_BG_ICON(int CONTINUE_BG_ICON) {
		this.CONTINUE_BG_ICON = CONTINUE_BG_ICON;
	}

	public void setSdkCustom(MposCustom sdkCustom) {
		this.sdkCustom = sdkCustom;
	}

	public void setSIGNATURE_WIDTH(int SIGNATURE_WIDTH) {
		this.SIGNATURE_WIDTH = SIGNATURE_WIDTH;
	}

	public void setSIGNATURE_HEIGHT(int SIGNATURE_HEIGHT) {
		this.SIGNATURE_HEIGHT = SIGNATURE_HEIGHT;
	}

	/**
	 * Applies only the ids that are above 0, each resolved through getResources as a color. The
	 * sdkCustom branch recolors the root view and, through the helper, the stored dialog's status
	 * bar.
	 */
	public void initViewCustomStyle() {
		if (INFO_BG_COLOR > 0) vInfo.setBackgroundColor(getResources().getColor(INFO_BG_COLOR));

		if (TITLE_BG_COLOR > 0) {
			if (tvTitle != null) {
				tvTitle.setBackgroundColor(getResources().getColor(TITLE_BG_COLOR));
			}
		}
		if (CLEAR_TEXT_COLOR > 0) {
			if (btnClear != null) {
				btnClear.setTextColor(getResources().getColor(CLEAR_TEXT_COLOR));
			}
		}
		if (INFO_TEXT_COLOR > 0) {
			tvAmount.setTextColor(getResources().getColor(INFO_TEXT_COLOR));
			tvAppLabelPan.setTextColor(getResources().getColor(INFO_TEXT_COLOR));
			tvHolderName.setTextColor(getResources().getColor(INFO_TEXT_COLOR));
		}

		if (sdkCustom != null) {
			MposIntegrationHelper helper = new MposIntegrationHelper();
			helper.changeBackgroundColor(vRoot, sdkCustom);
			helper.setStatusBarColorIfPossible(dialog, sdkCustom);
		}
	}

	public void setMoreInfo(String moreInfo) {
		this.moreInfo = moreInfo;
	}

	void attemptSendSignature() {
		// The action code passed on to sendSignature is fixed at 1 here.
		if (isSigned) processImageSign(1);
		else Toast.makeText(context, getString(R.string.PAYMENT_SIGN_INSTRUCTION_2), Toast.LENGTH_SHORT).show();
	}

	private void processImageSign(int dps3Action) {
		String encodedImage = "";
		appendLog("- Process Image signature");
		try {
			Utils.LOGI(tag, "size img:w=" + signature.getWidth() + " h=" + signature.getHeight());
			// The bitmap matches the pad's current size, so the pad must already be laid out; a
			// zero width or height makes createBitmap throw, which the catch turns into a logged
			// error and an empty result.
			Bitmap bt = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.RGB_565);
			signature.draw(new Canvas(bt));

			ByteArrayOutputStream bs = new ByteArrayOutputStream();

			// configured size is used only when within [140, 400]
			int swRate=140;
			int shRate=140;
			// For example, SIGNATURE_WIDTH 300 gives 300, while 0 or 500 gives 140; the height
			// follows the same rule.
			swRate=(swRate<=SIGNATURE_WIDTH&&SIGNATURE_WIDTH<=400)? SIGNATURE_WIDTH : swRate;
			shRate=(shRate<=SIGNATURE_HEIGHT&&SIGNATURE_HEIGHT<=400)? SIGNATURE_HEIGHT : shRate;

			Utils.LOGI(tag, "before resize:w=" + bt.getWidth() + " h=" + bt.getHeight());

			Bitmap btResize = null;
			// On that device type the image is scaled to the configured size with quality 70;
			// elsewhere it is scaled to a fixed 220 by 220 with quality 100. PNG is lossless, so
			// Android's encoder ignores the quality argument.
			if (DevicesUtil.isP20L()) {
				btResize = Bitmap.createScaledBitmap(bt, swRate, shRate, true);
				btResize.compress(Bitmap.CompressFormat.PNG, 70, bs);

			} else {
				btResize = Bitmap.createScaledBitmap(bt, 220, 220, true);
				btResize.compress(Bitmap.CompressFormat.PNG, 100, bs);
			}

			Utils.LOGI(tag, "after resize:w=" + btResize.getWidth() + " h=" + btResize.getHeight());

			byte[] bitmapdata = bs.toByteArray();

			Utils.LOGI(tag, "size byte image:" + bitmapdata.length);
			// NO_WRAP keeps the Base64 text on a single line with no line breaks.
			encodedImage = Base64.encodeToString(bitmapdata, Base64.NO_WRAP);
			Utils.LOGI(tag, "size encodedImage:" + encodedImage.length());

		} catch (Exception e) {
			appendLog(" **error signature:" + e.getMessage());
			e.printStackTrace();
		}

		// This runs after a failure too, with the empty string, so the host gets a reply for every
		// attempt as long as a callback is set.
		if (callback != null) callback.sendSignature(encodedImage, dps3Action);
	}

	void appendLog(String msg) {
		if (callback != null) callback.appendLog(msg);
	}

}
