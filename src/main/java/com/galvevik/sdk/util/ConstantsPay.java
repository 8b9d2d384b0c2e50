/*
 * Maps a merchant's bank name to its server address and reader key flag. initApiByBankName
 * resolves the bank through findBank, builds URL_SERVER and INIT, and stores the flag in
 * PrefLibTV. getUrlServer runs that step on demand from the stored bank name. Both addresses are
 * static, so the most recent initialisation applies to every caller, and getINIT returns an empty
 * string until an initialisation has run.
 */
package com.galvevik.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.galvevik.sdk.core.model.PrefLibTV;

import java.util.Locale;

/**
 * Reader types and the bank server each merchant is configured for.
 */
public class ConstantsPay {

    /**
     * Device codes as stored by PrefLibTV.setFlagDevices and compared by the key-injection code
     * (4 PR02, 5 SP01, 6 SP02).
     */
    public enum ReaderType {
        AUDIO(1), PR01(2), PR02(4), SP01(5), SP02(6);

        private final int readerType;

        ReaderType(int readerType) {
            this.readerType = readerType;
        }

        public int getReaderType() {
            return readerType;
        }
    }

    /**
     * Bank name, short name, server flag. The flags give the reader key slots of
     * LibDspreadReader.getKeyIndexByFlagServer, the short names those of LibInjectKey; flag 9 is
     * the multi-acquirer flow (LibReaderController.initPresale).
     */
    private static final String[][] BANKS = {
            {"SACOMBANK", "STB", "2"},
            {"BIDV", "BIDV", "4"},
            {"VIETINBANK", "VTB", "1"},
            {"VIETCOMBANK", "VCB", "8"},
            {"TECHCOMBANK", "TCB", "10"},
            {"MAILINH", "MAILINH", "7"},
            {"MPOS_MULTI_ACQUIRER", "MA", "9"},
    };

    private static String URL_SERVER = "";
    private static String INIT = "";

    /**
     * Matches the full or the short name, ignoring case, and returns the first row that matches; a
     * null or empty name gives null.
     */
    private static String[] findBank(String bankName) {
        if (!TextUtils.isEmpty(bankName)) {
            for (String[] bank : BANKS) {
                if (bank[0].equalsIgnoreCase(bankName) || bank[1].equalsIgnoreCase(bankName)) {
                    return bank;
                }
            }
        }
        return null;
    }

    /**
     * Sets the bank server (its INIT address beside it) and stores its flag for the readers.
     */
    public static void initApiByBankName(Context context, String bankName) {
        String[] bank = findBank(bankName);
        URL_SERVER = bank == null ? "https://bank.example/mpos"
                : "https://" + bank[1].toLowerCase(Locale.US) + ".bank.example/mpos";
        INIT = URL_SERVER + "/init";
        // Looks the name up again, so an unknown bank stores flag 0.
        PrefLibTV.setFlagServer(context, getTypeServerByBanKName(bankName));
    }

    /**
     * Loads the server of the stored bank name when none is set yet.
     */
    public static String getUrlServer(Context context) {
        // Only an empty address triggers the load; once it is set, a later change to the stored
        // bank name has no effect until initApiByBankName is called again.
        if (TextUtils.isEmpty(URL_SERVER)) {
            initApiByBankName(context, PrefLibTV.getInstance(context).getBankName());
        }
        return URL_SERVER;
    }

    public static String getINIT() {
        return INIT;
    }

    /**
     * Takes a bank name or its short name; 0 for a bank that has no server flag.
     */
    public static int getTypeServerByBanKName(String bankName) {
        String[] bank = findBank(bankName);
        // "techcombank" or "TCB" both give 10.
        return bank == null ? 0 : Integer.parseInt(bank[2]);
    }

    public static String getShortBankName(String bankName) {
        String[] bank = findBank(bankName);
        // An unknown name comes back unchanged, and a null name stays null.
        return bank == null ? bankName : bank[1];
    }
}
