/*
 * Lazily created shared instance that parses a JSON response into DataBaseObj and hands its data
 * field to CryptoInterface for decryption.
 */
package com.galvevik.sdk.util;

import android.text.TextUtils;

import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.control.CryptoInterface;
import com.galvevik.sdk.core.modelma.DataBaseObj;

public class MacqUtil {

    private static MacqUtil macqUtil;

    /**
     * Synchronized so that simultaneous first calls create only one instance.
     */
    public synchronized static MacqUtil getInstance() {
        if (macqUtil == null) {
            macqUtil = new MacqUtil();
        }
        return macqUtil;
    }

    public String parseAndDecryptData(String response) {
        // Stays empty when parsing yields null or the data field is empty.
        String decryptedData = "";
        DataBaseObj dataBaseObj = MyGson.parseJson(response, DataBaseObj.class);
        if (dataBaseObj != null && !TextUtils.isEmpty(dataBaseObj.getData())) {
            decryptedData = CryptoInterface.getInstance().decryptData(dataBaseObj.getData());
        }
        return decryptedData;
    }
}
