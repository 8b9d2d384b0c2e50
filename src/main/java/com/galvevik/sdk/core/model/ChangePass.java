package com.galvevik.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Change-password body of the multi-acquirer users API.
 */
public class ChangePass {

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("newPassword")
    String newPassword;

    @SerializedName("confirmPassword")
    String confirmPassword;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
