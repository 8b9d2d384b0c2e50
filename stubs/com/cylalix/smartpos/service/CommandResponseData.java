// Stand-in for the smart-POS device service: a status word (0x9000 on success) and the reply data.
package com.cylalix.smartpos.service;

public class CommandResponseData {
    private int statusCode = -1;
    private Object data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
