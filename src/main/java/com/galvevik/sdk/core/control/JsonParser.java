/*
 * Reads the "error" object of a JSON response into a BaseObjJson, using lenient string lookups
 * that fall back to defaults.
 */
package com.galvevik.sdk.core.control;

import android.text.TextUtils;

import com.galvevik.sdk.core.model.BaseObjJson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    public JsonParser() {

    }

    /**
     * Unparseable text gives the same no-argument BaseObjJson as a response with no error.
     */
    public BaseObjJson checkHaveError(String data){
        JSONObject jsonObject =null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return new BaseObjJson();
        }
        return checkHaveError(jsonObject);
    }

    /**
     * Fields are filled only when "error" exists and is a JSON object; otherwise the exception is
     * printed and the object is returned without those fields set.
     */
    public BaseObjJson checkHaveError(JSONObject jsonObject) {
        BaseObjJson value = new BaseObjJson();
        if (null != jsonObject ) {
            if (jsonObject.has("error")) {
                try {
                    JSONObject jsonObjectError = jsonObject.getJSONObject("error");
                    value.code = getDataJson(jsonObjectError, "code");
                    value.message = getDataJson(jsonObjectError, "message");
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                }
            }
        }

        return value;
    }

    public static String getDataJson(JSONObject jsonObject, String key){
        return  getDataJson(jsonObject, key, "");
    }

    /**
     * Returns the given default when the key is empty, the object is null, the key is absent or
     * getString fails; a JSON null and the text "null" both become "".
     */
    public static String getDataJson(JSONObject jsonObject, String key,String value){
        if (!TextUtils.isEmpty(key) && null != jsonObject) {
            if (jsonObject.has(key)) {
                try {
                    return "null".equals(jsonObject.getString(key)) ? "" : jsonObject.getString(key);
                } catch (JSONException e) {
                    return value;
                }
            }
        }
        return value;
    }

}
