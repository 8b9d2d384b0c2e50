package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

public class PreSaleSend {

    @SerializedName("muid")
    String muid;

    @SerializedName("tid")
    String tid;

    @SerializedName("mid")
    String mid;

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
