package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.cylalix.smartpos.service.CommandResponseData;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.tysmartposapi.pos.deviceapi.DeviceApi;
import com.cylalix.smartpos.utils.GPMethods;

import java.util.Arrays;

/**
 * Firmware update steps for TYUpdate, over the update files as they are handed in:
 * main file: [PN length][PN][version length][version][records];
 * child file: [5 bytes][5-byte application id][version length][version][records].
 * A record is [stage][2-byte length][APDU]; the stages are 0 verification, 1 clear, 2 secure
 * domain ciphertext and 3 firmware code, each step sending its stage's APDUs, every reply ending
 * in 9000.
 */
public class AppCtl {
    private static final String TAG = "AppCtl";
    private final HardwareUpgradeListener listener;
    private byte[] mainFile, mainPn, mainVer;
    private int mainRecords;
    private byte[] childFile;
    private int childRecords;
    private final ChildPkg childPkg = new ChildPkg();

    public AppCtl(HardwareUpgradeListener listener, Context context) {
        this.listener = listener;
    }

    public void saveFile(byte[] file) {
        mainFile = file;
        mainPn = null;
        mainVer = null;
        try {
            int pnLen = file[0] & 0xFF;
            mainPn = Arrays.copyOfRange(file, 1, 1 + pnLen);
            int verLen = file[1 + pnLen] & 0xFF;
            mainVer = Arrays.copyOfRange(file, 2 + pnLen, 2 + pnLen + verLen);
            mainRecords = 2 + pnLen + verLen;
        } catch (Exception e) {
            Log.e(TAG, "main file format error");
        }
    }

    public void saveChildAppFile(byte[] file) {
        childFile = file;
        try {
            int verLen = file[10] & 0xFF;
            childPkg.setChildVer(Arrays.copyOfRange(file, 11, 11 + verLen));
            childRecords = 11 + verLen;
        } catch (Exception e) {
            childPkg.setChildVer(null);
            Log.e(TAG, "child file format error");
        }
    }

    /**
     * True when the device's PN is the one the main file is built for.
     */
    public boolean comparePN(IPosService posService) {
        if (mainVer == null) {
            listener.error(DeviceUpdateConstrants.FILE_FORMAT_ERROR);
            return false;
        }
        CommandResponseData pn = new DeviceApi(posService).getDevicePN();
        if (pn.getStatusCode() != 0x9000) {
            listener.error(DeviceUpdateConstrants.GET_PN_FAIL);
            return false;
        }
        if (!new String(mainPn).equals(pn.getData())) {
            listener.error(DeviceUpdateConstrants.GET_FILE_PN_FAIL);
            return false;
        }
        return true;
    }

    /**
     * True when the file's version is newer than the device's; null when the two can't be
     * compared.
     */
    public Boolean compareVersion(String deviceVer, boolean isMainApp) {
        String fileVer = fileVersion(isMainApp);
        listener.showVersion(isMainApp, deviceVer, fileVer);
        if (fileVer == null || deviceVer == null || fileVer.length() != deviceVer.length()) {
            return null;
        }
        return fileVer.compareToIgnoreCase(deviceVer) > 0;
    }

    /**
     * True when the device now runs the file's version.
     */
    public boolean updateAppSucc(String version, boolean isMainApp) {
        boolean ok = version != null && version.equalsIgnoreCase(fileVersion(isMainApp));
        if (ok) {
            listener.upgradeDeviceSuccess();
        }
        return ok;
    }

    public boolean Experimental(byte slot, IPosService posService) throws RemoteException {
        return sendStage(slot, 0, posService, DeviceUpdateConstrants.UPDATE_DEVICE_FAIL);
    }

    public boolean clearAPP(byte slot, IPosService posService) throws RemoteException {
        return sendStage(slot, 1, posService, DeviceUpdateConstrants.UPDATE_DEVICE_FAIL);
    }

    public boolean deviceDownload(byte slot, IPosService posService) throws RemoteException {
        return sendStage(slot, 2, posService, DeviceUpdateConstrants.UPDATE_DEVICE_FAIL);
    }

    public boolean downloadBackupArea(byte slot, IPosService posService) throws RemoteException {
        return sendStage(slot, 3, posService, DeviceUpdateConstrants.DOWNLOAD_BACKUP_AREA_FAIL);
    }

    public boolean downloadChildBackupArea(IPosService posService) throws RemoteException {
        return sendStage((byte) 1, 3, posService, DeviceUpdateConstrants.DOWNLOAD_BACKUP_AREA_FAIL);
    }

    private String fileVersion(boolean isMainApp) {
        return GPMethods.bytesToHexString(isMainApp ? mainVer : childPkg.getChildVer());
    }

    private boolean sendStage(byte slot, int stage, IPosService posService, String errorCode) throws RemoteException {
        byte[] file = slot == 0 ? mainFile : childFile;
        int start = slot == 0 ? mainRecords : childRecords;
        if (file == null || start == 0) {
            listener.error(DeviceUpdateConstrants.FILE_FORMAT_ERROR);
            return false;
        }
        int total = 0, sent = 0;
        for (int i = start; i + 3 <= file.length; i += 3 + recordLength(file, i)) {
            if (file[i] == stage) {
                total++;
            }
        }
        for (int i = start; i + 3 <= file.length; i += 3 + recordLength(file, i)) {
            if (file[i] != stage) {
                continue;
            }
            byte[] apdu = Arrays.copyOfRange(file, i + 3, Math.min(file.length, i + 3 + recordLength(file, i)));
            byte[] res = posService.transceive(apdu);
            String sw = res == null || res.length < 2 ? "" : GPMethods.bytesToHexString(res).substring(res.length * 2 - 4);
            if (!"9000".equals(sw)) {
                listener.error(errorCode + " : " + sw);
                return false;
            }
            sent++;
            if (stage == 3) {
                listener.showProgress(slot, sent * 100 / total);
            }
        }
        return true;
    }

    private static int recordLength(byte[] file, int i) {
        return ((file[i + 1] & 0xFF) << 8) | (file[i + 2] & 0xFF);
    }
}
