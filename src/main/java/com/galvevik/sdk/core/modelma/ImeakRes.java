package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reads one string from the "imeakTr31" key into a field named imeakTr; Gson matches the annotated
 * key, so renaming the field does not change what is read.
 */
public class ImeakRes {

    @SerializedName("imeakTr31")
    @Expose
    private String imeakTr;

    public String getImeakTr() {
        return imeakTr;
    }

    public void setImeakTr(String imeakTr) {
        this.imeakTr = imeakTr;
    }

}
