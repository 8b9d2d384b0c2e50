package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of three string fields for Gson, with no accessors.
 */
public class LoginSend {

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("os")
    String os = "Android";

    /**
     * Leaves "os" at its "Android" initializer; the three-argument form below replaces it with
     * whatever is passed, null included.
     */
    public LoginSend(String username, String password) {
        this.password = password;
        this.username = username;
    }

    public LoginSend(String username, String password, String os) {
        this.password = password;
        this.username = username;
        this.os = os;
    }
}
