package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps an ipek string and a list of TmkKey objects, read from "tmkKeys", for Gson.
 */
public class IpekRes {

    @SerializedName("ipek")
    @Expose
    private String ipek;

    /**
     * Stays null, not empty, when parsed JSON has no tmkKeys key, so callers must check for null
     * before iterating.
     */
    @SerializedName("tmkKeys")
    @Expose
    private List<TmkKey> tmkKeys = null;

    public String getIpek() {
        return ipek;
    }

    public void setIpek(String ipek) {
        this.ipek = ipek;
    }

    public List<TmkKey> getTmkKeys() {
        return tmkKeys;
    }

    public void setTmkKeys(List<TmkKey> tmkKeys) {
        this.tmkKeys = tmkKeys;
    }

}
