// Stand-in for the smart-POS device service: the service's own access to the security module, used by CertLoadUtils.
package com.cylalix.smartpos.posservice;

import android.os.RemoteException;

import com.cylalix.smartpos.service.IPosService;

public class DeviceApi {
    private final IPosService posService;

    public DeviceApi(IPosService posService) {
        this.posService = posService;
    }

    public byte[] transceive(byte[] command) throws RemoteException {
        return posService.transceive(command);
    }
}
