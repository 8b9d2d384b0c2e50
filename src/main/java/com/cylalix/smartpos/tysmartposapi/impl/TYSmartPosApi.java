/*
 * Exposes the POS terminal SDK as one facade that forwards nearly every call to a remote POS
 * service binder, either directly or through a DeviceApi wrapper built once from that binder. Most
 * operations follow the same path: an optional permission check, a lazy re-acquire of the binder,
 * the remote call, a mapping of status 0x9000 to 0, a report to an optional ISmartPosListener, and
 * the same value returned to the caller. Card detection is shared state: the caller's thread polls
 * the mCardFound and mIsReadCardCanceled flags while TYPosServiceListener callbacks, arriving on
 * binder threads, set them and fill the shared cardInfo. Printing needs initPrinter first, which
 * binds a separate printer service whose binder lands in a static field, and content is appended
 * and then sent by startPrint or startPrintElement. PIN entry launches an external activity whose
 * result comes back through a broadcast receiver, and the last card number is kept in
 * SharedPreferences for the PIN pad and getMaskPan.
 */
package com.cylalix.smartpos.tysmartposapi.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.ByteArray;
import com.cylalix.smartpos.service.CommandResponseData;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.service.EMVTransData;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.OnlineResult;
import com.cylalix.smartpos.service.PINResult;
import com.cylalix.smartpos.service.PosServiceListener;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.typrintermanager.aidl.IPrinter;
import com.cylalix.smartpos.tysmartposapi.ISmartPosListener;
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.beeper.PlayMedia;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.emv.EMVTransListener;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.tysmartposapi.pos.APN;
import com.cylalix.smartpos.tysmartposapi.pos.CloudPosPermission;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceInfo;
import com.cylalix.smartpos.tysmartposapi.pos.DeviceVersion;
import com.cylalix.smartpos.tysmartposapi.pos.deviceapi.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.pos.deviceapi.VersionInfoController;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.HardwareUpgradeListener;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.TYUpdate;
import com.cylalix.smartpos.tysmartposapi.pos.logutil.TYLog;
import com.cylalix.smartpos.tysmartposapi.printer.PrintElement;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterListener;
import com.cylalix.smartpos.tysmartposapi.printer.printerUtils.BitmapUtils;
import com.cylalix.smartpos.tysmartposapi.printer.printerUtils.PrintUtils;
import com.cylalix.smartpos.utils.GPMethods;
import com.cylalix.smartpos.utils.TlvUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as a single stateful session object. Card-reading flags, printer content and PIN pad
 * settings are instance fields that later calls depend on, so one instance should carry a whole
 * transaction from start to finish.
 */
public class TYSmartPosApi extends ITYSmartPosApi {
    private Context mContext;
    /**
     * Remote POS service binder. It can become null or stale; most methods re-fetch it through
     * judgeIPosServiceAndInit before use, and each of them checks it for null.
     */
    private IPosService posService;
    /**
     * Created once in the constructor from the binder available at that moment. getPosService
     * later updates posService but never rebuilds this wrapper.
     */
    private DeviceApi deviceApi;
    /**
     * Optional observer. Nearly every public method reports its outcome here as well as returning
     * it, so callers can use either the return value or the callback.
     */
    private ISmartPosListener listener;
    private PlayMedia playMedia;
    private TYUpdate tyUpdate;

    /**
     * Reader selection used only by readCard, covering magnetic stripe, contact IC and
     * contactless. startSearchCard takes its own flags and leaves these alone.
     */
    private boolean mAllowMsr = true;
    private boolean mAllowIc = true;
    private boolean mAllowContactlessIc = true;
    /**
     * Static lock shared by every instance. It makes the three card-found callbacks mutually
     * exclusive, so only the first detection sets the card type.
     */
    private static Object cardDetectLock = new Object();
    /**
     * Set by a TYPosServiceListener callback on a binder thread and polled by readCardInfo and
     * startSearchCard. Each new search clears it before waiting.
     */
    private boolean mCardFound = false;
    /**
     * Ends the polling loops early. cancelReadCard and stopSearchCard set it from another thread,
     * and readCardInfo sets it again when it finishes.
     */
    private boolean mIsReadCardCanceled = false;
    /**
     * Replaced at the start of every readCard and startSearchCard. The detection callbacks then
     * write the card type and status into it, and getMagCardData reuses the same object.
     */
    private CardInfo cardInfo;

    /**
     * Receiver registered by startPinPad; it unregisters itself after delivering the final PIN
     * result.
     */
    private BroadcastReceiver pinPadReceiver;
    /**
     * Settings kept by setPinPadConfig and copied one for one into the intent extras by
     * startPinPad. The values stay in place between calls until the next config call replaces
     * them.
     */
    private String pinPadCardNum;
    private String pinPadAmount;
    private String pinPadTimeout;
    private String pinPadRandom;
    private String pinPadMinLen;
    private String pinPadMaxLen;
    private String pinPadMerchant;
    private boolean pinPadWithSound;
    private boolean pinPadWithDisplayBar;
    private boolean pinPadWithDisplayAmount;
    private String upTip, hint, pinpadConfirm, pinpadCancel, pinpadClear;
    private boolean isOfflinePin = false;

    private boolean preview;

    /**
     * Asset file name loaded as the printing Typeface in initPrinter and again on every printText
     * call.
     */
    private String fontName = "Unifont.ttf";
    private String printerText, printerBarCode;
    private Bitmap printerBitmap;
    /**
     * printerType chooses which appended content startPrint sends: 0 text, 1 bitmap, 2 barcode, 3
     * script. Each append overwrites the previous one, so only the most recent append is printed.
     * Since the field starts at 0, a startPrint with nothing appended takes the text branch.
     */
    private int printerType, printerFontSize, printerAlign, printerHri, printerBarCodeType;
    private boolean printerBold, printerItalic, printerUnderline, printerStrike;

    /**
     * Typeface, line spacing and element list used by startPrintElement. initPrinter sets the
     * defaults (asset font, spacing 5, empty list).
     */
    private Typeface tf;
    private int yPixel;
    private List<PrintElement> printList;
    /**
     * Static, so every instance shares one printer binding. The ServiceConnection sets it, and
     * releasePrinter or a disconnect clears it.
     */
    public static IPrinter printService;
    /**
     * Static template field map for script printing; appendScript recreates it and the
     * end-of-print callback clears it.
     */
    public static Map<String, String> printerMap;
    private String printerScript;
    public PrinterListener printerListener;


    private final String TAG = this.getClass().getSimpleName();
    /**
     * Broadcast action on which the PIN activity returns key presses and final results to
     * TYBroadcastReceiver.
     */
    public final String PINPAD = "com.cylalix.tysecuritypin.keyboard.result";

    public final String SCANNER = "";


    /**
     * Fetches the POS binder straight away. If the service is not running this constructor can
     * block the calling thread for about three seconds while the service is started.
     */
    public TYSmartPosApi(Context context) {
        mContext = context;
        getPosService();
        // DeviceApi captures whatever binder getPosService found, which may be null if the service
        // never came up.
        deviceApi = new DeviceApi(posService);
    }

    /**
     * Reuses a cached binder, otherwise asks SmartPosService for one. If that still fails, it
     * starts the service component explicitly, waits 3000 ms and tries exactly once more. Any
     * exception is printed and swallowed, so posService can stay null and every caller must check
     * it.
     */
    private void getPosService() {
        TYLog.d(TAG, "--------getIPosService execute-----");
        try {
            if (posService == null) {
                posService = SmartPosService.get();
            }
            if (posService == null) {
                TYLog.e(TAG, "------posservice is dead and restart it");
                //start pos service
                Intent intent = new Intent();
                ComponentName localComponentName = new ComponentName("com.cylalix.smartpos.posservice",
                        "com.cylalix.smartpos.posservice.PosService");
                intent.setComponent(localComponentName);
                mContext.startService(intent);
                // Fixed delay that gives the started service time to publish its binder before the
                // single retry; nothing signals readiness, and if the service takes longer the
                // retry returns null.
                Thread.sleep(3 * 1000);
                posService = SmartPosService.get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at the start of most operations, so each of those calls can incur the three-second
     * restart wait while the service is unavailable.
     */
    private void judgeIPosServiceAndInit() {
        getPosService();
    }

    /**
     * checkCallingOrSelfPermission also grants when this process itself holds the permission, not
     * only when an IPC caller does.
     */
    private boolean hasPermission(String permission) {
        return mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Enforced only while the static CloudPosPermission.isCheckPermission is true, which
     * setIsCheckPermission toggles for all instances. The SecurityException is unchecked and
     * escapes before the listener is told anything.
     */
    private void checkPermission(String permission) {
        if (CloudPosPermission.isCheckPermission && !hasPermission(permission)) {
            throw new SecurityException(permission);
        }
    }

    @Override
    public void setLogLevel(int level) {
        TYLog.setLogLevel(level);
    }

    @Override
    public void setListener(ISmartPosListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setLed(int index, boolean on) {
        checkPermission("android.permission.CLOUDPOS_LED");
        boolean result = false;
        judgeIPosServiceAndInit();
        try {
            if (posService != null) {
                posService.setLed(index, on);
                result = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetLed(index, result);
        }
        return result;
    }

    @Override
    public String getDeviceSN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        String deviceSN = null;
        judgeIPosServiceAndInit();
        // When deviceApi is null, a null serial number is passed to both the listener and the
        // caller.
        if (deviceApi != null) {
            deviceSN = deviceApi.getDeviceSN();
            TYLog.d(TAG, "" + deviceSN);
        }
        if (listener != null) {
            listener.onGetDeviceSN(deviceSN);
        }
        return deviceSN;
    }

    @Override
    public OperationResult getDevicePN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        // When no response arrives, the result is returned exactly as constructed, with no status
        // set here. On 0x9000 the status becomes 0 and the PN string becomes the data; any other
        // code is passed through unchanged.
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponseData = null;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.getDevicePN();
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                String PN = (String) commandResponseData.getData();
                TYLog.d(TAG, "" + PN);
                operationResult.setStatusCode(0);
                operationResult.setData(PN);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onGetDevicePN(operationResult);
        }
        return operationResult;
    }

    @Override
    public OperationResult getDeviceKSN() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponseData = null;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.getDeviceKSN();
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                String SN = (String) commandResponseData.getData();
                TYLog.d(TAG, "" + SN);
                operationResult.setStatusCode(0);
                operationResult.setData(SN);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onGetDeviceKSN(operationResult);
        }
        return operationResult;
    }

    @Override
    public DeviceVersion getDeviceVersion() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        // Only the Android release comes from the platform; every other field is read from
        // VersionInfoController's static getters, and the POS binder is not used for them.
        DeviceVersion deviceVersion = new DeviceVersion();
        judgeIPosServiceAndInit();
        deviceVersion.setAndroidVersion(Build.VERSION.RELEASE);
        deviceVersion.setBootVerion(VersionInfoController.getBootVersion());
        deviceVersion.setCustomVersion(VersionInfoController.getInner_Ver());
        deviceVersion.setPosServiceVersion(VersionInfoController.getPosServiceVersion());
        deviceVersion.setSoftVersion(VersionInfoController.getSoftVersion());
        deviceVersion.setSubVersion(VersionInfoController.getSubVersion());
        deviceVersion.setParamsInfo(VersionInfoController.getParamsInfo());
        if (listener != null) {
            listener.onGetDeviceVersion(deviceVersion);
        }
        return deviceVersion;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        checkPermission("android.permission.CLOUDPOS_SAFE_MODULE");
        // Built without contacting the device: the vendor is a constant and the model is left
        // empty.
        DeviceInfo devInfo = new DeviceInfo();
        devInfo.setVendor("TIANYU");
        devInfo.setModel("");
        if (listener != null) {
            listener.onGetDeviceInfo(devInfo);
        }
        return devInfo;
    }

    /**
     * Unlike the device queries above, this performs no permission check.
     */
    @Override
    public String[] getMerchantAndTerminalNo() {
        CommandResponseData commandResponseData = null;
        String[] strings = null;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.getMerchantAndTerminalNo();
        }

        // The response is one fixed-width string: characters 0 to 14 are the merchant number and
        // 15 to 22 the terminal number. For a 23-character reply such as
        // "123456789012345ABCDEFGH", merchant is "123456789012345" and terminal is "ABCDEFGH". A
        // 20-character reply yields the merchant number and an empty terminal number. Any status
        // other than 0x9000 leaves the array null.
        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            String data = (String) commandResponseData.getData();
            if (statusCode == 0x9000) {
                String merchantNo = "";
                String terminalNo = "";
                if (data.length() >= 15) {
                    merchantNo = data.substring(0, 15);
                }
                if (data.length() >= 23) {
                    terminalNo = data.substring(15, 23);
                }
                TYLog.d(TAG, "merchantNo: " + merchantNo + ", terminalNo: " + terminalNo);
                strings = new String[]{merchantNo, terminalNo};
            }
        }
        if (listener != null) {
            listener.onGetMerchantAndTerminalNo(strings);
        }
        return strings;
    }

    @Override
    public int updateMerchantAndTerminalNo(String merchantNo, String terminalNo) {
        CommandResponseData commandResponseData = null;
        // Status 1 stands for "no response"; 0x9000 is normalised to 0 and any other device code
        // is returned unchanged.
        int statusCode = 1;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.updateMerchantAndTerminalNo(merchantNo, terminalNo);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onUpdateMerchantAndTerminalNo(statusCode);
        }
        return statusCode;
    }

    @Override
    public String[] getBatchAndFlowNo() {
        CommandResponseData commandResponseData = null;
        String[] strings = null;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.getBatchAndFlowNo();
        }

        // Fixed-width parse: the first 6 characters are the batch number and the next 6 the flow
        // number. For example "000123000456" gives batch "000123" and flow "000456", and shorter
        // replies leave the missing part empty.
        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            String data = (String) commandResponseData.getData();
            if (statusCode == 0x9000) {
                String batchNo = "";
                String flowNo = "";
                if (data.length() >= 6) {
                    batchNo = data.substring(0, 6);
                }
                if (data.length() >= 12) {
                    flowNo = data.substring(6, 12);
                }
                TYLog.d(TAG, "batchNo: " + batchNo + ", flowNo: " + flowNo);
                strings = new String[]{batchNo, flowNo};
            }
        }
        if (listener != null) {
            listener.onGetBatchAndFlowNo(strings);
        }
        return strings;
    }

    @Override
    public int updateBatchAndFlowNo(String batchNo, String flowNo) {
        CommandResponseData commandResponseData = null;
        // Same convention as updateMerchantAndTerminalNo: 1 when nothing came back, 0 for 0x9000,
        // otherwise the raw device code.
        int statusCode = 1;
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            commandResponseData = deviceApi.updateBatchAndFlowNo(batchNo, flowNo);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onUpdateBatchAndFlowNo(statusCode);
        }
        return statusCode;
    }

    @Override
    public boolean installApp(String filePath) {
        judgeIPosServiceAndInit();
        try {
            // A blank path or a missing file fails locally without contacting the service, and the
            // listener still hears false.
            if (filePath == null || filePath.trim().length() == 0) {
                TYLog.e(TAG, "file path null");
                if (listener != null) {
                    listener.onInstallApp(false);
                }
                return false;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                TYLog.e(TAG, "target file not exists");
                if (listener != null) {
                    listener.onInstallApp(false);
                }
                return false;
            }
            String result = null;
            if (posService != null) {
                result = posService.appInstall(filePath);
            }
            // The service returns installer output as text. Only its last line counts, and it must
            // begin with SUCCESS in any letter case, so "Performing install\nSuccess" is accepted
            // and "Failure [reason]" is not.
            if (result != null && result.trim().length() > 0) {
                String[] targetArray = result.split("\n");
                if (targetArray.length > 0) {
                    String targetStr = targetArray[targetArray.length - 1];
                    TYLog.e(TAG, "targetStr:" + targetStr);
                    if (targetStr != null
                            && targetStr.toUpperCase(Locale.getDefault()).startsWith(
                            "SUCCESS")) {
                        if (listener != null) {
                            listener.onInstallApp(true);
                        }
                        return true;
                    }
                }
            }
        } catch (RemoteException e) {
            TYLog.e(TAG, "error occur");
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onInstallApp(false);
        }
        return false;
    }

    /**
     * GET_UNINSTALLED_PACKAGES makes packages that were removed but kept their data count as
     * present. A NameNotFoundException means absent.
     */
    private boolean checkPackage(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            if (mContext != null) {
                mContext.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean uninstallApp(String packageName) {
        judgeIPosServiceAndInit();
        try {
            // A package name must be non-blank and known to the package manager before the service
            // is asked to remove it.
            if (packageName == null || packageName.trim().length() == 0) {
                TYLog.e(TAG, "packageName null");
                if (listener != null) {
                    listener.onUninstallApp(false);
                }
                return false;
            }
            if (!checkPackage(packageName)) {
                TYLog.e(TAG, "application not exists");
                if (listener != null) {
                    listener.onUninstallApp(false);
                }
                return false;
            }
            String result = null;
            if (posService != null) {
                result = posService.appUninstall(packageName);
                TYLog.d(TAG, "resultStr:" + result);
            }
            // Parsed the same way as installApp: the last line of the service output must begin
            // with SUCCESS, case-insensitively.
            if (result != null && result.trim().length() > 0) {
                String[] targetArray = result.split("\n");
                if (targetArray != null) {
                    String targetStr = targetArray[targetArray.length - 1];
                    if (targetStr != null
                            && targetStr.toUpperCase(Locale.getDefault()).startsWith(
                            "SUCCESS")) {
                        if (listener != null) {
                            listener.onUninstallApp(true);
                        }
                        return true;
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onUninstallApp(false);
        }
        return false;
    }

    @Override
    public void upgradeDevice(byte[] firmwareData, byte[] sigData, HardwareUpgradeListener hardwareUpgradeListener) {
        // A fresh TYUpdate is created on each call and wired to the caller's
        // HardwareUpgradeListener. This method returns right after init, and upgrade progress and
        // results reach the caller only through that listener.
        tyUpdate = new TYUpdate(hardwareUpgradeListener, mContext);
        tyUpdate.init(firmwareData, sigData);
    }

    @Override
    public boolean setSystemClock(String time) {
        boolean result = false;
        judgeIPosServiceAndInit();
        // Only the length is validated. The value must be exactly 14 characters, which is also the
        // length readCard demands of its date, and its content is passed through unparsed.
        if (time == null || "".equals(time) || time.length() != 14) {
            TYLog.e(TAG, "call method setSystemClock, datetime format error .");
            if (listener != null) {
                listener.onSetSystemClock(result);
            }
            return false;
        }
        try {
            if (posService != null) {
                result = posService.setSystemClock(time);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetSystemClock(result);
        }
        return result;
    }

    @Override
    public boolean disableStatusBar(int[] disenableArray) {
        judgeIPosServiceAndInit();
        boolean result = false;
        // A null or empty array fails locally. Otherwise the array goes to the service's
        // hideNavigation call, and success means only that no RemoteException was raised.
        if (disenableArray == null || disenableArray.length == 0) {
            TYLog.e(TAG, "call method disableStatusBar, param is null .");
            if (listener != null) {
                listener.onDisableStatusBar(result);
            }
            return result;
        }
        try {
            if (posService != null) {
                posService.hideNavigation(disenableArray);
                result = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onDisableStatusBar(result);
        }
        return result;
    }

    /**
     * Does not re-acquire the binder, so when posService is null the reboot request is silently
     * dropped.
     */
    @Override
    public void reboot() {
        try {
            if (posService != null) {
                posService.reboot();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the service's own answer; a null binder or a RemoteException yields false.
     */
    @Override
    public boolean setProperties(String key, String value) {
        try {
            if (posService != null) {
                return posService.setProperties(key, value);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Forwards the array to the service's disableStatusBar call, with no re-acquire of the binder
     * and no result or listener report.
     */
    @Override
    public void disableExpand(int[] disenableArray) {
        try {
            if (posService != null) {
                posService.disableStatusBar(disenableArray);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setAPN(String name, String apn, String user, String password) {
        // Always reports true. The APN row is inserted and the returned id is immediately made the
        // current APN, and neither step's outcome is checked.
        boolean result = true;
        APN apnUtil = new APN(mContext);
        int uri = apnUtil.addAPN(name, apn, user, password);
        apnUtil.setAPN(uri);// make the new APN current

        if (listener != null) {
            listener.onSetAPN(result);
        }

        return result;
    }

    @Override
    public void setIsCheckPermission(boolean isCheckPermission) {
        CloudPosPermission.isCheckPermission = isCheckPermission;
    }

    @Override
    public int writeCustomData(int flag, String data) {
        int code = 1;
        judgeIPosServiceAndInit();
        // Returns 2 for a flag other than 0 or 1 or for null data. Otherwise it returns 1 when no
        // response came, 0 for 0x9000 and the device code for anything else.
        if (flag != 0 && flag != 1) {
            TYLog.e(TAG, "params error !");
            if (listener != null) {
                listener.onWriteCustomData(2);
            }
            return 2;
        }

        if (data == null) {
            TYLog.e(TAG, "params error !");
            if (listener != null) {
                listener.onWriteCustomData(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.writeCustomData(flag, data);
        }

        if (commandResponseData != null) {
            code = commandResponseData.getStatusCode();
            if (code == 0x9000) {
                code = 0;
            }
        }
        if (listener != null) {
            listener.onWriteCustomData(code);
        }
        return code;
    }

    @Override
    public OperationResult readCustomData(int flag) {
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (flag != 0 && flag != 1) {
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onReadCustomData(operationResult);
            }
            return operationResult;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.readCustomData(flag);
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                String data = (String) commandResponseData.getData();
                operationResult.setStatusCode(0);
                operationResult.setData(data);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onReadCustomData(operationResult);
        }
        return operationResult;
    }


    @Override
    public OperationResult transceive(String hex) {
        return transmit(GPMethods.str2bytes(hex));
    }


    @Override
    public void beep(int mode) {
        playMedia = PlayMedia.getInstance();
        switch (mode) {
            case 0:
                // The lock covers only the creation of the thread, not the playback, so two quick
                // beeps can overlap on the shared PlayMedia instance.
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            playMedia.playShort750Hz(mContext);
                            try {
                                // The sleep keeps the tone audible; releasing the player straight
                                // away would cut the sound off.
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
            case 1:
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            playMedia.playShort750Hz(mContext);
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
            case 2:
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            playMedia.playLong1500Hz(mContext);
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
            case 3:
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            // Four tones with a 200 ms gap each, so the sequence lasts about 800
                            // ms before the player is released once.
                            for (int i = 0; i < 4; i++) {
                                playMedia.playShort750Hz(mContext);
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
            case 4:
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            playMedia.playLong1500Hz(mContext);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
            default:
                TYLog.w(TAG, "Beeper's mode is wrong. ");
                synchronized (playMedia) {
                    new Thread() {
                        public void run() {
                            playMedia.playShort750Hz(mContext);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            playMedia.releaseMediaPlayer();
                        }

                        ;
                    }.start();
                }
                break;
        }
    }

    @Override
    public void setReadCardConfig(boolean allowMsr, boolean allowIc, boolean allowRf) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        mAllowMsr = allowMsr;
        mAllowIc = allowIc;
        mAllowContactlessIc = allowRf;
    }

    @Override
    public CardInfo readCard(String amount, String date, byte app_type, byte timeout, Object... cdol1DataObj) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");

        return readCardInfo(amount, date, app_type, timeout, cdol1DataObj);
    }

    /**
     * Synchronized, so overlapping readCard calls on one instance run one after another. Every
     * outcome sets a two-part code: response code "00" with status "00" for success, or "01" with
     * a status naming the failure: 06 amount too long, 07 date length, 08 reader open failed, 01
     * timeout, 02 cancelled, 03 no card type, 04 stripe data missing, 05 chip processing failed,
     * 09 unknown, 10 exception.
     */
    private synchronized CardInfo readCardInfo(String amount, String date, byte app_type, byte timeout, Object... cdol1DataObj) {
        cardInfo = new CardInfo();
        // An amount longer than 12 characters is rejected before the reader is touched. A null
        // amount or date throws here, outside the try block.
        if (amount.length() > 12) {
            TYLog.e(TAG, "amount length error !!!");
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("06");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            return cardInfo;
        }
        if (date.length() != 14) {
            TYLog.e(TAG, "trade time format error !!!");
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("07");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            return cardInfo;
        }

        try {
            // Clearing mCardFound stops a card detected by an earlier search from ending this
            // wait. The cancel flag is held true while the reader is closed and reopened, and is
            // cleared only after the listeners are registered.
            mCardFound = false;
            mIsReadCardCanceled = true;
            // reset the reader before opening it
            judgeIPosServiceAndInit();
            if (deviceApi != null) {
                // Closing first puts the selected readers into a known idle state before they are
                // opened again.
                deviceApi.closeReader(mAllowMsr, mAllowIc, mAllowContactlessIc);
            }
            judgeIPosServiceAndInit();
            // Only an explicit false from openReader fails with status 08; with a null deviceApi
            // the method goes on to wait and will reach the timeout.
            if (deviceApi != null && !deviceApi.openReader(mAllowMsr, mAllowIc, mAllowContactlessIc)) {
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("08");
                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
                return cardInfo;
            }

            judgeIPosServiceAndInit();
            if (posService != null) {
                // Three separate listener objects are registered. Whichever detects a card first
                // writes its type into the shared cardInfo and sets mCardFound under
                // cardDetectLock.
                posService.setMscCardListener(new TYPosServiceListener());
                posService.setICCardListener(new TYPosServiceListener());
                posService.setNFCCardListener(new TYPosServiceListener());
            }
            mIsReadCardCanceled = false;

            long currTime = System.currentTimeMillis();
            // timeout is a signed byte counted in seconds, so values from 0 to 127 give a positive
            // wait: 30 gives 30000 ms. A larger unsigned value wraps negative and times out on the
            // first check.
            long timeoutMillis = timeout * 1000;
            // check for expiration
            boolean isTimeout = false;
            // Polls every 10 ms until the deadline passes, a card is found or a cancel arrives.
            // Afterwards timeout is checked first, then cancel, then found.
            while (!isTimeout
                    && !mCardFound
                    && !mIsReadCardCanceled) {
                if (System.currentTimeMillis() - currTime > timeoutMillis) {
                    isTimeout = true;
                } else {
                    Thread.sleep(10);
                }
            }

            if (isTimeout) {
                // timed out
                TYLog.e(TAG, "read card timeout");
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("01");
                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
            } else if (mIsReadCardCanceled) {
                // card reading was canceled
                TYLog.e(TAG, "read card cancel");
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("02");
                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
            } else if (mCardFound) {
                CommandResponseData result = null;
                String encTmkIndex = null;
                // The optional first vararg is the key index used to encrypt track data. A String
                // is used as is, a byte[] is hex-encoded, and any other type leaves it null.
                if (cdol1DataObj != null && cdol1DataObj.length > 0) {
                    if (cdol1DataObj[0] instanceof String) {
                        encTmkIndex = (String) cdol1DataObj[0];
                    } else if (cdol1DataObj[0] instanceof byte[]) {
                        encTmkIndex = GPMethods.bytesToHexString((byte[]) cdol1DataObj[0]);
                    }
                }
                String cardType = cardInfo.getCardType();
                com.cylalix.smartpos.service.CardInfo dataFromPayCard = null;
                TYLog.i(TAG, "found card");

                // The listener learns the card type before any data is read, and cancel is checked
                // again right after, so a cancel issued from that callback or from another thread
                // still stops the read.
                if (listener != null) {
                    listener.onReadCardType(cardInfo);
                }

                if (mIsReadCardCanceled) { // card reading was canceled
                    TYLog.e(TAG, "read card cancel");
                    cardInfo.setResponseCode("01");
                    cardInfo.setResponseStatus("02");
                    if (listener != null) {
                        listener.onReadCard(cardInfo);
                    }
                    return cardInfo;
                }
                if (cardType == null) { // card type error
                    TYLog.e(TAG, "get card type fail");
                    cardInfo.setResponseCode("01");
                    cardInfo.setResponseStatus("03");
                    if (listener != null) {
                        listener.onReadCard(cardInfo);
                    }
                } else if (cardType.equals("01")) { // read card data for mag
                    TYLog.i(TAG, "ready to read mag card");
                    judgeIPosServiceAndInit();
                    if (posService != null) {
                        // Magnetic stripe path: the service reads the stripe, encrypts the tracks
                        // with the chosen key index (mode byte 0) and returns them; a missing card
                        // number counts as failure 04.
                        dataFromPayCard = posService.subCommonGetMscData(encTmkIndex, (byte) 0);
                    }

                    if (dataFromPayCard == null || dataFromPayCard.getCardNumber() == null) { // mag card data error
                        TYLog.e(TAG, "get mag card data fail");
                        cardInfo.setResponseCode("01");
                        cardInfo.setResponseStatus("04");
                        if (listener != null) {
                            listener.onReadCard(cardInfo);
                        }
                    } else {
                        TYLog.i(TAG, "get mag card data success");
                        cardInfo.setCardNo(dataFromPayCard.getCardNumber());
                        cardInfo.setCardValidThru(dataFromPayCard.getExpiryDate());
                        cardInfo.setEncTrack1(dataFromPayCard.getEncTrack1Ex());
                        cardInfo.setEncTrack2(dataFromPayCard.getEncTrack2Ex());
                        cardInfo.setEncTrack3(dataFromPayCard.getEncTrack3Ex());
                        cardInfo.setResponseCode("00");
                        cardInfo.setResponseStatus("00");
                        cardInfo.setServiceCode(dataFromPayCard.getServiceCode());

                        if (listener != null) {
                            listener.onReadCard(cardInfo);
                        }
                    }


                } else if (cardType.equals("02") || cardType.equals("03")) {    // card type for ic or rf

                    if (cardType.equals("02")) {
                        TYLog.i(TAG, "ready to read IC card");
                    } else if (cardType.equals("03")) {
                        TYLog.i(TAG, "ready to read RF card");
                    }
                    TYLog.i(TAG, "before process");
                    // Maps the card type to the service's processing type: "02" (contact) gives 0
                    // and "03" (contactless) gives 2, the same values clearAID and updateAID use.
                    // The initial 100 remains only if neither branch matches, which the enclosing
                    // condition rules out.
                    int cardTypeTmp = 100;
                    if (cardType.equals("02")) {
                        cardTypeTmp = 0;
                    } else if (cardType.equals("03")) {
                        cardTypeTmp = 2;
                    }
                    TYLog.i(TAG, "cardType:" + cardType
                            + "\namount:" + amount
                            + "\ntradeTime:" + date);
                    int resultTmp = -1;
                    judgeIPosServiceAndInit();
                    if (posService != null) {
                        // The amount is parsed as a decimal int, so it must be all digits and at
                        // most 2147483647. A 12-digit amount such as "100000000000" throws
                        // NumberFormatException and ends in status 10.
                        resultTmp = posService.pbocProcess(cardTypeTmp, Integer.valueOf(amount), date);
                    }

                    int ret = resultTmp;

                    TYLog.i(TAG, "pboc result:" + resultTmp);
                    TYLog.i(TAG, "after process");
                    // Results 0 and 1 are both accepted as a finished chip read; any other value,
                    // including the -1 left when the binder is null, fails with status 05.
                    if (ret != 0 && ret != 1) {     // process error
                        TYLog.e(TAG, "pboc fail");
                        cardInfo.setResponseCode("01");
                        cardInfo.setResponseStatus("05");
                        if (listener != null) {
                            listener.onReadCard(cardInfo);
                        }
                    } else {    // success

                        // An empty tag array asks the service for its default tag list, which
                        // becomes the IC data field. The single tags are the EMV Track 2
                        // Equivalent (57), PAN sequence number (5F34), PAN (5A) and cardholder
                        // name (5F20).
                        byte[] result2 = getTlvList(new int[]{});
                        byte[] tlv3 = getTlv(0x57);
                        byte[] panTLV = getTlv(0x5f34);
                        byte[] cardNumberTLV = getTlv(0x5A);
                        byte[] cardholderName = getTlv(0x5F20);

                        // getTlv returns tag, length and value together. Dropping 4 hex characters
                        // removes the one-byte tag and one-byte length, so "5713…" becomes just
                        // the track value.
                        String track2 = GPMethods.bytesToHexString(tlv3).substring(4);
                        if (track2 != null) {
                            judgeIPosServiceAndInit();
                            if (posService != null) {
                                result = posService.subCommonEncTrack2Data(encTmkIndex, track2);
                            }
                            Log.i(TAG, "statusCode:" + result.getStatusCode());
                            if (result != null) {
                                if (result.getStatusCode() == 0x9000) {
                                    String data = (String) result.getData();
                                    cardInfo.setEncTrack2(data);
                                }
                            }
                        }

                        String panStr = GPMethods.bytesToHexString(cardNumberTLV);
                        // Same header strip for tag 5A: its one-byte tag and one-byte length take
                        // 4 hex characters.
                        panStr = panStr.substring(4);
                        if (panStr.toUpperCase(Locale.getDefault()).endsWith("")) {
                            panStr = panStr.substring(0, panStr.length() - 1);
                        }
                        cardInfo.setCardNo(panStr);

                        String icdata55 = GPMethods.bytesToHexString(result2);
                        cardInfo.setIcData55(icdata55);

                        String panSeqStr = GPMethods.bytesToHexString(panTLV);
                        // Tag 5F34 has a two-byte tag, so the header is 6 hex characters:
                        // "5F340101" leaves "01" as the sequence number.
                        panSeqStr = panSeqStr.substring(6);
                        cardInfo.setCardSequence(panSeqStr);

                        String[] strAry = track2.split("");
                        String expired_Date = strAry[1];
                        expired_Date = expired_Date.substring(0, 4);
                        cardInfo.setCardValidThru(expired_Date);
                        TYLog.i(TAG, "card type:" + cardInfo.getCardType());
                        cardInfo.setResponseCode("00");
                        cardInfo.setResponseStatus("00");

                        if (cardholderName != null) {
                            String str = new String(cardholderName, "");
                            cardInfo.setCardHolderName(str);
                        }
                        if (listener != null) {
                            listener.onReadCard(cardInfo);
                        }
                    }

                }
            } else { // unknown card type
                TYLog.d(TAG, "unknown");
                cardInfo.setResponseCode("01");
                cardInfo.setResponseStatus("09");
                if (listener != null) {
                    listener.onReadCard(cardInfo);
                }
            }
        } catch (Exception e) {
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("10");
            if (listener != null) {
                listener.onReadCard(cardInfo);
            }
            e.printStackTrace();
        }

        // Runs after every outcome except the early parameter errors and the cancel noticed after
        // detection. Raising the cancel flag ends any concurrent search loop, and closing the
        // reader stops detection.
        mIsReadCardCanceled = true;
        //stop card detecting
        judgeIPosServiceAndInit();
        if (deviceApi != null) {
            deviceApi.closeReader(mAllowMsr, mAllowIc, mAllowContactlessIc);
        }
        // The card number is stored so that getMaskPan and a later setPinPadConfig without a card
        // number can use it; an empty or null number is not saved.
        saveCardNum(cardInfo.getCardNo());
        return cardInfo;
    }

    /**
     * Keeps only the latest card number under key "cardnum" in the private "sdkData" preferences;
     * apply writes it to disk asynchronously.
     */
    private void saveCardNum(String cardNum) {
        if (!TextUtils.isEmpty(cardNum) && mContext != null) {
            SharedPreferences pref = mContext.getSharedPreferences("sdkData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("cardnum", cardNum);
            editor.apply();
        }
    }

    /**
     * Returns null when nothing has been saved or no context is available.
     */
    private String getCardNum() {
        if (mContext != null) {
            SharedPreferences pref = mContext.getSharedPreferences("sdkData", Context.MODE_PRIVATE);
            return pref.getString("cardnum", null);
        }
        return null;
    }

    @Override
    public int tradeResponse(String data, String errCode) {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        // Empty data returns 2 without contacting the service. Any non-zero service result is
        // collapsed to 1, so callers see only 0, 1 or 2.
        if (TextUtils.isEmpty(data)) {
            if (listener != null) {
                listener.onTradeResponse(2);
            }
            return 2;
        }
        int resultCode = 1;
        judgeIPosServiceAndInit();
        try {
            if (posService != null) {
                resultCode = posService.tradeResponse(data, errCode);
            }
            if (resultCode != 0) {
                resultCode = 1;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            resultCode = 1;
        }
        if (listener != null) {
            listener.onTradeResponse(resultCode);
        }

        // All three readers are closed once the response has been handled, so a new card search
        // must open them again.
        deviceApi.closeReader(true, true, true);
        return resultCode;
    }

    @Override
    public boolean cancelReadCard() {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        try {
            TYLog.d(TAG, "=====cancel card reading========");
            if (deviceApi != null) {
                mIsReadCardCanceled = true;
                deviceApi.closeReader(true, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCancelReadCard(false);
            }
            return false;
        }

        if (listener != null) {
            listener.onCancelReadCard(true);
        }
        return true;
    }

    @Override
    public int startSearchCard(boolean searchMag, boolean searchIc, boolean searchRf, int duration) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        int returnNo = 1;
        cardInfo = new CardInfo();
        try {
            // A detection listener is registered only for each reader kind being searched, so
            // callbacks for the unselected kinds are not requested.
            if (searchMag) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setMscCardListener(new TYPosServiceListener());
                }
            }
            if (searchIc) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setICCardListener(new TYPosServiceListener());
                }
            }
            if (searchRf) {
                judgeIPosServiceAndInit();
                if (posService != null) {
                    posService.setNFCCardListener(new TYPosServiceListener());
                }
            }
            // The flags are cleared before the reader is opened, so a detection that follows the
            // open cannot be wiped out by the reset.
            mCardFound = false;
            mIsReadCardCanceled = false;
            //start card detecting
            judgeIPosServiceAndInit();
            if (deviceApi != null) {
                deviceApi.openReader(searchMag, searchIc, searchRf);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        long startTime = SystemClock.elapsedRealtime();
        while (true) {
            long currTime = SystemClock.elapsedRealtime();
            // check for expiration; a non-positive duration waits without limit
            if (duration <= 0 || (currTime - startTime) < duration * 1000) {
                if (mCardFound) {
                    returnNo = checkCardStatus(cardInfo.getCardType(), cardInfo.getCardStatus());
                    break;
                } else {
                    if (mIsReadCardCanceled) {
                        returnNo = 64;
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                returnNo = 48;
                break;
            }
        }
        if (listener != null) {
            listener.onStartSearchCard(returnNo);
        }
        return returnNo;
    }

    /**
     * Maps the low four bits of the status recorded by the callback to a result code. Contact IC:
     * 0 gives 17, 1 gives 16, 3 gives 18. Contactless: 0 gives 33, 2 gives 32. Everything else,
     * magnetic stripe included, gives 0. For example an IC slot value of 17 has 17 % 16 = 1 and
     * maps to 16.
     */
    private int checkCardStatus(String cardtype, int status) {
        int resultTmp = 0;
        if ("01".equals(cardtype)) {    // 磁条卡
        }
        if ("02".equals(cardtype)) {
            int icStatus = status % 16;
            if (icStatus == 0) {
                resultTmp = 17;
            }
            if (icStatus == 1) {
                resultTmp = 16;
            }
            if (icStatus == 3) {
                resultTmp = 18;
            }
        }
        if ("03".equals(cardtype)) {
            // Java's remainder keeps the dividend's sign, and the RF status comes from a signed
            // byte. A first UID byte of 0xF2 (-14) gives -14 and maps to 0, while 0xF0 (-16) gives
            // 0 and maps to 33.
            int rfStatus = status % 16;
            if (rfStatus == 0) {
                resultTmp = 33;
            }
            if (rfStatus == 2) {
                resultTmp = 32;
            }
        }
        return resultTmp;
    }

    @Override
    public int stopSearchCard() {
        checkPermission("android.permission.CLOUDPOS_MSR");
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");

        boolean result;
        judgeIPosServiceAndInit();
        int resultCode = 1;
        mIsReadCardCanceled = true;
        if (deviceApi != null) {
            // The result reflects closeReader alone: true gives 0 and false gives 1, and the
            // cancel flag is raised whichever way it goes.
            result = deviceApi.closeReader(true, true, true);
            resultCode = result ? 0 : 1;
        }
        if (listener != null) {
            listener.onStopSearchCard(resultCode);
        }
        return resultCode;
    }

    @Override
    public CardInfo getMagCardData(Object... encTmkIndexData) {
        checkPermission("android.permission.CLOUDPOS_MSR");
        judgeIPosServiceAndInit();
        com.cylalix.smartpos.service.CardInfo dataFromPayCard = null;
        String encTmkIndex = null;
        try {
            if (encTmkIndexData != null && encTmkIndexData.length > 0) {
                if (encTmkIndexData[0] instanceof String) {
                    encTmkIndex = (String) encTmkIndexData[0];
                } else if (encTmkIndexData[0] instanceof byte[]) {
                    encTmkIndex = GPMethods.bytesToHexString((byte[]) encTmkIndexData[0]);
                }
            }
            if (posService != null) {
                dataFromPayCard = posService.subCommonGetMscData(encTmkIndex, (byte) 0);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (dataFromPayCard == null || dataFromPayCard.getCardNumber() == null)
            // read mag card failed
        {
            TYLog.e(TAG, "");
            cardInfo.setResponseCode("01");
            cardInfo.setResponseStatus("04");
        } else {
            TYLog.e(TAG, "get MAG card data success");
            cardInfo.setCardNo(dataFromPayCard.getCardNumber());
            cardInfo.setCardValidThru(dataFromPayCard.getExpiryDate());
            cardInfo.setEncTrack1(dataFromPayCard.getEncTrack1Ex());
            cardInfo.setEncTrack2(dataFromPayCard.getEncTrack2Ex());
            cardInfo.setEncTrack3(dataFromPayCard.getEncTrack3Ex());
            cardInfo.setResponseCode("00");
            cardInfo.setResponseStatus("00");
            cardInfo.setServiceCode(dataFromPayCard.getServiceCode());
            // A successful stripe read also updates the saved card number used by getMaskPan and
            // the PIN pad.
            saveCardNum(dataFromPayCard.getCardNumber());
        }

        if (listener != null) {
            listener.onGetMagCardData(cardInfo);
        }
        return cardInfo;
    }

    @Override
    public OperationResult powerOn() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.powerOn();
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                String atr = (String) commandResponseData.getData();
                TYLog.d(TAG, "" + atr);
                operationResult.setStatusCode(0);
                operationResult.setData(atr);
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onPowerOn(operationResult);
        }
        return operationResult;
    }

    @Override
    public int powerOff() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        judgeIPosServiceAndInit();
        int statusCode = 1;
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.powerOff();
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onPowerOff(statusCode);
        }
        return statusCode;
    }

    @Override
    public int halt() {
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        int statusCode = 1;
        judgeIPosServiceAndInit();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.halt();
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onHalt(statusCode);
        }
        return statusCode;
    }

    @Override
    public int active() {
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        int statusCode = 1;
        judgeIPosServiceAndInit();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.active();
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onActive(statusCode);
        }
        return statusCode;
    }

    @Override
    public int isCardExists() {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        int statusCode = 1;
        judgeIPosServiceAndInit();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.isCardExists();
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onIsCardExists(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult transmitIC(byte[] command) {
        checkPermission("android.permission.CLOUDPOS_SMARTCARD");
        OperationResult operationResult = new OperationResult();
        // A null or empty command returns at once with no device call.
        if (command == null || command.length == 0) {
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onTransmitIC(operationResult);
            }
            return operationResult;
        }

        byte[] head = new byte[]{};
        // The buffer reserves five leading bytes filled from head, followed by the command
        // unchanged starting at offset 5.
        byte[] tmp = new byte[command.length + 5];
        System.arraycopy(head, 0, tmp, 0, 5);
        System.arraycopy(command, 0, tmp, 5, command.length);
        operationResult = transmit(tmp);

        if (listener != null) {
            listener.onTransmitIC(operationResult);
        }
        return operationResult;
    }

    @Override
    public OperationResult transmitRF(byte[] command) {
        checkPermission("android.permission.CLOUDPOS_CONTACTLESS_CARD");
        OperationResult operationResult = new OperationResult();
        if (command == null || command.length == 0) {
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onTransmitRF(operationResult);
            }
            return operationResult;
        }

        byte[] head = new byte[]{};
        byte[] tmp = new byte[command.length + 5];
        System.arraycopy(head, 0, tmp, 0, 5);
        System.arraycopy(command, 0, tmp, 5, command.length);
        operationResult = transmit(tmp);

        if (listener != null) {
            listener.onTransmitRF(operationResult);
        }
        return operationResult;
    }

    /**
     * Shared raw path for every APDU-style method. Empty input yields status 2 and no device call.
     * On 0x9000 the status becomes 0 and any response bytes are hex-encoded into the data; on
     * another code the status is passed through with no data.
     */
    private OperationResult transmit(byte[] command) {
        judgeIPosServiceAndInit();
        OperationResult OperationResult = new OperationResult();
        if (command == null || command.length == 0) {
            OperationResult.setStatusCode(2);
            return OperationResult;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.transmit(command);
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            byte[] responseData = (byte[]) commandResponseData.getData();
            if (statusCode == 0x9000) {
                statusCode = 0;
                OperationResult.setStatusCode(statusCode);
                if (responseData != null && responseData.length > 0) {
                    String data = GPMethods.bytesToHexString(responseData);
                    OperationResult.setData(data);
                }
            } else {
                OperationResult.setStatusCode(statusCode);
            }
        }
        return OperationResult;
    }

    @Override
    public OperationResult openPSAMCard(int flag) {
        judgeIPosServiceAndInit();
        OperationResult OperationResult = new OperationResult();
        // Only flags 1, 2 and 3 are accepted. On success the ATR string becomes the data.
        if (flag != 1 && flag != 2 && flag != 3) {
            TYLog.e(TAG, "openPSAMCard param error !");
            if (listener != null) {
                OperationResult.setStatusCode(2);
                listener.onOpenPSAMCard(OperationResult);
            }
            return OperationResult;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.openPSAMCard(flag);
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                String atr = (String) commandResponseData.getData();
                TYLog.d(TAG, "" + atr);
                OperationResult.setStatusCode(0);
                OperationResult.setData(atr);
            } else {
                OperationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onOpenPSAMCard(OperationResult);
        }
        return OperationResult;
    }

    @Override
    public int closePSAMCard(int flag) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // Same 1-to-3 flag range as openPSAMCard; an invalid flag returns 2 without a device call.
        if (flag != 1 && flag != 2 && flag != 3) {
            TYLog.e(TAG, "closePSAMCard params error !");
            if (listener != null) {
                listener.onClosePSAMCard(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.closePSAMCard(flag);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onClosePSAMCard(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult transmitPSAM(int flag, byte[] command) {
        OperationResult OperationResult = new OperationResult();
        // Rejects a flag outside 1 to 3 or an empty command. The && binds tighter than ||, so the
        // flag test is grouped before the command tests.
        if (flag != 1 && flag != 2 && flag != 3 || command == null || command.length == 0) {
            TYLog.e(TAG, "closePSAMCard params error !");
            OperationResult.setStatusCode(2);
            if (listener != null) {
                listener.onTransmitPSAM(OperationResult);
            }
            return OperationResult;
        }

        byte[] head = new byte[]{};
        // The flag is mapped to a zero-based slot number at offset 3: flag 1 gives 0, flag 2 gives
        // 1, flag 3 gives 2.
        if (flag == 1) {
            head[3] = 0x00;
        }
        if (flag == 2) {
            head[3] = 0x01;
        }
        if (flag == 3) {
            head[3] = 0x02;
        }
        byte[] tmp = new byte[command.length + 5];
        System.arraycopy(head, 0, tmp, 0, 5);
        System.arraycopy(command, 0, tmp, 5, command.length);
        OperationResult = transmit(tmp);

        if (listener != null) {
            listener.onTransmitPSAM(OperationResult);
        }
        return OperationResult;
    }

    @Override
    public int verifyKeyA(int sector, byte[] keyA) {
        judgeIPosServiceAndInit();
        if (sector < 0 || keyA == null || keyA.length == 0) {
            TYLog.e(TAG, "verifyKeyA params error !");
            if (listener != null) {
                listener.onVerifyKeyA(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.verifyKey(sector, keyA, 0);
        }
        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onVerifyKeyA(statusCode);
        }
        return statusCode;
    }

    @Override
    public int verifyKeyB(int sector, byte[] keyB) {
        judgeIPosServiceAndInit();
        if (sector < 0 || keyB == null || keyB.length == 0) {
            TYLog.e(TAG, "verifyKeyA params error !");
            if (listener != null) {
                listener.onVerifyKeyB(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.verifyKey(sector, keyB, 1);
        }
        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onVerifyKeyB(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult readBlock(int sector, int block) {
        OperationResult operationResult = new OperationResult();
        if (sector < 0 || block < 0) {
            TYLog.e(TAG, "readBlock params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onReadBlock(operationResult);
            }
            return operationResult;
        }

        // Five-byte command: two fixed leading bytes, then sector and block each cut to one byte,
        // then a zero. Only the low eight bits survive the cast, so sector 300 is sent as 44.
        byte[] command = new byte[]{(byte) 0xFB, (byte) 0xA1, (byte) sector, (byte) block, 0x00};
        operationResult = transmit(command);

        if (listener != null) {
            listener.onReadBlock(operationResult);
        }
        return operationResult;
    }

    @Override
    public int writeBlock(int sector, int block, byte[] data) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // Rejects negative positions and empty data locally; the block write itself is done by
        // DeviceApi.
        if (sector < 0 || block < 0 || data == null || data.length == 0) {
            TYLog.e(TAG, "writeBlock params error !");
            if (listener != null) {
                listener.onWriteBlock(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.writeBlock(sector, block, data);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onWriteBlock(statusCode);
        }
        return statusCode;
    }

    @Override
    public int writeValue(int sector, int block, byte[] value) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // The value bytes are passed to DeviceApi exactly as given, with no length check beyond
        // non-empty.
        if (sector < 0 || block < 0 || value == null || value.length == 0) {
            TYLog.e(TAG, "writeValue params error !");
            if (listener != null) {
                listener.onWriteValue(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.writeValue(sector, block, value);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onWriteValue(statusCode);
        }
        return statusCode;
    }

    @Override
    public byte[] readValue(int sector, int block) {
        if (sector < 0 || block < 0) {
            TYLog.e(TAG, "readValue params error !");
            if (listener != null) {
                listener.onReadValue(null);
            }
            return null;
        }

        // Same layout as readBlock with a different second byte. The response hex is converted
        // back to bytes for the caller.
        byte[] command = new byte[]{(byte) 0xFB, (byte) 0xA4, (byte) sector, (byte) block, 0x00};
        OperationResult operationResult = transmit(command);
        byte[] value = GPMethods.str2bytes(operationResult.getData());
        if (listener != null) {
            listener.onReadValue(value);
        }
        return value;
    }

    @Override
    public int increaseValue(int sector, int block, int value) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // A negative amount is refused, so the direction of change is set by the method chosen,
        // not by the sign of the value.
        if (sector < 0 || block < 0 || value < 0) {
            TYLog.e(TAG, "increaseValue params error !");
            if (listener != null) {
                listener.onIncreaseValue(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.increaseValue(sector, block, value);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onIncreaseValue(statusCode);
        }
        return statusCode;
    }

    @Override
    public int decreaseValue(int sector, int block, int value) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // Validation and status mapping mirror increaseValue, and so does the listener callback
        // that receives the result.
        if (sector < 0 || block < 0 || value < 0) {
            TYLog.e(TAG, "decreaseValue params error !");
            if (listener != null) {
                listener.onIncreaseValue(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.decreaseValue(sector, block, value);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onIncreaseValue(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult readMifareUltralightCard(int offset) {
        OperationResult operationResult = new OperationResult();
        if (offset < 0) {
            TYLog.e(TAG, "readMifareUltralightCard params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onReadMifareUltralightCard(operationResult);
            }
            return operationResult;
        }

        byte[] tmp = new byte[]{};
        operationResult = transmit(tmp);

        if (listener != null) {
            listener.onReadMifareUltralightCard(operationResult);
        }
        return operationResult;
    }

    @Override
    public int writeMifareUltralightCard(int offset, byte[] data) {
        judgeIPosServiceAndInit();
        int statusCode = 1;
        // A negative offset or empty data returns 2 before DeviceApi is called.
        if (offset < 0 || data == null || data.length == 0) {
            TYLog.e(TAG, "writeMifareUltralightCard params error !");
            if (listener != null) {
                listener.onWriteMifareUltralightCard(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.writeMifareUltralightCard(offset, data);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onWriteMifareUltralightCard(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult getMifareCardInfo(int sak) {
        OperationResult operationResult = new OperationResult();
        if (sak < 0) {
            TYLog.e(TAG, "getMifareCardInfo params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onGetMifareCardInfo(operationResult);
            }
            return operationResult;
        }

        byte[] command = new byte[]{};
        operationResult = transmit(command);

        if (listener != null) {
            listener.onGetMifareCardInfo(operationResult);
        }
        return operationResult;
    }

    @Override
    public OperationResult transmitMifareCard(byte[] data) {
        OperationResult operationResult = new OperationResult();
        if (data == null || data.length <= 0) {
            TYLog.e(TAG, "transmitMifareCard params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onTransmitMifareCard(operationResult);
            }
            return operationResult;
        }

        byte[] tmp = new byte[]{};
        // Layout: the payload length goes into offset 4, the buffer is extended to length plus 5,
        // and the payload is copied from offset 5.
        tmp[4] = (byte) data.length;
        tmp = Arrays.copyOf(tmp, data.length + 5);
        System.arraycopy(data, 0, tmp, 5, data.length);
        operationResult = transmit(tmp);


        if (listener != null) {
            listener.onTransmitMifareCard(operationResult);
        }
        return operationResult;
    }

    @Override
    public boolean setTermConfig(EMVTermConfig termConfig) {
        boolean flag = false;
        if (termConfig != null) {
            try {
                posService.setTermConfig(termConfig);
                flag = true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (listener != null) {
            listener.onSetTermConfig(flag);
        }
        return flag;
    }

    @Override
    public EMVTermConfig getTermConfig() {
        EMVTermConfig termConfig = null;
        try {
            termConfig = posService.getTermConfig();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onGetTermConfig(termConfig);
        }
        return termConfig;
    }

    @Override
    public boolean clearAID(int cardType) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean flag = false;
        try {
            if (posService != null) {
                if (cardType == 0) {
                    posService.clearICAIDParam();
                    flag = true;
                } else if (cardType == 2) {
                    posService.clearRFAIDParam();
                    flag = true;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onClearAID(flag);
        }
        return flag;
    }

    @Override
    public boolean clearCAPK() {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean flag = false;
        try {
            if (posService != null) {
                posService.clearCAPKParam();
                flag = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onClearCAPK(flag);
        }
        return flag;
    }

    @Override
    public boolean updateAID(byte[] aid, int cardType) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean result = false;
        if (aid != null && aid.length > 0) {
            try {
                if (posService != null) {
                    if (posService != null) {
                        if (cardType == 0) {
                            posService.setICAIDParam(aid);
                            result = true;
                        } else if (cardType == 2) {
                            posService.setRFAIDParam(aid);
                            result = true;
                        }
                    }

                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (listener != null) {
            listener.onUpdateAID(result);
        }
        return result;
    }

    @Override
    public boolean updateCAPK(byte[] capk) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        boolean flag = false;
        try {
            if (capk != null && capk.length > 0) {
                if (posService != null) {
                    posService.setCAPKParam(capk);
                    flag = true;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onUpdateCAPK(flag);
        }
        return flag;
    }

    @Override
    public List<byte[]> getAID(int cardType) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        ByteArray aidParam = null;
        try {
            if (posService != null) {
                if (cardType == 0) {
                    aidParam = posService.getICAIDParam();
                } else if (cardType == 2) {
                    aidParam = posService.getRFAIDParam();
                }
            }
            if (aidParam != null) {
                List<byte[]> bytes = aidParam.getByteArray();
                if (listener != null) {
                    listener.onGetAID(bytes);
                }
                return bytes;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetAID(null);
        }
        return null;
    }

    @Override
    public List<byte[]> getCAPK() {
        checkPermission("android.permission.CLOUDPOS_EMV");
        ByteArray capkParam = null;
        judgeIPosServiceAndInit();
        try {
            if (posService != null) {
                capkParam = posService.getCAPKParam();
            }
            if (capkParam != null) {
                List<byte[]> bytes = capkParam.getByteArray();
                if (listener != null) {
                    listener.onGetCAPK(bytes);
                }
                return bytes;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetCAPK(null);
        }
        return null;
    }

    @Override
    public void emvProcess(EMVTransData emvTransData, EMVTransListener emvTransListener) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        TYPosServiceListener posServiceListener = new TYPosServiceListener();
        posServiceListener.setEMVTransListener(emvTransListener);

        try {
            if (posService != null) {
                posService.process(emvTransData, posServiceListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] getTlv(int tag) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        byte[] bytes = null;
        try {
            if (posService != null) {
                bytes = posService.getTLV(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTlv(bytes);
        }
        return bytes;
    }

    @Override
    public byte[] getTlvValue(int tag) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        byte[] bytes = null;
        try {
            if (posService != null) {
                bytes = posService.getTlvValue(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTlvValue(bytes);
        }
        return bytes;
    }

    @Override
    public byte[] getTlvList(int[] tagArray) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        byte[] bytes = null;
        try {
            if (posService != null) {
                bytes = posService.getTLVList(tagArray);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetTlvList(bytes);
        }
        return bytes;
    }

    @Override
    public int setTlv(int tag, byte[] value) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        int code = 1;
        // Null is refused with 2; an empty array is still sent. The result is 0 once the service
        // call returns and 1 when the binder is missing or throws.
        if (value == null) {
            TYLog.e(TAG, "value is null !");
            if (listener != null) {
                listener.onSetTlv(2);
            }
            return 2;
        }
        try {
            if (posService != null) {
                posService.setTLV(tag, value);
                code = 0;    //SUCCESS
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onSetTlv(code);
        }
        return code;
    }

    @Override
    public Balance queryECBalance(int flag) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        Balance balance = null;
        judgeIPosServiceAndInit();
        try {
            if (posService != null) {
                balance = posService.queryECBalance(flag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onQueryECBalance(balance);
        }
        return balance;
    }

    @Override
    public List<EMVCardLog> getEmvCardLog(int emvCardLogType, EMVTransListener emvTransListener) {
        checkPermission("android.permission.CLOUDPOS_EMV");
        judgeIPosServiceAndInit();
        List<EMVCardLog> emvCardLogs = null;
        try {
            if (posService != null) {
                TYPosServiceListener posServiceListener = new TYPosServiceListener();
                posServiceListener.setEMVTransListener(emvTransListener);
                emvCardLogs = posService.getEmvCardLog(emvCardLogType, posServiceListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onGetEmvCardLog(emvCardLogs);
        }
        return emvCardLogs;
    }

    @Override
    public String getTlvEncrypted(int tag, int keyIndex, byte[]... iv) {
        byte[] data = getTlv(tag);
        OperationResult operationResult;
        String encryptedData = null;
        if (data == null || data.length <= 0) {
            if (listener != null) {
                listener.onGetTlvEncrypted(null);
            }
            return null;
        }
        // Mode 0 is used without an IV and mode 2 when one is supplied. The varargs array itself
        // is handed to encryptData, which pads the data to a multiple of 8 bytes.
        int encMode = 0;
        if (iv != null && iv.length != 0) {
            encMode = 2;
        }
        operationResult = encryptData(keyIndex, data, encMode, iv);
        if (operationResult != null) {
            if (operationResult.getStatusCode() == 0) {
                encryptedData = operationResult.getData();
            }
        }

        if (listener != null) {
            listener.onGetTlvEncrypted(encryptedData);
        }
        return encryptedData;
    }

    @Override
    public String getTlvValueEncrypted(int tag, int keyIndex, byte[]... iv) {
        byte[] data = getTlvValue(tag);
        OperationResult operationResult;
        String encryptedData = null;
        if (data == null || data.length <= 0) {
            if (listener != null) {
                listener.onGetTlvValueEncrypted(null);
            }
            return null;
        }
        int encMode = 0;
        if (iv != null && iv.length != 0) {
            encMode = 2;
        }
        operationResult = encryptData(keyIndex, data, encMode, iv);
        if (operationResult != null) {
            if (operationResult.getStatusCode() == 0) {
                encryptedData = operationResult.getData();
            }
        }
        if (listener != null) {
            listener.onGetTlvValueEncrypted(encryptedData);
        }
        return encryptedData;
    }

    @Override
    public String getTlvListEncrypted(int[] tagArray, int keyIndex, byte[]... iv) {
        byte[] data = getTlvList(tagArray);
        // The tag list is wrapped in one template with tag 70 and then encrypted in 240-byte
        // chunks. A 500-byte packet gives circleCount 3, with chunks of 240, 240 and 20 bytes. A
        // failed chunk is skipped, so the output silently lacks that part.
        String inputString = TlvUtils.packet("70", data);
        data = GPMethods.str2bytes(inputString);
        OperationResult operationResult;
        String encryptedData = null;
        if (data != null && data.length > 0) {
            StringBuffer sb = new StringBuffer();
            // 240 is a multiple of 8, so encryptData pads only the last chunk; the 20-byte tail
            // becomes 24 bytes.
            int circleCount = (data.length % 240 == 0) ? (data.length / 240) : (data.length / 240 + 1);
            byte[] temp = null, temp_iv = null;
            int len;
            int encMode = 0;
            if (iv != null && iv.length > 0) {
                encMode = 2;
                temp_iv = iv[0];
            }
            for (int i = 0; i < circleCount; i++) {
                len = (data.length >= (i + 1) * 240) ? 240 : (data.length % 240);
                temp = Arrays.copyOfRange(data, i * 240, i * 240 + len);

                operationResult = encryptData(keyIndex, temp, encMode, temp_iv);
                if (operationResult == null || operationResult.getStatusCode() != 0) {
                    continue;
                }

                String temp_data = operationResult.getData();
                // chained modes take the last cipher block as the next IV
                if (encMode == 2 || encMode == 3) {
                    // The last 16 hex characters of each chunk's ciphertext, one 8-byte block,
                    // become the IV for the next chunk, chaining the chunks together.
                    temp_iv = GPMethods.str2bytes(temp_data.substring(temp_data.length() - 2 * 8, temp_data.length()));
                }
                sb.append(temp_data);
            }
            TYLog.i(TAG, "encryptedData:" + sb.toString());
            encryptedData = sb.toString();
        }

        if (listener != null) {
            listener.onGetTlvListEncrypted(encryptedData);
        }
        return encryptedData;
    }

    @Override
    public String getMaskPan() {
        String pan = getCardNum();
        String maskPan = "";
        if (!TextUtils.isEmpty(pan)) {
            String previous = pan.substring(0, 6);
            String later = pan.substring(pan.length() - 4);
            for (int i = 0; i < pan.length() - 10; i++) {
                previous = previous + "*";
            }
            maskPan = previous + later;
        }
        if (listener != null) {
            listener.onGetMaskPan(maskPan);
        }
        return maskPan;
    }

    @Override
    public int selectKeyGroup(int keyIndex) {
        judgeIPosServiceAndInit();
        // Key groups 0 to 9 are supported; anything else returns 2 without contacting the device.
        if (keyIndex < 0 || keyIndex > 9) {
            TYLog.d(TAG, "不支持的密钥索引");
            if (listener != null) {
                listener.onSelectKeyGroup(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.selectKeyGroup(keyIndex);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onSelectKeyGroup(statusCode);
        }
        return statusCode;
    }

    @Override
    public int updateMainKey(String currentMK, String mkcv) {
        checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY");
        judgeIPosServiceAndInit();
        // The key must be a non-null hex string whose trimmed length is a multiple of 8. The check
        // value may be null, but when present it must meet the same length rule.
        if (currentMK == null || currentMK.trim().length() % 8 != 0 || (mkcv != null && mkcv.trim().length() % 8 != 0)) {
            TYLog.d(TAG, "待更新主秘钥有误");
            if (listener != null) {
                listener.onUpdateMainKey(2);
            }
            return 2;
        }
        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.updateMainKey(currentMK, mkcv);
        }
        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onUpdateMainKey(statusCode);
        }
        return statusCode;
    }

    @Override
    public int updatePlainMainKey(String mainkey) {
        judgeIPosServiceAndInit();
        if (mainkey == null || mainkey.length() % 8 != 0) {
            TYLog.e(TAG, "updatePlainMainKey 参数错误");
            return 2;
        }
        byte[] temp = new byte[]{};
        transmit(temp);
        temp = new byte[]{};
        transmit(temp);

        temp = new byte[]{};
        byte[] mk = GPMethods.str2bytes(mainkey);
        byte[] temp2 = new byte[mk.length + 5];
        System.arraycopy(temp, 0, temp2, 0, 5);
        System.arraycopy(mk, 0, temp2, 5, mk.length);
        OperationResult operationResult = transmit(temp2);

        temp = new byte[]{};
        transmit(temp);

        if (operationResult.getStatusCode() == 0) {
            return 0;
        } else {
            if (listener != null) {
                listener.onUpdatePlainMainKey(1);
            }
            return 1;
        }
    }

    @Override
    public int updateWorkKey(int keyType, String key, String keycv) {
        checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY");
        judgeIPosServiceAndInit();
        // keyType must be 0, 1 or 2. Both the key and its check value are required, and each
        // trimmed length must be a multiple of 8.
        if (keyType < 0 || keyType > 2
                || key == null || key.trim().length() % 8 != 0
                || keycv == null || keycv.trim().length() % 8 != 0) {
            TYLog.d(TAG, "待更新工作秘钥有误");
            if (listener != null) {
                listener.onUpdateWorkKey(2);
            }
            return 2;
        }
        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.updateWorkKey(keyType, key, keycv);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onUpdateWorkKey(statusCode);
        }
        return statusCode;
    }

    @Override
    public int updateTransKey(String key) {
        judgeIPosServiceAndInit();
        // The same multiple-of-8 length rule as the other key updates applies, and a null key
        // returns 2.
        if (key == null || key.trim().length() % 8 != 0) {
            TYLog.d(TAG, "");
            if (listener != null) {
                listener.onUpdateTransKey(2);
            }
            return 2;
        }

        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.updateTransKey(key);
        }
        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onUpdateTransKey(statusCode);
        }
        return statusCode;
    }

    @Override
    public OperationResult getCheckValue(int keytype, int len) {
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        // len must be from 1 to 15. The key group is then selected through selectKeyGroup, which
        // also calls the listener, before the transmits run, and the third transmit's result is
        // the one returned.
        if (len < 1 || len > 15) {
            TYLog.e(TAG, "");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onGetCheckValue(operationResult);
            }
            return operationResult;
        }

        selectKeyGroup(keytype);
        byte[] temp = new byte[]{};
        transmit(temp);
        temp = new byte[]{};
        transmit(temp);
        temp = new byte[]{};
        OperationResult result = transmit(temp);

        temp = new byte[]{};
        transmit(temp);
        if (listener != null) {
            listener.onGetCheckValue(result);
        }
        return result;
    }

    @Override
    public OperationResult calculateMac(byte[] data, int macMode, Object... macTmkIndexData) {
        checkPermission("android.permission.CLOUDPOS_PIN_MAC");
        judgeIPosServiceAndInit();
        OperationResult result = new OperationResult();
        if (data == null || data.length == 0) {
            TYLog.e(TAG, "待计算数据为空");
            if (listener != null) {
                result.setStatusCode(2);
                listener.onCalculateMac(result);
            }
            return result;
        }
        CommandResponseData commandResponseData = null;
        try {
            String macTmkIndex = null;
            // The optional MAC key index is accepted as a String or as bytes, which are
            // hex-encoded; the data is hex-encoded and macMode is cut to one byte.
            if (macTmkIndexData != null && macTmkIndexData.length > 0) {
                if (macTmkIndexData[0] instanceof String) {
                    macTmkIndex = (String) macTmkIndexData[0];
                } else if (macTmkIndexData[0] instanceof byte[]) {
                    macTmkIndex = GPMethods.bytesToHexString((byte[]) macTmkIndexData[0]);
                }
            }
            if (posService != null) {
                commandResponseData = posService.subCommonCalculateMac(GPMethods.bytesToHexString(data), (byte) macMode, macTmkIndex);
            }
            if (commandResponseData != null) {
                int statusCode = commandResponseData.getStatusCode();
                String responseData = (String) commandResponseData.getData();
                if (statusCode == 0x9000) {
                    statusCode = 0;
                    result.setStatusCode(statusCode);
                    if (responseData != null && responseData.length() > 0) {
                        result.setData(responseData);
                    }
                } else {
                    result.setStatusCode(statusCode);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onCalculateMac(result);
        }
        return result;
    }

    @Override
    public OperationResult getRandom() {
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.getRandom();
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            String data = (String) commandResponseData.getData();
            if (statusCode == 0x9000) {
                operationResult.setStatusCode(0);
                if (data != null && data.length() > 0) {
                    TYLog.d(TAG, "getRandom = " + data);
                    operationResult.setData(data);
                }
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onGetRandom(operationResult);
        }
        return operationResult;
    }

    @Override
    public OperationResult encryptData(int keytype, byte[] data, int encMode, byte[]... iv) {
        checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        // keytype must be 0 to 4, the data non-empty and encMode 0 to 3. Chunk chaining in
        // getTlvListEncrypted treats modes 2 and 3 as chained.
        if (keytype < 0 || keytype > 4 || data == null || data.length == 0
                || (encMode != 0 && encMode != 1 && encMode != 2 && encMode != 3)) {
            TYLog.e(TAG, "encryptData params error!");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onEncryptData(operationResult);
            }
            return operationResult;
        }
        if (data.length % 8 != 0) {  //数据需要补位
            int dataLen = data.length;
            // Pads to the next multiple of 8. The pad starts with 0xD1, then a byte holding the
            // count of 0xFF fill bytes, then the fill. Five bytes get D1 01 FF to make 8. Seven
            // bytes would leave room for only one pad byte, so a whole extra block is added: D1 07
            // and seven FF bytes, 16 bytes in total.
            int len = dataLen + (8 - dataLen % 8);
            if (len - dataLen == 1) {  //如果补的位数为1
                len = len + 8;
            }
            data = Arrays.copyOf(data, len);
            byte[] temp = new byte[len - dataLen];
            temp[0] = (byte) 0xd1;
            temp[1] = (byte) (temp.length - 2);
            Arrays.fill(temp, 2, temp.length, (byte) 0xFF);
            System.arraycopy(temp, 0, data, dataLen, temp.length);
        }
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.encryptData(keytype, data, encMode, iv);
        }

        if (commandResponseData != null) {
            int statusCode = commandResponseData.getStatusCode();
            String result = (String) commandResponseData.getData();
            if (statusCode == 0x9000) {
                operationResult.setStatusCode(0);
                if (result != null && result.length() > 0) {
                    TYLog.d(TAG, "encryptData = " + result);
                    operationResult.setData(result);
                }
            } else {
                operationResult.setStatusCode(statusCode);
            }
        }
        if (listener != null) {
            listener.onEncryptData(operationResult);
        }
        return operationResult;
    }

    @Override
    public OperationResult encryptKSN(String KSN, String data) {
        checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA");
        judgeIPosServiceAndInit();
        OperationResult operationResult = new OperationResult();
        if (KSN == null || KSN.length() == 0 || data == null || data.length() == 0) {
            TYLog.e(TAG, "");
            if (listener != null) {
                operationResult.setStatusCode(2);
                listener.onEncryptKSN(operationResult);
            }
            return operationResult;
        }
        CommandResponseData commandResponseData = null;
        try {
            byte[] input1 = null;
            byte[] input2 = null;
            input1 = KSN.getBytes();
            input2 = data.getBytes();
            if (posService != null && input1 != null && input2 != null) {
                commandResponseData = posService.getEncryptedYLDefinedTerminalSN(input1, input2);
            }
            if (commandResponseData != null) {
                int statusCode = commandResponseData.getStatusCode();
                String responseData = (String) commandResponseData.getData();
                if (statusCode == 0x9000) {
                    operationResult.setStatusCode(0);
                    if (responseData != null && responseData.length() > 0) {
                        operationResult.setData(responseData);
                    }
                } else {
                    operationResult.setStatusCode(statusCode);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onEncryptKSN(operationResult);
        }
        return operationResult;

    }

    @Override
    public boolean setPinPadConfig(Bundle bundle) {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        // withCardNum defaults to true. An empty card number falls back to the number saved by the
        // last card read. When withCardNum is false the previously stored card number is kept, not
        // cleared.
        boolean withCardNum = bundle.getBoolean("withCardNum", true);
        if (withCardNum) {
            pinPadCardNum = bundle.getString("cardNum");
            if (TextUtils.isEmpty(pinPadCardNum)) {
                pinPadCardNum = getCardNum();
            }
        }
        pinPadAmount = bundle.getString("amount");
        pinPadTimeout = bundle.getString("timeout");
        pinPadRandom = bundle.getString("random");
        pinPadMinLen = bundle.getString("minLen");
        pinPadMaxLen = bundle.getString("maxLen");
        pinPadMerchant = bundle.getString("merchant");
        // Missing boolean keys read as false, except isOfflinePin, whose default is given
        // explicitly.
        pinPadWithSound = bundle.getBoolean("isHasSound");
        pinPadWithDisplayBar = bundle.getBoolean("withDisplayBar");
        pinPadWithDisplayAmount = bundle.getBoolean("withDisplayAmount");
        isOfflinePin = bundle.getBoolean("isOfflinePin", false);
        upTip = bundle.getString("");
        hint = bundle.getString("hint");
        pinpadConfirm = bundle.getString("confirm");
        pinpadCancel = bundle.getString("cancel");
        pinpadClear = bundle.getString("clear");
        return true;
    }

    @Override
    public void startPinPad(Context context, int index) {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        if (context == null) {
            TYLog.e(TAG, "");
            return;
        }
        // The receiver is registered on the application context before the activity starts, so no
        // result broadcast can arrive before anyone is listening. It is unregistered in onReceive
        // after the final result.
        pinPadReceiver = new TYBroadcastReceiver();
        IntentFilter mfilter = new IntentFilter();
        mfilter.addAction(PINPAD);
        context.getApplicationContext().registerReceiver(pinPadReceiver, mfilter);

        Intent intent = new Intent("com.cylalix.tysecuritypin.keyboard.main");
        intent.putExtra("cardNum", pinPadCardNum);
        intent.putExtra("amount", pinPadAmount);
        intent.putExtra("timeout", pinPadTimeout);
        intent.putExtra("random", pinPadRandom);
        intent.putExtra("minLen", pinPadMinLen);
        intent.putExtra("maxLen", pinPadMaxLen);
        intent.putExtra("merchant", pinPadMerchant);
        intent.putExtra("isHasSound", pinPadWithSound);
        intent.putExtra("withDisplayBar", pinPadWithDisplayBar);
        intent.putExtra("withDisplayAmount", pinPadWithDisplayAmount);
        intent.putExtra("isOfflinePin", isOfflinePin);
        intent.putExtra("", upTip);
        intent.putExtra("hint", hint);
        intent.putExtra("confirm", pinpadConfirm);
        intent.putExtra("cancel", pinpadCancel);
        intent.putExtra("clear", pinpadClear);

        // From an Activity the PIN screen is started for a result using index as the request code;
        // from any other context it is started without a result.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, index);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void cancelPinPad() {
        checkPermission("android.permission.CLOUDPOS_PINPAD");
        Intent intent = new Intent();
        intent.setAction("com.cylalix.tysecuritypin.cancel");
        mContext.sendBroadcast(intent);

    }

    @Override
    public OperationResult dukptUpdateKSN(int type, String... encryptKSN) {
        OperationResult operationResult = new OperationResult();
        if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4) {
            TYLog.e(TAG, "dukptUpdateKSN params error !");
            operationResult.setStatusCode(2);
            if (listener != null) {
                listener.onDukptUpdateKSN(2);
            }
            return operationResult;
        }

        if (type == 1) {
            if (encryptKSN == null || encryptKSN.length == 0 || encryptKSN[0] == null || encryptKSN[0].length() != 36) {
                TYLog.e(TAG, "dukptUpdateKSN params error !");
                operationResult.setStatusCode(2);
                if (listener != null) {
                    listener.onDukptUpdateKSN(2);
                }
                return operationResult;
            }
        }

        if (type == 3) {
            if (encryptKSN == null || encryptKSN.length == 0 || encryptKSN[0] == null || encryptKSN[0].length() != 20) {
                TYLog.e(TAG, "dukptUpdateKSN params error !");
                operationResult.setStatusCode(2);
                if (listener != null) {
                    listener.onDukptUpdateKSN(2);
                }
                return operationResult;
            }
        }

        int statusCode = 1;
        judgeIPosServiceAndInit();
        CommandResponseData commandResponseData = null;
        if (deviceApi != null) {
            commandResponseData = deviceApi.dukptUpdateKSN(type, encryptKSN);
        }

        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
                byte[] data = (byte[]) commandResponseData.getData();
                String dataStr = GPMethods.bytesToHexString(data);
                operationResult.setData(dataStr);
            }
            operationResult.setStatusCode(statusCode);
        }
        if (listener != null) {
            listener.onDukptUpdateKSN(statusCode);
        }
        return operationResult;
    }

    @Override
    public int dukptUpdateIPEK(String encryptedIPEK) {
        // The encrypted IPEK must be exactly 40 characters; the check happens before the binder is
        // re-acquired.
        if (encryptedIPEK == null || encryptedIPEK.length() != 40) {
            TYLog.e(TAG, "dukptUpdateIPEK params error !");
            if (listener != null) {
                listener.onDukptUpdateIPEK(2);
            }
            return 2;
        }
        judgeIPosServiceAndInit();
        CommandResponseData commandResponseData = null;
        int statusCode = 1;
        if (deviceApi != null) {
            commandResponseData = deviceApi.dukptUpdateIPEK(encryptedIPEK);
        }
        if (commandResponseData != null) {
            statusCode = commandResponseData.getStatusCode();
            if (statusCode == 0x9000) {
                statusCode = 0;
            }
        }
        if (listener != null) {
            listener.onDukptUpdateIPEK(statusCode);
        }
        return statusCode;
    }

    @Override
    public boolean setScanConfig(Bundle options) {
        // Stores the preview option; the other keys in the bundle are ignored.
        preview = options.getBoolean("preview");
        return true;
    }

    @Override
    public void startScan(final Activity activity, final int index, int scannerDevice) {
        if (activity == null) {
            TYLog.e(TAG, "");
            return;
        }
        try {
            Intent intent = new Intent();
            // Prefers the dedicated scanner package when it is installed and launches its activity
            // explicitly. Otherwise it falls back to the generic SCAN intent action with a 500 by
            // 700 frame and a 500 ms result display. The result arrives in the activity's
            // onActivityResult with request code index, and launch errors are only printed.
            if (checkApkExist(activity, "com.cylalix.sycodescan")) {
                intent.setAction("android.intent.action.MAIN");
                intent.setClassName("com.cylalix.sycodescan", "com.cylalix.sycodescan.ScanActivity");
                intent.putExtra("SCAN_CAMERA_ID", scannerDevice);
            } else {
                intent.setAction("com.google.zxing.client.android.SCAN");
                intent.putExtra("SCAN_CAMERA_ID", scannerDevice);
                intent.putExtra("SCAN_WIDTH", 500);
                intent.putExtra("SCAN_HEIGHT", 700);
                intent.putExtra("RESULT_DISPLAY_DURATION_MS", 500L);

            }
            activity.startActivityForResult(intent, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopScan() {
    }

    /**
     * Same lookup as checkPackage, but with an explicit context and without printing the stack
     * trace.
     */
    private boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The printer binding callbacks. Connect and disconnect update the static printService and
     * report true or false through onInitPrinter, so callers learn when printing becomes possible.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            TYLog.e(TAG, "onServiceDisconnected");
            printService = null;
            if (listener != null) {
                listener.onInitPrinter(false);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                TYLog.e(TAG, "onServiceConnected");
                printService = IPrinter.Stub.asInterface(service);
                if (listener != null) {
                    listener.onInitPrinter(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean initPrinter() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        // Binding is asynchronous: the returned boolean only says whether the bind request was
        // accepted, and printService stays null until onServiceConnected. Print calls made before
        // that report error "01".
        if (printService == null && conn != null) {
            TYLog.d(TAG, "print service bind");
            Intent intent = new Intent();
            intent.setPackage("com.cylalix.smartpos.typrintermanager");
            intent.setAction("com.cylalix.smartpos.typrintermanager.PRINT_SERVICE");
            // The font, spacing and element list are reset only when a new binding is made, not
            // when the service is already bound.
            tf = Typeface.create(Typeface.createFromAsset(mContext.getAssets(), fontName), Typeface.NORMAL);
            yPixel = 5;
            printList = new ArrayList<PrintElement>();
            return mContext.getApplicationContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } else {
            TYLog.d(TAG, "print service has bound");
        }
        return true;
    }

    @Override
    public void releasePrinter() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService != null && conn != null) {
            TYLog.d(TAG, "print service unbind");
            // Unbinding clears printService immediately, because onServiceDisconnected is not
            // called for a deliberate unbind. The element list becomes null, so appendPrintElement
            // reports "01" until initPrinter runs again.
            mContext.getApplicationContext().unbindService(conn);
            printService = null;
            if (printList != null) {
                printList.clear();
                printList = null;
            }
        } else {
            TYLog.d(TAG, "print service not bound");
        }

    }

    @Override
    public void setPrinterListener(PrinterListener printerListener) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        this.printerListener = printerListener;
    }

    @Override
    public boolean setPrintParameters(Bundle config) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        boolean result = false;
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return result;
        }
        try {

            // size and align are stored for printText's own bitmap rendering, as well as being
            // sent to the service with the whole bundle.
            printerFontSize = config.getInt("size");
            printerAlign = config.getInt("align");
            printerHri = config.getInt("");
            printerBold = config.getBoolean("bold");
            printerItalic = config.getBoolean("italic");
            printerUnderline = config.getBoolean("underline");
            printerStrike = config.getBoolean("strikeThruText");
            //first config printerFont by specified font type number
            int cnFont = config.getInt("cnFont");
            int enFont = config.getInt("enFont");
            // align must be 0 to 3, HRI 0 to 4 and both font numbers 0 to 9. An out-of-range value
            // returns false before anything reaches the printer.
            if (printerAlign < 0 || printerAlign > 3 || printerHri < 0 || printerHri > 4
                    || cnFont < 0 || cnFont > 9 || enFont < 0 || enFont > 9) {
                if (listener != null) {
                    listener.onSetPrintParameters(result);
                }
                return result;
            }
            if (printService != null) {
                printService.setParameters(config);
                // Overrides the Chinese font slot with argument 2 and the English slot with
                // argument 1, after the general parameters are applied.
                printService.tphOverrideFont(cnFont, 2);
                printService.tphOverrideFont(enFont, 1);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        if (listener != null) {
            listener.onSetPrintParameters(result);
        }
        return result;
    }

    @Override
    public boolean setYSpace(int dist) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        boolean flag = false;
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return flag;
        }
        try {
            // The printer reports 0 for success; any other value gives false.
            int ret = printService.tphSetYSpace(dist);
            if (ret == 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        if (listener != null) {
            listener.onSetYSpace(flag);
        }
        return flag;
    }

    @Override
    public int printText(String text) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int result = 1;
        if (text == null) {
            TYLog.e(TAG, "param is null !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }
        Bitmap bitmap = null;
        try {

            // getPrinterStatus already starts a print session; on a non-zero status the listener
            // hears the error and the session is stopped.
            int status = getPrinterStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                Typeface tf = Typeface.create(Typeface.createFromAsset(mContext.getAssets(), fontName), Typeface.NORMAL);
                bitmap = BitmapUtils.text2Bitmap(mContext, text, printerFontSize, printerAlign, tf);
                printService.printBitmap(bitmap);//打印图片
                result = 0;
            } else {
                checkPrinterStatus(status);
                printService.stopPrint();
            }
        } catch (Exception e) {
            result = 1;
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return result;
    }

    @Override
    public int feedPaper(int lines) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int result = 1;
        if (lines < 0) {
            TYLog.e(TAG, "params error !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }
        try {
            int status = getPrinterStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                printService.startPrint();
                printService.feedPaper(lines);
                result = 0;
                TYLog.e(TAG, "printService feedpaper success");
            } else {
                checkPrinterStatus(status);
                printService.stopPrint();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public int printBitmap(Bitmap bitmap) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int result = 1;
        if (bitmap == null) {
            TYLog.e(TAG, "params is null !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }
        try {
            int status = getPrinterStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                printService.startPrint();
                printService.printBitmap(bitmap);
                result = 0;
            } else {
                checkPrinterStatus(status);
                printService.stopPrint();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public int printBarcode(int barcodeType, String barcode) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        boolean flag = false;
        int result = 1;
        if (barcodeType < 0 || barcodeType > 16 || barcode == null) {
            TYLog.e(TAG, "params error !");
            if (printerListener != null) {
                printerListener.onPrinterError("02");
            }
            return 2;
        }
        try {
            int status = getPrinterStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                flag = printService.printBarcodeSync(barcodeType, barcode);
                if (flag) {
                    result = 0;
                }
            } else {
                checkPrinterStatus(status);
                printService.stopPrint();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public void printTemplate(Map map, String name, int align, int format, int font) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        try {
            if (printService != null) {
                printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {
                    @Override
                    public void onPrinterOutOfPaper() throws RemoteException {
                        TYLog.e(TAG, "");
                        if (printerListener != null) {
                            printerListener.onPrinterOutOfPaper();
                        }
                    }

                    @Override
                    public void onPrinterStart(String msg) throws RemoteException {
                        TYLog.i(TAG, "print start");
                        if (printerListener != null) {
                            printerListener.onPrinterStart(msg);
                        }
                    }

                    @Override
                    public void onPrinterEnd(String msg) throws RemoteException {
                        TYLog.i(TAG, "print end");
                        if (printerListener != null) {
                            printerListener.onPrinterEnd(msg);
                        }
                    }

                    @Override
                    public void onPrinterError(String errorMsg) throws RemoteException {
                        TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);
                        if (printerListener != null) {
                            printerListener.onPrinterError(errorMsg);
                        }
                    }
                });
                printService.printTemplate(map, name, align, format, font);
            } else {
                if (printerListener != null) {
                    printerListener.onPrinterError("01");
                }
                TYLog.e(TAG, "print service not bound");
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
    }

    @Override
    public void printCustomTemplate(Map map, String name, String template, int printID) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        try {
            if (printService != null) {
                printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {
                    @Override
                    public void onPrinterOutOfPaper() throws RemoteException {
                        TYLog.e(TAG, "");
                        if (printerListener != null) {
                            printerListener.onPrinterOutOfPaper();
                        }
                    }

                    @Override
                    public void onPrinterStart(String msg) throws RemoteException {
                        TYLog.i(TAG, "print start");
                        if (printerListener != null) {
                            printerListener.onPrinterStart(msg);
                        }
                    }

                    @Override
                    public void onPrinterEnd(String msg) throws RemoteException {
                        TYLog.i(TAG, "print end");
                        if (printerListener != null) {
                            printerListener.onPrinterEnd(msg);
                        }
                    }

                    @Override
                    public void onPrinterError(String errorMsg) throws RemoteException {
                        TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);
                        if (printerListener != null) {
                            printerListener.onPrinterError(errorMsg);
                        }
                    }
                });
                int status = getPrinterStatus();
                TYLog.i(TAG, "printer status : " + status);
                if (status == 0) {
                    printService.printCustomTemplate(map, name, template, printID);
                } else {
                    checkPrinterStatus(status);
                    printService.stopPrint();
                }
            } else {
                if (printerListener != null) {
                    printerListener.onPrinterError("01");
                }
                TYLog.e(TAG, "print service not bound");
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
    }

    @Override
    public int getStatus() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int status = 0;
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return 2;
        }
        try {
            printService.startPrint();
            status = printService.getPrinterDeviceStatus();
            printService.stopPrint();
            if (listener != null) {
                listener.onGetStatus(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        return status;
    }

    /**
     * Turns a non-zero status into printerListener events: 2 gives "01", -1 gives "03", -2 gives
     * "04", -3 gives "05", 1 gives onPrinterOutOfPaper, and any other code is sent as its decimal
     * text. Without a printerListener nothing is reported.
     */
    private void checkPrinterStatus(int ErrorCode){
        if (printerListener != null) {
            if (ErrorCode == 2) {
                TYLog.e(TAG, "printer not bound !");
                printerListener.onPrinterError("01");
            }else if (ErrorCode == -1) {
                TYLog.e(TAG, "first gpio no power !");
                printerListener.onPrinterError("03");
            }else if (ErrorCode == -2) {
                TYLog.e(TAG, "second gpio no power !");
                printerListener.onPrinterError("04");
            }else if (ErrorCode == -3) {
                TYLog.e(TAG, "get gpio status error !");
                printerListener.onPrinterError("05");
            }else if (ErrorCode == 1) {
                TYLog.e(TAG, "printer out of paper !");
                printerListener.onPrinterOutOfPaper();
            }else {
                printerListener.onPrinterError("" + ErrorCode);
            }
        }
    }

    @Override
    public void appendText(String printContent) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printContent != null) {
            printerType = 0;
            printerText = printContent;
        }
    }

    @Override
    public void appendBitmap(Bitmap picture) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (picture != null) {
            printerType = 1;
            printerBitmap = picture;
        }
    }

    @Override
    public void appendBarcode(int barcodeType, String barcode) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (barcode != null) {
            printerType = 2;
            printerBarCodeType = barcodeType;
            printerBarCode = barcode;
        }
    }

    @Override
    public void appendScript(String script) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (script != null) {
            printerType = 3;
            printerMap = new HashMap<String, String>();
            printerMap.put("freeStyle", "freeStyle");
            //change command format if is commond style
            printerScript = PrintUtils.convertCmdToTemplateFormat(script);
        }
    }

    @Override
    public void startPrint() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        int status = getPrinterStatus();
        TYLog.i(TAG, "printer status : " + status);
        if (status == 0) {
            switch (printerType) {
                case 0:
                    try {
                        printService.startPrint();
                        printService.printText(printerText);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        printService.startPrint();
                        printService.printBitmap(printerBitmap);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        printService.startPrint();
                        printService.printBarcode(printerBarCodeType, printerBarCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        // The relay clears the script and the field map once the end event
                        // arrives, so a later startPrint needs a new appendScript.
                        printService.setPrinterListener(new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub() {
                            @Override
                            public void onPrinterOutOfPaper() throws RemoteException {
                                TYLog.e(TAG, "");
                                if (printerListener != null) {
                                    printerListener.onPrinterOutOfPaper();
                                }
                            }

                            @Override
                            public void onPrinterStart(String msg) throws RemoteException {
                                TYLog.i(TAG, "print start");
                                if (printerListener != null) {
                                    printerListener.onPrinterStart(msg);
                                }
                            }

                            @Override
                            public void onPrinterEnd(String msg) throws RemoteException {
                                TYLog.i(TAG, "print end");
                                if (printerListener != null) {
                                    printerListener.onPrinterEnd(msg);
                                    printerScript = null;
                                    printerMap.clear();
                                }
                            }

                            @Override
                            public void onPrinterError(String errorMsg) throws RemoteException {
                                TYLog.e(TAG, "onPrinterError errorMsg: " + errorMsg);
                                if (printerListener != null) {
                                    printerListener.onPrinterError(errorMsg);
                                }
                            }
                        });
                        printService.printCustomTemplate(printerMap, "script", printerScript, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
                        if (printerListener != null) {
                            printerListener.onPrinterError(e.getMessage());
                        }
                    }
                    break;
                default:
                    if (printerListener != null) {
                        printerListener.onPrinterError("02");
                    }
                    break;
            }
        } else {
            checkPrinterStatus(status);
            try {
                printService.stopPrint();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setTypeface(Typeface tf) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (tf != null) {
            TYLog.d(TAG, "set typeface success");
            this.tf = tf;
        } else {
            TYLog.d(TAG, "tf is null");
        }
    }

    @Override
    public void setLineSpace(int yPixel) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (yPixel > 0) {
            TYLog.d(TAG, "set setLineSpace success,yPixel = " + yPixel);
            this.yPixel = yPixel;
        } else {
            TYLog.d(TAG, "yPixel error: " + yPixel);
        }
    }

    @Override
    public void appendPrintElement(PrintElement ele) {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printList == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return;
        }
        printList.add(ele);
    }


    @Override
    public synchronized void startPrintElement() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        List<PrintElement> printEleList = new ArrayList<>();
        printEleList.addAll(printList);
        printList.clear();
        if (printEleList.size() > 0) {
            Bitmap bitmap = null;
            int status = getStatus();
            TYLog.i(TAG, "printer status : " + status);
            if (status == 0) {
                // All elements are drawn into one bitmap with the current font and spacing. It is
                // sent as a single base64 image line of the form "*image c WxH data:base64;…"
                // through appendScript and startPrint, which replaces any pending text, bitmap or
                // barcode append.
                bitmap = BitmapUtils.buildPrintBitmap(printEleList, tf, yPixel);
                if (bitmap != null) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("").append("");
                    buffer.append("*image c ").append(bitmap.getWidth()).append("*").append(bitmap.getHeight()).append(" data:base64;").append(BitmapUtils.bitmapToString(bitmap).replace("\n", "").replace(" ", "")).append("\n");
                    appendScript(buffer.toString());
                    startPrint();
                } else {
                    TYLog.w(TAG, "bitmap is null!!!");
                }
            } else {
                checkPrinterStatus(status);
            }
        } else {
            TYLog.e(TAG, "startPrintElement: printList is null");
        }
    }

    /**
     * Like getStatus but leaves the print session open, because each caller either prints next or
     * stops the session itself.
     */
    private int getPrinterStatus() {
        checkPermission("android.permission.CLOUDPOS_PRINTER");
        if (printService == null) {
            if (printerListener != null) {
                printerListener.onPrinterError("01");
            }
            return 2;
        }
        int status = 0;
        try {
            printService.startPrint();
            status = printService.getPrinterDeviceStatus();
            if (listener != null) {
                listener.onGetStatus(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TYLog.e(TAG, "onPrinterError errorMsg: " + e.getMessage());
            if (printerListener != null) {
                printerListener.onPrinterError(e.getMessage());
            }
        }
        return status;
    }

    /**
     * Binder callback object for detection and EMV events. Callbacks run on binder threads. When
     * no EMVTransListener is set, the defaults are app selection 1, the confirmations 0, and null
     * for PIN and online results.
     */
    public class TYPosServiceListener extends PosServiceListener.Stub {
        private EMVTransListener emvTransListener;

        public void setEMVTransListener(EMVTransListener emvTransListener) {
            this.emvTransListener = emvTransListener;
        }

        @Override
        public int onWaitAppSelect(List<String> appNameList, boolean isFirstSelect)
                throws RemoteException {
            TYLog.d(TAG, "========onWaitAppSelect========" + appNameList.toString() + "====" + isFirstSelect);
            int selResult = 1;
            if (emvTransListener != null) {
                selResult = emvTransListener.onWaitAppSelect(appNameList, isFirstSelect);
            }
            return selResult;
        }

        @Override
        public int onConfirmEC() throws RemoteException {
            TYLog.d(TAG, "========onConfirmEC========");
            int statusCode = 0;
            if (emvTransListener != null) {
                statusCode = emvTransListener.onConfirmEC();
            }
            return statusCode;
        }

        @Override
        public int onConfirmCardNo(String cardNo) throws RemoteException {
            TYLog.d(TAG, "========onConfirmCardNo========");
            int statusCode = 0;
            if (emvTransListener != null) {
                statusCode = emvTransListener.onConfirmCardNo(cardNo);
            }

            return statusCode;
        }

        @Override
        public int onCertVerfiy(String certType, String certNo)
                throws RemoteException {
            TYLog.d(TAG, "========onCertVerfiy========" + certType + "====" + certNo);
            int statusCode = 0;
            if (emvTransListener != null) {
                statusCode = emvTransListener.onCertVerfiy(certType, certNo);
            }
            return statusCode;
        }

        @Override
        public PINResult onCardHolderPwd(boolean isOnlinePin, int offlinpPinCount)
                throws RemoteException {
            TYLog.d(TAG, "========onCardHolderPwd=========");

            // The PAN is hex-encoded, lower-cased and saved before the caller is asked for a PIN,
            // so a PIN pad configured without a card number can fall back to it.
            byte[] panTLV = getTlvValue(0x5a);
            if (panTLV != null && panTLV.length > 0) {
                String panStr = GPMethods.bytesToHexString(panTLV).toLowerCase();
                if (panStr.endsWith("")) {
                    panStr = panStr.substring(0, panStr.length() - 1);
                }
                saveCardNum(panStr);
            }
            PINResult result = null;
            if (emvTransListener != null) {
                result = emvTransListener.onCardHolderPwd(isOnlinePin, offlinpPinCount);
            }

            return result;
        }

        @Override
        public OnlineResult onOnlineProc() throws RemoteException {
            TYLog.d(TAG, "========onOnlineProc========");
            OnlineResult onlineResult = null;
            if (emvTransListener != null) {
                onlineResult = emvTransListener.onOnlineProc();
            }
            return onlineResult;
        }

        @Override
        public void onTransResult(int transResult, String description)
                throws RemoteException {
            TYLog.d(TAG, "========onTransResult========" + transResult + "====" + description);

            // The PAN is saved again at the end of the transaction, which covers flows that never
            // asked for a PIN.
            byte[] panTLV = getTlvValue(0x5a);
            if (panTLV != null && panTLV.length > 0) {
                String panStr = GPMethods.bytesToHexString(panTLV).toLowerCase();
                if (panStr.endsWith("")) {
                    panStr = panStr.substring(0, panStr.length() - 1);
                }
                saveCardNum(panStr);
            }
            if (emvTransListener != null) {
                emvTransListener.onTransResult(transResult, description);
            }
        }

        @Override
        public void onGetPinBlock(byte[] pb) throws RemoteException {
            TYLog.d(TAG, "========onGetPinBlock========");
        }

        @Override
        public void getChannelType(int channelType) throws RemoteException {
            TYLog.d(TAG, "========getChannelType========" + channelType);
        }

        @Override
        public void onPbocTerGetInputDisp(byte[] data) throws RemoteException {
            try {
                String dataStr = GPMethods.bytesToHexString(data);
                TYLog.d(TAG, "========onPbocTerGetInputDisp========" + dataStr);
                // Parses the hex text as tag, length and value pairs. With the "01" prefix, the
                // value characters 4 to 6 decide the offline PIN outcome: "010101" reports
                // success, "010100" and any other value report failure. Shorter strings are
                // ignored.
                if (dataStr.startsWith("01")) { //脱机PIN密码验证结果
                    if (dataStr.length() >= 6) {
                        String tag = dataStr.substring(0, 2);//密码验证结果Tag
                        String length = dataStr.substring(2, 4);//密码验证结果长度
                        String value = dataStr.substring(4, 6); //密码验证结果
                        if ("01".equals(value)) {//脱机PIN验证成功
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(true);
                            }
                        } else if ("00".equals(value)) {//脱机PIN验证失败
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(false);
                            }
                        } else {//脱机PIN验证失败
                            if (emvTransListener != null) {
                                emvTransListener.onOffLinePinVerify(false);
                            }
                        }
                    }

                } else if (dataStr.startsWith("")) {  //PIN密码重试剩余次数
                    if (dataStr.length() >= 8) {
                        String failState = dataStr.substring(0, 4);//失败Tag
                        String residueLength = dataStr.substring(4, 6);//重试剩余次数长度
                        String residueValue = dataStr.substring(6, 8);  //重试剩余次数值

                        // The remaining try count is read as decimal from hex characters 6 to 8,
                        // so "09" gives 9; a value such as "0A" throws, and the outer catch only
                        // logs it.
                        int residueCount = Integer.parseInt(residueValue);
                        if (emvTransListener != null) {
                            emvTransListener.onOffLinePinLastTimeVerify(residueCount);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                TYLog.d(TAG, "========onPbocTerGetInputDisp exception========");
            }
        }

        @Override
        public void onSearchMagCard(byte[] results) throws RemoteException {
            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchMagCard========" + GPMethods.bytesToHexString(results));

            // Under the shared lock only the first detection wins. Byte 2 of the result equal to 1
            // means a stripe was read; all readers are then closed and type "01" is recorded.
            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                }
                if (results[2] == 0x01) {
                    TYLog.i(TAG, "found mag card");
                    if (deviceApi != null) {
                        deviceApi.closeReader(true, true, true);
                    }
                    cardInfo.setCardType("01");
                    mCardFound = true;
                } else {
                    TYLog.e(TAG, "search magCard error");
                }
            }
        }

        @Override
        public void onSearchRFCard(byte[] UID) throws RemoteException {
            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchRFCard========" + GPMethods.bytesToHexString(UID));

            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                }
                TYLog.i(TAG, "found RF card");
                if (deviceApi != null) {
                    // Closes the stripe and contact readers but leaves the contactless one open
                    // for the chip processing that follows. The first UID byte becomes the status
                    // that checkCardStatus decodes.
                    deviceApi.closeReader(true, true, false);
                }
                cardInfo.setCardType("03");
                cardInfo.setCardStatus(UID[0]);
                mCardFound = true;
            }
        }

        @Override
        public void onSearchSmartCard(int slot) throws RemoteException {
            judgeIPosServiceAndInit();
            TYLog.d(TAG, "========onSearchSmartCard========" + slot);

            synchronized (cardDetectLock) {
                if (mCardFound) {
                    return;
                }
                TYLog.e(TAG, "found IC card");
                if (deviceApi != null) {
                    // Leaves the contact reader open and closes the other two. The slot number
                    // becomes the card status read by checkCardStatus.
                    deviceApi.closeReader(true, false, true);
                }
                cardInfo.setCardType("02");
                cardInfo.setCardStatus(slot);
                mCardFound = true;
            }
        }

        @Override
        public void onSecurityChipStarted(byte[] bufStartupError) throws RemoteException {
            // Sets a static flag on TYUpdate that is visible to every update session.
            TYUpdate.isSecurityChipStart = true;
            TYLog.d(TAG, "------onSecurityChipStarted-----");
        }

    }

    /**
     * Converts PIN activity broadcasts into listener calls. Type 23 is a key-press count and keeps
     * the receiver registered. Every other type is final: -1 gives result 0 with the PIN block, 20
     * gives 1, 21 or 24 give -1, 22 gives -2, and anything else, including a missing type read as
     * 0, gives -3.
     */
    class TYBroadcastReceiver extends BroadcastReceiver {
        public final int PINPAD_SWITCH_FAILURE = -2;
        public final int CONFIRM_WITH_PIN = -1;//确定并包含pinblock
        public final int CONFIRM_WITHOUT_PIN = 20;//强制跳过pin
        public final int CANCEL = 21;   //取消PIN输入
        public final int TIME_OUT = 22; //输入超时
        public final int ON_CLICK = 23; //实时信息
        public final int CANCEL_BROADCAST = 24;  //去掉广播
        public final int EXCEPTION = -255; //异常
        public final String TYPE = "type";
        public final String PIN_BLOCK = "pinblock";
        public final String COUNT = "count";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (PINPAD.equals(action)) {
                int type = intent.getIntExtra(TYPE, 0);
                if (type == ON_CLICK) {
                    int count = intent.getIntExtra(COUNT, 0);
                    if (listener != null) {
                        listener.onKeyDown(count);
                    }
                } else {
                    PinResult pinResult = new PinResult();
                    if (type == CONFIRM_WITH_PIN) {
                        String pinBlock = intent.getStringExtra(PIN_BLOCK);
                        pinResult.setResultCode(0);
                        pinResult.setPinblock(pinBlock);
                    } else if (type == CONFIRM_WITHOUT_PIN) {
                        pinResult.setResultCode(1);
                    } else if (type == CANCEL || type == CANCEL_BROADCAST) {
                        pinResult.setResultCode(-1);
                    } else if (type == TIME_OUT) {
                        pinResult.setResultCode(-2);
                    } else {
                        pinResult.setResultCode(-3);
                    }
                    if (listener != null) {
                        listener.onGetPinResult(pinResult);
                    }
                    // The receiver removes itself after the final result, so each startPinPad call
                    // yields at most one PIN result.
                    if (pinPadReceiver != null) {
                        context.getApplicationContext().unregisterReceiver(pinPadReceiver);
                    }
                }
            } else if ("".equals(action)) {

            }
        }

    }

}
