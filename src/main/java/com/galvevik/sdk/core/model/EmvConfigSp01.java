/*
 * Maps a JSON object holding four lists, aid, capk, appSP02 and capkSP02, to fields through Gson
 * annotations, with plain getters and setters.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmvConfigSp01 {
    /**
     * SerializedName fixes the JSON key regardless of the field name, and Expose keeps the field
     * when Gson is configured to skip unannotated fields. A list whose key is absent remains null
     * rather than empty.
     */
    @SerializedName("aid")
    @Expose
    private List<String> aid = null;
    @SerializedName("capk")
    @Expose
    private List<String> capk = null;
    @SerializedName("appSP02")
    @Expose
    private List<AppSp02> appSP02 = null;
    @SerializedName("capkSP02")
    @Expose
    private List<CapkSp02> capkSP02 = null;

    public List<String> getAid() {
        return aid;
    }

    public void setAid(List<String> aid) {
        this.aid = aid;
    }

    public List<String> getCapk() {
        return capk;
    }

    public void setCapk(List<String> capk) {
        this.capk = capk;
    }

    public List<AppSp02> getAppSP02() {
        return appSP02;
    }

    public void setAppSP02(List<AppSp02> appSP02) {
        this.appSP02 = appSP02;
    }

    public List<CapkSp02> getCapkSP02() {
        return capkSP02;
    }

    public void setCapkSP02(List<CapkSp02> capkSP02) {
        this.capkSP02 = capkSP02;
    }
}
