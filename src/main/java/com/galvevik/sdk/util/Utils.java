/*
 * Gathers static helpers used across the SDK: time formatting, amount and phone number formatting,
 * MD5 hashing, UUID creation, a root check that looks for an su binary, and reading a type code
 * from serial numbers. The LOG methods have empty bodies, so every call to them does nothing
 * whatever the arguments. The date helpers read fields through Calendar in the device's default
 * time zone, so the same timestamp can print differently on devices set to other zones.
 */
package com.galvevik.sdk.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvevik.sdk.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class Utils {

	private static final String TAG = "Utils";
	public static final boolean mDEBUG = false;



	public Utils() {

	}

	/**
	 * Empty body: logging calls produce no output, though callers still build their message
	 * strings.
	 */
	public static void LOGD(String tag, String message) {
	}

	public static void LOGE(String tag, String message, Throwable cause) {
	}

	public static void LOGE(String tag, String message) {
		LOGE(tag, message, null);
	}

	public static void LOGI(String tag, String message) {
	}

	public static void LOGW(String tag, String message) {
	}

	public static void mToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Writes hour, minute, day, month and year with no zero padding, e.g. 09:05 on day 3 of month
	 * 2 gives "9h5p - 3/2/" followed by the year. Calendar.MONTH counts from 0, hence the +1.
	 */
	public static String convertTimestamp(long dateTime) {
		String result = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);
		int minute = calendar.get(Calendar.MINUTE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		result += hour;
		result += "h";
		result += minute;
		result += "p - ";
		int date = calendar.get(Calendar.DATE);
		result += date;
		result += "/";
		int month = calendar.get(Calendar.MONTH) + 1;
		result += month;
		result += "/";
		int year = calendar.get(Calendar.YEAR);
		result += year;

		return result;
	}

	/**
	 * Returns the start of the local day that holds dateTime.
	 */
	public static long returnDate(long dateTime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(dateTime);
		Calendar calendar = Calendar.getInstance();
		calendar.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
		// set(y, m, d, h, m, s) keeps the milliseconds of the current time, so they are cleared
		// here; otherwise two calls for the same day could differ by up to 999 ms.
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	// Formats a timestamp with one of the predefined patterns (types 1-5)
	public static String convertTimestamp(long dateTime, int timeType) {
		switch (timeType) {
		case 1:
			return convertTimestamp(dateTime, "HH:mm");

		case 2:
			return convertTimestamp(dateTime, "dd/MM/yyyy");

		case 3:
			return convertTimestamp(dateTime, "dd/MM/yyyy HH:mm:ss");
		case 4:
			return convertTimestamp(dateTime, "HH:mm:ss dd/MM/yyyy");
		case 5:
			return convertTimestamp(dateTime, "HH:mm:ss");

		// Any type outside 1-5 yields an empty string rather than a fallback pattern.
		default:
			return "";
		}
	}

	/**
	 * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is caught,
	 * so the method returns an empty string.
	 */
	public static String convertTimestamp(long dateTime, String patternDate) {
		String result = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					patternDate);
			result = simpleDateFormat.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Keeps only digits, e.g. "1,250,000 VND" becomes "1250000"; amount must not be null.
	 */
	public static String getAmountValidate(String amount) {
		String result = "";
		result = amount.replaceAll("[\\D]", "");
		return result;
	}

	// Timestamp in seconds, formatted as d/M/yyyy
	public static String convertTimestampB(long dateTime) {
		String result = "";
		Calendar calendar = Calendar.getInstance();
		// Calendar expects milliseconds, so the seconds value is scaled by 1000.
		calendar.setTimeInMillis(dateTime * 1000L);

		int date = calendar.get(Calendar.DATE);
		result += date;
		result += "/";
		int month = calendar.get(Calendar.MONTH) + 1;
		result += month;
		result += "/";
		int year = calendar.get(Calendar.YEAR);
		result += year;

		return result;
	}

	public static boolean appInstalledOrNot(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		boolean installed = true;
		try {
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	
	/**
	 * Empty, null or non-integer text such as "12.5" or "1,000" returns an empty string, while
	 * "1500000" returns "1,500,000".
	 */
	public static String zenMoney(String money) {
		if(!TextUtils.isEmpty(money)){
			try {
				return zenMoney(Long.parseLong(money));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			
		}
		return "";
	}
	
	/**
	 * Ham nay lam dep chuoi so
	 * @param money
	 * @return
	 */
	public static String zenMoney(long money) {
		return zenMoney(money, ",");
	}
	
	/**
	 * Ham nay lam dep chuoi so. Thay doi character phan cach mac dinh(Truong hop)
	 * @param money
	 * @param separator
	 * @return
	 */
	public static String zenMoney(long money, String separator) {
		String localeFormat = "%,d";
		String charLocale = ",";
		if (TextUtils.isEmpty(separator)) {
			separator = charLocale;
		} 
		// Locale.ENGLISH makes the comma the grouping character whatever the device locale, so the
		// replace always finds it. For example, 1500000 with "." gives "1.500.000", and -1500
		// gives "-1,500".
		String result = String.format(Locale.ENGLISH, localeFormat, money).replace(charLocale, separator);
		return result;
	}

	/**
	 * Returns a random version 4 UUID in its 36-character hyphenated form.
	 */
	public static String zenUdid() {
		String result = "";
		UUID uuid = UUID.randomUUID();
		result = uuid.toString();
		return result;
	}
	
	/**
	 * Ham nay lam dep chuoi so dien thoai theo dinh dang xxx-xxx-xxxx
	 * @param phoneNumber
	 * @return
	 */
	
	public static String zenPhoneNumber(String phoneNumber){
		return zenPhoneNumber(phoneNumber, "-");
	}
	
	/**
	 * Ham nay lam dep chuoi so dien thoai theo dinh dang mac dinh xxx-xxx-xxxx
	 * Neu can thay doi Ex: xxx.xxx.xxxx, thay doi tham so thu 2 la ".", kq: xxx.xxx.xxxx
	 * @param phoneNumber
	 * @param separator
	 * @return
	 */
	
	public static String zenPhoneNumber(String phoneNumber, String separator){
		// Splits off the first three digits, the next three and all remaining digits, e.g.
		// "0912345678" becomes "091-234-5678". Text without a run of at least seven digits is
		// returned unchanged. The separator goes into a regex replacement string, so a "$" or "\"
		// in it is read as a group reference or escape.
		String expectedPattern = "(\\d{3})(\\d{3})(\\d+)";
		String pattern = "$1%s$2%s$3";
		String replacedValues = pattern.replace("%s", separator);
		return phoneNumber.replaceAll(expectedPattern, replacedValues);
	}

	/**
	 * Creates a non-cancelable dialog with the default loading message but does not show it; the
	 * caller must call show() and later dismiss().
	 */
	public static ProgressDialog showLoading(Context context, int type) {
		ProgressDialog progress = new ProgressDialog(context);
		progress.setCancelable(false);
		String message = context.getString(R.string.LOADING_VIEW_MSG_DEFAULT_LOADING);
		progress.setMessage(message);
		return progress;
	}


	/**
	 * Returns true as soon as a file named binaryName exists in any listed directory; it checks
	 * only existence, not whether the file can run.
	 */
	public static boolean findBinary(String binaryName) {
		boolean found = false;
		String[] places = { "/sbin/", "/system/bin/", "/system/xbin/",
				"/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/",
				"/system/bin/failsafe/", "/data/local/" };

		for (String where : places) {
			if (new File(where + binaryName).exists()) {
				found = true;
				break;
			}
		}
		return found;
	}

	public static boolean isRooted() {
		return findBinary("su");
	}

	/**
	 * Produces the 32-character lowercase hex digest of the UTF-8 bytes of s. Both checked
	 * exceptions are rethrown unchecked, since Java platforms are required to provide MD5 and
	 * UTF-8.
	 */
	public static String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance(MD5);
			byte[] messageDigest = digest.digest(s.getBytes("UTF-8"));

			// Create Hex String
			StringBuilder hexString = new StringBuilder(2 * messageDigest.length);
			for (byte b : messageDigest) {
				// Masking with 0xFF maps the signed byte to 0-255, so -1 becomes 255 and prints as
				// "ff".
				int i = b & 0xFF;
				// Integer.toHexString drops a leading zero, so a byte of 10 would print as "a" and
				// shorten the digest without this padding.
				if (i < 0x10) {// nho hon 16
					hexString.append('0');
				}

				hexString.append(Integer.toHexString(i));
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("Huh, MD5 should be supported?", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Huh, UTF-8 should be supported?", e);
		}
	}

	/**
	 * Prefixes are matched case-insensitively, with "MPOS" tested before "PP"; e.g. "pp1234"
	 * returns 2 and anything else returns 0.
	 */
	public static int getTypeBySeriNumber(String seriNo) {
		if(seriNo.toUpperCase().startsWith("MPOS")){
			return 4;
		}else if(seriNo.toUpperCase().startsWith("PP")){
			return 2;
		}
		return 0;
	}

	/**
	 * Only serials starting with "PP" in any case and longer than 8 characters are cut to their
	 * last nine characters. For example, "PP0123456789" becomes "123456789", and a 9-character
	 * serial is returned whole.
	 */
	public static String getSerialNumber(String serialNumberInput){
		String serialNumber = serialNumberInput;
		if(serialNumber.toUpperCase().startsWith("PP")){
			if(serialNumber.length()>8) {
				serialNumber = serialNumber.substring(serialNumber.length() - 9);
			}
		}
		return serialNumber;
	}

	public static boolean checkTypeBuildIsCertify(){
		boolean result = false;
		result = checkTypeBuild("certify");
		return  result;
	}
	public static boolean checkTypeBuildIsRelease(){
		boolean result = false;
		result = checkTypeBuild("release");
		return  result;
	}
		/**
		 * Compares case-sensitively against "release" only, so it returns true for that exact
		 * string and false for any other argument, null included.
		 */
		public static boolean checkTypeBuild(String typeBuild){
	boolean result = false;
	if("release".equals(typeBuild)){
		result = true;
	}
	return  result;
}

}
