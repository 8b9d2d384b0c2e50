/*
 * Provides text helpers for display and normalisation: rendering HTML into styled text, attaching
 * clickable spans to parts of a TextView, removing or trimming spaces, decoding a Base64 image,
 * and folding Vietnamese accented letters to plain ASCII. The folding path keeps state. The
 * constructor joins the per-letter arrays into charact, GetAlterChar finds a character's index
 * there, and convertString applies that mapping to each character outside a-z. The other helpers
 * are static and need no instance.
 */
package com.galvevik.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.widget.TextView;

public class MyTextUtils {
	/**
	 * Each array lists the lowercase accented forms of one base letter. Their lengths (17, 11, 5,
	 * 17, 11, 5, 2) fix the index ranges GetAlterChar maps back to a letter, so adding or
	 * reordering characters here means updating those ranges.
	 */
	private char[] charA = { 'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ',
			'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ' };

	private char[] charE = { 'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ',
			'ẻ', 'ẽ' };

	private char[] charI = { 'ì', 'í', 'ị', 'ỉ', 'ĩ' };

	private char[] charO = { 'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ',
			'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ' };

	private char[] charU = { 'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự',
			'ử', 'ữ' };

	private char[] charY = { 'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ' };

	private char[] charD = { 'đ', ' ' };

	private char[][] CH = { charA, charE, charI, charO, charU, charY, charD };

	private String charact;

	/**
	 * Parses the markup into styled spans for a TextView; the version check only picks which
	 * fromHtml overload the running API level offers.
	 */
	public static Spanned setTextHtml(String mesageHtml) {
		/**
		 * Html.FROM_HTML_MODE_LEGACY needs API 24 or later
		 */
		Spanned result;
		if (Build.VERSION.SDK_INT >= 24) {
			result = Html.fromHtml(mesageHtml, Html.FROM_HTML_MODE_LEGACY);
		} else {
			result = Html.fromHtml(mesageHtml);
		}
		return result;
	}

	public MyTextUtils() {
		String listA = String.valueOf(charA, 0, charA.length);
		String listE = String.valueOf(charE, 0, charE.length);
		String listI = String.valueOf(charI, 0, charI.length);
		String listO = String.valueOf(charO, 0, charO.length);
		String listU = String.valueOf(charU, 0, charU.length);
		String listY = String.valueOf(charY, 0, charY.length);
		String listD = String.valueOf(charD, 0, charD.length);
		// Concatenated in this order, the a, e, i, o, u and y forms sit at indices 0-16, 17-27,
		// 28-32, 33-49, 50-60 and 61-65, 'đ' at 66 and the space at 67.
		charact = listA + listE + listI + listO + listU + listY + listD;
	}

	/**
	 * Lowercasing first lets uppercase accented letters match the lowercase tables. Every
	 * occurrence of each non a-z character is then replaced by its base letter, e.g. "Đà Nẵng"
	 * becomes "đà nẵng" and then "da nang". Digits, punctuation and characters missing from the
	 * tables come back unchanged, because GetAlterChar returns them as given.
	 */
	public String convertString(String str) {
		String temp = str.toLowerCase();
		int l = temp.length();

		for (int i = 0; i < l; ++i) {
			char c = temp.charAt(i);

			if (c < 'a' || c > 'z') {
				char take = GetAlterChar(c);
				if (c != ' ') {
					// Replacing one char with another keeps the length, so l stays valid;
					// positions already replaced are now a-z and are skipped later.
					temp = temp.replace(c, take);
				}
			}
		}
		return temp;
	}

	private char GetAlterChar(char ch) {
		int index = -1;
		char alter = ch;
		if (ch == ' ') {
			return ' ';
		}
		for (int i = 0; i < charact.length(); i++) {
			if (charact.charAt(i) == ch) {
				index = i;
				break;
			}
		}
		if (index >= 0 && index <= (charact.length() - 1)) {
			// 'đ' at index 66 is tested first; otherwise the ranges follow the constructor's
			// order, e.g. 'ẵ' at index 16 gives 'a' and 'ơ' at index 44 gives 'o'.
			if (index == 66) {
				alter = 'd';
			} else if (index >= 0 && index <= 16) {
				alter = 'a';
			} else if (index >= 17 && index <= 27) {
				alter = 'e';
			} else if (index >= 28 && index <= 32) {
				alter = 'i';
			} else if (index >= 33 && index <= 49) {
				alter = 'o';
			} else if (index >= 50 && index <= 60) {
				alter = 'u';
			} else if (index >= 61 && index <= 65) {
				alter = 'y';
			}
		}
		return alter;
	}

	/**
	 * links and clickableSpans are parallel arrays, so clickableSpans needs at least as many
	 * entries as links. The span at position i covers only the first occurrence of links[i], and a
	 * link absent from the text is skipped. For example, in "Read terms here" the link "terms"
	 * spans indices 5 to 10.
	 */
	public static void makeLinks(TextView tv, String[] links,
			ClickableSpan[] clickableSpans) {
		SpannableString spannableString = new SpannableString(tv.getText());
		for (int i = 0; i < links.length; i++) {
			ClickableSpan clickableSpan = clickableSpans[i];
			String link = links[i];

			int startIndexOfLink = tv.getText().toString().indexOf(link);
			if (startIndexOfLink < 0) {
				continue;
			}
			spannableString.setSpan(clickableSpan, startIndexOfLink,
					startIndexOfLink + link.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
		// links would show but not respond.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setText(spannableString, TextView.BufferType.SPANNABLE);
	}

	/**
	 * Removes only the plain space character, not tabs or other whitespace; null or empty input
	 * returns an empty string.
	 */
	public static String replaceSpace(String data) {
		String result = "";
		if (TextUtils.isEmpty(data)) {
			return result;
		}
		result = data.replaceAll(" ", "");
		return result;
	}

	/**
	 * Unlike replaceSpace, null comes back as null, and only leading and trailing whitespace is
	 * cut.
	 */
	public static String trimSpace(String data) {
		String result = data;
		if (TextUtils.isEmpty(data)) {
			return result;
		}
		result = data.trim();
		return result;
	}

	public static Bitmap convertTextBase64ToBitmap(String textBase64) {
		if (TextUtils.isEmpty(textBase64)) {
			return null;
		}
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		// Base64.decode throws IllegalArgumentException on malformed text; decodeByteArray returns
		// null when the bytes are not a decodable image.
		byte[] bytes = Base64.decode(textBase64, Base64.DEFAULT);
		bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		return bitmap;
	}

}
