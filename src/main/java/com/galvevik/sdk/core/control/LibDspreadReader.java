/*
 * Drives a Bluetooth card reader through QPOSService to take card payments. It scans for a reader
 * or reconnects to a saved one, pushes a working key and waits for a swipe, chip insert or tap,
 * then turns the card data into encrypted sale requests to the payment server. Control moves
 * through the MposPr02Listener callbacks: a connection leads to checkPresentType, the working-key
 * result starts doCheckCard, and the trade result branches into the magstripe, chip or contactless
 * sale methods. Server replies may call back into the reader for PIN entry or issuer scripts. The
 * fields pos, the card data, currStageProcess and runEmvScript carry state between these
 * asynchronous steps, and progress reaches the UI as numbered stages. A firmware upgrade runs on a
 * background task that polls the reader's progress.
 */
package com.galvevik.sdk.core.control;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dspread.xpos.QPOSService;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.dspread.DeviceListActivity;
import com.galvevik.dspread.QPOSUtil;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.DataProcessCard;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TagLengthValue;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;
import com.galvevik.sdk.core.mposinterface.MposPr02Listener;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.CardUtils;
import com.galvevik.sdk.util.ConsErrorDspread;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MyTextUtils;
import com.galvevik.sdk.util.PayUtils;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.util.UtilsSystem;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.util.ByteArrayBuffer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds one QPOSService at a time in pos, and every reader call goes through it.
 * destroyReader sets pos to null and raises isDestroy, after which requestDeviceStartPayment and
 * onError return early.
 */
@SuppressWarnings("rawtypes")
public class LibDspreadReader extends LibReaderController {
    final String TAG = "LibDspreadReader";
    /**
     * Decides what follows a swipe or a PIN entry. TYPE_PROCESS_NORMAL runs a sale, while
     * GET_CARD_PIN and CHANGE_PIN collect PIN blocks. Any other value, TYPE_PROCESS_GET_CARD
     * included, hands the track data to cbProcessCard with no PIN.
     */
    public static final int TYPE_PROCESS_NORMAL = 0;
    public static final int TYPE_PROCESS_GET_CARD = 1;// get infomation card
    public static final int TYPE_PROCESS_GET_CARD_PIN = 2;// get infomation card and pin code
    public static final int TYPE_PROCESS_CHANGE_PIN = 3;// change pin card

    /**
     * Decides what a connection does in checkPresentType and what a failed one does in
     * callbackFailConnectPos. GET_SERIAL_NUMBER only reports the reader through
     * callBackConnectDevice, while SWIPE_CARD goes on to the key update and the card check. Any
     * other value does neither.
     */
    public static final int TYPE_CONTROLLER_GET_SERIAL_NUMBER = 1;
    public static final int TYPE_CONTROLLER_SWIPE_CARD = 2;

    private int typeController = TYPE_CONTROLLER_SWIPE_CARD;
    private int typeProcessCard = TYPE_PROCESS_NORMAL;

//----------------------------

    public static final int TIME_PENDING_DO_CHECK_CARD = 40000;// timeout to wait for tap/swipe/insert card
    public static final int TIME_OUT_BUILD_PIN_BLOCK = 30000;// timeout for input PIN
    public static final int TIME_PENDING_CALL_INPUT_PIN = 2000;

    /**
     * Name and address of the reader for the current connection. The connect callbacks report it
     * in serial mode, and destroyReader uses its address to disconnect.
     */
    private BluetoothReaderPair devicePair;
    private QPOSService pos;
    /**
     * Created once, wrapping mposPr02Listener, and reused each time openConnection runs.
     * destroyReader clears it, so the next open builds a new one.
     */
    private MyPr02Listener posListener;
    /**
     * Filled by an approved PAYMENT_EMV reply. confirmEmvTransaction reads both after the reader
     * returns its batch data.
     */
    private JSONObject joRootEmvSale, joApproval;
    /**
     * Issuer script taken from the sale reply and passed to runScriptEMV after the send delay.
     */
    private String emv_script;
    /**
     * Key handed to the reader for the PIN block. It is set by preBuildPinBlock or by an eZPK in a
     * magstripe reply, with spaces removed in both cases.
     */
    private String mEZPK;

    private ResultConnectDspread callBackConnectDevice;
    private ResultInject cbResultInject;
    private ResultProcessCard cbProcessCard;
    private final String msgShowEnterPin = "Please Enter Pin";
    /**
     * Sent as readerType in both sale requests. confirmEmvTransaction sends its own value instead.
     */
    private final String readerType = "4";

    /**
     * Passed with every setAmount call in onRequestSetAmount. Change it through setCurrencyCode
     * before the reader asks for the amount.
     */
    public String currencyCode = "704";

//============get card

    private String mData = "", dataTrack1 = "", dataTrack2 = "";
    private String mKSN = "";// key serial number

    /**
     * Fixed key that preBuildPinBlock uses whenever the saved server flag is not 7.
     */
    private final String WK_O99 = "5A1E899A392282C75A1E899A392282C7";
    /**
     * Set from the ICC tags decoded in onRequestBatchData and sent as emvEncipherTags in the
     * confirm request.
     */
    private String mPrivateTag = "";

    /**
     * TLV string of the current chip or tap read. It is sent as emvTags in the sale request and
     * again in the confirm request.
     */
    private String mDataEmv = "";
    /**
     * True from a swipe-mode connection until the first working-key result. While true, a
     * successful key update starts the card check; afterwards a success only switches the view to
     * stage 6.
     */
    private boolean isFirstRunUpdateWK = true;

    /**
     * Set by destroyReader and never cleared in this class, so a destroyed instance ignores later
     * payment starts and reader errors.
     */
    private boolean isDestroy = false;
    /**
     * Set once the issuer script result has been sent to the reader. From then on a chip decline
     * takes the confirm or void path, and a reader TIMEOUT goes to processCheckWaitSign instead of
     * an error dialog.
     */
    private boolean runEmvScript = false;
    /**
     * Address of the latest connection attempt. processUpgradeFw passes it to the upgrade task,
     * which sends the firmware to this address.
     */
    public String currBluetoothAddressConnected;

    private ResultUpdateConfig cbUpdateConfig;
    private QPOSService.CardTradeMode cardTradeMode;
    /**
     * Null until the first scan starts. Each scan creates a new list, so devices from an earlier
     * scan are dropped.
     */
    private ArrayList<BluetoothDevice> arrReaderDiscovery;// readers found by scan, auto connect when only one

    private ItfNPRequestPermission cbRequestPermission;
    /**
     * When true, processRemoveCard checks for a card still in the reader and starts the beep and
     * screen-message loop.
     */
    private boolean enableProcessRemoveCard = false;
    private final int numBeepRemoveCard = 3;
    /**
     * Scan length in milliseconds. startAutoConnectReader divides it by 1000 with integer
     * division, so 2000 gives a 2 second scan, 1500 gives 1 and anything below 1000 gives 0.
     */
    private int timeDelayEndScanDevice = 2000;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * this object; sendDelayToQpos runs its tasks here.
     */
    Handler handler = new Handler();
    /**
     * Wait in milliseconds before the issuer script result is sent to the reader.
     */
    int timeDelaySendToQpos = 1000;

    /**
     * Lets the host ask the user for the runtime permissions named in the array;
     * requestBluetoothPermission calls it.
     */
    public interface ItfNPRequestPermission {
        void onRequestPermission(String[] arrPermission);
    }

    public void setTypeController(int typeController) {
        this.typeController = typeController;
    }

    public void setTypeProcessCard(int typeProcessCard) {
        this.typeProcessCard = typeProcessCard;
    }


    public void setCallBackConnectDevice(ResultConnectDspread callBackConnectDevice) {
        this.callBackConnectDevice = callBackConnectDevice;
    }


    /**
     * Receives scan results and connect outcomes. foundDevices gets the whole list whenever a scan
     * did not find exactly one reader, so that list may be empty, or null if no scan created it.
     */
    public interface ResultConnectDspread {
        void foundDevices(ArrayList<BluetoothDevice> arrDevice);

        void onSuccessConnectDevice(BluetoothReaderPair reader);

        void onFailConnectDevice(BluetoothReaderPair reader);
    }

    /**
     * Receives custom config results, and also a false result with the message for any reader
     * error reported through onError.
     */
    public interface ResultUpdateConfig {
        void onResultUpdateConfig(boolean isSuccess, String result);
    }

    /**
     * Receives card data, and PIN blocks where collected, for the process types that do not run a
     * sale.
     */
    public interface ResultProcessCard {
        void onResultProcessCard(DataProcessCard dataProcessCard);
    }

    private ItfUpdateViewDspread cbUpdateUI;

    /**
     * UI side of the reader flow. showViewDspreadByStage gets numbered stages such as 2 while
     * connecting, 5 when a card is read, 6 for PIN entry, 9 while a server request runs, -1 on a
     * failed connection in swipe mode and -2 from dismissPgdl.
     */
    public interface ItfUpdateViewDspread {

        void showViewDspreadByStage(int stage);

        void showDialogErrorWithMessage(DataError dataError);

        void onSuccessConnectDeviceDspread(String blueName, String blueAddr);

        void showDialogFallbackDspread(String typeFallback);

    }


    public void setCardTradeMode(QPOSService.CardTradeMode cardTradeMode) {
        this.cardTradeMode = cardTradeMode;
    }


    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    /**
     * Unlike the four-argument constructor, it sets no UI callback and does not call initVariable,
     * so callbacks must come through the setters.
     */
    public LibDspreadReader(Context context) {
        super(context);
    }

    public LibDspreadReader(Context context, DataPrePay amountCall, ItfUpdateViewDspread cbUpdateUI, ItfResultPay cbResultPay) {
        super(context, amountCall);
        this.cbUpdateUI = cbUpdateUI;
        initVariable(cbResultPay);
    }


    public void setCbUpdateUI(ItfUpdateViewDspread cbUpdateUI) {
        this.cbUpdateUI = cbUpdateUI;
    }


    public void setCbUpdateConfig(ResultUpdateConfig cbUpdateConfig) {
        this.cbUpdateConfig = cbUpdateConfig;
    }

    public void setCbResultInject(ResultInject cbResultInject) {
        Utils.LOGD(TAG, "setCbResultInject: =====>>" + (cbResultInject == null ? "null" : "exit"));
        this.cbResultInject = cbResultInject;
    }

    public void setCbProcessCard(ResultProcessCard cbProcessCard) {
        this.cbProcessCard = cbProcessCard;
    }

    /**
     * Keeps values from 1 to 3 and replaces anything else with 3, so 2 stays 2 while 0 or 5
     * becomes 3. In change-PIN mode, handlerPinResult asks for PINs until counterInputPin reaches
     * this value.
     */
    public void setMaxInputPin(int maxInputPin) {
        if (maxInputPin <= 3 && maxInputPin >= 1) {
            this.maxInputPin = maxInputPin;
        } else this.maxInputPin = 3;
    }

    public void setEnableProcessRemoveCard(boolean enableProcessRemoveCard) {
        this.enableProcessRemoveCard = enableProcessRemoveCard;
    }


    public void setTimeDelayEndScanDevice(int timeDelayEndScanDevice) {
        this.timeDelayEndScanDevice = timeDelayEndScanDevice;
    }



    public void setCbRequestPermission(ItfNPRequestPermission cbRequestPermission) {
        this.cbRequestPermission = cbRequestPermission;
    }

//========================================

    public QPOSService getPos() {
        return pos;
    }


    /**
     * Starts a fresh scan. Devices found are collected through onDeviceFound, and the end of the
     * scan triggers checkDeviceCanAutoConnect. A scan exception is only printed, so the view still
     * moves to stage 7.
     */
    public void startAutoConnectReader() {
        if (openConnectionToPos()) {
            arrReaderDiscovery = new ArrayList<>();
            try {
                pos.scanQPos2Mode(context, timeDelayEndScanDevice / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            updateViewByStage(7);

        } else {
            showToast(getString(R.string.mp_error_cannot_open_connect_pr02));
        }
    }


    /**
     * Does nothing when no reader service exists yet; exceptions from the SDK are printed and
     * dropped.
     */
    public void stopAutoConnectReader() {
        if (pos != null) {
            try {
                pos.stopScanQPos2Mode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only devices whose name starts with MPOS in any letter case: "mpos-12" is kept, and an
     * unnamed device is skipped. Nothing is kept before a scan has created the list.
     */
    private void handlerDeviceFound(BluetoothDevice device) {
        if (arrReaderDiscovery != null && !TextUtils.isEmpty(device.getName()) && device.getName().toUpperCase().startsWith("MPOS")) {
            Utils.LOGD(TAG, "put device to array------>");
            arrReaderDiscovery.add(device);
        }
    }

    /**
     * Connects on its own only when the scan found exactly one matching reader, building the pair
     * from that device's name and address. With none or several, the list goes to foundDevices for
     * the host to choose.
     */
    private void checkDeviceCanAutoConnect() {
        updateViewByStage(11);
        Utils.LOGD(TAG, "checkDeviceCanAutoConnect: --->" + (arrReaderDiscovery == null ? "null" : arrReaderDiscovery.size()));
        if (arrReaderDiscovery != null && arrReaderDiscovery.size() == 1) {
            updateViewByStage(2);
            BluetoothReaderPair temp = new BluetoothReaderPair(arrReaderDiscovery.get(0).getName(), arrReaderDiscovery.get(0).getAddress());
            connectToDeviceByBluetoothAddress(temp);
        } else {
            if (callBackConnectDevice != null)
                callBackConnectDevice.foundDevices(arrReaderDiscovery);

        }
    }


    public boolean openConnectionToPos() {
        return openConnection(QPOSService.CommunicationMode.BLUETOOTH);
    }


    /**
     * Gets the SDK service for the mode and binds the listener on every call, which is why each
     * connect path opens first. It returns false when the mode yields no service, or when binding
     * the listener throws; the second case also reports a failed connection.
     */
    private boolean openConnection(final QPOSService.CommunicationMode mode) {
        if (posListener == null)
            posListener = new MyPr02Listener(mposPr02Listener);
        pos = QPOSService.getInstance(mode);

        if (pos == null) {
            showToast("CommunicationMode unknow");
            appendLogAction("init POS error: CommunicationMode unknow");
            return false;
        } else {
            pos.setConext(context);
            // Listener callbacks are dispatched through a Handler on the calling thread's Looper.
            // This must therefore run on a thread that has one, such as the main thread.
            Handler newHandler = new Handler(Looper.myLooper());
            try {
                pos.initListener(newHandler, posListener);
            } catch (Exception e) {
                e.printStackTrace();
                appendLogAction("error open connect to reader: " + e.getMessage());
                callbackFailConnectPos();
                return false;
            }
            Utils.LOGD(TAG, "openConnection: ----->>>");
            return true;
        }
    }

    /**
     * Stores the pair, opens the service and connects to its address. A null pair or a failed open
     * only logs and gives no callback.
     */
    public void connectToDeviceByBluetoothAddress(BluetoothReaderPair cureReader) {
        if (cureReader != null) {
            this.devicePair = cureReader;
            if (openConnectionToPos()) {
                Utils.LOGD(TAG, "connectToDeviceByBluetoothAddress: openConnectionToPos success");
                connectToDeviceByBluetoothAddress(cureReader.addr);
            } else {
                Utils.LOGD(TAG, "connectToDeviceByBluetoothAddress: openConnectionToPos fail");
            }
        } else
            Utils.LOGD(TAG, "connectToDeviceByBluetoothAddress: false= device null");
    }


    /**
     * Shows stage -3 and then 2 before connecting. The outcome arrives later in
     * onRequestQposConnected or onRequestNoQposDetected.
     */
    private void connectToDeviceByBluetoothAddress(String address) {
        updateViewByStage(-3);
        updateViewByStage(2);//wait connect device

        this.currBluetoothAddressConnected = address;
        pos.connectBluetoothDevice(true, 25, address);
    }//end connectToDevice


    //======================
    public void initPinpadStartTransaction() {
        // Payment entry point. It checks Bluetooth support, permissions and state, then reconnects
        // to a saved reader or opens the reader list.
        initBluetoothAndPR();
    }


    /**
     * From API 31 the scan and connect permissions are checked first. When they are missing, the
     * flow stops after the request and must be started again once granted. With Bluetooth off, it
     * asks to enable it and goes no further here.
     */
    private void initBluetoothAndPR() {
        BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
        if (blueAdapter != null) {
            boolean isHasPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!UtilsSystem.checkHaveBluetoothPermission(context)) {
                    requestBluetoothPermission();
                    isHasPermission = false;
                }

            }
            if (isHasPermission) {
                if (blueAdapter.isEnabled()) {
                    checkAutoConnectReader();
                } else {
                    updateViewByStage(0);
                    UtilsSystem.enableBluetooth(context, 1);
                }
            }
        } else {
            showToast(context.getString(R.string.msg_bluetooth_is_not_supported));
            // A null adapter means the device has no Bluetooth, so the flow ends through finish.
            finish(2);

        }
    }


    /**
     * Shows a toast, logs, and hands both permission names to cbRequestPermission. Without that
     * callback nothing is requested and the flow simply stops.
     */
    private void requestBluetoothPermission() {
        Toast.makeText(context, getString(R.string.msg_request_permission_bluetooth), Toast.LENGTH_LONG).show();
        appendLogAction("need bluetooth permission");
        if (cbRequestPermission != null) {
            cbRequestPermission.onRequestPermission(new String[]{
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT"
            });
        } else appendLogAction("-> not set callback handle BLE permission");
    }//enend request bluetooth permission


    /**
     * Reconnects directly only when both the saved address and the saved serial are non-empty. If
     * either is missing, the user picks a reader in DeviceListActivity.
     */
    public void checkAutoConnectReader() {
        updateViewByStage(1);
        // reconnect to the last used reader if known
        {

            String readerAddress
                    = PrefLibTV.getBluetoothAddress(context);
            String serialPR = PrefLibTV.getSerialNumber(context);
            Utils.LOGD(TAG, "----checkAutoConnectReader: bluetoothAddress=" + readerAddress);
            if (!TextUtils.isEmpty(readerAddress) && !TextUtils.isEmpty(serialPR)) {
                connectToDevice(serialPR, readerAddress);
            } else startActivitySelectReader();

        }
    }


    /**
     * Options passed as extras to DeviceListActivity. They only apply to the reader list opened
     * after they are set.
     */
    private String cfrTitleDeviceActivity;
    private boolean cfrFilterNameReader = false;
    private boolean cfrShowImgInfo = false;
    private boolean cfrAutoScanReader = false;
    private boolean cfrDisconnectWhenDestroy = false;

    public void setCfrFilterNameReader(boolean cfrFilterNameReader) {
        this.cfrFilterNameReader = cfrFilterNameReader;
    }

    public void setCfrShowImgInfo(boolean cfrShowImgInfo) {
        this.cfrShowImgInfo = cfrShowImgInfo;
    }

    public void setCfrAutoScanReader(boolean cfrAutoScanReader) {
        this.cfrAutoScanReader = cfrAutoScanReader;
    }

    public void setCfrTitleDeviceActivity(String cfrTitleDeviceActivity) {
        this.cfrTitleDeviceActivity = cfrTitleDeviceActivity;
    }

    public void setCfrDisconnectWhenDestroy(boolean cfrDisconnectWhenDestroy) {
        this.cfrDisconnectWhenDestroy = cfrDisconnectWhenDestroy;
    }


    /**
     * Opens DeviceListActivity for a result with request code 3. The context must be an Activity,
     * because it is cast before the call. The saved address, if any, and the cfr options travel as
     * extras, and the chosen reader is delivered to the host activity, not to this class.
     */
    public void startActivitySelectReader() {
        updateViewByStage(2);
        Intent serverIntent = new Intent(context, DeviceListActivity.class);
        String address = PrefLibTV.getBluetoothAddress(context);
        //if past connected. reconnect next time continue
        if (!TextUtils.isEmpty(address))
            serverIntent.putExtra("btAddress", address);
        serverIntent.putExtra(DeviceListActivity.EXTRA_FILTER_NAME, cfrFilterNameReader);
        serverIntent.putExtra(DeviceListActivity.EXTRA_SHOW_IMG_INFO, cfrShowImgInfo);
        serverIntent.putExtra(DeviceListActivity.EXTRA_AUTO_CONNECT, cfrAutoScanReader);
        serverIntent.putExtra(DeviceListActivity.EXTRA_DISCONNECT_WHEN_DESTROY, cfrDisconnectWhenDestroy);

        if (!TextUtils.isEmpty(cfrTitleDeviceActivity))
            serverIntent.putExtra("mp.it.V_TITLE", cfrTitleDeviceActivity);
        //force scan
        serverIntent.putExtra(DeviceListActivity.EXTRA_IS_CONNECT_DEVICE, false);

        serverIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((Activity) context).startActivityForResult(serverIntent, 3);
    }


    /**
     * Builds the pair from the saved serial as its name and the saved address, then opens and
     * connects. A failed open ends without a log or callback.
     */
    private void connectToDevice(String serialPR, String bluetoothAddress) {
        devicePair = new BluetoothReaderPair(serialPR, bluetoothAddress);
        if (openConnectionToPos()) {
            Utils.LOGD(TAG, "connectToDeviceByBluetoothAddress: 222------------");
            connectToDeviceByBluetoothAddress(bluetoothAddress);
        }
    }


    /**
     * Resets per-payment state through initVariableNewPayment, then asks the reader to wait for a
     * card using the key index from getKeyIndex. The reader answers through onDoTradeResult.
     */
    public void requestDeviceStartPayment() {
        Utils.LOGD(TAG, "requestDeviceStartPayment: typeProcessCard=" + typeProcessCard);
        if (isDestroy) return;
        initVariableNewPayment();

        pos.setFormatId("0020");

        pos.doCheckCard(TIME_PENDING_DO_CHECK_CARD, getKeyIndex());
    }


    /**
     * Pushes the working key only when it differs from the key last confirmed for this reader's
     * serial. When the key is empty or unchanged, payment starts at once; otherwise
     * onRequestUpdateWorkKeyResult continues the flow. Spaces are stripped before sending, so "AB
     * CD" becomes "ABCD".
     */
    private void updateWorkingKey() {
        wk = getWorkingKey();

        String lastWKUsed = PrefLibTV.getInstance(context).get("working_key_last_success", String.class, "");
        appendLogAction("check WK: hasNew=" + !TextUtils.isEmpty(wk) + " hasLastUsed=" + !TextUtils.isEmpty(lastWKUsed));
        Utils.LOGD(TAG, "updateWorkingKey: --->hasNew=" + !TextUtils.isEmpty(wk) + " hasLastUsed=" + !TextUtils.isEmpty(lastWKUsed));

        if (TextUtils.isEmpty(wk) || checkUpdatedWK(wk, lastWKUsed)) {
            isFirstRunUpdateWK = false;
            requestDeviceStartPayment();
        } else {
            //update WK
            wk = wk.replace(" ", "");

            pos.updateWorkKey(wk, "0000000000000000", getKeyIndex(), 30000);
        }
    }

    /**
     * The saved value is a JSON object mapping reader serial to key, such as {"S1":"K1"}. The
     * method returns true only when the current serial has an entry equal to wk. Unparsable JSON
     * is wiped, so later saves start from an empty map.
     */
    private boolean checkUpdatedWK(String wk, String lastWKUsed) {
        if (!TextUtils.isEmpty(lastWKUsed)) {
            try {
                JSONObject joSerials = new JSONObject(lastWKUsed);
                String serial = PrefLibTV.getSerialNumber(context);
                if (joSerials.has(serial))
                    return wk.equals(joSerials.getString(serial));

            } catch (Exception e) {
                appendLogAction("checkUpdatedWK error=" + e.getMessage());
                PrefLibTV.getInstance(context).put("working_key_last_success", "");
            }
        }
        return false;
    }

    /**
     * Adds or replaces this serial's key in the saved map and keeps the entries for other readers.
     * A JSON error clears the whole map instead.
     */
    private void saveLastWkUsed(String wk) {
        String lastWKUsed = PrefLibTV.getInstance(context).get("working_key_last_success", String.class, "");

        try {
            JSONObject joSerials;
            if (TextUtils.isEmpty(lastWKUsed))
                joSerials = new JSONObject();
            else joSerials = new JSONObject(lastWKUsed);
            joSerials.put(PrefLibTV.getSerialNumber(context), wk);
            appendLogAction("save wk for serial:" + PrefLibTV.getSerialNumber(context));
            PrefLibTV.getInstance(context).put("working_key_last_success", joSerials.toString());
        } catch (JSONException e) {
            appendLogAction("saveLastWkUsed error=" + e.getMessage());
            PrefLibTV.getInstance(context).put("working_key_last_success", "");
        }

    }


    //=======================
    // run once after init
    private int numRunInitTag = 0;

    /**
     * Sets numRunInitTag to 2, the number of EMV updates still expected. The first success in
     * onReturnUpdateEMVResult lowers it to 1 and sends the application entry; the second lowers it
     * to 0 and starts payment. Each tag's length is half its hex string length, so "1234" gives 2.
     * A missing JSON key is logged and stops the chain before anything is sent.
     */
    public void runInitTagConfigurationForQpos() {
        numRunInitTag = 2;

        try {
            JSONObject joInitTag = new JSONObject(PrefLibTV.getTagConfig(context));
            String tag9F1A = joInitTag.getString("tag9F1ATerminalCountryCode");
            TagLengthValue tagIni1 = new TagLengthValue("9F1A", tag9F1A.length() / 2, tag9F1A);

            String tag9F35 = joInitTag.getString("tag9F35TerminalType");
            TagLengthValue tagIni2 = new TagLengthValue("9F35", tag9F35.length() / 2, tag9F35);

            String tag9F33 = joInitTag.getString("tag9F33TerminalCapabilities");
            TagLengthValue tagIni3 = new TagLengthValue("9F33", tag9F33.length() / 2, tag9F33);

            String tag9F40 = joInitTag.getString("tag9F40AdditionalTerminalCapabilities");
            TagLengthValue tagIni4 = new TagLengthValue("9F40", tag9F40.length() / 2, tag9F40);

            String tag5F2A = joInitTag.getString("tag5F2ATransactionCurrCode");
            TagLengthValue tagIni5 = new TagLengthValue("5F2A", tag5F2A.length() / 2, tag5F2A);

            String DF19 = joInitTag.getString("tagDF19FloorLimitCurrency");
            TagLengthValue tagIni6 = new TagLengthValue("DF19", DF19.length() / 2, DF19);

            String tag9F1B = joInitTag.getString("tag9F1BTerminalFloorLimit");
            TagLengthValue tagIni7 = new TagLengthValue("9F1B", tag9F1B.length() / 2, tag9F1B);

            String valTag = "";
            // The seven values are joined in this fixed order into one string, which the reader
            // receives as the single element of the list.
            valTag = tagIni1.getValue()
                    + tagIni2.getValue()
                    + tagIni3.getValue()
                    + tagIni4.getValue()
                    + tagIni5.getValue()
                    + tagIni6.getValue()

                    + tagIni7.getValue();

            ArrayList<String> arrTag = new ArrayList<>();
            arrTag.add(valTag);
            Utils.LOGD(TAG, "runInitTagConfigurationForQpos: config=" + valTag);

            pos.updateEmvAPP(QPOSService.EMVDataOperation.Add, arrTag);

        } catch (JSONException e) {
            appendLogAction("- ERROR joInitTag--");
            e.printStackTrace();
        }

    }//end run init

    /**
     * Second step of the chain, started when the counter reaches 1. It reads the application entry
     * from the master tag config the same way, and a missing key stops the chain, so payment does
     * not start.
     */
    private void runInitTagApplicationIdForQpos() {
        try {
            JSONObject joInitTag = new JSONObject(PrefLibTV.getTagConfigMaster(context));

            String tag9F06 = joInitTag.getString("AID");
            TagLengthValue tagIni1 = new TagLengthValue("9F06", tag9F06.length() / 2, tag9F06);

            String tag9F09 = joInitTag.getString("tag9F09AppVersionNumber");
            TagLengthValue tagIni2 = new TagLengthValue("9F09", tag9F09.length() / 2, tag9F09);

            String tagDF11 = joInitTag.getString("tagDF03TermActionDefault");
            TagLengthValue tagIni3 = new TagLengthValue("DF11", tagDF11.length() / 2, tagDF11);

            String tagDF13 = joInitTag.getString("tagDF04TermActionDenial");
            TagLengthValue tagIni4 = new TagLengthValue("DF13", tagDF13.length() / 2, tagDF13);

            String tagDF12 = joInitTag.getString("tagDF05TermActionOnline");
            TagLengthValue tagIni5 = new TagLengthValue("DF12", tagDF12.length() / 2, tagDF12);


            final String valTag = tagIni1.getValue() // AID
                    + tagIni2.getValue()// application version number
                    + tagIni3.getValue()// TAC default
                    + tagIni4.getValue()// TAC denial
                    + tagIni5.getValue();// TAC online

            ArrayList<String> arrTag = new ArrayList<>();
            arrTag.add(valTag);
            Utils.LOGD(TAG, "runInitTagConfigurationForQpos: config=" + valTag);

            pos.updateEmvAPP(QPOSService.EMVDataOperation.Add, arrTag);

        } catch (JSONException e) {
            appendLogAction("- ERROR joInitTag--");
            e.printStackTrace();
        }
    }


    /**
     * Marks the instance destroyed and resets the reader. It disconnects by address when a
     * connection list exists and the pair's address is known, and otherwise without one. It then
     * drops pos and posListener, so the next openConnection starts fresh.
     */
    public void destroyReader() {
        isDestroy = true;
        if (pos != null) {
            //reset QPos and disconnect;
            pos.resetPosStatus();
            String address = "";
            if (devicePair != null)
                address = this.devicePair.addr;

            if (pos.getConnectedSocketList() != null && !TextUtils.isEmpty(address)) {
                Utils.LOGD(TAG, "destroyReader: with address=" + address);
                pos.disconnectBT(address);
            } else {
                Utils.LOGD(TAG, "destroyReader: with no address");
                pos.disconnectBT();
            }

            pos = null;
            posListener = null;
        }
    }

    /**
     * With isRunMacq, the server flag comes from the magstripe acquirer in preSaleConfig;
     * otherwise it comes from the saved flag.
     */
    private int getKeyIndex() {
        int flagServer = isRunMacq ? ConstantsPay.getTypeServerByBanKName(preSaleConfig.getAcquirerMagstripe()) : PrefLibTV.getFlagServer(context);
        return getKeyIndexByFlagServer(flagServer);
    }

    /**
     * Maps the server flag to a reader key index: 2 gives 0, 4 gives 1, 1 gives 2, 5 gives 4, 8
     * gives 5 and 10 gives 6. Any other flag, such as 3 or 7, gives -1.
     */
    public int getKeyIndexByFlagServer(int flagServer) {
        Utils.LOGD(TAG, "getKeyDataIndex: typeServer=" + flagServer);

        int index = -1;


        if (flagServer == 2)
            index = 0;
        else if (flagServer == 4)
            index = 1;
        else if (flagServer == 1)
            index = 2;
        else if (flagServer == 5)
            index = 4;

        else if (flagServer == 8)
            index = 5;
        else if (flagServer == 10)
            index = 6;

        appendLogAction("isMA: " + isRunMacq + " flagS=" + flagServer + " index=" + index);
        Utils.LOGD(TAG, "getKeyDataIndex: index=" + index);
        return index;
    }

    /**
     * Returns the SDK's device list, or a new empty list when no service exists. A null list from
     * the SDK is logged and returned as is.
     */
    public List<BluetoothDevice> getListDevice() {
        List<BluetoothDevice> arrDevice = new ArrayList<>();
        if (pos != null) {
            Utils.LOGD(TAG, "getListDevice: pos not null");
            arrDevice = pos.getDeviceList();
        }

        Utils.LOGD(TAG, "getListDevice: sizeDevice: " + (arrDevice == null ? "null" : arrDevice.size()));

        return arrDevice;
    }


    /**
     * Every UI stage change passes through here, so without cbUpdateUI all of them are dropped.
     */
    private void updateViewByStage(int stage) {
        Utils.LOGD(TAG, "updateViewByStage: stage=" + stage);
        if (cbUpdateUI != null)
            cbUpdateUI.showViewDspreadByStage(stage);
    }


    private void showDialogErrorByTypeAndMsg(int type, String msgError) {
        showDialogErrorByTypeAndMsg(new DataError(type, msgError));
    }

    private void showDialogErrorByTypeAndMsg(DataError errorPayment) {
        Utils.LOGD(TAG, "showDialogErrorByTypeAndMsg: type=" + errorPayment.getErrorCode() + " msg=" + errorPayment.getMsg());
        if (cbUpdateUI != null)
            cbUpdateUI.showDialogErrorWithMessage(errorPayment);

    }


    /**
     * Posts to the UI thread, so SDK and HTTP callbacks can call it.
     */
    private void showToast(final String msg) {
        runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }


    //==============================================
    // region call back

    private ItfResultUpgradeFw cbUpdateProgress;
    private ItfGetPosInfo cbGetPosInfo;

    private void dismissPgdl() {
        updateViewByStage(-2);
    }


    private void showDialogCaseFallBack() {
        showDialogCaseFallBack(getString(R.string.FALLBACK_NOTI_SWIPE_CARD));
    }

    /**
     * isFallBack is set on the UI thread after the fallback callback runs. magstripeSales later
     * sends it in the isFallback field.
     */
    private void showDialogCaseFallBack(String typeFallback) {
        runOnUiThread(() -> {
            if (cbUpdateUI != null)
                cbUpdateUI.showDialogFallbackDspread(typeFallback);
            //call after show dialog
            isFallBack = true;
        });
    }

    /**
     * Runs the task on handler after timeDelaySendToQpos, 1000 ms by default. It is used to send
     * the issuer script result after an approved chip sale reply.
     */
    private void sendDelayToQpos(Runnable runSend) {
        Utils.LOGD(TAG, "sendDelayToQpos: delay=" + timeDelaySendToQpos);
        handler.postDelayed(runSend, timeDelaySendToQpos);
    }


    private void showMsgInReader(String msg) {
        Utils.LOGD(TAG, "showMsgInReader: msg=" + msg);
        if (TextUtils.isEmpty(msg)) return;
        try {
            String valHex = QPOSUtil.byteArray2Hex(msg.getBytes("GBK"));
            pos.lcdShowCustomDisplay(QPOSService.LcdModeAlign.LCD_MODE_ALIGNCENTER, valHex, 10);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Utils.LOGD(TAG, "gbk error");


        }
    }

    // endregion callback


    MposPr02Listener mposPr02Listener = new MposPr02Listener() {
        @Override
        public void onRequestWaitingUser() {
            Utils.LOGD(TAG, "onRequestWaitingUser()");
            updateViewByStage(4);
        }

        // Branches on how the card was presented. ICC starts the chip flow, MCR handles a swipe
        // according to typeProcessCard, NFC online or offline sends the tap data to the server,
        // and NFC_DECLINED shows an error. NONE, BAD_SWIPE and NO_RESPONSE only log.
        @Override
        public void onDoTradeResult(QPOSService.DoTradeResult result, Hashtable<String, String> decodeData) {
            appendLogAction("onDoTradeResult:11-> " + result);
            if (result == QPOSService.DoTradeResult.NONE) {
                Utils.LOGD(TAG, "onDoTradeResult: no card detected");

            } else if (result == QPOSService.DoTradeResult.ICC) {
                updateViewByStage(5);
                Utils.LOGD(TAG, "EMV ICC Start");
                // Stage 11 marks the running chip flow. handleChipDeclined treats only stage 1 as
                // an immediate denial.
                currStageProcess = 11;// on runnign do trade
                pos.doEmvApp(QPOSService.EmvOption.START);// continue process withcard

            } else if (result == QPOSService.DoTradeResult.NOT_ICC) {
                Utils.LOGD(TAG, "onDoTradeResult: not_icc");

                // Fallback to a swipe is offered only when both testNapas and enableFallback are
                // true; otherwise error 11204 is shown.
                if (testNapas && enableFallback)
                    showDialogCaseFallBack();
                else
                    showDialogErrorByTypeAndMsg(new ConsErrorDspread(11204).getErrCode(),
                            getString(R.string.transaction_not_icc));
            } else if (result == QPOSService.DoTradeResult.BAD_SWIPE) {
                Utils.LOGD(TAG, "onDoTradeResult: bad_swipe");
            } else if (result == QPOSService.DoTradeResult.MCR) {// on swipe card
                updateViewByStage(5);
                Utils.LOGD(TAG, " typeProcessCard=" + typeProcessCard);
                maskedPan = decodeData.get("maskedPAN");

                dataTrack1 = decodeData.get("encTrack1");
                dataTrack2 = decodeData.get("encTrack2");
                // Joins the two tracks directly, so track 1 "AB" and track 2 "CD" give "ABCD".
                // mKSN comes from the trackksn entry.
                mData = dataTrack1 + dataTrack2;
                mKSN = decodeData.get("trackksn");

                logMaskPan();

                if (typeProcessCard == TYPE_PROCESS_NORMAL) {
                    // In multi-acquirer mode the need for a PIN is decided here from the BIN
                    // prefix list, using the domestic eZPK and the key index of the magstripe
                    // acquirer; a card not in the list goes out at once without a PIN. In the
                    // other mode the server decides and may reply with an eZPK.
                    if (isRunMacq) {
                        CardUtils cardUtils = new CardUtils();
                        //required pin
                        if (!TextUtils.isEmpty(maskedPan) && cardUtils.checkBinExitInList(maskedPan, preSaleConfig.getRequirePinPrefixes())) {
                            String ezpk = preSaleConfig.geteZPKDomestic();
                            int requirePinFlagServer = ConstantsPay.getTypeServerByBanKName(preSaleConfig.getAcquirerMagstripe());
                            int keyIndex = getKeyIndexByFlagServer(requirePinFlagServer);
                            buildPinBlock(msgShowEnterPin, ezpk,
                                    keyIndex);
                        } else {//withour pin
                            magstripeSaleMultiAcquirer(null);
                        }

                    } else {
                        if (checkCanContinuePay())
                            magstripeSales("");
                    }
                } else if (typeProcessCard == TYPE_PROCESS_GET_CARD_PIN)
                    preBuildPinBlock();
                else if (typeProcessCard == TYPE_PROCESS_CHANGE_PIN) {
                    // Restarts PIN counting, and the card's data, for each new swipe in change-PIN mode.
                    counterInputPin = 1;// re-start
                    dataProcessCard = null;
                    preBuildPinBlock();
                } else {
                    // Other process types, TYPE_PROCESS_GET_CARD included, return the track data
                    // and KSN with no PIN block.
                    if (cbProcessCard != null) {
                        cbProcessCard.onResultProcessCard(new DataProcessCard(typeProcessCard, mData, dataTrack1, dataTrack2, mKSN, null));
                    }
                }

            } else if (result == QPOSService.DoTradeResult.NFC_ONLINE || result == QPOSService.DoTradeResult.NFC_OFFLINE) {
                Utils.LOGD(TAG, result + ", ------NFC card-----");
                updateViewByStage(5);

                // Contactless data comes from the tlv entry of getNFCBatchData, not from
                // onRequestOnlineProcess as in the chip flow.
                maskedPan = decodeData.get("maskedPAN");
                logMaskPan();
                mDataEmv = "";
                Hashtable<String, String> nfcBatchData = pos.getNFCBatchData();
                mDataEmv = nfcBatchData.get("tlv");
                if (checkCanContinuePay()) {
                    emvSalesContactLess();
                }
            } else if (result == QPOSService.DoTradeResult.NFC_DECLINED) {
                Utils.LOGD(TAG, "onDoTradeResult: nfc declined--->");
                showDialogErrorByTypeAndMsg(new ConsErrorDspread(11201).getErrCode(),
                        getString(R.string.transaction_declined));
            } else if (result == QPOSService.DoTradeResult.NO_RESPONSE) {
                Utils.LOGD(TAG, "onDoTradeResult: card no response");
            }
        }

        // Maps the reader's final chip result to an error code and message. APPROVED only logs,
        // and DECLINED and TERMINATED both go to handleChipDeclined.
        @Override
        public void onRequestTransactionResult(QPOSService.TransactionResult transactionResult) {

            Utils.LOGD(TAG, "----------------onRequestTransactionResult----------------");
            appendLogAction("onRequestTransactionResult: " + transactionResult);
            if (transactionResult == QPOSService.TransactionResult.APPROVED) {
                Utils.LOGD(TAG, "TransactionResult.APPROVED");
            } else if (transactionResult == QPOSService.TransactionResult.TERMINATED) {
                Utils.LOGD(TAG, "onRequestTransactionResult: TransactionResult.TERMINATED");
                handleChipDeclined();

            } else if (transactionResult == QPOSService.TransactionResult.DECLINED) {
                Utils.LOGD(TAG, "onRequestTransactionResult: TransactionResult.DECLINED");
                handleChipDeclined();
            } else if (transactionResult == QPOSService.TransactionResult.CANCEL) {
                Utils.LOGD(TAG, "onRequestTransactionResult: TransactionResult.CANCEL");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11202).getErrCode(),
                        getString(R.string.transaction_cancel));

            } else if (transactionResult == QPOSService.TransactionResult.CAPK_FAIL) {
                Utils.LOGD(TAG, "onRequestTransactionResult: CAPK_FAIL");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11203).getErrCode(),
                        getString(R.string.transaction_capk_fail));
            } else if (transactionResult == QPOSService.TransactionResult.NOT_ICC) {
                Utils.LOGD(TAG, "onRequestTransactionResult: NOT_ICC");
                if (testNapas && enableFallback)
                    showDialogCaseFallBack();
                else showDialogErrorByTypeAndMsg(new ConsErrorDspread(11204).getErrCode(),
                        getString(R.string.transaction_not_icc));

            } else if (transactionResult == QPOSService.TransactionResult.APP_BLOCKED) {
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11204).getErrCode(),
                        getString(R.string.transaction_not_icc));
            } else if (transactionResult == QPOSService.TransactionResult.SELECT_APP_FAIL) {
                Utils.LOGD(TAG, "onRequestTransactionResult: SELECT_APP_FAIL enableFallBack=" + enableFallback);


                // Unlike NOT_ICC, this fallback needs only enableFallback. Without it, the message
                // depends on testNapas.
                if (enableFallback)
                    showDialogCaseFallBack();

                else showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11205).getErrCode(),
                        getString(testNapas ? R.string.transaction_app_fail_no_napas : R.string.transaction_app_fail));

            } else if (transactionResult == QPOSService.TransactionResult.DEVICE_ERROR) {
                Utils.LOGD(TAG, "onRequestTransactionResult: DEVICE_ERROR");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11206).getErrCode(),
                        getString(R.string.transaction_device_error));

            } else if (transactionResult == QPOSService.TransactionResult.CARD_NOT_SUPPORTED) {
                Utils.LOGD(TAG, "onRequestTransactionResult: CARD_NOT_SUPPORTED");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11207).getErrCode(),
                        getString(R.string.card_not_supported));
            } else if (transactionResult == QPOSService.TransactionResult.MISSING_MANDATORY_DATA) {
                Utils.LOGD(TAG, "onRequestTransactionResult: MISSING_MANDATORY_DATA");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11208).getErrCode(),
                        getString(R.string.missing_mandatory_data));
            } else if (transactionResult == QPOSService.TransactionResult.CARD_BLOCKED_OR_NO_EMV_APPS) {
                Utils.LOGD(TAG, "onRequestTransactionResult: CARD_BLOCKED_OR_NO_EMV_APPS");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11209).getErrCode(),
                        getString(R.string.card_blocked_or_no_evm_apps));
            } else if (transactionResult == QPOSService.TransactionResult.INVALID_ICC_DATA) {
                Utils.LOGD(TAG, "onRequestTransactionResult: INVALID_ICC_DATA");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11210).getErrCode(),
                        getString(R.string.transaction_not_icc));
            } else if (transactionResult == QPOSService.TransactionResult.FALLBACK) {
                Utils.LOGD(TAG, "onRequestTransactionResult: FALLBACK");
                // Here testNapas blocks the fallback and shows error 11205 instead; without it,
                // the swipe fallback dialog opens.
                if (testNapas)
                    showDialogErrorByTypeAndMsg(
                            new ConsErrorDspread(11205).getErrCode(),
                            getString(R.string.transaction_app_fail_no_napas));
                else showDialogCaseFallBack(getString(R.string.FALLBACK_NOTI_SWIPE_CARD));

            } else if (transactionResult == QPOSService.TransactionResult.NFC_TERMINATED) {
                Utils.LOGD(TAG, "onRequestTransactionResult: NFC_TERMINATED");
                showDialogErrorByTypeAndMsg(
                        new ConsErrorDspread(11212).getErrCode(),
                        getString(R.string.transaction_not_icc));

            }

        }

        // Stage 1 always shows a denial. Once the issuer script has been sent, a decline still
        // confirms in multi-acquirer mode, while the other mode voids through
        // runVoidFailedTransaction with txId, pan and holderName. Before the script is sent, it
        // only shows the denial.
        private void handleChipDeclined() {
            if (currStageProcess == 1) {
                showDialogErrorByTypeAndMsg(new DataError(0, getString(R.string.transaction_denied)));

            } else {
                //check run confirm EMV
                if (runEmvScript) {
                    if (isRunMacq) {
                        sendConfirmEmvSales();
                    } else {
                        runVoidFailedTransaction(4, txId, pan, holderName, false,
                                new DataError(0, getString(R.string.transaction_denied)));
                    }
                } else {
                    showDialogErrorByTypeAndMsg(new DataError(0, getString(R.string.transaction_denied)));
                }
            }
        }

        // Decodes tag data from the batch TLV into mPrivateTag and then confirms the sale. The
        // loop overwrites mPrivateTag for each entry, so it keeps the value of whichever entry the
        // Hashtable yields last.
        @Override
        public void onRequestBatchData(String tlv) {

            Utils.LOGD(TAG, "ICC end----onRequestBatchData");
            appendLogAction("ICC end----onRequestBatchData");
            String batchData = tlv;
            Utils.LOGD(TAG, "tlv:" + batchData);

            Hashtable<String, String> decodeData = pos.getICCTag(0, 29, batchData);

            for (String key : decodeData.keySet()) {
                mPrivateTag = decodeData.get(key);
                Utils.LOGD(TAG, "Key: " + key + " & Value: " + decodeData.get(key));
            }

            sendConfirmEmvSales();

        }

        @Override
        public void onRequestTransactionLog(String s) {
            Utils.LOGD(TAG, "onRequestTransactionLog: tlv=" + s);
        }


        @Override
        public void onRequestDeviceScanFinished() {
            Utils.LOGD(TAG, "onRequestDeviceScanFinished: ");
            checkDeviceCanAutoConnect();
        }

        // With autoSelectApp and at least one app, the first app is chosen with no dialog.
        // Otherwise, when autoSelectAppNapas is set and exactly one name contains
        // defaultAppNameNapasSelected ignoring case, that app is chosen and the dialog never
        // shows. With zero matches, or two or more, the user picks from the list.
        @Override
        public void onRequestSelectEmvApp(ArrayList<String> list) {
            Utils.LOGD(TAG, "select App -- S auto=" + autoSelectApp);
            appendLogAction("show select App -- S auto=" + autoSelectApp + " sizeApp:" + (list == null ? "null" : list.size()));

            if (autoSelectApp && list != null && list.size() > 0) {
                appendLogAction(">> auto select App pos=0");
                pos.selectEmvApp(0);

            } else {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dsp_emv_app_dialog);
                dialog.setTitle(R.string.please_select_app);

                // Copies the list into a String array for the adapter. A null list gives an empty
                // array, so the dialog shows no choices and only cancel answers the reader.
                String[] appNameList = null;
                if (list != null) {
                    Object[] array = list.toArray();
                    appNameList = Arrays.copyOf(array, array.length, String[].class);
                }

                if (appNameList == null)
                    appNameList = new String[]{};

                if (autoSelectAppNapas) {
                    //check select and done auto select
                    int countNapas = 0;
                    int posSelect = -1;
                    for (int i = 0; i < appNameList.length; i++) {
                        if (list.get(i).toUpperCase().contains(defaultAppNameNapasSelected.toUpperCase())) {
                            appendLogAction(">> auto select App: pos=" + i + " name: " + list.get(i));
                            countNapas++;
                            posSelect = i;
                        }
                    }
                    if (countNapas == 1) {
                        pos.selectEmvApp(posSelect);
                        return;
                    }

                }

                ListView appList = (ListView) dialog.findViewById(R.id.appList);

                appList.setAdapter(new ArrayAdapter<String>(context,
                        android.R.layout.simple_list_item_1, appNameList));

                // Choosing an app or cancelling closes the dialog and answers the reader through
                // selectEmvApp or cancelSelectEmvApp.
                appList.setOnItemClickListener((arg0, arg1, position, arg3) -> {
                    dialog.dismiss();
                    pos.selectEmvApp(position);
                    Utils.LOGD(TAG, "select App -- end position = " + position);
                    appendLogAction(">> select App pos=" + position);

                });
                dialog.findViewById(R.id.cancelButton).setOnClickListener((v) -> {

                    dialog.dismiss();
                    pos.cancelSelectEmvApp();
                    appendLogAction(">>cancel select App");

                });
                dialog.show();
            }
        }

        // Hides the amount on the reader in change-PIN mode. In a certification build with
        // fakeAmount, two zeros are appended, so "150" is sent as "15000"; otherwise the amount
        // goes as is. Either way it is sent with currencyCode and type GOODS.
        @Override
        public void onRequestSetAmount() {
            Utils.LOGD(TAG, "enter amount -- S: amount=" + amount);

            if (pos == null) return;
            if (typeProcessCard == TYPE_PROCESS_CHANGE_PIN) {
                pos.setPosDisplayAmountFlag(false);
            }
            pos.setAmountIcon(currency);
            if (Utils.checkTypeBuildIsCertify()) {
                pos.setAmount(amount + (fakeAmount ? "00" : ""), "", currencyCode, QPOSService.TransactionType.GOODS);
            } else
                pos.setAmount(amount, "", currencyCode, QPOSService.TransactionType.GOODS);
        }

        @Override
        public void onRequestIsServerConnected() {
            Utils.LOGD(TAG, "send request to server");

            pos.isServerConnected(true);
        }


        // Chip flow's step toward the server. It keeps the TLV, takes the masked PAN from tag C4
        // and sends the EMV sale if checkCanContinuePay allows. The online result goes back to the
        // reader later, through sendOnlineProcessResult in runScriptEMV.
        @Override
        public void onRequestOnlineProcess(String tlv) {
            Utils.LOGD(TAG, "onRequestOnlineProcess: mPrivateTag:" + mPrivateTag);
            appendLogAction("RequestOnlineProcess, needCheckBin: " + checkMaskPan);

            mDataEmv = tlv;

            PayUtils payUtils = new PayUtils();
            maskedPan = payUtils.getTagC4(tlv);
            logMaskPan();
            if (checkCanContinuePay())
                emvSales();
            Utils.LOGD(TAG, "onRequestOnlineProcess: end online process");

        }

        @Override
        public void onRequestTime() {
            Utils.LOGD(TAG, "onRequestTime: --");
            // The pattern yyyyMMddHHmmss gives 14 digits of local time, which the reader receives
            // as its clock value.
            String terminalTime = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
            pos.sendTime(terminalTime);

        }

        // Only logs a text for each message. The one visible effect is stage 6 when the reader
        // shows PIN entry.
        @Override
        public void onRequestDisplay(QPOSService.Display displayMsg) {
            String msg = "";
            if (displayMsg == QPOSService.Display.CLEAR_DISPLAY_MSG) {
                // nothing to show
            } else if (displayMsg == QPOSService.Display.PLEASE_WAIT) {
                msg = "wait";
            } else if (displayMsg == QPOSService.Display.REMOVE_CARD) {
                msg = "remove_card";
            } else if (displayMsg == QPOSService.Display.TRY_ANOTHER_INTERFACE) {
                msg = "try_another_interface";
            } else if (displayMsg == QPOSService.Display.PROCESSING) {
                msg = "processing";
            } else if (displayMsg == QPOSService.Display.INPUT_PIN_ING) {
                updateViewByStage(6);

                msg = "please input pin on pos";
            } else if (displayMsg == QPOSService.Display.MAG_TO_ICC_TRADE) {
                msg = "please insert chip card on pos";

            }
            appendLogAction("display: " + msg);
        }

        @Override
        public void onRequestFinalConfirm() {
            Utils.LOGD(TAG, "onRequestFinalConfirm: ");

        }


        @Override
        public void onRequestNoQposDetected() {
            appendLogAction("onRequestNoQposDetected:" + typeController);
            callbackFailConnectPos();
        }

        // Every successful connection, reconnects included, runs checkPresentType. In swipe mode,
        // each connect therefore pushes the key and may start a card check.
        @Override
        public void onRequestQposConnected() {

            dismissPgdl();
            Utils.LOGD(TAG, "onRequestQposConnected: typeController=" + typeController);
            appendLogAction("onRequestQposConnected:" + typeController);
            checkPresentType();

        }

        // Only moves the view to stage 1; no reconnection starts here.
        @Override
        public void onRequestQposDisconnected() {
            Utils.LOGD(TAG, "onRequestQposDisconnected: ");
            appendLogAction("onRequestQposDisconnected:" + typeController);
            updateViewByStage(1);

        }

        // Builds the message with reader-off taking precedence over the error kind. It then shows
        // the message unless currStageProcess is 19 or 20, and a TIMEOUT after the issuer script
        // was sent goes to processCheckWaitSign instead. The config and inject callbacks receive
        // the error either way.
        @Override
        public void onError(QPOSService.Error errorState) {
            if (isDestroy) return;
            String errMsg = "";
            if (pos != null && !pos.isQposPresent()) {
                errMsg = getString(R.string.error_qpos_turn_off_reader);
            } else if (errorState == QPOSService.Error.CMD_NOT_AVAILABLE) {
                errMsg = getString(R.string.error_qpos_command_not_available);
            } else if (errorState == QPOSService.Error.TIMEOUT) {
                errMsg = getString(R.string.error_qpos_device_no_response);
            } else if (errorState == QPOSService.Error.DEVICE_RESET) {
                errMsg = getString(R.string.error_qpos_device_reset);
            } else if (errorState == QPOSService.Error.UNKNOWN) {
                errMsg = getString(R.string.error_qpos_unknown_error);
            } else if (errorState == QPOSService.Error.DEVICE_BUSY) {
                errMsg = getString(R.string.error_qpos_device_busy);
            } else if (errorState == QPOSService.Error.INPUT_OUT_OF_RANGE) {
                errMsg = getString(R.string.error_qpos_out_of_range);
            } else if (errorState == QPOSService.Error.INPUT_INVALID_FORMAT) {
                errMsg = getString(R.string.error_qpos_invalid_format);
            } else if (errorState == QPOSService.Error.INPUT_ZERO_VALUES) {
                errMsg = getString(R.string.error_qpos_zero_values);
            } else if (errorState == QPOSService.Error.INPUT_INVALID) {
                errMsg = getString(R.string.error_qpos_input_invalid);
            } else if (errorState == QPOSService.Error.CASHBACK_NOT_SUPPORTED) {
                errMsg = getString(R.string.error_qpos_cashback_not_supported);
            } else if (errorState == QPOSService.Error.CRC_ERROR) {
                errMsg = getString(R.string.error_qpos_crc_error);
            } else if (errorState == QPOSService.Error.COMM_ERROR) {
                errMsg = getString(R.string.error_qpos_comm_error);
            } else if (errorState == QPOSService.Error.MAC_ERROR) {
                errMsg = getString(R.string.error_qpos_mac_error);
            } else if (errorState == QPOSService.Error.CMD_TIMEOUT) {
                errMsg = getString(R.string.error_qpos_cmd_timeout);
            }
            Utils.LOGD(TAG, "onError: " + errorState + " -->" + errMsg);
            appendLogAction("Error by device: " + errorState + " -->" + errMsg);

            // Stages 19 and 20 suppress the dialog, but the callbacks below still run.
            if (currStageProcess != 20 && currStageProcess != 19) {
                if (errorState == QPOSService.Error.TIMEOUT && runEmvScript) {//time out when run script
                    processCheckWaitSign(null, CHECK_WAIT_SIGN_RUN_SCRIPT);

                } else
                    showDialogError(errMsg);
            }

            if (cbUpdateConfig != null)
                cbUpdateConfig.onResultUpdateConfig(false, errMsg);

            if (cbResultInject != null) {
                Utils.LOGD(TAG, "onError: --> have cbResultInject");
                cbResultInject.onErrorInject(errorState);

            }
        }

        @Override
        public void onReturnReversalData(String tlv) {
            Utils.LOGD(TAG, "onReturnReversalData: tlv:" + tlv);
            appendLogAction("onReturnReversalData:" + tlv);
        }

        // The PIN block from the reader goes to handlerPinResult, which decides by typeProcessCard
        // what to do with it.
        @Override
        public void onReturnGetPinResult(Hashtable<String, String> result) {
            Utils.LOGD(TAG, "onReturnGetPinResult: typeProcessCard=" + typeProcessCard);

            String pinBlock = result.get("pinBlock");

            handlerPinResult(pinBlock);
        }

        // On success the key is saved for this serial. During the first run after a connect,
        // success then starts the card check; otherwise it only shows stage 6. Any other result
        // shows error 11300, so no card check starts. The first-run flag is cleared in every case.
        @Override
        public void onRequestUpdateWorkKeyResult(final QPOSService.UpdateInformationResult str) {
            Utils.LOGD(TAG, "onRequestUpdateWorkKeyResult: result=" + str + " isFirstRunUpdateWK=" + isFirstRunUpdateWK);


            boolean isSuccess = false;

            String rs = "";
            if (str == QPOSService.UpdateInformationResult.UPDATE_SUCCESS) {
                rs = "update work key success";
                saveLastWkUsed(wk);
                isSuccess = true;
                if (isFirstRunUpdateWK)
                    requestDeviceStartPayment();
                else updateViewByStage(6);
            } else if (str == QPOSService.UpdateInformationResult.UPDATE_FAIL)
                rs = "update work key fail";
            else if (str == QPOSService.UpdateInformationResult.UPDATE_PACKET_VEFIRY_ERROR)
                rs = "update work key packet vefiry error";
            else if (str == QPOSService.UpdateInformationResult.UPDATE_PACKET_LEN_ERROR) {
                rs = "update work key packet len error";
            }

            isFirstRunUpdateWK = false;
            appendLogAction("WorkKey: " + str + " - " + rs);

            if (!isSuccess)
                showDialogErrorByTypeAndMsg(new ConsErrorDspread(11300).getErrCode(),
                        getString(R.string.transaction_update_wk_false));

        }//onRequestUpdateWorkKeyResult

        @Override
        public void onReturnCustomConfigResult(boolean isSuccess, String result) {

            Utils.LOGD(TAG, "onReturnCustomConfigResult: reString=" + (isSuccess ? "Success" : "Failed") + " result=" + result);
            if (cbUpdateConfig != null) {
                cbUpdateConfig.onResultUpdateConfig(isSuccess, result);
            }
        }

        // A false result does nothing, so the chain stops there. A success with numRunInitTag at 2
        // sends the application entry, and any other success starts payment: from 1 it drops to 0,
        // and from 0, when the chain was never started, it drops to -1.
        @Override
        public void onReturnUpdateEMVResult(boolean arg0) {
            Utils.LOGD(TAG, "onReturnUpdateEMVResult: result=" + arg0);
            if (arg0) {
                numRunInitTag--;
                Utils.LOGD(TAG, "onReturnUpdateEMVResult: numRunInitTag=" + numRunInitTag);
                if (numRunInitTag == 1) {
                    runInitTagApplicationIdForQpos();
                } else requestDeviceStartPayment();
            }
        }


        @Override
        public void onDeviceFound(BluetoothDevice device) {
            handlerDeviceFound(device);
        }

        // Part of the remove-card loop. processRemoveCard beeps through alertRemoveCard,
        // onSetBuzzerResult shows the message on the reader, and this callback runs the check
        // again, repeating while the card stays in.
        @Override
        public void onLcdShowCustomDisplay(boolean arg0) {
            processRemoveCard();

        }

        @Override
        public void onEmvICCExceptionData(String arg0) {
            Utils.LOGD(TAG, "onEmvICCExceptionData: result=" + arg0);
            appendLogAction("IccException:" + arg0);
        }


        @Override
        public void onSetBuzzerResult(boolean b) {
            Utils.LOGD(TAG, "onSetBuzzerResult: b=" + b);
            showMsgOnReaderScreen("PLS REMOVE CARD");
        }

        @Override
        public void onGetPosInfo(final Hashtable<String, String> info) {
            if (cbGetPosInfo != null)
                cbGetPosInfo.onGetPosInfo(info);
        }

        // Any result reported here goes through sendErrorUpgradeFw, which also cancels the polling
        // task.
        @Override
        public void onUpdatePosFirmwareResult(QPOSService.UpdateInformationResult result) {
            sendErrorUpgradeFw(result);
        }

        @Override
        public void onReturnSetMasterKeyResult(boolean b) {
            Utils.LOGD(TAG, "onReturnSetMasterKeyResult: " + b);
            if (cbResultInject != null)
                cbResultInject.onReturnSetMasterKeyResult(b);
        }

        // Logs each check value, then forwards the list, which may be null, to cbResultInject.
        @Override
        public void onGetKeyCheckValue(List<String> list) {
            Utils.LOGD(TAG, "onGetKeyCheckValue: ");
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Utils.LOGD(TAG, "onGetKeyCheckValue: " + it.next());
                }
            }

            if (cbResultInject != null)
                cbResultInject.onGetKeyCheckValue(list);
        }

        @Override
        public void onReturnUpdateEMVRIDResult(boolean b) {
            Utils.LOGD(TAG, "onReturnUpdateEMVRIDResult: " + b);
        }

        @Override
        public void onReturnUpdateIPEKResult(boolean b) {
            Utils.LOGD(TAG, "onReturnUpdateIPEKResult: " + b);
            if (cbResultInject != null)
                cbResultInject.onReturnUpdateIPEKResult(b);
        }

        @Override
        public void onReturnGetEMVListResult(String s) {
            Utils.LOGD(TAG, "onReturnGetEMVListResult: " + s);
        }
    };


    /**
     * Runs on the UI thread. Multi-acquirer mode confirms through sendMsgConfirmEmv; the other
     * mode calls confirmEmvTransaction with the stored sale reply.
     */
    private void sendConfirmEmvSales() {
        runOnUiThread(() -> {
            if (isRunMacq) {
                updateViewByStage(9);
                sendMsgConfirmEmv();

            } else {
                confirmEmvTransaction(mDataEmv, joRootEmvSale, joApproval);
            }
        });
    }

    /**
     * Magstripe and NFC sales end here. A chip sale instead sends the reply's script field to the
     * reader after the delay, and its flow continues in onRequestBatchData or
     * onRequestTransactionResult.
     */
    @Override
    void handleSuccessSaleMacq(DataSaleSend dataSaleSend, DataSaleRes saleRes) {
        //check run emv script
        if (nameTypeCard.equals("MAGSTRIPE") || dataSaleSend.isNFC()) {//end step pay
            onSuccessSaleMacq(dataSaleSuccess);
        } else {
            emv_script = saleRes.getScriptField();
            sendDelayToQpos(() -> runScriptEMV(emv_script));
        }
    }


    //===========================
    //payment==================

    private void magstripeSaleMultiAcquirer(String pinBlock) {
        // Uses stage 5 for a sale without a PIN and 9 for one with. With a PIN block, the request
        // also forces the magstripe acquirer from preSaleConfig. Spaces are removed from the track
        // data before sending.
        if (TextUtils.isEmpty(pinBlock))
            currStageProcess = 5;
        else currStageProcess = 9;
        updateViewByStage(9);
        initMagstripeSale();

        DataSaleSend dataSaleSend = buildDataSaleSendMacq();
        dataSaleSend.setMagstripeData(MyTextUtils.replaceSpace(mData));
        dataSaleSend.setMagstripeTrack1Data(MyTextUtils.replaceSpace(dataTrack1));
        dataSaleSend.setMagstripeTrack2Data(MyTextUtils.replaceSpace(dataTrack2));
        if (!TextUtils.isEmpty(pinBlock)) {
            dataSaleSend.setEncryptedPINBlock(pinBlock);
            dataSaleSend.setForceAcquirer(preSaleConfig.getAcquirerMagstripe());
        }
        sendMsgSaleMacq(dataSaleSend);
    }

    /**
     * Builds the PAYMENT_MAGSTRIPE request, encrypts it with the stored session key and posts it.
     * The reply is decrypted and handled in the callbacks below.
     */
    private void magstripeSales(final String mPinBlock) {
        initMagstripeSale();
        appendLogRequest("PAYMENT_MAGSTRIPE" + (TextUtils.isEmpty(mPinBlock) ? " -1-" : " -2-"));
        Utils.LOGD(TAG, "magstripeSales: ----> call sale");
        if (TextUtils.isEmpty(mPinBlock))
            currStageProcess = 5;
        else currStageProcess = 9;
        updateViewByStage(9);

        StringEntity entity = null;
        try {
            JSONObject root = new JSONObject();
            root.put("serviceName", "PAYMENT_MAGSTRIPE");
            root.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            root.put("udid", udid);
            root.put("versionNo", Build.VERSION.RELEASE);
            root.put("platform", "ANDROID");
            root.put("userID", PrefLibTV.getUserId(context));
            root.put("sessionKey", PrefLibTV.getSessionKey(context));
            root.put("amount", amount);
            addAmountTrxTypeToRequest(root);
            root.put("magstripeData", mData.trim().replace(" ", ""));
            root.put("magstripeTrack1Data", dataTrack1.trim().replace(" ", ""));
            root.put("magstripeTrack2Data", dataTrack2.trim().replace(" ", ""));
            root.put("readerType", readerType);
            root.put("restrictInternationCard", PrefLibTV.getRestrictInternationalCard(context));
            root.put("KSN", mKSN.trim().replace(" ", ""));
            root.put("isFallback", isFallBack);
            root.put("longitude", PrefLibTV.getLongtitude(context));
            root.put("latitude", PrefLibTV.getLatitude(context));
            if (!TextUtils.isEmpty(mPinBlock)) {
                root.put("encryptedPINBlock", mPinBlock.trim().replace(" ", ""));
            }
            addMoreFieldSale(root);

            Utils.LOGD(TAG, "magstripeSales: request PAYMENT_MAGSTRIPE");
            String data = EncodeDecode.doAESEncrypt(root.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context),
                entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int httpStatus, Header[] headers, byte[] response) {
                        try {
                            Utils.LOGD(TAG, "new String(arg2):" + new String(response));
                            JSONObject root = new JSONObject(EncodeDecode.doAESDecrypt(new String(response), PrefLibTV.getSessionKey(context)));
                            // The reply is decrypted with the key still stored, and only then is
                            // sessionKey replaced. These steps must keep this order, or the reply
                            // could not be read.
                            PrefLibTV.setSessionKey(context, root.getString("sessionKey"));
                            Utils.LOGD("Magstripe bd sales: ", "hasError=" + root.has("error"));

                            // When a PIN block was sent, only the approval code matters: 100
                            // succeeds and any other code is an error. Without one, an eZPK starts
                            // PIN entry, whose result comes back through handlerPinResult, and an
                            // approval, if present, is judged the same way.
                            if (root.has("error")) {
                                checkErrorIsByCardData(root, mData + "--t1:" + dataTrack1 + "--t2:" + dataTrack2);
                                appendLogRequest("PAYMENT_MAGSTRIPE: error in server:");
                                handlerErrorSaleRequest(root);
                            } else {
                                try {
                                    if (!TextUtils.isEmpty(mPinBlock)) {
                                        JSONObject approval = root.getJSONObject("approval");
                                        if (approval.getJSONObject("status").getInt("code") == 100) {
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: pin + approval");
                                            onSuccessSale(root, approval);
                                        } else {
                                            int errorCode = approval.getJSONObject("status").getInt("code");
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: pin + not approval " + errorCode);
                                            handlerErrorSaleRequest(errorCode);
                                        }
                                    } else {
                                        // server asks for a PIN
                                        if (root.has("eZPK")) {
                                            mEZPK = root.getString("eZPK");
                                            appendLogRequest("response PAYMENT_MAGSTRIPE: eZPK");
                                            mEZPK = mEZPK.replace(" ", "");
                                            buildPinBlock();
                                        }
                                        if (root.has("approval")) {
                                            JSONObject approval = root.getJSONObject("approval");
                                            if (approval.getJSONObject("status").getInt("code") == 100) {
                                                appendLogRequest("response PAYMENT_MAGSTRIPE: approval + ok");
                                                onSuccessSale(root, approval);
                                            } else {
                                                JSONObject status = approval.getJSONObject("status");
                                                appendLogRequest("response PAYMENT_MAGSTRIPE: false code:" + status.getInt("code"));
                                                handlerErrorSaleRequest(status.getInt("code"));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    appendLogRequest("response PAYMENT_MAGSTRIPE: JSONException ");
                                    e.printStackTrace();
                                    showDialogError(getString(R.string.error_try_again));
                                }
                            }
                        } catch (Exception e) {
                            // Any failure to decrypt the reply or read its sessionKey lands here
                            // and is shown as a session timeout.
                            appendLogRequest("response PAYMENT_MAGSTRIPE: Exception (timeout)");
                            e.printStackTrace();
                            showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                        }
                    }

                    // A network failure or an error HTTP status goes to handlerErrorSaleByTimeout,
                    // with the body logged when there is one.
                    @Override
                    public void onFailure(int httpStatus, Header[] headers, byte[] arg2, Throwable error) {
                        appendLogRequest("response PAYMENT_MAGSTRIPE: onFailure>>" + (arg2 != null ? new String(arg2) : "") + " <-->" + error.getMessage());
                        Utils.LOGE("Magstripe sales bp Error: ", "" + error.getMessage());
                        handlerErrorSaleByTimeout();
                    }

                });
    }

    //===preBuild Pin block
    private void preBuildPinBlock() {
        // Serves the GET_CARD_PIN and CHANGE_PIN modes, where no server supplies a key. Flag 7
        // uses the saved key and any other flag uses WK_O99. An empty saved key shows an error
        // instead of asking for a PIN.
        if (PrefLibTV.getFlagServer(context) == 7)
            mEZPK = PrefLibTV.getWkkMaiLinh(context).replace(" ", "");
        else mEZPK = WK_O99.replace(" ", "");
        if (TextUtils.isEmpty(mEZPK)) {
            showDialogError("Not found WKK");
        } else buildPinBlock();
    }

    private void buildPinBlock() {
        buildPinBlock(msgShowEnterPin);
    }

    private void buildPinBlock(String msg) {
        Utils.LOGD(TAG, "--buildPinBlock: magstripe maskedPan=" + maskedPan);
        buildPinBlock(msg, mEZPK, getKeyIndex());
    }


    /**
     * Sets stage 7 and asks the reader for a PIN bound to maskedPan, so the card read must already
     * have set it. The result returns in onReturnGetPinResult.
     */
    private void buildPinBlock(String msg, String ezpk, int index) {
        Utils.LOGD(TAG, "--buildPinBlock: magstripe maskedPan=" + maskedPan + " index=" + index + " msgshow=" + msg);

        currStageProcess = 7;// enter pin

        pos.buildPinBLock(ezpk, "0000000000000000", 1,
                index, 8, maskedPan, msg);

    }

    private void emvSales() {
        if (isRunMacq) {
            emvSalesMultiAcquirer(false);
        } else
            emvSalesByType(false);

    }

    private void emvSalesContactLess() {
        if (isRunMacq) {
            emvSalesMultiAcquirer(true);
        } else
            emvSalesByType(true);

    }

    /**
     * Chip and tap sales share this request. isNFC later tells handleSuccessSaleMacq whether to
     * finish or to run the issuer script.
     */
    private void emvSalesMultiAcquirer(boolean isNFC) {
        initEmvSale(isNFC);

        DataSaleSend dataSaleSend = buildDataSaleSendMacq();
        dataSaleSend.setEmvTags(mDataEmv);
        dataSaleSend.setNFC(isNFC);

        currStageProcess = 13;
        updateViewByStage(9);

        sendMsgSaleMacq(dataSaleSend);

    }


    /**
     * Calls changeAmountServiceMacq first, so the amount placed in the request is the adjusted
     * one. Merchant and terminal IDs come from preferences, and description, email and phone are
     * copied only when non-empty.
     */
    private DataSaleSend buildDataSaleSendMacq() {
        changeAmountServiceMacq();

        DataSaleSend dataSaleSend = new DataSaleSend(udid, PrefLibTV.getSerialNumber(context),
                Build.VERSION.RELEASE, amount, trxType,
                PrefLibTV.getLongtitude(context), PrefLibTV.getLatitude(context),
                mKSN, "4", PrefLibTV.getUserId(context),
                PrefLibTV.getInstance(context).get("mpos-mid", String.class),
                PrefLibTV.getInstance(context).get("mpos-tid", String.class));

        //set transaction info
        if (dataPrePay != null) {
            if (!TextUtils.isEmpty(dataPrePay.getDesc())) {
                dataSaleSend.setDescription(dataPrePay.getDesc());
            }
            if (!TextUtils.isEmpty(dataPrePay.getEmail())) {
                dataSaleSend.setCustomerEmail(dataPrePay.getEmail());
            }
            if (!TextUtils.isEmpty(dataPrePay.getPhoneNumber())) {
                dataSaleSend.setCustomerPhone(dataPrePay.getPhoneNumber());
            }
        }

        return dataSaleSend;

    }


    /**
     * Sends PAYMENT_EMV for a chip or tap read. An approved tap ends the sale. An approved chip
     * sale keeps the reply for confirmEmvTransaction and sends the emvTags script, or an empty
     * one, to the reader after the delay.
     */
    private void emvSalesByType(boolean isNFC) {
        initEmvSale(isNFC);

        appendLogRequest("PAYMENT_EMV");

        currStageProcess = 13;
        updateViewByStage(9);

        StringEntity entity = null;
        try {
            JSONObject root = new JSONObject();

            root.put("serviceName", "PAYMENT_EMV");
            root.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
            root.put("udid", udid);
            root.put("versionNo", Build.VERSION.RELEASE);
            root.put("platform", "ANDROID");
            root.put("userID", PrefLibTV.getUserId(context));
            root.put("sessionKey", PrefLibTV.getSessionKey(context));
            root.put("amount", amount);
            root.put("isNFC", isNFC);

            addAmountTrxTypeToRequest(root);

            root.put("emvProcessOfflineResult", 1);
            root.put("terminalVerificationResults", "");
            root.put("transactionStatusInfo", "");

            root.put("readerType", readerType);
            root.put("emvTags", mDataEmv);
            root.put("longitude", PrefLibTV.getLongtitude(context));
            root.put("latitude", PrefLibTV.getLatitude(context));

            root.put("emvRestrictInternationCard", PrefLibTV.getEmvRestrictInternationalCard(context));
            addMoreFieldSale(root);

            Utils.LOGD(TAG, "emvSales: request PAYMENT_EMV isNFC=" + isNFC);

            String data = EncodeDecode.doAESEncrypt(root.toString(), PrefLibTV.getSessionKey(context));
            entity = new StringEntity(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.LOGD(TAG, "emvSales: 11--ConstantsPay.getUrlServer(context)=" + ConstantsPay.getUrlServer(context));

        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context),
                entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int httpStatus, Header[] headers, byte[] response) {
                        boolean hasError = true;
                        try {
                            JSONObject root = new JSONObject(EncodeDecode.doAESDecrypt(new String(response), PrefLibTV.getSessionKey(context)));
                            PrefLibTV.setSessionKey(context, root.getString("sessionKey"));

                            Utils.LOGD("EMV sales ", "hasError=" + root.has("error"));

                            int errorCode = 0;
                            if (root.has("error")) {
                                appendLogRequest("PAYMENT_EMV--- error from server");

                                JSONObject err = root.getJSONObject("error");
                                errorCode = err.getInt("code");
                                checkErrorIsByCardData(root, mDataEmv);
                                handlerErrorSaleRequest(root);

                            } else {
                                try {
                                    // Saved before the approval check, because
                                    // confirmEmvTransaction needs the transaction IDs from this
                                    // reply.
                                    joRootEmvSale = root;
                                    joApproval = root.getJSONObject("approval");
                                    if (joApproval.getJSONObject("status").getInt("code") == 100) {
                                        appendLogRequest("PAYMENT_EMV--- approval");
                                        if (isNFC) {//not run script
                                            onSuccessSale(root, joApproval);
                                        } else {
                                            hasError = false;
                                            if (root.has("emvTags"))
                                                emv_script = root.getString("emvTags");
                                            else emv_script = "";
                                            sendDelayToQpos(() -> runScriptEMV(emv_script));
                                        }


                                    } else {// not approved

                                        appendLogRequest("PAYMENT_EMV--- fail");
                                        errorCode = joApproval.getJSONObject("status").getInt("code");
                                        appendLogRequest(">>fail:" + errorCode);
                                        hasError = true;
                                        handlerErrorSaleRequest(errorCode);
                                    }

                                } catch (JSONException e) {
                                    appendLogRequest("response PAYMENT_EMV: JSONException ");
                                    e.printStackTrace();
                                    showDialogError(getString(R.string.error_try_again));
                                    hasError = true;
                                }
                            }

                        } catch (Exception e) {

                            appendLogRequest("PAYMENT_EMV Exception(timeout)");
                            e.printStackTrace();
                            showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                        }

                        if (hasError) {
                            Utils.LOGD(TAG, "emvSales: has error");

                        }
                    }

                    @Override
                    public void onFailure(int httpStatus, Header[] headers, byte[] arg2, Throwable error) {
                        appendLogRequest("PAYMENT_EMV onFailure>>" + (arg2 != null ? new String(arg2) : "") + " -->" + error.getMessage());
                        String more_info = "";
                        if (arg2 != null) {
                            more_info = new String(arg2);
                        }
                        Utils.LOGE("EMV sales bp Error: ", " msg=" + error.getMessage() + " more_info=" +more_info +" urlserver="+ConstantsPay.getUrlServer(context));
                        handlerErrorSaleByTimeout();
                    }

                });
    }


    private void sendErrorCodeToPos(int errorCode, String errorMessage) {
        sendErrorCodeToPos(String.valueOf(errorCode), errorMessage);
    }

    private void sendErrorCodeToPos(String errorCode, String errorMessage) {
        Utils.LOGD(TAG, "sendErrorCodeToPos: " + errorCode);
    }

    private void sendOnlineProcessResultToPos(String tlv) {
        if (pos != null) {
            pos.sendOnlineProcessResult(tlv);
        }
    }


    /**
     * Builds the online result for the reader: a fixed response-code tag, followed by the parsed
     * issuer script when one is given. A parse error keeps the prefix alone, so the reader still
     * gets an answer. runEmvScript is set before sending, so declines and timeouts from here on
     * follow the script path.
     */
    private void runScriptEMV(String script) {
        String valRun = "";
        valRun += "8A023030";// reponse code
        try {


            if (!TextUtils.isEmpty(script)) {
                currStageProcess = 15;
                appendLogAction("- start parse emv script");
                valRun += parseIssuerScript(script);
            }
        } catch (Exception e) {
            appendLogAction(">>Error parse tag emv_script: " + e.getMessage());
            e.printStackTrace();
        }

        Utils.LOGD(TAG, "runScriptEMV: result=" + valRun);
        runEmvScript = true;
        sendOnlineProcessResultToPos(valRun);
    }


    /**
     * Reads the request and transaction IDs from the sale reply and the PAN and holder name from
     * its approval. txId, pan and holderName stay stored for a possible void. On success, it
     * prompts for card removal before reporting the sale.
     */
    private void confirmEmvTransaction(final String batch, final JSONObject rootRequest, final JSONObject result) {
        appendLogRequest("CONFIRM_EMV_TRANSACTION");

        currStageProcess = 17;
        updateViewByStage(9);
        StringEntity entity = null;
        try {
            int requestID = rootRequest.getInt("transactionRequestID");
            pan = result.getString("pan");
            holderName = result.getString("cardHolderName");
            txId = rootRequest.getString("transactionID");
            JSONObject root = new JSONObject();


            root.put("serviceName", "CONFIRM_EMV_TRANSACTION");
            root.put("readerSerialNo", PrefLibTV.getSerialNumber(context));

            root.put("udid", "0");
            root.put("versionNo", Build.VERSION.RELEASE);
            root.put("platform", "ANDROID");
            root.put("userID", PrefLibTV.getUserId(context));
            root.put("sessionKey", PrefLibTV.getSessionKey(context));
            root.put("transactionRequestID", requestID);

            root.put("longitude", PrefLibTV.getLongtitude(context));
            root.put("latitude", PrefLibTV.getLatitude(context));

            root.put("emvTags", batch);
            root.put("emvEncipherTags", mPrivateTag);
            // readerType is 2 when the saved encrypt mode is "1" and 3 for any other value.
            if (PrefLibTV.getReaderEncryptMode(context).equals("1"))
                root.put("readerType", 2);
            else root.put("readerType", 3);

            root.put("trxType", trxType);

            Utils.LOGD("Data: ", "CONFIRM_EMV_TRANSACTION requestID=" + requestID);
            String data = EncodeDecode.doAESEncrypt(root.toString(), PrefLibTV.getSessionKey(context));

            entity = new StringEntity(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MposRestClient.getInstance(context).setPaymentTimeout().post(context, ConstantsPay.getUrlServer(context), entity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int httpStatus, Header[] headers, byte[] response) {
                try {
                    JSONObject root = new JSONObject(EncodeDecode.doAESDecrypt(new String(response), PrefLibTV.getSessionKey(context)));
                    PrefLibTV.setSessionKey(context, root.getString("sessionKey"));

                    Utils.LOGD("confirm payment sales: ", "hasError=" + root.has("error"));
                    if (root.has("error")) {
                        appendLogRequest("CONFIRM_EMV_TRANSACTION error");
                        handlerErrorSaleRequest(root);

                    } else {
                        appendLogRequest("CONFIRM_EMV_TRANSACTION ok ");
                        processRemoveCard();
                        onSuccessSale(rootRequest, result);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    showDialogErrorTimeOutSession(getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2));
                }
            }

            @Override
            public void onFailure(int httpStatus, Header[] headers, byte[] arg2, Throwable error) {
                appendLogRequest("CONFIRM_EMV_TRANSACTION onFailure>>" + (arg2 != null ? new String(arg2) : "") + " -->" + error.getMessage());
                Utils.LOGE("confirm payment bp Error: ", "" + error.getMessage());
                handlerErrorSaleByTimeout();
            }

        });
    }

    /**
     * Shows a remove-card toast unless the reader is destroyed. When the option is on and the
     * reader still sees a card, it beeps, which leads through onSetBuzzerResult and
     * onLcdShowCustomDisplay back here until the card is gone.
     */
    private void processRemoveCard() {
        if (!isDestroy)
            showToast(getString(R.string.ALERT_REMOVE_CARD));
        if (enableProcessRemoveCard && pos != null) {
            if (pos.isCardExist(1)) {
                alertRemoveCard();
            }
        }
    }

    private void alertRemoveCard() {
        if (pos != null) {
            // message is shown on callback onSetBuzzerResult
            pos.doSetBuzzerOperation(numBeepRemoveCard);
        }

    }


    /**
     * Sends the text as the hex of its GBK bytes, centred on the screen. For plain ASCII such as
     * "OK", that hex is "4F4B".
     */
    private void showMsgOnReaderScreen(String msg) {
        if (pos != null) {
            try {
                String valHex = QPOSUtil.byteArray2Hex(msg.getBytes("GBK"));
                pos.lcdShowCustomDisplay(QPOSService.LcdModeAlign.LCD_MODE_ALIGNCENTER,
                        valHex,
                        5);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                appendLogAction("error show msg:" + msg);

            }
        }


    }


//=======================

    public void checkCanStartPayment() {

        // With a reader present, a progress between 1 and 99 means a firmware upgrade is running,
        // so payment is refused with a warning. At 0 or 100, any upgrade task is cancelled and the
        // flow continues as after a connect. With no reader, a new scan starts.
        Utils.LOGD(TAG, "checkCanStartPayment: stagePresent=" + (pos == null ? "null" : pos.isQposPresent()));
        if (pos != null && pos.isQposPresent()) {
            int processUpgradeFw = pos.getUpdateProgress();
            appendLogAction("updateProgress: " + processUpgradeFw);
            if (processUpgradeFw > 0 && processUpgradeFw < 100)
                showDialogError(getString(R.string.warning_not_exit_while_upgrading_fw));
            else {
                cancelProcessUpgradeFw();
                checkPresentType();
            }
        } else
            startAutoConnectReader();// scan and connect reader
    }

    /**
     * Shared by the connect callback and checkCanStartPayment. In swipe mode it resets the
     * first-run flag and runs initPresale before updateWorkingKey, which may start the card check
     * at once.
     */
    public void checkPresentType() {
        // check type action
        if (typeController == TYPE_CONTROLLER_GET_SERIAL_NUMBER) {
            if (callBackConnectDevice != null)
                callBackConnectDevice.onSuccessConnectDevice(devicePair);
        } else if (typeController == TYPE_CONTROLLER_SWIPE_CARD) {
            isFirstRunUpdateWK = true;
            initPresale();
            updateWorkingKey();
        }
    }


    private void logMaskPan() {
        appendLogAction("--MaskP:" + maskedPan);
    }

    /**
     * One-based index of the next PIN entry in change-PIN mode, reset to 1 on each swipe.
     */
    private int counterInputPin = 1;
    private int maxInputPin = 3;
    /**
     * Result being assembled in change-PIN mode. It is null until the first PIN entry of a swipe.
     */
    private DataProcessCard dataProcessCard;

    /**
     * NORMAL sends the PIN block with the magstripe sale, and GET_CARD_PIN returns it with the
     * track data. CHANGE_PIN collects maxInputPin entries: with 3, the first and second entries
     * are followed by "Please enter new PIN" and then "Please re-enter new PIN", and the third
     * ends with the callback. With 1, the first entry ends it.
     */
    private void handlerPinResult(String pinBlock) {
        if (typeProcessCard == TYPE_PROCESS_NORMAL) {
            if (isRunMacq) {
                magstripeSaleMultiAcquirer(pinBlock);
            } else
                magstripeSales(pinBlock);
        } else if (typeProcessCard == TYPE_PROCESS_GET_CARD_PIN) {

            if (cbProcessCard != null)
                cbProcessCard.onResultProcessCard(new DataProcessCard(typeProcessCard, mData, dataTrack1, dataTrack2, mKSN, pinBlock));

        } else if (typeProcessCard == TYPE_PROCESS_CHANGE_PIN) {
            // Created from the first entry's card data of each swipe. Later entries only add pin
            // blocks.
            if (dataProcessCard == null)
                //init process
                dataProcessCard = new DataProcessCard(typeProcessCard, mData, dataTrack1, dataTrack2, mKSN, pinBlock);

            Utils.LOGD(TAG, "onReturnGetPinResult: counter=" + counterInputPin + " pinBlock=" + pinBlock);

            dataProcessCard.setPinByCounter(counterInputPin, pinBlock);
            if (counterInputPin < maxInputPin) {
                counterInputPin++;
                buildPinBlock(counterInputPin == 2 ? "Please enter new PIN" : "Please re-enter new PIN");
            } else {
                if (cbProcessCard != null)
                    cbProcessCard.onResultProcessCard(dataProcessCard);
            }
        }
    }

    //==============================
    //====================Upgrade Fw
    private AsyncUpgradeFw asyncUpgradeFw;

    /**
     * Replaces any running upgrade task with one for this file and the current address, then shows
     * stage 13.
     */
    public void processUpgradeFw(String fileFw) {
        cancelProcessUpgradeFw();
        asyncUpgradeFw = new AsyncUpgradeFw(fileFw, currBluetoothAddressConnected, this);
        asyncUpgradeFw.execute();
        updateViewByStage(13);
    }

    private void cancelProcessUpgradeFw() {
        if (asyncUpgradeFw != null) {
            asyncUpgradeFw.cancel(true);
            asyncUpgradeFw = null;
        }
    }

    public void setCbUpdateProgress(ItfResultUpgradeFw cbUpdateProgress) {
        this.cbUpdateProgress = cbUpdateProgress;
    }


    public void setCbGetPosInfo(ItfGetPosInfo cbGetPosInfo) {
        this.cbGetPosInfo = cbGetPosInfo;
    }


    /**
     * Logs only multiples of 10 above 0, so 30 is logged and 35 is not. Every value still reaches
     * the callback.
     */
    private void showProgress(int progress) {
        if (progress != 0 && progress % 10 == 0)
            appendLogAction("->" + progress);
        if (cbUpdateProgress != null)
            cbUpdateProgress.showProgressUpgradeFw(progress);
    }

    private void showAlertUpgradeFw(final int result) {
        if (cbUpdateProgress != null)
            runOnUiThread(() -> cbUpdateProgress.showAlertUpgradeFw(result));
    }

    private void sendSuccessUpgradeFw() {
        if (cbUpdateProgress != null)
            cbUpdateProgress.onSuccessUpgradeFw();
    }

    /**
     * Cancels the polling task before reporting, so its loop stops at the next isCancelled check.
     */
    private void sendErrorUpgradeFw(final QPOSService.UpdateInformationResult result) {
        cancelProcessUpgradeFw();
        if (cbUpdateProgress != null)
            cbUpdateProgress.onErrorUpgradeFw(result);
    }


    /**
     * Holds the reader through a WeakReference, so a long upgrade does not keep it alive. The
     * guards below and each loop pass recheck both the reference and pos.
     */
    private static class AsyncUpgradeFw extends AsyncTask<Void, Void, Void> {
        WeakReference<LibDspreadReader> wr;

        private final String TAG = getClass().getSimpleName();

        String fileName;
        String blueToothAddress;

        AsyncUpgradeFw(String fileName, String blueToothAddress, LibDspreadReader activity) {
            wr = new WeakReference<>(activity);
            this.fileName = fileName;
            this.blueToothAddress = blueToothAddress;
        }


        @Override
        protected Void doInBackground(Void... voids) {

            Utils.LOGD(TAG, "doInBackground: ====>>" + blueToothAddress);
            // Returns without any callback when the reader, its context or pos is already gone.
            if (wr == null || wr.get() == null || wr.get().context == null) return null;
            if (wr.get().pos == null) return null;

            try {
                byte[] fw = readLine(fileName);
                Utils.LOGD(TAG, "doInBackground: size:" + fw.length);
                //send file to update
                int result = wr.get().pos.updatePosFirmware(fw, blueToothAddress);
                Utils.LOGD(TAG, "testUpdateFirmware: result = " + result);
                // A result of -1 means the transfer did not start and is reported as an alert.
                // Otherwise progress is polled every second until it reaches 100, the reader is
                // released or gone, or the task is cancelled.
                if (result != -1) {
                    while (!isCancelled()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        if (wr.get() == null || wr.get().pos == null) break;
                        int process = wr.get().pos.getUpdateProgress();
                        if (process >= 100) {
                            wr.get().sendSuccessUpgradeFw();
                            break;
                        }
                        wr.get().showProgress(process);
                    }

                } else {
                    wr.get().showAlertUpgradeFw(result);

                }

            } catch (Exception e) {
                // A file read failure, or any exception from the SDK call, is reported as
                // UPDATE_FAIL.
                e.printStackTrace();
                wr.get().appendLogAction("can not read file downloaded");
                wr.get().sendErrorUpgradeFw(QPOSService.UpdateInformationResult.UPDATE_FAIL);

            }

            return null;
        }


        /**
         * Returns the file's full contents as one byte array.
         */
        private byte[] readLine(String filename) throws Exception {
            // Reads one byte at a time. Any error is thrown on, so no partial file is sent.
            ByteArrayBuffer dataOS = new ByteArrayBuffer(0);
            InputStream input = null;
            try {
                File file = new File(filename);
                // wait briefly when the file exists but is still empty
                Utils.LOGD(TAG, "readLinefw: -1- " + file.exists() + " length=" + file.length());
                if (file.exists() && file.length() == 0)
                    Thread.sleep(1000);

                Utils.LOGD(TAG, "readLinefw: -2- " + file.exists() + " length=" + file.length());
                input = new FileInputStream(file);
                int one = input.read();
                while (one != -1) {
                    dataOS.append((byte) one);
                    one = input.read();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                throw e2;
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }

            }
            return dataOS.toByteArray();
        }
    }

    /**
     * Serial mode reports the pair to onFailConnectDevice, and swipe mode shows stage -1. Any
     * other controller type only emits stage -2.
     */
    private void callbackFailConnectPos() {
        dismissPgdl();
        Utils.LOGD(TAG, "onRequestNoQposDetected: ");
        if (typeController == TYPE_CONTROLLER_GET_SERIAL_NUMBER) {
            if (callBackConnectDevice != null)
                callBackConnectDevice.onFailConnectDevice(devicePair);
        } else if (typeController == TYPE_CONTROLLER_SWIPE_CARD)
            updateViewByStage(-1);
    }


    /**
     * showAlertUpgradeFw receives -1 when the transfer does not start. Progress values come from
     * getUpdateProgress and are polled once a second.
     */
    public interface ItfResultUpgradeFw {
        void showProgressUpgradeFw(int processd);

        void showAlertUpgradeFw(int result);

        void onSuccessUpgradeFw();

        void onErrorUpgradeFw(QPOSService.UpdateInformationResult result);
    }

    public interface ItfGetPosInfo {
        void onGetPosInfo(Hashtable<String, String> result);
    }


    /**
     * Results of key injection: IPEK, master key and key check values, plus any reader error
     * reported while this callback is set.
     */
    public interface ResultInject {

        void onReturnUpdateIPEKResult(boolean isSuccess);

        void onGetKeyCheckValue(List<String> data);

        void onReturnSetMasterKeyResult(boolean isSuccess);

        void onErrorInject(QPOSService.Error errorInfo);

    }


}
