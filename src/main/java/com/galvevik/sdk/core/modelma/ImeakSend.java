package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a ksn string and an int kbpkVersion, both set by the constructor and mapped by Gson
 * to the annotated keys.
 */
public class ImeakSend {

    @SerializedName("ksn")
    String ksn;

    /**
     * Primitive int, so the key is never left out and a caller cannot send it as absent or null.
     */
    @SerializedName("kbpkVersion")
    int kbpkVersion;

    public ImeakSend(String ksn, int kbpkVersion) {
        this.ksn = ksn;
        this.kbpkVersion = kbpkVersion;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public int getKbpkVersion() {
        return kbpkVersion;
    }

    public void setKbpkVersion(int kbpkVersion) {
        this.kbpkVersion = kbpkVersion;
    }
}
