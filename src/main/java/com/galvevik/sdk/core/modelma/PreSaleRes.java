package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps a list of WfDetailRes objects and six strings, each to its annotated key, with a getter and
 * setter for each. When Gson parses JSON that lacks a key, the list or string stays null; the list
 * is never replaced with an empty one.
 */
public class PreSaleRes {

    @SerializedName("trxPendings")
    @Expose
    private List<WfDetailRes> trxPendings = null;

    @SerializedName("eZPKDomestic")
    @Expose
    private String eZPKDomestic;

    /**
     * Held as one string; any splitting into separate prefixes is left to the caller.
     */
    @SerializedName("requirePinPrefixes")
    @Expose
    private String requirePinPrefixes;

    /**
     * The annotated key is spelled differently from the field name. Gson reads only the key
     * string, so renaming the field leaves parsing unchanged, while editing the key changes which
     * JSON entry is read.
     */
    @SerializedName("eZPKIntenational")
    @Expose
    private String eZPKInternational;

    @SerializedName("acquirerMagstripe")
    @Expose
    private String acquirerMagstripe;

    @SerializedName("mid")
    @Expose
    private String mid;

    @SerializedName("tid")
    @Expose
    private String tid;

    public List<WfDetailRes> getTrxPendings() {
        return trxPendings;
    }

    public void setTrxPendings(List<WfDetailRes> trxPendings) {
        this.trxPendings = trxPendings;
    }

    public String geteZPKDomestic() {
        return eZPKDomestic;
    }

    public void seteZPKDomestic(String eZPKDomestic) {
        this.eZPKDomestic = eZPKDomestic;
    }

    public String getRequirePinPrefixes() {
        return requirePinPrefixes;
    }

    public void setRequirePinPrefixes(String requirePinPrefixes) {
        this.requirePinPrefixes = requirePinPrefixes;
    }

    public String geteZPKInternational() {
        return eZPKInternational;
    }

    public void seteZPKInternational(String eZPKInternational) {
        this.eZPKInternational = eZPKInternational;
    }

    public String getAcquirerMagstripe() {
        return acquirerMagstripe;
    }

    public void setAcquirerMagstripe(String acquirerMagstripe) {
        this.acquirerMagstripe = acquirerMagstripe;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
