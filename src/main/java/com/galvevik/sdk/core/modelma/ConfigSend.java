/*
 * Payload of six strings that Gson maps to the annotated JSON keys; the constructor fills five of
 * them, and "os" keeps its "Android" initializer because the class has no setter or getter.
 */
package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

public class ConfigSend {

    @SerializedName("language")
    String language;

    @SerializedName("readerSerial")
    String readerSerial;

    @SerializedName("muid")
    String muid;

    @SerializedName("deviceIdentifier")
    String deviceIdentifier;

    @SerializedName("bundle")
    String bundle;

    @SerializedName("os")
    String os = "Android";

    public ConfigSend(String language, String readerSerial, String muid, String deviceIdentifier, String bundle) {
        this.language = language;
        this.readerSerial = readerSerial;
        this.muid = muid;
        this.deviceIdentifier = deviceIdentifier;
        this.bundle = bundle;
    }

}
