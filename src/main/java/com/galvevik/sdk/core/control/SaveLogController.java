/*
 * Buffers timestamped log lines in memory, stores them in shared preferences, and uploads the
 * whole stored log to a remote log service. Callers add lines through the appendLog variants,
 * which write into logData. saveLog adds the buffer to the end of the stored text and starts a new
 * buffer. pushLog saves, takes the stored text, clears the store and posts it as JSON with device
 * and merchant details. On upload failure the sent text is written back ahead of anything stored
 * since, and the OnResultPushLog callback, if set, hears the outcome.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveLogController {

    private static final String TAG = "SaveLogController";

    /**
     * Three-letter tags written into the middle column of each line to mark its kind;
     * getNameAction maps ItfAppendLog types onto two of them.
     */
    public static final String TEXT_ACTION = "ACT";
    public static final String TEXT_CALLBACK = "ACB";
    public static final String TEXT_RESPONSE = "RES";
    public static final String TEXT_REQUEST = "REQ";
    public static final String TEXT_EXCEPTION = "EXC";

    /**
     * The spaces around each word keep it separate when prefixed to a message, as in
     * appendLogResponseSuccess.
     */
    public static final String SUCCESS = " success ";
    public static final String FAILURE = " failure ";
    public static final String TIMEOUT = " timeout ";
    public static final String LOG_CRASH = " LOGCRASH \n";
    public static final String LOG_VOID_FAIL_TRANS = "____LOG_VOID_FAIL_TRANS____\n";

    /**
     * File name of the preferences store; the whole log lives there as one string under
     * logDataKey.
     */
    private static final String PREFS_NAME = "mpos_vimo_share_prefs";

    OnResultPushLog callback;

    /**
     * Kept as given and needed by pushLog; getInstance builds a new instance when this is null.
     */
    Context context;
    /**
     * One line per entry: time, tag, content, then the platform line separator from %n.
     */
    public static final String FORMAT_MSG = "%s | %s | %s %n";

    String os = "";
    String model = "";
    /**
     * Date header of the current buffer; while empty, the next appendLog first writes a "**date"
     * line.
     */
    String dateTemp = "";

    /**
     * Entries not yet saved; StringBuffer methods are synchronized.
     */
    StringBuffer logData;

    public interface OnResultPushLog {
        void onSuccessPushLog();
        void onFailurePushLog();
    }

    private final String logDataKey = "LOG_DATA";

    private final SharedPreferences mSharedPreferences;

    /**
     * Shared instance, rebuilt when absent or when its context is null.
     */
    static SaveLogController saveLogController;

    public static synchronized SaveLogController getInstance(Context context){
        if(saveLogController == null || saveLogController.isContextNull()){
            saveLogController = new SaveLogController(context);
        }
        return saveLogController;
    }

    /**
     * Preferences are opened through the application context, so the same store is used whichever
     * context is passed in.
     */
    public SaveLogController(Context context) {
        this.context = context;
        final Context appContext = context.getApplicationContext();
        mSharedPreferences = appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        initLogData();
    }

    /**
     * Clearing dateTemp with each new buffer gives the first entry in it its own date header.
     */
    private void initLogData() {
        dateTemp = "";
        logData = new StringBuffer();
    }

    /**
     * Added to the header line of the next upload; empty adds nothing.
     */
    String extraText = "";

    public void setExtraText(String str) {
        extraText = str;
    }

    public boolean isContextNull() {
        return this.context == null;
    }

    public void setCallback(OnResultPushLog callback) {
        this.callback = callback;
    }

    /**
     * Starting a fresh buffer right after the flush keeps the same lines from being saved twice.
     */
    public void saveLog() {
        if(logData != null) {
            saveLog(logData);
            initLogData();
        }
    }

    public void saveLog(StringBuffer logData){
        if(logData != null)
            saveLog(logData.toString());
    }

    /**
     * Null or empty input changes nothing. With nothing stored yet, the result begins with the
     * newline: "" + "\n" + log.
     */
    public void saveLog(String strLog) {
        if (!TextUtils.isEmpty(strLog))
            saveLogToStorage(getLogSaved() + "\n" + strLog);
    }

    /**
     * apply writes to disk in the background, but a later getString on the same preferences
     * already sees the new value.
     */
    private void saveLogToStorage(String str) {
        SharedPreferences.Editor ed = mSharedPreferences.edit();
        ed.putString(logDataKey, str);
        ed.apply();
    }

    private String getLogSaved() {
        return mSharedPreferences.getString(logDataKey, "");
    }

    public void appendLogAction(String message){
        appendLog(TEXT_ACTION, message);
    }

    public void appendLogActionCallback(String message){
        appendLog(TEXT_CALLBACK, message);
    }

    public void appendLogResponse(String message){
        appendLog(TEXT_RESPONSE, message);
    }

    public void appendLogResponseSuccess(String message){
        appendLog(TEXT_RESPONSE, SUCCESS + message);
    }

    public void appendLogResponseFail(String message){
        appendLog(TEXT_RESPONSE, FAILURE + message);
    }

    public void appendLogException(String error){
        appendLog(TEXT_EXCEPTION, error);
    }

    public void appendLogExceptionTimeout(String url){
        appendLog(TEXT_EXCEPTION, TIMEOUT + url);
    }

    public void appendLogException(String url, String error){
        appendLog(TEXT_EXCEPTION, url + " -- " + error);
    }

    /**
     * A null body counts as empty. A non-null body is decoded with the platform default charset,
     * giving a line like "url:>>body".
     */
    public void appendLogFail(String fixUrl, byte[] responseBody){
        String resBody = "";
        if (responseBody != null)
            resBody = new String(responseBody);
        appendLog(TEXT_REQUEST, fixUrl + ":>>" + resBody);
    }

    public void appendLogRequestApi(String message){
        appendLog(TEXT_REQUEST, message);
    }

    public void appendLogRequestApiFail(String fixUrl, byte[] responseBody){
        appendLogFail(fixUrl, responseBody);
    }

    /**
     * With URL "u" and error message "m" the REQ line reads "u:m:>>body"; a null error gives
     * "u::>>body".
     */
    public void appendLogRequestApiFail(String fixUrl, byte[] responseBody, Throwable error){
        String m = (error == null)?"":error.getMessage();
        appendLogFail(String.format("%s:%s", fixUrl, m), responseBody);
    }



    /**
     * Any type other than action and request maps to "NON".
     */
    public String getNameAction(ItfAppendLog.TypeLog typeLog){
        String strReturn;
        switch (typeLog) {
            case action:
                strReturn = TEXT_ACTION;
                break;
            case request:
                strReturn = TEXT_REQUEST;
                break;
            default:
                strReturn = "NON";
                break;
        }
        return strReturn;
    }

    public void appendLog(ItfAppendLog.TypeLog typeLog, String strContent){
        appendLog(getNameAction(typeLog), strContent);
    }

    /**
     * The date header uses timestamp format 2, once per buffer; each line uses format 5. Nothing
     * is recorded while logData is null.
     */
    public void appendLog(String typeName, String content) {
        if (logData != null) {
            if (TextUtils.isEmpty(dateTemp)) {
                dateTemp = Utils.convertTimestamp(System.currentTimeMillis(),
                        2);
                logData.append(String.format("**%s%n", dateTemp));
            }
            String date = Utils.convertTimestamp(System.currentTimeMillis(),
                    5);
            logData.append(String.format(FORMAT_MSG, date, typeName, content));
        }
    }

    public void pushLog() {
        pushLog(false);
    }

    /**
     * When requirePrepare is true, the calling thread gets a Looper and runs it until the response
     * handler quits it, so the call returns only after the upload ends. The loopj handler delivers
     * its callbacks through the Looper of the thread that creates it.
     */
    public void pushLog(final boolean requirePrepare) {
        Utils.LOGD(TAG, "pushLog: ==>");
        final String logS = getLogSaved();
        // && binds tighter than ||, so a null context alone ends the call; otherwise it ends only
        // when both the buffer and the store are empty.
        if (context == null || (logData == null || logData.length() == 0)
                && TextUtils.isEmpty(logS)) {
            Utils.LOGD(TAG, "--no logdata or dataStore is null----");
            callOnFailureLog();
            return;
        }

        if (requirePrepare){
            // This has to run before the handler below is created, because the handler binds to
            // this thread's Looper. Looper.prepare throws if the thread already has one.
            Looper.prepare();
        }

        // Moves the buffer into the store, so one string holds everything to send.
        saveLog();

        final String logSend = getLogSaved();
        // The store is emptied before sending, so lines saved during the upload start a new stored
        // text.
        saveLogToStorage("");

        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Utils.LOGE(TAG, "pushLog: " , e);
        }

        StringEntity entity = null;
        try {
            String payload;
            os = "android " + Build.VERSION.RELEASE;
            model = DevicesUtil.getDeviceNameBest();
            String name = PrefLibTV.getShopName(context);
            String userId = PrefLibTV.getUserId(context);
            // One header line with user, shop, merchant email, device model, app version code
            // ("(null)" when the lookup failed), OS release and API level, package name and
            // extraText, followed by the log.
            payload = " userId: " + userId + " name: " + name + " EMAIL_MERCHANT: " + PrefLibTV.getEmailMerchant(context) + "| model: " + model + "| App version: "
                    + (pInfo == null? "(null)":pInfo.versionCode) + "| os: " + os + " (" + Build.VERSION.SDK_INT + ")" + "| SDK-vc=" + 2 + "| pn=" + context.getPackageName()+ "| extraText: " + (!TextUtils.isEmpty(extraText) ? extraText : "") + "\n" + logSend;
            JSONObject json = new JSONObject();
            json.put("serviceName", "SAVE_LOG_ACTION");
            json.put("os", "ANDROID");
            json.put("description", payload);
            json.put("muid", userId);
            Utils.LOGD(TAG, "pushlog:" + json);
            entity = new StringEntity(json.toString(), "UTF-8");

        } catch (JSONException e) {
            Utils.LOGE(TAG, "pushLog: ", e);
        } catch (OutOfMemoryError e) {
            saveLogToStorage("--OutOfMemoryError--");
        }

        // The outcome arrives in exactly one of the two handler methods below.
        MposRestClient.getInstance(context).post(context, "https://api.example/log-api/api", entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.LOGD(TAG, "saveLog success:" + new String(responseBody));
                if (callback != null)
                    callback.onSuccessPushLog();
                // Ends the loop started at the bottom of pushLog, letting the call return.
                if (requirePrepare && Looper.myLooper() != null)
                    Looper.myLooper().quit();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.LOGD(TAG, "saveLog error:" + error.getMessage());
                // put the unsent log back in front of anything saved meanwhile
                saveLogToStorage(logSend + "\n" + getLogSaved());
                callOnFailureLog();
                if (requirePrepare && Looper.myLooper() != null)
                    Looper.myLooper().quit();
            }
        });

        if (requirePrepare) {
            // Blocks here until onSuccess or onFailure quits the Looper.
            Looper.loop();
        }
    }

    /**
     * With no callback set, failures are only logged.
     */
    private void callOnFailureLog() {
        if (callback != null)
            callback.onFailurePushLog();
    }

}
