/*
 * Carries configuration data returned by a server call: a reload flag, an error object and a list
 * of blacklisted BIN range strings, which Gson fills from the keys in @SerializedName.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonConfig {
    @SerializedName("reloadConfig")
    @Expose
    private boolean reloadConfig;
    @SerializedName("error")
    @Expose
    private BaseObjJson error;
    private String muid;
    private long timeResponse;

    @SerializedName("blacklistBinRangeByIssuer")
    @Expose
    private List<String> blacklistBinRangeByIssuer = null;

    public List<String> getBlacklistBinRangeByIssuer() {
        return blacklistBinRangeByIssuer;
    }

    public void setBlacklistBinRangeByIssuer(List<String> blacklistBinRangeByIssuer) {
        this.blacklistBinRangeByIssuer = blacklistBinRangeByIssuer;
    }

    /**
     * Returns false when the key is absent, since that is the default of a boolean field.
     */
    public boolean getReloadConfig() {
        return reloadConfig;
    }

    public void setReloadConfig(boolean reloadConfig) {
        this.reloadConfig = reloadConfig;
    }

    public BaseObjJson getError() {
        return error;
    }

    public void setError(BaseObjJson error) {
        this.error = error;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public long getTimeResponse() {
        return timeResponse;
    }

    public void setTimeResponse(long timeResponse) {
        this.timeResponse = timeResponse;
    }


}
