/*
 * Full-screen translucent dialog that loads a PIN-entry page in a WebView and reports the outcome
 * to a callback. The page signals completion by calling Done on the JavaScript object registered
 * as "Android", which posts onSuccess to the main thread. Pressing back asks for confirmation, and
 * if the user agrees, onFailure runs. Both outcomes notify the callback, if one is set, and
 * dismiss the dialog.
 */
package com.galvevik.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvevik.sdk.R;

public class DialogEnterPin extends DialogFragment {

	public interface ItfResultInputPin {

		void onSuccessInputPin();

		void onFailureInputPin();

	}

	Context				context;
	ItfResultInputPin	callback;
	public WebView		wv;

	/**
	 * The URL travels in the fragment arguments, which the system keeps when it recreates the
	 * fragment.
	 */
	public static DialogEnterPin newInstance(String url) {
		Bundle b = new Bundle();
		b.putString("url", url);
		DialogEnterPin f = new DialogEnterPin();
		f.setArguments(b);
		return f;
	}

	public void setCallback(ItfResultInputPin callback) {
		this.callback = callback;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the JavaScript interface and for building the cancel-confirmation AlertDialog.
		this.context = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Back on the dialog window does not close it directly but goes through the confirmation
		// prompt.
		return new Dialog(getActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				showDialogConfirmCancel();
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle b = getArguments();
		String url = "";
		if (b != null) url = b.getString("url");
		final View v = inflater.inflate(R.layout.view_enter_pin, container);
		wv = (WebView) v.findViewById(R.id.webView1);
		// JavaScript has to be on, or the page cannot call the injected object. The interface is
		// registered before loadUrl so page scripts can reach it under the name "Android".
		wv.getSettings().setJavaScriptEnabled(true);
		wv.addJavascriptInterface(new WebAppInterface(context), "Android");

		wv.loadUrl(url);
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				try {
					// Hides the loading spinner once the page has finished loading.
					v.findViewById(R.id.progressBar1).setVisibility(View.GONE);
				} catch (Exception e) {

				}
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});

		return v;
	}

	public class WebAppInterface {
		Context	mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		/** Called from the web page when PIN entry is done */
		@JavascriptInterface
		public void Done() {
			// Runs on the WebView's JavaScript thread, so the callback and the dismiss are posted
			// to the main thread.
			new Handler(Looper.getMainLooper()).post(() -> onSuccess());
		}
	}

	/**
	 * Reached from the page's Done call through the main-thread post.
	 */
	void onSuccess() {
		if (callback != null) callback.onSuccessInputPin();
		dismiss();
	}

	/**
	 * Reached only through the positive button of the cancel prompt.
	 */
	void onFailure() {
		if (callback != null) callback.onFailureInputPin();
		dismiss();
	}

	void showDialogConfirmCancel() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Because the prompt is not cancelable, it closes only through its buttons; "No" just
		// closes it and the PIN page stays open.
		builder.setMessage(getString(R.string.ALERT_PAYMENT_CANCEL_TRANSACTION_MSG)).setCancelable(false)
				.setPositiveButton(getString(R.string.ALERT_BTN_OK), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						onFailure();
					}
				}).setNegativeButton(getString(R.string.ALERT_BTN_NO), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
