package com.galvevik.sdk.core.modelma;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a wfId with an encryptedPINBlock string; the constructor sets both, and Gson maps them to
 * the annotated keys.
 */
public class PinBlockSend {

        @SerializedName("wfId")
        String wfId;

        /**
         * Stored as passed in; this class does no encryption or formatting, so the caller must
         * hand over the finished block.
         */
        @SerializedName("encryptedPINBlock")
        String encryptedPINBlock;

        public PinBlockSend(String wfId, String encryptedPINBlock) {
                this.wfId = wfId;
                this.encryptedPINBlock = encryptedPINBlock;
        }

        public String getWfId() {
                return wfId;
        }

        public void setWfId(String wfId) {
                this.wfId = wfId;
        }

        public String getEncryptedPINBlock() {
                return encryptedPINBlock;
        }

        public void setEncryptedPINBlock(String encryptedPINBlock) {
                this.encryptedPINBlock = encryptedPINBlock;
        }
}
