package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Carries one mposTID string, set by the constructor and mapped by Gson to the "mposTID" key.
 */
public class SettleSend {

    @SerializedName("mposTID")
    String mposTID;

    public SettleSend(String mposTID) {
        this.mposTID = mposTID;
    }

    public String getMposTID() {
        return mposTID;
    }

    public void setMposTID(String mposTID) {
        this.mposTID = mposTID;
    }
}
