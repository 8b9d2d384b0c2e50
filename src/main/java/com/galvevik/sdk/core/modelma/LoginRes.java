package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRes {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("mId")
    @Expose
    private String mId;

    @SerializedName("tId")
    @Expose
    private String tId;

    @SerializedName("username")
    @Expose
    private String username;

    public String getToken() {
        return token;
    }

    public String getmId() {
        return mId;
    }

    public String gettId() {
        return tId;
    }

    public String getUsername() {
        return username;
    }
}
