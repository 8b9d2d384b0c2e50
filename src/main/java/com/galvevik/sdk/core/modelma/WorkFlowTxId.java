package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying only the transaction id.
 */
public class WorkFlowTxId {

    @SerializedName("txid")
    String txid;

    public WorkFlowTxId(String txid) {
        this.txid = txid;
    }
}
