package com.cylalix.smartpos.tysmartposapi;

/**
 * Outcome of a device call: status 0 on success (else the device's status word, or 2 for a
 * rejected argument) and the reply data as a string, usually hex.
 */
public class OperationResult {

    private int statusCode = 1;

    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OperationResult{" +
                "statusCode=" + statusCode +
                ", data='" + data + '\'' +
                '}';
    }
}
