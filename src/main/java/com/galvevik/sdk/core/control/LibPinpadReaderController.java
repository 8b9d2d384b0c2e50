/*
 * Extends LibReaderController with settings for a pinpad reader. Type constants select the job the
 * controller is used for. Setters store a connect-result callback, a reader-name filter flag and a
 * connection retry limit. The init, auto-connect, teardown and sale-result methods here have empty
 * bodies.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;

import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;
import com.galvevik.sdk.core.mposinterface.ItfUpdateViewForReader;
import com.galvevik.sdk.screen.MposPaymentPresenter;

public class LibPinpadReaderController extends LibReaderController {
    /**
     * The type constants below are the values for typeController, which defaults to
     * TYPE_CONTROLLER_SWIPE_CARD.
     */
    public static final int TYPE_CONTROLLER_GET_SERIAL_NUMBER = 1;
    public static final int TYPE_CONTROLLER_SWIPE_CARD = 2;
    public static final int TYPE_CONTROLLER_GET_CARD_DATA = 3;

    private ResultConnectDevice callBackConnectDevice;
    private boolean cfrFilterNameReader = false;
    /**
     * Maximum number of reader connection attempts. It is 3 unless setNumberMaxRetryConnectPR
     * changes it.
     */
    private int numberMaxRetryConnectPR = 3;

    private int typeController = TYPE_CONTROLLER_SWIPE_CARD;

    /**
     * Reports connection outcomes: either a message for a toast, or the paired reader with its
     * serial number and whether the connection came from auto-reconnect.
     */
    public interface ResultConnectDevice {
        void showToastNotify(String mess);
        void onResultConnectDevice(boolean isAutoReconnect, BluetoothReaderPair btReaderPair, String serialNumb);
    }

    public LibPinpadReaderController(Context context, DataPrePay originData, ItfUpdateViewPR itf, MposPaymentPresenter mWeakreferenc) {
        super(context, originData);
    }

    /**
     * Builds a controller from a context alone, with no DataPrePay passed to the superclass.
     */
    public LibPinpadReaderController(Context context) {
        super(context);
    }

    public void setCallBackConnectDevice(ResultConnectDevice callBackConnectDevice) {
        this.callBackConnectDevice = callBackConnectDevice;
    }

    /**
     * set type controller van dung
     */
    public void setTypeController(int typeController) {
        // Expects one of the TYPE_CONTROLLER_ constants; the value is stored without a range
        // check.
        this.typeController = typeController;
    }

    /**
     * set so lan connect reader
     */
    public void setNumberMaxRetryConnectPR(int numberMaxRetryConnectPR) {
        this.numberMaxRetryConnectPR = numberMaxRetryConnectPR;
    }

    public void setCfrFilterNameReader(boolean cfrFilterNameReader) {
        this.cfrFilterNameReader = cfrFilterNameReader;
    }

    public void initPinpadReader() {
    }

    public void initPinpadReader(boolean exitScanLeScan) {
    }

    /**
     * Overrides the superclass's multi-acquirer sale-success hook with a no-op.
     */
    @Override
    void handleSuccessSaleMacq(DataSaleSend dataSaleSend, DataSaleRes dataSaleRes) {
    }

    /**
     * Adds two reader-view callbacks: one reports a connected device's serial number and KSN, and
     * one prompts when the reader lacks NFC support.
     */
    public interface ItfUpdateViewPR extends ItfUpdateViewForReader {
        void onSuccessConnectDevice(String serialNumb, String ksn);

        void showDialogReaderNotSupportNfc();
    }

    public void checkAutoConnectReader() {
    }

    public void destroyPR() {
    }
}
