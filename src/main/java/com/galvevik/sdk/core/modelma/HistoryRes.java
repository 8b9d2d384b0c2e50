package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the transaction history; each row has the fields of a workflow detail.
 */
public class HistoryRes {

    @SerializedName("data")
    @Expose
    private List<WfDetailRes> data;

    public List<WfDetailRes> getData() {
        return data;
    }
}
