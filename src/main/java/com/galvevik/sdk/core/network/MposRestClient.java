/*
 * Wraps one static AsyncHttpClient, shared by every caller, behind a lazily created MposRestClient
 * singleton. Both getInstance overloads run initMyClient, which creates the client on first use
 * and resets logging, retries and the default 40-second timeout on every call. The Context
 * overload also attaches a PersistentCookieStore the first time it runs, so cookies persist across
 * requests. Timeout setters and addHeader change that shared client and return the singleton for
 * chaining. The get, post and put overloads forward to it, and most of them first reset the
 * timeout.
 */
package com.galvevik.sdk.core.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.control.GetData;
import com.galvevik.sdk.util.Utils;

import cz.msebera.android.httpclient.entity.StringEntity;

public class MposRestClient {
    /**
     * Timeouts are in milliseconds: 40, 60 and 70 seconds.
     */
    private static final int TIME_OUT = 40_000; //40s
    private static final int TIME_OUT_PAYMENT = 60_000; //60s
    private static final int TIME_OUT_PAYMENT_MA = 70_000; //70s
    /**
     * Passed as the retry count, so a failed request is never retried.
     */
    private static final int MAX_RETRY_REQUEST = 0;

    static String tag = "MposRestClient";
    /**
     * Created once from the first Context given to getInstance(Context) and kept for the life of
     * the process.
     */
    private static PersistentCookieStore mposRest;
    private static MposRestClient myClient;
    private static AsyncHttpClient client;

    /**
     * Cookies are attached only when this overload is called. A client used only through
     * getInstance() has no persistent cookie store.
     */
    public static synchronized MposRestClient getInstance(Context context) {
        Utils.LOGD(tag, "getInstance: have context");
        initMyClient();
        boolean nullCookie = false;
        if (mposRest == null) {
            mposRest = new PersistentCookieStore(context);
            Utils.LOGD(tag, "null cookie-->create new cookie");
            nullCookie = true;
        }

        // nullCookie is true only on the call that created the store, so it is attached to the
        // client once.
        if (client != null && nullCookie) {
            setCookieStore(mposRest);
        }
        return myClient;
    }

    public static synchronized MposRestClient getInstance() {
        Utils.LOGD(tag, "getInstance: ");
        initMyClient();
        return myClient;
    }

    private static synchronized void initMyClient() {
        Utils.LOGD(tag, "initMyClient: ");
        if (myClient == null) {
            myClient = new MposRestClient();
        }
        if (client == null) {
            client = new AsyncHttpClient();
            Utils.LOGD(tag, "null client-->create new client");
        }

        // Runs on every getInstance call, so each call puts the default timeout back. Example:
        // after setPaymentTimeout() sets 60000, a later getInstance() returns it to 40000.
        client.setLoggingEnabled(false);
        client.setMaxRetriesAndTimeout(MAX_RETRY_REQUEST, TIME_OUT);
        client.setTimeout(TIME_OUT);
    }

    public static AsyncHttpClient getClient() {
        return client;
    }

    /**
     * Lasts only until the next reset. The get overloads, the non-Context post overloads and
     * getInstance all set 40000 again. To use it, chain it straight into a Context-based post or
     * put, which leave the timeout alone.
     */
    public MposRestClient setPaymentTimeout(){
        client.setTimeout(TIME_OUT_PAYMENT);
        return myClient;
    }

    public MposRestClient setPaymentMATimeout(){
        client.setTimeout(TIME_OUT_PAYMENT_MA);
        return myClient;
    }

    public MposRestClient addHeader(String key, String value) {
        client.addHeader(key, value);
        return myClient;
    }

    public MposRestClient setCustomTimeout(int timeout) {
        // Values of 20000 ms or less are refused. A message is printed and the current timeout is
        // kept. Example: 15000 leaves 40000 in place, while 30000 is applied.
        if (timeout <= 20_000) System.out.println("*** timeout need more than 20s ***");
        else client.setTimeout(timeout);
        return myClient;
    }

    /**
     * Static, so it reads the client directly. getInstance must have run first, or client is still
     * null.
     */
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(TIME_OUT);
        client.get(url, params, responseHandler);
    }

    public void get(String url, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(TIME_OUT);
        client.get(url, responseHandler);
    }

    public void get(String url, FileAsyncHttpResponseHandler res) {
        client.setTimeout(TIME_OUT);
        client.get(url, res);
    }

    public void post(Context context, String url, RequestParams params,
                     AsyncHttpResponseHandler responseHandler) {
        // Posts only when GetData.CheckInternet returns true. If it returns false, the request is
        // dropped and the handler is never called.
        if (GetData.CheckInternet(context, context
                .getString(R.string.check_internet)))
            client.post(url, params, responseHandler);
    }

    public void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(TIME_OUT);
        client.post(url, params, responseHandler);
    }

    public void post(String url, StringEntity entity,String contentType, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(TIME_OUT);
        // A null Context is passed, so the request is not tied to any Context.
        client.post(null, url, entity, contentType, responseHandler);
    }

    public static void post(String url, AsyncHttpResponseHandler responseHandler) {
        client.setTimeout(TIME_OUT);
        client.post(url, responseHandler);
    }


    public void post(Context context, String url, StringEntity entity,
                     AsyncHttpResponseHandler responseHandler) {
        post(context, url, entity, "application/json; charset=utf-8", responseHandler, false);
    }

    public void post(Context context, String url, StringEntity entity, String contentType,
                     AsyncHttpResponseHandler responseHandler) {
        post(context, url, entity, contentType, responseHandler, false);
    }

    public void post(Context context, String url, StringEntity entity, String contentType,
                     AsyncHttpResponseHandler responseHandler, boolean checkInternet) {
        // The internet check runs only when asked for. The two shorter overloads pass false, so
        // they always post.
        if(checkInternet) {
            if (!GetData.CheckInternet(context, context
                    .getString(R.string.check_internet)))
                return;
        }
        client.post(context, url, entity, contentType, responseHandler);
    }

    public void put(Context context, String url, StringEntity entity, String contentType,
                    AsyncHttpResponseHandler responseHandler) {
        client.put(context, url, entity, contentType, responseHandler);
    }

    public static void setCookieStore(PersistentCookieStore myCookie) {
        // Replaces the client's cookie store. Like the other static methods, it needs the client
        // to exist already.
        client.setCookieStore(myCookie);
    }

    public static MposRestClient setUserAgent() {
        client.setUserAgent("android-async-http-1.4.9");
        return myClient;
    }

    public static void cancelRQ() {
        // Cancels every pending request on the shared client. The true argument also interrupts
        // requests that are already running.
        client.cancelAllRequests(true);
    }
}
