/*
 * Audio-jack card reader controller built on LibReaderController, exposing mode and error
 * constants and the view callback interface. The constructor passes only the context to the
 * superclass.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;

import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.modelma.DataSaleRes;
import com.galvevik.sdk.core.modelma.DataSaleSend;

public class LibAudioReaderController extends LibReaderController {
    /**
     * Values accepted by setTypeController; the controller starts in swipe-card mode.
     */
    public static final int TYPE_CONTROLLER_GET_SERIAL_NUMBER = 1;
    public static final int TYPE_CONTROLLER_SWIPE_CARD = 2;

    /**
     * Error categories kept as plain ints 1 to 3 so callers can compare against them.
     */
    public static final int TYPE_ERROR_NORMAL = 1;
    public static final int TYPE_ERROR_ACTION_CARD = 2;
    public static final int TYPE_ERROR_TIMEOUT = 3;

    private int typeController = TYPE_CONTROLLER_SWIPE_CARD;


    public LibAudioReaderController(Context context, DataPrePay dataPrepay, ItfUpdateViewAR callback, ItfResultPay itfResultPay) {
        super(context);
    }

    public void setTypeController(int typeController) {
        this.typeController = typeController;
    }

    public void readCard(boolean countinue) {

    }

    public void destroyAR() {

    }

    @Override
    void handleSuccessSaleMacq(DataSaleSend dataSale, DataSaleRes dataRes) {

    }

    public void registerHeadsetReceiver() {

    }

    public void readEMSRCard() {

    }

    /**
     * View callbacks for the reader screen: device serial, battery text, stage changes, error
     * dialogs and card-read errors.
     */
    public interface ItfUpdateViewAR {
        void updateSerialNumberDevice(String serialID);

        void showInfoBattery(String msg);

        void showViewByStage(int STAGE);

        void showDialogError(String typeEmvConfig, int CONTAINER_TYPE, int TYPE);

        void handlerErrorReadCard(int TYPE_ERROR_SWIPECARD);
    }
}
