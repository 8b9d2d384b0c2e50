package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps three strings, failScriptField, saleResCode and wfId, each with a getter and setter; keys
 * absent from parsed JSON leave their fields null.
 */
public class MetaDataMa {

    /**
     * Its key differs from the scriptField key in DataSaleRes, so the two are filled from
     * different JSON entries.
     */
    @SerializedName("failScriptField")
    @Expose
    private String failScriptField;

    @SerializedName("saleResCode")
    @Expose
    private String saleResCode;

    @SerializedName("wfId")
    @Expose
    private String wfId;

    public String getFailScriptField() {
        return failScriptField;
    }

    public void setFailScriptField(String failScriptField) {
        this.failScriptField = failScriptField;
    }

    public String getSaleResCode() {
        return saleResCode;
    }

    public void setSaleResCode(String saleResCode) {
        this.saleResCode = saleResCode;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

}
