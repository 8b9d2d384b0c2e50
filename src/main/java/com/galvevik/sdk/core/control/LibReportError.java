/*
 * Builds a JSON error report for a failed payment from the transaction, the error, app and OS
 * versions, stored reader, user and bank settings and location, then posts it to a fixed reporting
 * endpoint. Any post that fails is appended to one preference string under "reportError", joined
 * with a separator. processSendCacheData takes the first cached report off that string, stores the
 * rest back and resends it. Each successful resend calls processSendCacheData again, so the cache
 * drains one report at a time until it is empty or a post fails, and a failed report is appended
 * back at the end.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.ErrorReport;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends transaction error reports to the server and caches the ones that fail for resending.
 */
public final class LibReportError {

    private static final String TAG = "LibReportError";
    /**
     * Separator between cached reports; it is passed to String.split as a regex, and since it has
     * no special characters it matches literally, so a report containing it would be split into
     * pieces on resend.
     */
    String textSplit = "<--o-->";

    private final Context context;

    public LibReportError(Context context) {
        this.context = context;
    }

    public void sendReportErrorToMpos(DataPay dataPay, DataError dataError) {
        sendReportErrorToMpos(dataPay, dataError, null);
    }

    /**
     * Send error report to the server
     *
     * @param dataPay   Transaction information make error
     * @param dataError Error describing why the transaction failed
     */
    public void sendReportErrorToMpos(DataPay dataPay, DataError dataError, ErrorReport errorReport) {

        // Stays empty when the package lookup fails; otherwise it is name and code joined by a
        // dash, e.g. "2.1" and 15 give "2.1-15".
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pInfo != null) {
                version = pInfo.versionName + "-" + pInfo.versionCode;
            } else {
                version = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceName", "SAVE_TRANSACTION_FAIL");
            jsonObject.put("deviceIdentifier", "");
            jsonObject.put("transactionDate", System.currentTimeMillis());
            jsonObject.put("os", "ANDROID");
            jsonObject.put("versionOs", Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")");
            jsonObject.put("versionApp", version);
            if (context != null) {
                jsonObject.put("readerSerial", PrefLibTV.getSerialNumber(context));
                jsonObject.put("muid", PrefLibTV.getUserId(context));
                jsonObject.put("acquirer", PrefLibTV.getInstance(context).getBankName());
            }

            String des = "";
            // The error code and the description both fall back to empty strings when dataError is
            // null.
            jsonObject.put("errorCode", dataError != null ? dataError.getErrorCode() : "");
            if (dataError != null) {
                des = dataError.getMsg();
                if (!TextUtils.isEmpty(dataError.getDetailError())) {
                    // The detail is appended directly after the message with no space or
                    // separator.
                    des += dataError.getDetailError();
                }
            }
            jsonObject.put("description", des);


            if (dataPay != null) {
                // The amount string must parse as a long; otherwise the exception reaches the
                // outer catch and the whole report is dropped, not cached.
                jsonObject.put("amount", Long.parseLong(dataPay.getAmount()));
                // Card type defaults to "EMV" when it is null or empty.
                jsonObject.put("cardType", TextUtils.isEmpty(dataPay.getTypeCard()) ? "EMV" : dataPay.getTypeCard());
                jsonObject.put("pan", maskPan(dataPay.getPan()));
                jsonObject.put("udid", dataPay.getUdid());
                jsonObject.put("txid", dataPay.getTxId());
            }

            if (errorReport != null) {
                jsonObject.put("appName", errorReport.getAppName());
                jsonObject.put("invoiceInfo", errorReport.getInvoiceInfo());
            }
            jsonObject.put("longitude", PrefLibTV.getLongtitude(context));
            jsonObject.put("latitude", PrefLibTV.getLatitude(context));

            // Only reports that build without an exception get here; the empty catch below
            // discards any other report without logging or caching it.
            sendReportErrorToMpos(jsonObject.toString());
        } catch (Exception e) {

        }

    }

    /**
     * Keeps the first six and last four characters and stars the middle, e.g. "1234567890123456"
     * gives "123456******3456"; null or ten characters or fewer come back unchanged.
     */
    private static String maskPan(String pan) {
        if (pan == null || pan.length() <= 10) {
            return pan;
        }
        StringBuilder masked = new StringBuilder(pan.length());
        masked.append(pan, 0, 6);
        for (int i = 6; i < pan.length() - 4; i++) {
            masked.append('*');
        }
        masked.append(pan, pan.length() - 4, pan.length());
        return masked.toString();
    }

    public void sendReportErrorToMpos(String data) {
        sendReportErrorToMpos(data, false);
    }

    /**
     * isResend marks a report taken from the cache, so a success moves on to the next cached one.
     */
    public void sendReportErrorToMpos(final String data, final boolean isResend) {
        Utils.LOGD(TAG, "sendReportErrorToMpos() called with: data = [" + data + "], isResend = [" + isResend + "]");
        StringEntity entity = new StringEntity(data, "UTF-8");
        MposRestClient.getInstance(context).post(context, "https://reports.example/api/report", entity, "application/json; charset=utf-8",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, byte[] errorResponse, Throwable e) {
                        Utils.LOGD(TAG, "onFailure: -----sendReportErrorToMpos");
                        // Failure always re-caches the data, resend or not, so a failed resend
                        // moves to the end of the queue.
                        saveReport(data);
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] response) {
                        Utils.LOGD(TAG, "onSuccess: -----sendReportErrorToMpos:" + new String(response));
                        // Fresh reports do not flush the cache on success; only resends continue
                        // the chain.
                        if (isResend)
                            processSendCacheData();
                    }
                });
    }

    private void saveReport(String data) {
        if (context == null) return;
        // Appends to the existing cache with the separator, or starts it when the cache is empty.
        String report = PrefLibTV.getInstance(context).get("reportError", String.class, "");
        if (!TextUtils.isEmpty(report))
            report += textSplit + data;
        else report = data;

        PrefLibTV.getInstance(context).put("reportError", report);
    }

    /**
     * Overwrites the whole cache with the given reports joined by the separator; an empty list
     * stores an empty string.
     */
    private void saveReport(List<String> data) {
        StringBuilder listString = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            listString.append(data.get(i));
            if (i < data.size() - 1) listString.append(textSplit);
        }
        PrefLibTV.getInstance(context).put("reportError", listString.toString());
    }


    public void processSendCacheData() {
        String report = PrefLibTV.getInstance(context).get("reportError", String.class, "");
        if (!TextUtils.isEmpty(report)) {
            // Array syntax is C-style; split drops trailing empty strings, so the cached text
            // yields one entry per report.
            String aData[] = report.split(textSplit);
            if (aData.length > 0) {
                // Resend the first cached report; the rest stays cached and is sent after it succeeds
                sendReportErrorToMpos(aData[0], true);
                if (aData.length > 1) {
                    // The cache is rewritten with everything after the first report right after
                    // that report's post is started.
                    String aData2[] = Arrays.copyOfRange(aData, 1, aData.length);
                    saveReport(Arrays.asList(aData2));
                } else {
                    // With only one report cached, the cache is cleared; if that post then fails,
                    // the handler stores it again.
                    PrefLibTV.getInstance(context).put("reportError", "");
                }
            }
        }
    }
}
