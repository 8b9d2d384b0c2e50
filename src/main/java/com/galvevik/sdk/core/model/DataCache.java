/*
 * Keeps one process-wide copy of a bank name, serial number, account, password and JSON payload,
 * stamped with the time they were stored. putDataCache fills the fields and sets the timestamp,
 * and clearCache blanks them. compareData and checkSessionInDay let callers check whether the
 * cached entry matches the given credentials and whether it was stored in the same period as now.
 */
package com.galvevik.sdk.core.model;

import android.text.TextUtils;

import com.galvevik.sdk.util.Utils;

public class DataCache {

    private static final String TAG = "DataCache";
    private static DataCache dataCache;
    private String bankName;
    private String serialNumber;
    private String acc;
    private String pw;
    private String dataJson;
    private long lastTimeCache;

    /**
     * Synchronized lazy creation, so concurrent first calls cannot build two instances.
     */
    public static synchronized DataCache getInstance() {
        if (dataCache == null) {
            dataCache = new DataCache();
        }
        return dataCache;
    }

    public void putDataCache(String bankName, String serialNumber, String acc, String pw, String dataJson) {
        this.bankName = bankName;
        this.serialNumber = serialNumber;
        this.acc = acc;
        this.pw = pw;
        this.dataJson = dataJson;
        this.lastTimeCache = System.currentTimeMillis();
    }

    /**
     * Resets the fields to empty strings rather than null and sets lastTimeCache to 0.
     */
    public void clearCache() {
        this.bankName = "";
        this.serialNumber = "";
        this.acc = "";
        this.pw = "";
        this.dataJson = "";
        this.lastTimeCache = 0;
    }

    /**
     * Returns false when the given serial or account is empty, or when the stored password is
     * empty, which is the case before any put and after clearCache. Otherwise all three values
     * must match exactly.
     */
    public boolean compareData(String serialNumber, String acc, String pw) {
        if (TextUtils.isEmpty(serialNumber) || TextUtils.isEmpty(acc) || TextUtils.isEmpty(this.pw))
            return false;
        return this.serialNumber.equals(serialNumber) && this.acc.equals(acc) && this.pw.equals(pw);
    }

    /**
     * True only when lastTimeCache and the current time produce the same string under format 2 of
     * Utils.convertTimestamp.
     */
    public boolean checkSessionInDay() {
        String lastDayInCache = Utils.convertTimestamp(lastTimeCache, 2);
        String currentDay = Utils.convertTimestamp(System.currentTimeMillis(), 2);
        return currentDay.equals(lastDayInCache);
    }

    public String getBankName() {
        return bankName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getAcc() {
        return acc;
    }

    public String getPw() {
        return pw;
    }

    public String getDataJson() {
        return dataJson;
    }

}
