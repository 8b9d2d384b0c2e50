// Stand-in for the smart-POS device service: the device's serial number.
package com.cylalix.smartpos.service;

public class DeviceInfo {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

}
