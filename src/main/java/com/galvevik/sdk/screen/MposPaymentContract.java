/*
 * Pairs the payment screen's view and presenter interfaces. View lists the UI updates, dialogs,
 * permission requests and partner callbacks the screen exposes, and Presenter lists the payment,
 * firmware, logging and lifecycle operations the screen can ask for.
 */
package com.galvevik.sdk.screen;

import android.content.Intent;
import android.os.Bundle;

import com.galvevik.sdk.BasePresenter;
import com.galvevik.sdk.BaseView;
import com.galvevik.sdk.core.control.LibAudioReaderController;
import com.galvevik.sdk.core.control.LibDspreadReader;
import com.galvevik.sdk.core.control.LibPinpadReaderController;
import com.galvevik.sdk.core.control.MposTransactionsMacq;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;

import java.util.List;

public class MposPaymentContract {

    interface View extends BaseView<Presenter> {

        void onSuccessPay(DataPrePay dataPrePay, DataPay dataPay);

        void showViewMutilTrxPending(List<WfDetailRes> listDataTrans);

        void onSuccessVoid(DataPrePay dataPrePay, DataPay dataPay);

        /**
         * These three methods each return the screen's update callback for one reader controller:
         * the audio reader, the PR01 pinpad reader and the Dspread-based PR02 reader.
         */
        LibAudioReaderController.ItfUpdateViewAR getItfUpdateViewAr();

        LibPinpadReaderController.ItfUpdateViewPR getItfUpdateViewPr01();

        LibDspreadReader.ItfUpdateViewDspread getItfUpdateViewPr02();

        /**
         * Two overloads: one takes a structured DataError, the other a plain message.
         */
        void showError(DataError dataError);

        void showError(String message);

        void showToast(String message);

        void showLoading(String content, boolean isLoading);

        void cancelTimerCountDown();

        /**
         * Takes the model's DataFailPay, which bundles the failed payment data, the error and two
         * fail codes.
         */
        void showDialogFailPay(MposPaymentModel.DataFailPay dataFailPay);

        void updateViewByStatePR(int result);

        void showProgressUpdateFw(int result);

        void showDialogWarningUpgradeFw();

        void showDialogWarningUpgradeEmvConfig();

        void callbackToPartner(String typeActivity, DataError dataError, DataPrePay dataPrePay, DataPay dataPay);

        void showDialogEnableGps();

        /**
         * listenerOk is the platform click listener, written with its full name because View here
         * names this interface.
         */
        void showDialogAction(String content, android.view.View.OnClickListener listenerOk);

        <T> void onSuccessByAction(T obj, MposTransactionsMacq.ActionTrans actionTrans);

        void requestEnableBlePermission();

        void requestLocationPermission();

        void startLocationService();
    }

    interface Presenter extends BasePresenter {
        void checkBeforePay();

        void handleActivityResult(int requestCode, int resultCode, Intent data);

        void onSaveInstanceState(Bundle outState);

        void processSignatureWhenResumeScreen();

        void saveNumSaleRemain(int numSale);

        void onDestroyActivity();

        void downloadFwPr02();

        void downloadEmvConfig();

        void readEMSRCard();

        void resetSaveInstanceState();

        void appendLog(ItfAppendLog.TypeLog type, String msg);

        void registerHeadsetReceiver();

        void processLogin(String signature);

        void processTransaction();

        /**
         * Returns the presenter's current processing stage as an int code.
         */
        int getCurrStageProcess();
    }
}
