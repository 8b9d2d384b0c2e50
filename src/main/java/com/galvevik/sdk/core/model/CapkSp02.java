/*
 * Holds one certification authority public key entry read from JSON as strings and converts it to
 * the device SDK's PosEmvCapk. Gson fills the private fields through their @SerializedName keys.
 * convertToPosEmvCapk does all the interpretation, turning hex strings into byte arrays and
 * mapping the two indicator codes onto fixed numbers.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pos.sdk.emvcore.PosEmvCapk;
import com.pos.sdk.utils.PosUtils;

public class CapkSp02 {
    @SerializedName("RID")
    @Expose
    private String rid;
    @SerializedName("CapkIndex")
    @Expose
    private String capkIndex;
    @SerializedName("Module")
    @Expose
    private String module;
    @SerializedName("Checksum")
    @Expose
    private String checksum;
    @SerializedName("Exponent")
    @Expose
    private String exponent;
    @SerializedName("HashInd")
    @Expose
    private String hashInd;
    @SerializedName("AlgorithmInd")
    @Expose
    private String algorithmInd;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCapkIndex() {
        return capkIndex;
    }

    public void setCapkIndex(String capkIndex) {
        this.capkIndex = capkIndex;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getHashInd() {
        return hashInd;
    }

    public void setHashInd(String hashInd) {
        this.hashInd = hashInd;
    }

    public String getAlgorithmInd() {
        return algorithmInd;
    }

    public void setAlgorithmInd(String algorithmInd) {
        this.algorithmInd = algorithmInd;
    }

    /**
     * Returns a new PosEmvCapk on each call. Both indicator checks use "01".equals(...), so a null
     * or unexpected code goes to the else branch instead of throwing.
     */
    public PosEmvCapk convertToPosEmvCapk() {
        PosEmvCapk posEmvCapk = new PosEmvCapk();
        posEmvCapk.RID = PosUtils.hexStringToBytes(rid);
        // Only the first byte of the converted index is kept, and any further bytes are dropped.
        posEmvCapk.CapkIndex = PosUtils.hexStringToBytes(capkIndex)[0];
        posEmvCapk.Module = PosUtils.hexStringToBytes(module);
        posEmvCapk.Exponent = PosUtils.hexStringToBytes(exponent);
        posEmvCapk.Checksum = PosUtils.hexStringToBytes(checksum);
        // "01" becomes 1, and any other algorithm code, null included, becomes 4.
        if ("01".equals(algorithmInd)) {
            posEmvCapk.AlgorithmInd = 1;
        } else {
            posEmvCapk.AlgorithmInd = 4;
        }
        // The hash indicator follows the same rule, but its fallback is 0.
        if ("01".equals(hashInd)) {
            posEmvCapk.HashInd = 1;
        } else {
            posEmvCapk.HashInd = 0;
        }
        return posEmvCapk;
    }

}
