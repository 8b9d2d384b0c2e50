package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one wfId string that Gson maps to the "wfId" key; the constructor sets it and setWfId can
 * replace it.
 */
public class DataTcSend {

    @SerializedName("wfId")
    @Expose
    private String wfId;

    public DataTcSend(String wfId) {
        this.wfId = wfId;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

}
