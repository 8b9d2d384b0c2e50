/*
 * Common code and message shape of a JSON reply; serviceName has no @SerializedName, so Gson maps
 * it under its field name by default.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseObjJson implements Serializable{
    public String serviceName;
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("messageEn")
    public String messageEn;
}
