package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps one JSON key, "message", onto a private string with no accessors.
 */
public class DataError {

    @SerializedName("message")
    @Expose
    private String message;

}
