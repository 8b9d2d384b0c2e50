/*
 * Downloads EMV reader configuration or firmware over HTTP, in one of three flows picked by which
 * constructor was used. The two-file flow fetches the EMV application and CAPK files in parallel
 * into the app's files directory, hex-encodes each file, and reports both together. The SP01 flow
 * fetches one profile text into memory and strips its quoting. The firmware flow saves one file
 * and returns its local path. The callback that was set decides which flow processDownloadConfig
 * runs and where appendLog sends messages, so each instance serves a single flow.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.Utils;
import com.payneteasy.tlv.HexUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class DownloadConfigReader {
    private static final String TAG = "UpdateConfigReader";
    private final int TYPE_FILE_APP = 1;
    private final int TYPE_FILE_CAPK = 2;
    ItfProcessDownloadConfig callbackPr02;
    ItfProcessDownloadConfigSp01 callbackSp01;
    ItfProcessDownloadFw callbackFw;
    private Context context;
    /**
     * Shared by both response handlers of the two-file flow, reset by startUpgradeEmvConfig; their
     * sum is compared with totalFileDownload to detect that every request has answered.
     */
    private int downloadSuccess = 0;
    private int downloadError = 0;
    /**
     * Must equal the number of downloadFileEmvConfig calls in startUpgradeEmvConfig, otherwise
     * checkFinishDownload never reports (too high) or reports early (too low).
     */
    private int totalFileDownload = 2;
    /**
     * Hex text of the downloaded files, set only when a file read back non-empty; both are handed
     * over at once on success.
     */
    private String emvConfigApp;
    private String emvConfigCapk;

    private int counterRequestPermission = 0;
    private String urlApp;
    private String urlCapk;
    private String urlFw;

    /**
     * SP01 flow: the URL fields stay null because this flow uses its own fixed URL.
     */
    public DownloadConfigReader(Context context, ItfProcessDownloadConfigSp01 callbackSp01) {
        this.context = context;
        this.callbackSp01 = callbackSp01;
    }

    /**
     * Firmware flow: processDownloadConfig does nothing on this instance because neither config
     * callback is set; call downloadFw instead.
     */
    public DownloadConfigReader(Context context, String urlFw, ItfProcessDownloadFw callback) {
        this.context = context;
        this.callbackFw = callback;
        this.urlFw = urlFw;
    }

    public DownloadConfigReader(Context context, String urlApp, String urlCapk, ItfProcessDownloadConfig callback) {
        this.context = context;
        this.urlApp = urlApp;
        this.urlCapk = urlCapk;
        this.callbackPr02 = callback;
    }

    /**
     * callbackPr02 is checked first, so an instance with both config callbacks would only run the
     * two-file flow.
     */
    public void processDownloadConfig() {
        if (callbackPr02 != null) {
            startUpgradeEmvConfig();
        } else if (callbackSp01 != null) {
            fetchEmvConfigSp01();
        }
    }

    private String getString(int resId) {
        return context.getString(resId);
    }

    private String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    //SS DOWNLOAD EMV_CONFIG ======================================================================
    private void startUpgradeEmvConfig() {
        appendLog("startUpgradeEmvConfig");
        // Both URLs are required; if either is empty the gap is only logged, and no loading state
        // or result callback is raised.
        if (!TextUtils.isEmpty(urlApp) && !TextUtils.isEmpty(urlCapk)) {
            // Counters start from zero for each run so checkFinishDownload counts only this run's
            // answers.
            downloadError = 0;
            downloadSuccess = 0;
            callbackPr02.showLoading(true, getString(R.string.updating_config_reader_downloading));

            // Both requests start back to back and may finish in any order, which is why
            // completion is tracked by counters rather than by the order of the calls.
            downloadFileEmvConfig(urlApp, TYPE_FILE_APP);
            downloadFileEmvConfig(urlCapk, TYPE_FILE_CAPK);
        } else {
            appendLog("not found url:"
                    + ((TextUtils.isEmpty(urlApp)) ? "EmvApp " : " ")
                    + ((TextUtils.isEmpty(urlCapk)) ? "Capk" : "")
            );
        }
    }

    private void downloadFileEmvConfig(String url, int typeFile) {
        appendLog("start download type=" + typeFile);
        // Name is guessed from the URL alone (no Content-Disposition or MIME type given), and the
        // file is placed in the app's private files directory.
        String fileName = URLUtil.guessFileName(url, null, null);
        File file = new File(context.getFilesDir(), fileName);
        final String path = file.getPath();
        Utils.LOGD(TAG, "downloadFileEmvConfig: url=" + url + " file=" + path);
        // Removes any copy left from an earlier download so the later read sees only this
        // download's bytes.
        deleteFileExit(path);
        appendLog("url=" + url + " file=" + path);
        MposRestClient.getInstance()
                .get(url, new FileAsyncHttpResponseHandler(file) {
                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
                        Utils.LOGD(TAG, "downloadFileEmvConfig onFailure() called with: i = [" + i + "], headers = [" + Arrays.toString(headers) + "], throwable = [" + throwable + "], file = [" + file + "]");
                        // A failed request still counts toward the total, so checkFinishDownload
                        // can report even when one file fails.
                        downloadError++;
                        String error = (throwable != null ? throwable.getMessage() : "") + " --value: " + i + " header=" + ((headers != null) ? Arrays.toString(headers) : "");
                        appendLog("error: " + error);
                        Utils.LOGD(TAG, "downloadFileEmvConfig: error: " + error);
                        checkFinishDownload();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, File file) {
                        Utils.LOGD(TAG, "downloadFileEmvConfig: success----" + file);
                        // Counters are updated here before checkFinishDownload runs, so this file
                        // is included in the completion check.
                        handlerDownloadFile(file, typeFile);
                        checkFinishDownload();
                    }
                });
    }

    private void deleteFileExit(String path) {
        File file = new File(path);
        if (file.exists()) {
            Utils.LOGD(TAG, "deleteFileExit: length=" + file.length());
            boolean b = file.delete();
            Utils.LOGD(TAG, "deleteFileExit: result=" + b);
            appendLog("deleteFileExit: result=" + b);
        } else {
            Utils.LOGD(TAG, "deleteFileExit: not exist");
            appendLog("deleteFileExit: not exist");
        }
    }

    /**
     * An HTTP success still counts as an error when the file reads back empty, for example when it
     * could not be opened; a two-byte file becomes four hex characters.
     */
    private void handlerDownloadFile(File file, int typeFile) {
        byte[] b1 = readLineFile(file);
        String content = HexUtil.toHexString(b1);

        if (TextUtils.isEmpty(content)) {
            downloadError++;
            appendLog("download error type=" + typeFile);
        } else {
            appendLog("download success type=" + typeFile);
            downloadSuccess++;
            // An unknown type still counts as a success but is stored nowhere.
            switch (typeFile) {
                case TYPE_FILE_APP:
                    emvConfigApp = content;
                    break;
                case TYPE_FILE_CAPK:
                    emvConfigCapk = content;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sizes the buffer from available() and then copies one byte at a time; the whole backing
     * array is returned, so a file that cannot be opened gives a zero-length array.
     */
    private byte[] readLineFile(File file) {
        ByteBuffer bb = ByteBuffer.allocate(0);
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            bb = ByteBuffer.allocate(fin.available());
            int c = fin.read();

            while (c != -1) {
                bb.put((byte) c);
                c = fin.read();
            }
        } catch (Exception e) {
            appendLog("read file error: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bb.array();
    }

    /**
     * Same read as readLineFile but takes a path and, when the file exists with length zero,
     * sleeps one second once before opening it.
     */
    private byte[] readLine(String path) {
        ByteBuffer bb = ByteBuffer.allocate(0);
        FileInputStream fin = null;
        try {
            File file = new File(path);
            Utils.LOGD(TAG, "readLine: -1- " + file.exists() + " length=" + file.length());
            if (file.exists() && file.length() == 0) {
                Thread.sleep(1000);
            }
            Utils.LOGD(TAG, "readLine: -2- " + file.exists() + " length=" + file.length());
            fin = new FileInputStream(file);
            bb = ByteBuffer.allocate(fin.available());
            int c = fin.read();

            while (c != -1) {
                bb.put((byte) c);
                c = fin.read();
            }
        } catch (Exception e) {
            appendLog("read file error: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bb.array();
    }

    /**
     * Runs after every response; only the answer that brings success plus error up to 2 passes.
     * Example: app succeeds (1+0), CAPK fails (1+1=2), so loading is hidden and the error callback
     * fires even though the app content was stored.
     */
    private void checkFinishDownload() {
        Utils.LOGD(TAG, "checkFinishDownload: downloadSuccess=" + downloadSuccess + " downloadError=" + downloadError);
        if ((downloadSuccess + downloadError) == totalFileDownload) {
            // callbackPr02 is used without a null check because this method is only reached from
            // the two-file flow.
            callbackPr02.showLoading(false, null);
            if (downloadError > 0) {
                callbackPr02.onErrorDownloadConfig(ItfProcessDownloadConfig.ERROR, getString(R.string.error_download_emv_config));
            } else {
                callbackPr02.onSuccessDownloadConfig(emvConfigApp, emvConfigCapk);
            }
        }
    }

    //EE DOWNLOAD EMV_CONFIG ======================================================================

    //SS FETCH EMV_CONFIG_SP01
    private void fetchEmvConfigSp01() {
        // Unlike the two-file flow, the body is kept in memory and nothing is written to disk.
        if (callbackSp01 != null) {
            callbackSp01.showLoading(true);
        }
        final String URL_JSON_EMV_CONFIG = "https://config.example/api/assets/json_emv_profile_tlv.txt";
        appendLog("fetchEmvConfigSp01: " + URL_JSON_EMV_CONFIG);
        MposRestClient.getInstance(context)
                .get(URL_JSON_EMV_CONFIG, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        hideLoading();
                        appendLog(" load success");
                        // Decoded with the platform default charset.
                        String content = new String(responseBody);
                        if (callbackSp01 != null) {
                            callbackSp01.onSuccessDownloadConfigSp01(validateContentEmvConfig(content));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Utils.LOGD(TAG, "onFailure: " + error.getMessage());
                        appendLog("fetchEmvConfigSp01 onFailure--" + error.getMessage());
                        hideLoading();
                        if (callbackSp01 != null) {
                            callbackSp01.onErrorDownloadConfig(getString(R.string.msg_error_load_data_no_param));
                        }
                    }

                    // Shared by both outcomes so the loading state is always cleared before the
                    // result callback.
                    private void hideLoading() {
                        if (callbackSp01 != null) {
                            callbackSp01.showLoading(false);
                        }
                    }

                });
    }

    // Strips surrounding quotes and unescapes inner \" sequences
    private String validateContentEmvConfig(String s) {
        // Worked example: the text "ab\"c" with its outer quotes loses the leading and trailing
        // quote, then \" becomes ", giving ab"c.
        String tmp = s;
        if (tmp.startsWith("\"")) {
            tmp = tmp.substring(1);
        }
        if (tmp.endsWith("\"")) {
            tmp = tmp.substring(0, tmp.length() - 1);
        }

        if (tmp.contains("\\\"")) {
            tmp = tmp.replace("\\\"", "\"");
        }
        return tmp;
    }
    //EE FETCH EMV_CONFIG_SP01

    public void downloadFw() {
        String fileName = URLUtil.guessFileName(urlFw, null, null);
        File file = new File(context.getFilesDir(), fileName);
        final String pathFile = file.getPath();
        Utils.LOGD(TAG, "downloadFw: url=" + urlFw + " file=" + pathFile + " ->" + context.getFilesDir());
        deleteFileExit(pathFile);
        appendLog("url=" + urlFw + " file=" + pathFile);
        MposRestClient.getInstance()
                .get(urlFw, new FileAsyncHttpResponseHandler(file) {
                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
                        Utils.LOGD(TAG, "onFailure() called with: i = [" + i + "], headers = [" + headers + "], throwable = [" + throwable + "], file = [" + file + "]");
                        try {
                            appendLog("error: " + (throwable != null ? throwable.getMessage() : ""));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            appendLog("downloadFw: error");
                        }
                        Utils.LOGD(TAG, "downloadFw: error----" + pathFile);
                        // The message resource is formatted with an empty string as its argument.
                        callbackFw.onErrorDownloadFw(getString(R.string.error_download_fw, ""));
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, File file) {
                        Utils.LOGD(TAG, "onSuccess() called with: i = [" + i + "], headers = [" + headers + "], file = [" + file + "]");
                        Utils.LOGD(TAG, "downloadFw: success----" + file);
                        appendLog("downloadFw: success");
                        callbackFw.onSuccessDownloadFw(pathFile);
                    }
                });
    }

    /**
     * Routes to the first non-null callback in the same priority as processDownloadConfig; with no
     * callback set, the message is dropped.
     */
    private void appendLog(String s) {
        if (callbackPr02 != null) {
            callbackPr02.appendLog(s);
        } else if (callbackSp01 != null) {
            callbackSp01.appendLog(s);
        } else if (callbackFw != null) {
            callbackFw.appendLog(s);
        }
    }

    /**
     * Base for all three callback types, so appendLog can reach whichever one is present.
     */
    public interface ItfProcessDownload{
        void appendLog(String msg);
    }

    public interface ItfProcessDownloadConfig extends ItfProcessDownload {
        /**
         * The only code passed to onErrorDownloadConfig by checkFinishDownload.
         */
        int ERROR = 0;

        void showLoading(boolean flag, String msg);

        void onSuccessDownloadConfig(String emvConfigApp, String emvConfigCapk);

        void onErrorDownloadConfig(int permission, String msg);
    }

    /**
     * Callback for downloadFw; success receives the local file path.
     */
    public interface ItfProcessDownloadFw extends ItfProcessDownload {
        void showLoading(boolean flag);

        void onSuccessDownloadFw(String pathFile);

        void onErrorDownloadFw(String message);
    }

    /**
     * Callback for the SP01 flow; success receives the profile text after quote stripping.
     */
    public interface ItfProcessDownloadConfigSp01 extends ItfProcessDownload {
        void showLoading(boolean flag);

        void onSuccessDownloadConfigSp01(String emvConfig);

        void onErrorDownloadConfig(String msg);
    }

}
