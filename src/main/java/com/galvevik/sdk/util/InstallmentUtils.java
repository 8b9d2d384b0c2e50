/*
 * Turns a JSON array of BankInstallment entries into a map from card BIN prefix to the entry that
 * lists it, using the shared Gson instance.
 */
package com.galvevik.sdk.util;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.model.BankInstallment;

import java.util.ArrayList;
import java.util.HashMap;

public class InstallmentUtils {

    public HashMap<String, BankInstallment> parseHashMapBinList(String binlistStr) {
        HashMap<String, BankInstallment> binlistHash = new HashMap<>();
        // Null, empty or malformed input gives an empty map, never null.
        if (!TextUtils.isEmpty(binlistStr)) {
            try {
                ArrayList<BankInstallment> binlistArr = MyGson.getGson().fromJson(binlistStr, new TypeToken<ArrayList<BankInstallment>>(){}.getType());
                if (binlistArr != null && binlistArr.size() > 0) {
                    for (BankInstallment bankInstallment : binlistArr) {
                        for (String binV : bankInstallment.binList) {
                            // Keys are cut to six characters, so "12345678" is stored as "123456".
                            // When two entries yield the same key, the later one replaces the
                            // earlier.
                            if (binV.length() > 6) {
                                binV = binV.substring(0, 6);
                            }
                            binlistHash.put(binV, bankInstallment);
                        }
                    }
                }
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();;
            }
        }
        return binlistHash;
    }
}
