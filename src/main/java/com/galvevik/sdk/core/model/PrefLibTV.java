/*
 * Persists the SDK's settings, merchant identity, reader and card configuration and keys in one
 * SharedPreferences file whose name is PREFIX_NUM_OF_WIDGET. Most accessors are static and open
 * that file from the given Context on every call, some with MODE_PRIVATE and some with
 * MODE_MULTI_PROCESS. The others are instance methods on a lazily created singleton whose generic
 * put and get pick the editor or getter from the value's class. Every path names the same file, so
 * a key written one way can be read or reset the other way, as clearDataAuto does with the printer
 * address written by the singleton. The singleton records the host package name when it is
 * created, and setPW/getPW and saveMpK/getMpK read that stored value back as the key argument they
 * pass to EncodeDecode.
 */
package com.galvevik.sdk.core.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.galvevik.sdk.core.control.EncodeDecode;

/**
 * Final, with a private constructor, so the only instance comes from getInstance while the static
 * accessors need no instance at all.
 */
public final class PrefLibTV {

    private final static String TAG = "PrefLibTV";
    /**
     * Shared instance, replaced by getInstance whenever its preferences handle is null.
     */
    private static PrefLibTV prefLibTV = null;
    /**
     * Opened by the constructor. It stays null when the constructor got a null Context, which
     * turns put into a logged no-op and makes both get overloads return their default.
     */
    SharedPreferences sharedPreferences;
    /**
     * Used by every accessor here as the preferences file name, not as a key prefix.
     */
    public static final String PREFIX_NUM_OF_WIDGET = "LIBNOTIFY";
    public static final String PREFIX_EMV_RESTRICT_INTERNATIONAL_CARD = "pref_emv_restrict_international_card";
    public static final String PREFIX_RESTRICT_INTERNATIONAL_CARD = "pref_restrict_international_card";
    public static final String PREFIX_IS_SAVE_LOGIN = "pref_is_save_login";
    /**
     * After setPW this key holds only the encrypted form of the password; clearDataAuto overwrites
     * it with an empty string.
     */
    public static final String PREFIX_PW = "pref_pou";
    public static final String PREFIX_TID ="pref_tid";
    public static final String PREFIX_MID = "pref_mid";
    public static final String PREFIX_MERCHANT_ID = "pref_merchantId";
    public static final String PREFIX_EMAIL_MERCHANT = "pref_email_merchant";
    public static final String TKL2 = "pref_tkl2";
    public static final String PREFIX_BLUETOOTH_ADDRESS = "pref_bluetooth_address";
    public static final String PREFIX_BLUETOOTH_NAME = "pref_bluetooth_name";
    public static final String PREFIX_COUNT_FALL_BACK = "pref_count_fall_back";
    public static final String PREFIX_CONFIG_MASTER = "pref_config_master";
    public static final String PREFIX_CONFIG_JCB = "pref_config_jcb";
    public static final String PREFIX_CONFIG_VISA = "pref_config_visa";
    public static final String PREFIX_WKK_MAILINH = "wkk_mailinh";
    public static final String PREFIX_FLAG_DEVICES = "flag_devices";
    public static final String PREFIX_FLAG_SERVER = "flag_server";
    /**
     * An instance field rather than a static constant like the other keys, so it is used only
     * through createDataLoginMerchant and getDataLoginMerchant on the singleton.
     */
    private String dataLoginMerchant = "dataLoginMerchant";
    public static final String CUSTOM_LANGUAGE = "custom_language";
    /**
     * The constructor writes the host package name under this key. The password and MP_K helpers
     * then read it back as the key argument for encryption and decryption.
     */
    public static final String PACKAGE_NAME ="package_name";
    public static final String BLOCK_PAN_RANGE = "block_pan_range";
    public static final String BANK_NAME = "bank_name";
    public static final String DATA_LOGIN_CACHE = "data_login_cache";
    public static final String MERCHANT_INFO = "merchant_info";
    public static final String MP_K = "mP_k";
    public static final String MPOS_MUID = "mpos-muid";
    public static final String MPOS_TID = "mpos-tid";
    public static final String MPOS_MID = "mpos-mid";
    public static final String LAST_TIME_LOGIN_MA = "last_time_login";
    public static final String LAST_TIME_LOAD_CONFIG_MC_OK = "last_time_load_config_mc_ok";
    public static final String WORKING_KEY = "working_key";
    /*
    * biến để lưu key hiện tại đang được sử dụng.*/
    public static final String WORKING_KEY_LAST_OK = "working_key_last_success";
    public static final String versionLite = "versionLite";
    public static final String timeTrans= "timeTrans";
    public static final String lastTimeCommonConfigFail = "lastTimeCommonConfigFail";
    public static final String lastTimeCommonConfigOk = "lastTimeCommonConfigOk";
    public static final String commonConfig = "commonConfig";
    public static final String installmentInfo = "installmentInfo";
    public static final String PRE_SALE_CONFIG = "pre_sale_config";
    public static final String MAX_AMOUNT_SIGNATURE ="max_amount_signature";
    private static final String BLUETOOTH_ADDRESS_PRINTER = "BLUETOOTH_ADDRESS_PRINTER";
    public static final String serverVerBinLocal = "serverVerBinLocal";
    public static final String currVerBinLocal = "currVerBinLocal";
    public static final String urlEmvApp = "urlEmvApp";
    public static final String urlEmvCapk = "urlEmvCapk";
    public static final String listBinLocal = "listBinLocal";
    public static final String reportError = "reportError";
    public static final String numSaleRemain ="numSaleRemain";
    public static final String canSaleService = "canSaleService";
    public static final String lastErrorSale = "lastErrorSale";
    public static final String lastErrorSaleTime = "lastErrorSaleTime";
    /**
     * The stored key text is the shorter lastTimeCA. setSessionKey refreshes it every time a
     * session key is written.
     */
    public static final String lastTimeCallApi = "lastTimeCA";
    public static final String urlUpgradeFw = "urlUpgradeFw";
    public static final String versionFwUpgrade = "versionFwUpgrade";
    public static final String upgradeFw = "upgradeFw";
    public static final String readersInjected = "readersInjected";
    public static final String upgradeEMVConfig = "upgradeEMVConfig";
    private static String PREFIX_IS_DISABLE_CHECK_GPS = "IS_DISABLE_CHECK_GPS";
    private static final String LOG_DATA = "lgdt";

    /**
     * With a null Context nothing is opened or written, so isInitFail stays true and the next
     * getInstance call retries. Otherwise the file is opened in multi-process mode and the package
     * name is written at once, before any encrypt or decrypt helper can need it.
     */
    private PrefLibTV(Context mContext) {
        if (mContext != null) {
            Log.i(TAG, "PrefLibTV: init sharePreference ok");
            sharedPreferences = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS);
            put(PrefLibTV.PACKAGE_NAME, mContext.getPackageName());
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. A null Context is only
     * logged, and the instance built from it has no preferences handle. Because isInitFail then
     * reports true, a later call with a real Context replaces it. Once an instance has
     * initialised, it keeps the file from its first Context and ignores any Context passed later.
     */
    public static synchronized PrefLibTV getInstance(Context mContext) {
        if (mContext == null) {
            Log.e(TAG, "PrefLibTV: context must not null.");
        }
        if (prefLibTV == null || prefLibTV.isInitFail()) {
            prefLibTV = new PrefLibTV(mContext);
        }
        return prefLibTV;
    }
    private boolean isInitFail(){
        return sharedPreferences == null;
    }

    /**
     * Like the other static setters, this opens the file from the passed Context on each call and
     * writes with apply. apply updates the in-memory copy immediately and writes to disk in the
     * background. A null Context throws NullPointerException here, since it is dereferenced
     * directly.
     */
    public static void setPermitSettlement(Context mContext, boolean isSave) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean("pref_permitSettlement", isSave);
        mEditor.apply();
    }
    public static boolean getPermitSettlement(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean("pref_permitSettlement", false);
    }

    public static void setPermitVoid(Context mContext, boolean isSave) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean("pref_permitVoid", isSave);
        mEditor.apply();
    }
    public static boolean getPermitVoid(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean("pref_permitVoid", false);
    }

    public static void setDisableCheckGps(Context mContext, boolean isDisable) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean(PREFIX_IS_DISABLE_CHECK_GPS, isDisable);
        mEditor.apply();
    }
    public static boolean getDisableCheckGps(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean(PREFIX_IS_DISABLE_CHECK_GPS, false);
    }

    /**
     * The session key and the current time under lastTimeCA go into one editor, so a single apply
     * commits both together.
     */
    public static void setSessionKey(Context mContext, String sessionKey) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("pref_session_key", sessionKey);
        mEditor.putLong(lastTimeCallApi,System.currentTimeMillis());
        mEditor.apply();
    }

    public static String getSessionKey(Context mContext) {
        // Returns an empty string when no session key has been stored.
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("pref_session_key", "");
    }

    /**
     * With no stored time, the default is the current time. An unset value therefore reads as a
     * call made just now, with about zero elapsed time, rather than as a very old one.
     */
    public static long getLastTimeCA(Context mContext){
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getLong(lastTimeCallApi,System.currentTimeMillis());
    }

    /**
     * The error code and the moment it was recorded are written together in one editor, under
     * lastErrorSale and lastErrorSaleTime.
     */
    public static void setLastErrorSale(Context mContext, int errorCode) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putInt(lastErrorSale, errorCode);
        mEditor.putLong(lastErrorSaleTime, System.currentTimeMillis());
        mEditor.apply();
    }

    /**
     * Returns 0 when no sale error was ever recorded, unlike getLastTimeCA, which falls back to
     * the current time.
     */
    public static long getLastErrorSaleTime(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getLong(lastErrorSaleTime, 0);
    }

    public static void setTKL2(Context mContext, String tkl2) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.TKL2, tkl2);
        mEditor.apply();
    }
    public static String getTKL2(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.TKL2, "");
    }

    public static void setSerialNumber(Context mContext, String serialNumber) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("pref_serial_number", serialNumber);
        mEditor.apply();
    }
    public static String getSerialNumber(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("pref_serial_number", "");
    }
    public static void setBluetoothName(Context mContext, String name) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_BLUETOOTH_NAME, name);
        mEditor.apply();
    }
    public static String getBluetoothName(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_BLUETOOTH_NAME, "");
    }
    public static void setBluetoothAddress(Context mContext, String name) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_BLUETOOTH_ADDRESS, name);
        mEditor.apply();
    }
    public static String getBluetoothAddress(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_BLUETOOTH_ADDRESS, "");
    }
    public static void setIsSaveLogin(Context mContext, boolean isSave) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean(PrefLibTV.PREFIX_IS_SAVE_LOGIN, isSave);
        mEditor.apply();
    }
    public static boolean getIsSaveLogin(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean(PrefLibTV.PREFIX_IS_SAVE_LOGIN, false);
    }
    /**
     * Encrypts with the stored package name as the key argument and writes the result through the
     * singleton's put. Any exception is printed and swallowed, so the previously stored value
     * stays in place.
     */
    public static void setPW(Context mContext, String pw) {
        try {
            String encryptPw = EncodeDecode.doAESEncrypt(pw, PrefLibTV.getInstance(mContext).get(PrefLibTV.PACKAGE_NAME, String.class));
            PrefLibTV.getInstance(mContext).put(PrefLibTV.PREFIX_PW, encryptPw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reverses setPW with the same stored package name. If decryption throws, the stack trace is
     * printed and an empty string is returned instead.
     */
    public static String getPW(Context mContext) {
        try {
            return EncodeDecode.doAESDecrypt(
                    PrefLibTV.getInstance(mContext).get(PrefLibTV.PREFIX_PW, String.class),
                    PrefLibTV.getInstance(mContext).get(PrefLibTV.PACKAGE_NAME, String.class));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static void setRestrictInternationalCard(Context mContext, boolean isRestrict) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean(PrefLibTV.PREFIX_RESTRICT_INTERNATIONAL_CARD, isRestrict);
        mEditor.apply();
    }
    public static boolean getRestrictInternationalCard(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean(PrefLibTV.PREFIX_RESTRICT_INTERNATIONAL_CARD, false);
    }
    public static void setEmvRestrictInternationalCard(Context mContext, boolean isRestrict) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean(PrefLibTV.PREFIX_EMV_RESTRICT_INTERNATIONAL_CARD, isRestrict);
        mEditor.apply();
    }
    public static boolean getEmvRestrictInternationalCard(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean(PrefLibTV.PREFIX_EMV_RESTRICT_INTERNATIONAL_CARD, false);
    }
    public static void setEmailMerchant(Context mContext, String email) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_EMAIL_MERCHANT, email);
        mEditor.apply();
    }
    public static String getEmailMerchant(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_EMAIL_MERCHANT, "");
    }
    public static void setMId(Context mContext, String mid) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_MID, mid);
        mEditor.apply();
    }
    public static String getMId(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_MID, "");
    }
    public static void setTId(Context mContext, String tid) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_TID, tid);
        mEditor.apply();
    }
    public static String getTId(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_TID, "");
    }
    public static void setMerchantId(Context mContext, String merchantId) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_MERCHANT_ID, merchantId);
        mEditor.apply();
    }
    /**
     * Reads the value that setMerchantId wrote under PREFIX_MERCHANT_ID, with an empty string if
     * none.
     */
    public static String getMerchantsId(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString(PrefLibTV.PREFIX_MERCHANT_ID, "");
    }
    public static void setUserId(Context mContext, String userId) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("pref_user_id", userId);
        mEditor.apply();
    }
    public static String getUserId(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("pref_user_id", "");
    }
    /**
     * Coordinates are kept as strings and go through MODE_MULTI_PROCESS, like the reader and card
     * configuration accessors below. The read default is the string 0, not an empty string.
     */
    public static void setLatitude(Context mContext, String latitude) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString("pref_latitude", latitude);
        mEditor.apply();
    }
    public static String getLatitude(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString("pref_latitude", "0");
    }
    /**
     * Written under pref_longtitude, the same spelling that getLongtitude reads.
     */
    public static void setLongtitude(Context mContext, String longtitude) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString("pref_longtitude", longtitude);
        mEditor.apply();
    }
    public static String getLongtitude(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString("pref_longtitude", "0");
    }

    public static void setGa(Context mContext, String ga) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("lib_ga", ga);
        mEditor.apply();
    }
    public static String getGa(Context mContext) {
        // Falls back to the fixed literal in the call when nothing has been stored.
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("lib_ga", "UA-XXXXXXXX-X");
    }
    public static void setShopName(Context mContext, String shopName) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("shop_name", shopName);
        mEditor.apply();
    }
    public static String getShopName(Context mContext) {
        // Defaults to the literal shop name in the call when none is stored.
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("shop_name", "MPOS");
    }
    public static void setTagConfig(Context mContext, String tagConfig) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("tag_config", tagConfig);
        mEditor.apply();
    }
    public static String getTagConfig(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("tag_config", "");
    }
    /**
     * Only a boolean flag is kept under ca_key; the data itself is stored separately under ca_data
     * by setCAData.
     */
    public static void setCAKey(Context mContext, boolean isSave) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putBoolean("ca_key", isSave);
        mEditor.apply();
    }
    public static boolean getCAKey(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getBoolean("ca_key", false);
    }
    public static void setCAData(Context mContext, String caData) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString("ca_data", caData);
        mEditor.apply();
    }
    public static String getCAData(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).getString("ca_data", "");
    }
    public static void setReaderEncryptMode(Context mContext, String mode) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString("readerEncryptMode", mode);
        mEditor.apply();
    }
    public static String getReaderEncryptMode(Context mContext) {
        // Defaults to the string 1 when no mode has been stored.
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString("readerEncryptMode", "1");
    }
    public static void setFlagDevices(Context mContext, int flag) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putInt(PrefLibTV.PREFIX_FLAG_DEVICES, flag);
        mEditor.apply();
    }
    /**
     * Returns 0 when unset, which is also the value clearDataAuto writes back for this key.
     */
    public static int getFlagDevices(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getInt(PrefLibTV.PREFIX_FLAG_DEVICES, 0);
    }
    public static void setFlagServer(Context mContext, int flag) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putInt(PrefLibTV.PREFIX_FLAG_SERVER, flag);
        mEditor.apply();
    }
    public static int getFlagServer(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getInt(PrefLibTV.PREFIX_FLAG_SERVER, 0);
    }
    /**
     * The partner value is stored under the key flag_amount, which is exactly what getPartner
     * reads back.
     */
    public static void setPartner(Context mContext, String partner) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString("flag_amount", partner);
        mEditor.apply();
    }
    public static String getPartner(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString("flag_amount", "");
    }
    public static void setRouter(Context mContext, String router) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString("flag_router", router);
        mEditor.apply();
    }
    public static String getRouter(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString("flag_router", "");
    }
    public static void setCountFallBack(Context mContext, int count) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putInt(PrefLibTV.PREFIX_COUNT_FALL_BACK, count);
        mEditor.apply();
    }public static int getCountFallBackk(Context mContext) {
        // Reads the count that setCountFallBack wrote under PREFIX_COUNT_FALL_BACK, or 0 if it was
        // never set.
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getInt(PrefLibTV.PREFIX_COUNT_FALL_BACK, 0);
    }
    public static void setTagConfigMaster(Context mContext, String tagConfig) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(PrefLibTV.PREFIX_CONFIG_MASTER, tagConfig);
        mEditor.apply();
    }
    public static String getTagConfigMaster(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString(PrefLibTV.PREFIX_CONFIG_MASTER, "");
    }
    public static void setTagConfigVisa(Context mContext, String tagConfig) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(PrefLibTV.PREFIX_CONFIG_VISA, tagConfig);
        mEditor.apply();
    }
    public static String getTagConfigVisa(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString(PrefLibTV.PREFIX_CONFIG_VISA, "");
    }
    public static void setTagConfigJCB(Context mContext, String tagConfig) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(PrefLibTV.PREFIX_CONFIG_JCB, tagConfig);
        mEditor.apply();
    }
    public static String getTagConfigJCB(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString(PrefLibTV.PREFIX_CONFIG_JCB, "");
    }

    /**
     * Goes through the singleton's put, so it silently does nothing if the singleton was created
     * without preferences.
     */
    public void createDataLoginMerchant(String data) {
        put(dataLoginMerchant, data);
    }

    /**
     * Returns an empty string both when nothing is stored and when the singleton has no
     * preferences handle.
     */
    public String getDataLoginMerchant() {
        return get(dataLoginMerchant, String.class, "");
    }
    /**
     * The limit is stored as a string. Its read default, -1, is also the value that clearDataAuto
     * restores.
     */
    public static void setMaxAmountSignature(Context mContext, String max) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(MAX_AMOUNT_SIGNATURE, max);
        mEditor.apply();
    }
    public static String getMaxAmountSignature(Context mContext) {
        return mContext.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString(MAX_AMOUNT_SIGNATURE, "-1");
    }

    public void saveCustomLanguage(String data) {
        put(CUSTOM_LANGUAGE, data);
    }

    public String getCustomLanguage() {
        return get(CUSTOM_LANGUAGE, String.class, "");
    }

    public void saveBankName(String data) {
        put(BANK_NAME, data);
    }

    public String getBankName() {
        return get(BANK_NAME, String.class, "");
    }
    /**
     * Same scheme as setPW, but it uses this instance's own put and get. On failure the exception
     * is printed and MP_K keeps its earlier value.
     */
    public void saveMpK(String data) {

        try {
            String encryptData = EncodeDecode.doAESEncrypt(data, get(PrefLibTV.PACKAGE_NAME, String.class));
            put(MP_K, encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first argument is the stored ciphertext and the second is the stored package name. The
     * final return is reached only when decryption throws.
     */
    public String getMpK() {
        try {
            return EncodeDecode.doAESDecrypt(
                    get(MP_K, String.class),
                    get(PrefLibTV.PACKAGE_NAME, String.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes WORKING_KEY directly. clearDataAuto resets WORKING_KEY_LAST_OK but leaves this key
     * unchanged.
     */
    public static void setWorkingKey(Context context, String data){
        SharedPreferences.Editor mEditor = context.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(WORKING_KEY, data);
        mEditor.apply();
    }
    public static String getWorkingKey(Context context){
        return context.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS)
                .getString(WORKING_KEY, "");
    }
    public static void setWkkMaiLinh(Context context, String data) {
        SharedPreferences.Editor mEditor = context.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).edit();
        mEditor.putString(PrefLibTV.PREFIX_WKK_MAILINH, data);
        mEditor.apply();
    }
    public static String getWkkMaiLinh(Context context) {
        return context.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_MULTI_PROCESS).getString(PrefLibTV.PREFIX_WKK_MAILINH, "");
    }

    /**
     * Resets the saved login, identity, reader and config keys in one apply. Strings become empty,
     * the save-login flag becomes false, numSaleRemain becomes 10, the device flag becomes 0 and
     * the signature limit becomes -1. Keys not listed, such as the session key, user id, merchant
     * id, email and WORKING_KEY, keep their values. DataCache is cleared only after apply has been
     * issued, so the in-memory preferences are already reset when clearCache runs.
     */
    public static void clearDataAuto(Context context) {
        SharedPreferences.Editor mEditor = context.getSharedPreferences(PREFIX_NUM_OF_WIDGET, Activity.MODE_PRIVATE).edit();
        mEditor.putString(PrefLibTV.PREFIX_BLUETOOTH_ADDRESS, "");
        mEditor.putString(PrefLibTV.PREFIX_BLUETOOTH_NAME, "");
        mEditor.putBoolean(PrefLibTV.PREFIX_IS_SAVE_LOGIN, false);
        mEditor.putString(PrefLibTV.PREFIX_PW, "");
        mEditor.putString(PrefLibTV.PREFIX_TID, "");
        mEditor.putString(PrefLibTV.PREFIX_MID, "");
        mEditor.putString(PrefLibTV.TKL2,"");
        mEditor.putString(readersInjected,"");
        mEditor.putString(WORKING_KEY_LAST_OK,"");
        mEditor.putString(commonConfig,"");
        // After a reset this key holds 10; no other accessor in this class reads or writes
        // numSaleRemain.
        mEditor.putInt(numSaleRemain, 10);
        mEditor.putInt(PREFIX_FLAG_DEVICES, 0);
        mEditor.putString(MAX_AMOUNT_SIGNATURE, "-1");
        mEditor.putString(BLUETOOTH_ADDRESS_PRINTER, "");
        mEditor.apply();
        DataCache.getInstance().clearCache();

    }
    public void createBluetoothAddressPrinter(String data) {
        put(BLUETOOTH_ADDRESS_PRINTER, data);
    }

    public String getBluetoothAddressPrinter() {
        // Returns an empty string when unset, because get with String.class supplies that default.
        return get(BLUETOOTH_ADDRESS_PRINTER, String.class);
    }

    /**
     * Stored under the short key lgdt, and each call replaces the previous text rather than
     * appending to it.
     */
    public void saveLogData(String data) {
        put(LOG_DATA, data);
    }

    public String getLogData() {
        return get(LOG_DATA, String.class);
    }

    /**
     * Writes one value with the editor method that matches its runtime class: String, Boolean,
     * Float, Integer or Long. Any other type, including null, matches no branch, so an empty edit
     * is applied and nothing changes. Each call applies its own edit, so several puts are not
     * grouped into one write.
     */
    public <T> void put(String key,
                        T object) {
        if (sharedPreferences == null) {
            Log.e(TAG, "context is null");
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }

        editor.apply();
    }

    /**
     * Supplies the zero value of the requested type as the default: empty string, false, 0f, 0 or
     * 0L. For any other class it returns an empty String cast to T without reading the file.
     */
    @Nullable
    public <T> T get(String key,
                     Class<T> a) {
        if (a == String.class) {
            return get(key, a, "");
        } else if (a == Boolean.class) {
            return get(key, a, false);
        } else if (a == Float.class) {
            return get(key, a, 0f);
        } else if (a == Integer.class) {
            return get(key, a, 0);
        } else if (a == Long.class) {
            return get(key, a, 0L);
        } else return (T) "";
    }

    /**
     * Reads key with the given default and boxes the result into the requested wrapper. With no
     * preferences handle, the default itself is returned without any lookup. The default must fit
     * the class. A String default passes through String.valueOf, so null becomes the text null,
     * while a null Boolean, Float, Integer or Long default throws NullPointerException on
     * unboxing.
     */
    @Nullable
    public <T> T get(String key,
                     Class<T> a, Object object) {
        if (sharedPreferences == null) {
            Log.e(TAG, "context is null");
            return (T) object;
        }
        if (a == String.class) {
            // For example, get(key, String.class, 5) on an absent key returns the string 5,
            // because the default is converted to text first.
            return (T) sharedPreferences.getString(key, String.valueOf(object));
        } else if (a == Boolean.class) {
            // If the key holds a value of a different type, the SharedPreferences getter throws
            // ClassCastException instead of returning the default.
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) object));
        } else if (a == Float.class) {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) object));
        } else if (a == Integer.class) {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) object));
        } else if (a == Long.class) {
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) object));
        } else return (T) "";
    }





}
