package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of four fields that Gson maps to their annotated keys, with a nested Paging object under
 * "paging". No constructor is declared, so every field starts null and only the setters fill them;
 * callers must set whatever they need before serialization.
 */
public class HistorySend {

    @SerializedName("paging")
    @Expose
    private Paging paging;

    @SerializedName("muid")
    @Expose
    private String muid;

    @SerializedName("serialNumber")
    @Expose
    private String serialNumber;

    /**
     * Uses the same authCode key as DataSaleRes.
     */
    @SerializedName("authCode")
    @Expose
    private String authCode;

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

}
