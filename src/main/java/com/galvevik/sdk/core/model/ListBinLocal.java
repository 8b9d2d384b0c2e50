/*
 * Gson-bound holder for a JSON object with a "listBinLocal" string array and a "check" flag, read
 * and written through plain getters and setters.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBinLocal {
    @SerializedName("listBinLocal")
    @Expose
    private List<String> listBinLocal = null;
    @SerializedName("check")
    @Expose
    private Boolean check;

    public List<String> getListBinLocal() {
        return listBinLocal;
    }

    public void setListBinLocal(List<String> listBinLocal) {
        this.listBinLocal = listBinLocal;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
