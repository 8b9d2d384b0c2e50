package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Carries one ksn string, set by the constructor and mapped by Gson to "ksn".
 */
public class IpekSend {

    @SerializedName("ksn")
    String ksn;

    public IpekSend(String ksn) {
        this.ksn = ksn;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

}
