/*
 * Runs a firmware upgrade of the device's main application and child application on a background
 * thread, talking to the device through the POS service from SmartPosService. Each run resets its
 * timers and stores the main file in AppCtl. It checks the part number, then compares the device
 * version to decide whether to run the four-step AppCtl main-app sequence, and always goes on to
 * the child-app path afterwards. Outcomes reach the caller only through HardwareUpgradeListener
 * callbacks, because failures become error() messages rather than exceptions. The worker thread
 * shares this object's fields, and the main path polls the static isSecurityChipStart flag.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.utils.GPMethods;

/**
 * 设备固件（主应用、子应用）升级
 */
public class TYUpdate {
    /**
     * Assigned once in the constructor and used by every transceive call in this class.
     */
    IPosService posService = null;
    /**
     * This class only reads the flag. After the main app's backup area is written, updateMainApp
     * polls it for up to 10 seconds before reading the new version.
     */
    public static boolean isSecurityChipStart = false;
    private String tag = TYUpdate.class.getSimpleName();
    HardwareUpgradeListener updateListener;
    Context ctx;
    /**
     * Timestamps from elapsedRealtime. A value of 0 means that point was not reached in the
     * current run, which is why the duration reports check for non-zero values.
     */
    Long sTime = 0L, MTime = 0L,M2Time = 0L, MEndTime = 0L, childTime = 0L, childEndTime = 0L;
    /**
     * Set only when the main app is about to be upgraded in the current run. It is cleared by
     * initTime.
     */
    boolean mainAppFlag = false;

    /**
     * 固件更新对象
     * @param updateListener 软硬件更新过程中的交互回调
     * @param context 上下文
     */
    public TYUpdate(HardwareUpgradeListener updateListener,Context context) {
        // A null listener is replaced by a no-op implementation, so the rest of the class and
        // AppCtl can call callbacks without null checks.
        if (updateListener == null){
            this.updateListener = new HardwareUpgradeListener() {

                @Override
                public void upgradeDeviceStart(byte state) {

                }

                @Override
                public void upgradeFail(int errorCode) {

                }

                @Override
                public void error(String errMsg) {

                }

                @Override
                public void upgradeDeviceSuccess() {

                }

                @Override
                public void isUpdate(byte partition, boolean isComplete) {

                }

                @Override
                public void showVersion(boolean isMainApp, String deviceVersion, String fileVersion) {

                }

                @Override
                public void updateMainTime(long time1, long time2, long time3) {

                }

                @Override
                public void updateChildTime(long time) {

                }

                @Override
                public void showProgress(byte state, int progress) {

                }
            };
        }else
            this.updateListener = updateListener;
        this.ctx = context;
        posService = SmartPosService.get();
        // AppCtl is built after the listener is chosen, so it receives the no-op listener when
        // none was given.
        mainAppCtl = new AppCtl(this.updateListener,this.ctx);
    }

    /**
     * 初始化函数
     * @param mainDate 主应用文件数据
     * @param childDate 子应用文件数据
     */
    public void init(final byte[] mainDate, final byte[] childDate) {
        // Each call starts its own thread, and all results come back through the listener.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Clears the timestamps and mainAppFlag left by a previous run before the new
                    // start time is taken.
                    initTime();
                    sTime = SystemClock.elapsedRealtime();
                    // If the main file is null or the part number does not match, neither app is
                    // touched and no callback is made.
                    if (comparePn(mainDate)) {
                        // A null result means the device version could not be read. getDeviceVer
                        // has usually already reported why, so a second error follows.
                        Boolean result = isNeedUpdateMainApp();
                        if (result == null) {
                            Log.e(tag, "版本号不匹配或者获取设备版本失败");
                            updateListener.error(DeviceUpdateConstrants.VERSION_NOT_MATCH);
                        } else if (result) {
                            mainAppFlag = result;
                            updateListener.upgradeDeviceStart((byte) 0);
                            updateMainApp(mainDate);
                        }

                        // The child check runs whether the main app was updated, skipped or
                        // failed. updateMainApp reports step failures through the listener instead
                        // of throwing.
                        wheatherUpdateChild(childDate);

                        // childEndTime is set only after updateChildApp returns, so a duration is
                        // reported only when a child download was attempted.
                        if (childTime != 0 && childEndTime != 0) {
                            updateListener.updateChildTime(childEndTime - childTime);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a RemoteException thrown from a transceive call in
                    // the child path, ends the run with a single error callback.
                    e.printStackTrace();
                    updateListener.error(DeviceUpdateConstrants.EXCEPTION + " : " + e.getMessage());
                }

            }

        }.start();

    }

    private void initTime() {
        sTime = 0L;
        MTime = 0L;
        M2Time = 0L;
        MEndTime = 0L;
        childTime = 0L;
        childEndTime = 0L;
        mainAppFlag = false;
    }

    /**
     * The file is handed to AppCtl before comparePN is called. A null file yields false, which
     * skips the whole run.
     */
    private boolean comparePn(byte[] file) {
        boolean isNeed = false;
        if (file != null){
            mainAppCtl.saveFile(file);
            isNeed = mainAppCtl.comparePN(posService);
        }
        return isNeed;
    }

    /**
     * 判断是否需要主应用更新
     * @return null表明当前版本号不匹配，false表明暂时不更新主应用，true表明需要更新主应用
     */
    private Boolean isNeedUpdateMainApp() {
        // Either passes on null from an unreadable device version or returns AppCtl's comparison
        // result for the main app.
        Boolean needUpdate = null;
        String deviceVer = getDeviceVer();
        if (deviceVer != null) {
            needUpdate = mainAppCtl.compareVersion(deviceVer,true);
        }
        return needUpdate;
    }

    /**
     * 判断是否需要子应用更新
     * @param childDate 子应用文件数据
     */
    private void wheatherUpdateChild(byte[] childDate) throws RemoteException, Exception{
        // 选择子应用，并获取版本号
        childTime = SystemClock.elapsedRealtime();
        // selectChildApp gives three results. Null means an unexpected or missing reply, and the
        // child is marked complete with an error. True means the child exists and its version is
        // compared. False means the child is downloaded without a version check.
        Boolean selectChildAppFlag = selectChildApp(childDate);
        if (selectChildAppFlag == null) {
            Log.e(tag, "选择子应用时无返回或返回不是6A86、9000");
            updateListener.error(DeviceUpdateConstrants.CHILD_APP_NO_NEED_UPDATE);
            updateListener.isUpdate((byte) 1,true);
        } else if (selectChildAppFlag) {
            boolean childNeedUpdate = childAppNeedUpdate();
            if(childNeedUpdate){
                updateListener.upgradeDeviceStart((byte) 1);
                updateChildApp(true,childDate);
                childEndTime = SystemClock.elapsedRealtime();
            }else if(mainAppFlag){
                updateListener.isUpdate((byte) 1,true);
            }else{
                Log.e("11111", "无需更新子应用");
                updateListener.isUpdate((byte) 1,true);
            }
        } else if(!selectChildAppFlag){
            updateListener.upgradeDeviceStart((byte) 1);
            updateChildApp(false,childDate);
            childEndTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * 获取设备版本号
     */
    private String getDeviceVer() {
        String deviceVer = null;
        try {
            byte[] inBuff = {};
            byte[] outBuff = posService.transceive(inBuff);
            // A reply must be longer than 4 bytes. The version is the reply minus its first 2 and
            // last 2 bytes; for example, an 8-byte reply gives the 4 bytes at indexes 2 to 5.
            if (outBuff != null && outBuff.length > 4) {
                byte[] ver = new byte[outBuff.length - 4];
                System.arraycopy(outBuff, 2, ver, 0, ver.length);
                deviceVer = GPMethods.bytesToHexString(ver, ver.length);
            }else {
                // A short non-empty reply is reported in hex. A null or empty reply is reported as
                // a communication failure.
                if (outBuff != null && outBuff.length > 0) {
                    updateListener.error(DeviceUpdateConstrants.GET_DEVICE_VERSION_FAIL + " : " + GPMethods.bytesToHexString(outBuff, outBuff.length));
                }else{
                    updateListener.error(DeviceUpdateConstrants.COMMUNICATION_FAIL);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            updateListener.error(DeviceUpdateConstrants.EXCEPTION + " : " + e.getMessage());
        }
        return deviceVer;
    }

    /**
     * 获取设备子应用版本号并判断是否需要更新
     */
    private Boolean childAppNeedUpdate() throws RemoteException{
        // 获取设备子应用版本号
        byte[] datas = new byte[0];
        byte[] datas2 = posService.transceive(datas);
        // For a 7-byte reply, the hex string has 14 characters. The last 4 are the status, and
        // characters 4 to 9 (3 bytes) are the version passed to compareVersion.
        if(datas2 != null && datas2.length > 4){
            String bytesToHexString = GPMethods.bytesToHexString(datas2, datas2.length);
            String status = bytesToHexString.substring(bytesToHexString.length() - 4);
            String version = bytesToHexString.substring(0, bytesToHexString.length() - 4).substring(4);
            if ("9000".equals(status)) {
                return mainAppCtl.compareVersion(version,false);
            }
        }
        // A short reply or any status other than 9000 counts as no update needed.
        return false;
    }

    /********** 主应用升级流程 *****************/
    AppCtl mainAppCtl;

    /**
     * The steps are verify, clear, download the security-domain ciphertext, then write the backup
     * area. Each step runs only if the previous one returned true, and a false result stops the
     * sequence without a callback from this method. MTime and M2Time bracket the backup-area
     * download.
     */
    private void updateMainApp(byte[] updatefile) throws RemoteException {

        Log.e("11111", "");
        if (mainAppCtl.Experimental((byte) 0,posService)) {
            Log.d("第一步主应用验证：","");
            if (mainAppCtl.clearAPP((byte) 0,posService)) {
                Log.d("","");
                // 下载安全域密文
                if (mainAppCtl.deviceDownload((byte) 0,posService)) {
                    Log.d("第三步下载固件密文：","");
                    // 下载固件
                    MTime = SystemClock.elapsedRealtime();
                    if (mainAppCtl.downloadBackupArea((byte) 0,posService)) {
                        Log.d("","");
                        M2Time = SystemClock.elapsedRealtime();

                        // 等待安全芯片启动，最多10秒
                        long time = SystemClock.elapsedRealtime();
                        String version = null;
                        // The loop spins without pausing until the flag is set or more than 10000
                        // ms have passed. A timeout leaves version null.
                        do {
                            long l = SystemClock.elapsedRealtime();
                            if (TYUpdate.isSecurityChipStart) {
                                Log.d(tag, "------onSecurityChipStarted success and getDeviceVer-----");
                                // getDeviceVer6 is used here because it reports nothing to the
                                // listener when the read fails.
                                version = getDeviceVer6();
                                if (version != null)
                                    mainAppCtl.updateAppSucc(version, true);
                                break;
                            }else{
                                if (l - time > 10000) {
                                    break;
                                }
                            }
                        } while (true);

                        if(version == null){
                            updateListener.error(DeviceUpdateConstrants.GET_MAIN_APP_VERSION_FAIL);
                        } else if (version != null && mainAppCtl.updateAppSucc(version, true)) {
                            try {
                                MEndTime = SystemClock.elapsedRealtime();
                                // With sTime 1000, MTime 4000, M2Time 9000 and MEndTime 9500, the
                                // reported durations are 3000 ms from start to backup-area
                                // download, 5000 ms for the download, and 500 ms waiting for the
                                // chip and confirming the version.
                                if (sTime != 0 && MTime != 0 && M2Time != 0 && MEndTime != 0)
                                    updateListener.updateMainTime(MTime - sTime, M2Time - MTime, MEndTime - M2Time);
                            } catch (Exception e) {
                                e.printStackTrace();
                                updateListener.error("wheatherUpdateChild is error");

                            }
                        } else {
                            updateListener.error(DeviceUpdateConstrants.UPDATE_MAIN_APP_FAIL);
                        }
                    }
                }
            }
        }

    }

    /**
     * @param notLatestVer true - 子应用已存在且需要更新
     *                     false - 选择子应用失败，直接下载子应用
     * @param updateFile 子应用文件数据
     */
    private void updateChildApp(boolean notLatestVer,byte[] updateFile) throws Exception {
        // This runs the same step chain as the main app with partition 1, but uses
        // downloadChildBackupArea for the final step.
        Log.e("11111", "");
        if (mainAppCtl.Experimental((byte) 1,posService)) {
            Log.d("第一步主应用验证：","");
            if (mainAppCtl.clearAPP((byte) 1,posService)) {
                Log.d("","");
                // 下载安全域密文
                if (mainAppCtl.deviceDownload((byte) 1,posService)) {
                    Log.d("第三步下载固件密文：","");
                    // 下载固件
                    if (mainAppCtl.downloadChildBackupArea(posService)) {
                        Log.d("","");

                        // 重试选择子应用，最多8秒
                        long time1 = SystemClock.elapsedRealtime();
                        Boolean isSelected = null;
                        // The loop retries selection with no pause for up to 8000 ms. For a fresh
                        // install it stops once the child is selected; for an update it also needs
                        // updateAppSucc to accept the version read from the device.
                        do {
                            long l = SystemClock.elapsedRealtime();
                            isSelected = selectChildApp(updateFile);
                            if (isSelected != null && (isSelected && !notLatestVer || isSelected && notLatestVer && mainAppCtl.updateAppSucc(getChildDeviceVer(), false))) {
                                break;
                            } else {
                                if (l - time1 > 8000) {
                                    break;
                                }
                            }
                        } while (true);

                        // After the loop, null means the last selection got no usable reply. False
                        // means the child could not be selected, and true leads to the version
                        // check for an update.
                        if (isSelected == null) {
                            updateListener.error(DeviceUpdateConstrants.GET_CHILD_ID_COMMUNICATION_FAIL);
                        } else if (isSelected) {
                            if (!notLatestVer){
                                updateListener.isUpdate((byte) 1,true);
                            }
                            else if (notLatestVer && mainAppCtl.updateAppSucc(getChildDeviceVer(), false)) {
                                updateListener.isUpdate((byte) 1,true);
                            } else {
                                updateListener.error(DeviceUpdateConstrants.UPDATE_DEVICE_FAIL);
                            }
                        } else {
                            updateListener.error(DeviceUpdateConstrants.GET_CHILD_ID_FAIL);
                        }
                    }
                }
            }
        }

    }

    /**
     * Hex-encodes all but the last 2 bytes of the reply and drops the first 4 hex characters. A
     * 7-byte reply therefore gives 6 hex characters. It returns null on a reply of 4 bytes or
     * fewer, or on a RemoteException.
     */
    private String getChildDeviceVer(){
        String version = null;
        try {
            byte[] datas = new byte[0];
            byte[] datas2 = posService.transceive(datas);
            if(datas2 != null && datas2.length > 4){
                String bytesToHexString = GPMethods.bytesToHexString(datas2, datas2.length - 2);
                version = bytesToHexString.substring(4);

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Child data of 10 bytes or fewer yields null without contacting the device. Otherwise the
     * file is stored in AppCtl on every call, including each retry in updateChildApp.
     */
    private Boolean selectChildApp(byte[] childAppDate) throws RemoteException {
        Boolean isSelected = null;
        if (childAppDate != null && childAppDate.length > 10) {
            mainAppCtl.saveChildAppFile(childAppDate);
            byte[] selectAPPAID = new byte[0];
            System.arraycopy(childAppDate, 5, selectAPPAID, 5, 5);
            byte[] outBuff = posService.transceive(selectAPPAID);
            // True only when the whole reply is exactly 9000 in hex, ignoring case. Replies
            // shorter than 2 bytes, or replies that match no case, are logged or ignored and
            // return null.
            if (outBuff != null && outBuff.length > 1) {
                String outBuffStr = GPMethods.bytesToHexString(outBuff, outBuff.length);
                if ("9000".equalsIgnoreCase(outBuffStr)) {
                    isSelected = true;
                } else if ("".equalsIgnoreCase(outBuffStr) || "".equalsIgnoreCase(outBuffStr)) {
                    isSelected = false;
                }else{
                    Log.d(tag,outBuffStr);
                }
            }
        }
        return isSelected;
    }

    /**
     * Reads the version the same way as getDeviceVer, taking the reply minus 2 bytes at each end,
     * but returns null without any listener callback on failure.
     */
    private String getDeviceVer6(){
        String deviceVer = null;
        try {
            byte[] inBuff = {};
            byte[] outBuff = posService.transceive(inBuff);
            if (outBuff != null && outBuff.length > 4) {
                byte[] ver = new byte[outBuff.length - 4];
                System.arraycopy(outBuff, 2, ver, 0, ver.length);
                deviceVer = GPMethods.bytesToHexString(ver, ver.length);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return deviceVer;
    }
}
