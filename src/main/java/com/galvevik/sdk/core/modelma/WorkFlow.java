/*
 * Holds a workflow id plus txid and udid for Gson mapping. The constructor sets only wfId, so txId
 * and udid stay null until they are filled.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

public class WorkFlow {

    @SerializedName("wfId")
    String wfId;

    @SerializedName("txid")
    String txId;

    @SerializedName("udid")
    String udid;

    public WorkFlow(String wfId) {
        this.wfId = wfId;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
