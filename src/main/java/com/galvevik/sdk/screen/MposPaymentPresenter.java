package com.galvevik.sdk.screen;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvevik.dspread.DeviceListActivity;
import com.galvevik.sdk.MposPresenter;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.UiCustomUtil;
import com.galvevik.sdk.core.control.DownloadConfigReader;
import com.galvevik.sdk.core.control.LibAudioReaderController;
import com.galvevik.sdk.core.control.LibDspreadReader;
import com.galvevik.sdk.core.control.LibKozenP5;
import com.galvevik.sdk.core.control.LibLoginHandler;
import com.galvevik.sdk.core.control.LibP20L;
import com.galvevik.sdk.core.control.LibPinpadReaderController;
import com.galvevik.sdk.core.control.LibReaderConfig;
import com.galvevik.sdk.core.control.LibReaderController;
import com.galvevik.sdk.core.control.MposTransactions;
import com.galvevik.sdk.core.control.MposTransactionsMacq;
import com.galvevik.sdk.core.control.SaveLogController;
import com.galvevik.sdk.core.model.BluetoothReaderPair;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.DataReversalLogin;
import com.galvevik.sdk.core.model.EmvConfigSp01;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TransItem;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.util.Constants;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.UtilsSystem;

import com.dspread.xpos.QPOSService;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the payment screen: logs in, picks the reader controller by reader type, runs the action
 * of DataPrePay (sale, continue or check unsigned, status, pending list, void, config update) and
 * hands each result to the view.
 */
public class MposPaymentPresenter extends MposPresenter implements MposPaymentContract.Presenter,
        LibLoginHandler.ItfHandlerResultLogin, LibReaderController.ItfResultPay, ItfAppendLog {

    private final MposPaymentContract.View view;
    private final MposPaymentModel payModel;
    private DataPrePay dataPrePay;
    private DataPay dataPayWaitSignature;

    private LibReaderController reader;
    private LibAudioReaderController readerAudio;
    private LibPinpadReaderController readerPr01;
    private LibDspreadReader readerPr02;
    private LibP20L readerSp01;
    private LibKozenP5 readerSp02;

    private int currStageProcess = LibReaderConfig.STAGE_PROCESS_NONE;
    private boolean isLoggedIn = false;
    private boolean updateChecked = false;

    public MposPaymentPresenter(Activity activity, MposPaymentContract.View view, MposPaymentModel payModel) {
        super(activity);
        this.view = view;
        this.payModel = payModel;
    }

    public void setDataPrePay(DataPrePay dataPrePay) {
        this.dataPrePay = dataPrePay;
    }

    public void setDataPayWaitSignature(DataPay dataPayWaitSignature) {
        this.dataPayWaitSignature = dataPayWaitSignature;
    }

    private String getAction() {
        return dataPrePay.getActionType() == null ? "" : dataPrePay.getActionType();
    }

    /**
     * A sale and a config update need the reader itself; the other actions only talk to the server
     * with the reader serial known from the device or the last connection.
     */
    @Override
    public void start() {
        appendLog(ItfAppendLog.TypeLog.action, "start action=" + getAction() + " reader=" + dataPrePay.getReaderType());
        createReader();
        currStageProcess = LibReaderConfig.STAGE_PROCESS_START;
        switch (getAction()) {
            case "CONTINUE_TRANS":
            case "UNSIGNATURE_TRANS":
            case "GET_STATUS":
            case "GET_LIST_WAIT_SIGN":
            case "VOID_TRANS":
                processLogin(getSerialWithoutConnect());
                break;
            default:
                processTransaction();
                break;
        }
    }

    private void createReader() {
        ConstantsPay.ReaderType readerType = dataPrePay.getReaderType();
        if (readerType == ConstantsPay.ReaderType.AUDIO) {
            readerAudio = new LibAudioReaderController(activity, dataPrePay, view.getItfUpdateViewAr(), this);
            readerAudio.setTypeController(LibAudioReaderController.TYPE_CONTROLLER_GET_SERIAL_NUMBER);
            reader = readerAudio;
        } else if (readerType == ConstantsPay.ReaderType.PR01) {
            readerPr01 = new LibPinpadReaderController(activity, dataPrePay, view.getItfUpdateViewPr01(), this);
            readerPr01.setCallBackConnectDevice(new LibPinpadReaderController.ResultConnectDevice() {
                @Override
                public void showToastNotify(String mess) {
                    view.showToast(mess);
                }

                @Override
                public void onResultConnectDevice(boolean isAutoReconnect, BluetoothReaderPair btReaderPair, String serialNumb) {
                    onReaderConnected(btReaderPair, serialNumb);
                }
            });
            reader = readerPr01;
        } else if (readerType == ConstantsPay.ReaderType.SP01) {
            readerSp01 = new LibP20L(activity, dataPrePay, itfUpdateViewReader, this);
            reader = readerSp01;
        } else if (readerType == ConstantsPay.ReaderType.SP02) {
            readerSp02 = new LibKozenP5(activity, dataPrePay, itfUpdateViewReader, this);
            reader = readerSp02;
        } else {
            readerPr02 = new LibDspreadReader(activity, dataPrePay, itfUpdateViewReader, this);
            readerPr02.setCallBackConnectDevice(new LibDspreadReader.ResultConnectDspread() {
                @Override
                public void foundDevices(ArrayList<BluetoothDevice> arrDevice) {
                    // None or several readers in range: the user picks one.
                    if (arrDevice == null || arrDevice.size() != 1) {
                        readerPr02.startActivitySelectReader();
                    } else {
                        updateUiStage(LibReaderConfig.UI_STAGE_CANCEL_SCAN_DEVICE);
                    }
                }

                @Override
                public void onSuccessConnectDevice(BluetoothReaderPair pair) {
                    onReaderConnected(pair, pair == null ? "" : pair.name);
                }

                @Override
                public void onFailConnectDevice(BluetoothReaderPair pair) {
                    updateUiStage(LibReaderConfig.UI_STAGE_FALSE_CONNECT_DEVICE);
                    updateUiStage(LibReaderConfig.UI_STAGE_CANCEL_SCAN_DEVICE);
                }
            });
            readerPr02.setCbRequestPermission(arrPermission -> view.requestEnableBlePermission());
            reader = readerPr02;
        }
        reader.setCallBackSaveLog(this);
        reader.setSdkCustom(UiCustomUtil.getInstance().getSdkCustom());
        if (payModel.isSkipWaitSignature()) {
            reader.setLibHandlerSignature(false);
        }
    }

    /**
     * Reader stages go to the view, and the model keeps the last one so the view can tell when a
     * tap on the reader icon means reconnect.
     */
    private final LibDspreadReader.ItfUpdateViewDspread itfUpdateViewReader = new LibDspreadReader.ItfUpdateViewDspread() {
        @Override
        public void showViewDspreadByStage(int stage) {
            updateUiStage(stage);
        }

        @Override
        public void showDialogErrorWithMessage(DataError dataError) {
            view.getItfUpdateViewPr02().showDialogErrorWithMessage(dataError);
        }

        @Override
        public void onSuccessConnectDeviceDspread(String blueName, String blueAddr) {
            view.getItfUpdateViewPr02().onSuccessConnectDeviceDspread(blueName, blueAddr);
        }

        @Override
        public void showDialogFallbackDspread(String typeFallback) {
            view.getItfUpdateViewPr02().showDialogFallbackDspread(typeFallback);
        }
    };

    private void updateUiStage(int stage) {
        payModel.setCurrStageUi(stage);
        view.updateViewByStatePR(stage);
    }

    private String getSerialWithoutConnect() {
        if (readerSp01 != null) return readerSp01.getSerialNumber();
        if (readerSp02 != null) return readerSp02.getSerialNumber();
        BluetoothReaderPair pair = dataPrePay.getBluetoothReaderPair();
        if (pair != null && !TextUtils.isEmpty(pair.name)) return pair.name;
        return PrefLibTV.getSerialNumber(activity);
    }

    private void onReaderConnected(BluetoothReaderPair pair, String serialNumber) {
        if (pair != null) {
            payModel.setBluetoothAddress(pair.addr);
            PrefLibTV.setBluetoothAddress(activity, pair.addr);
        }
        payModel.setSerialnumber(serialNumber);
        updateUiStage(LibReaderConfig.UI_STAGE_CONNECTED_DEVICE);
        if (isLoggedIn) {
            startPayment();
        } else {
            processLogin(serialNumber);
        }
    }

    /**
     * Connects the reader (again); once it has given its serial the login runs, and after login
     * the payment starts.
     */
    @Override
    public void processTransaction() {
        if (readerSp01 != null || readerSp02 != null) {
            if (isLoggedIn) startPayment();
            else processLogin(getSerialWithoutConnect());
        } else if (readerAudio != null) {
            readerAudio.registerHeadsetReceiver();
        } else if (readerPr01 != null) {
            readerPr01.setTypeController(isLoggedIn ? LibPinpadReaderController.TYPE_CONTROLLER_SWIPE_CARD
                    : LibPinpadReaderController.TYPE_CONTROLLER_GET_SERIAL_NUMBER);
            readerPr01.initPinpadReader();
        } else {
            readerPr02.setTypeController(isLoggedIn ? LibDspreadReader.TYPE_CONTROLLER_SWIPE_CARD
                    : LibDspreadReader.TYPE_CONTROLLER_GET_SERIAL_NUMBER);
            BluetoothReaderPair pair = dataPrePay.getBluetoothReaderPair();
            if (pair != null && !TextUtils.isEmpty(pair.addr)) {
                readerPr02.connectToDeviceByBluetoothAddress(pair);
            } else {
                readerPr02.initPinpadStartTransaction();
            }
        }
    }

    @Override
    public void processLogin(String serialNumber) {
        payModel.setSerialnumber(serialNumber);
        updateUiStage(LibReaderConfig.UI_STAGE_GET_MERCHANT_INFO);
        LibLoginHandler loginHandler = new LibLoginHandler(activity, this, dataPrePay.getReaderType().getReaderType());
        loginHandler.setAppType(dataPrePay.getAppType());
        switch (getAction()) {
            case "VOID_TRANS":
                // the void request carries the level 2 token
                loginHandler.setLevelLogin(2);
                break;
            case "CONTINUE_TRANS":
            case "UNSIGNATURE_TRANS":
                loginHandler.setCheckWaitSignature(true);
                loginHandler.setHandlerTranWaitSignature(true);
                loginHandler.setItfHandlerWaitSignatureMA(this::onHaveTranWaitSignatureMacq);
                break;
            default:
                break;
        }
        loginHandler.fetchMerchantConfig(dataPrePay.getMobileUser(), serialNumber, dataPrePay.getMobilePass());
    }

    @Override
    public void onSuccessLogin() {
        appendLog(ItfAppendLog.TypeLog.action, "login success: action=" + getAction());
        isLoggedIn = true;
        MposTransactions transactions = new MposTransactions(activity);
        switch (getAction()) {
            case "CONTINUE_TRANS":
            case "UNSIGNATURE_TRANS":
                // no transaction is waiting for a signature
                callbackNotFoundUnsign();
                break;
            case "GET_STATUS":
                transactions.getTransactionStatus(dataPrePay.getTxId(), dataPrePay.getUdid(), new ResultAction<>());
                break;
            case "GET_LIST_WAIT_SIGN":
                transactions.getListTransactionWaitSignature(new ResultAction<>());
                break;
            case "VOID_TRANS":
                transactions.voidTransaction(dataPrePay.getTxId(), new ResultAction<>());
                break;
            default:
                checkBeforePay();
                break;
        }
    }

    private void callbackNotFoundUnsign() {
        currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
        view.showError(new DataError(-10));
    }

    @Override
    public void onFailureLogin(DataError dataError, int typeError) {
        appendLog(ItfAppendLog.TypeLog.action, "login fail: " + dataError.getErrorCode() + " type=" + typeError);
        currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
        view.showError(dataError);
    }

    @Override
    public void showLoading(boolean isShow) {
        view.showLoading("", isShow);
    }

    @Override
    public void onHaveTranWaitSignature(DataReversalLogin dataReversalLogin) {
        isLoggedIn = true;
        // Continuing a given transaction needs the waiting one to be that transaction.
        if ("CONTINUE_TRANS".equals(getAction()) && !TextUtils.equals(dataReversalLogin.paymentIdentify, dataPrePay.getUdid())) {
            callbackNotFoundUnsign();
            return;
        }
        DataPay dataPay = dataPayWaitSignature != null
                && TextUtils.equals(dataPayWaitSignature.getUdid(), dataReversalLogin.paymentIdentify)
                ? dataPayWaitSignature : new DataPay(dataReversalLogin);
        dataPay.setResign(true);
        reader.startSignature(dataPay);
    }

    private void onHaveTranWaitSignatureMacq(List<WfDetailRes> listTran) {
        isLoggedIn = true;
        if ("CONTINUE_TRANS".equals(getAction())) {
            for (WfDetailRes wfDetailRes : listTran) {
                if (TextUtils.equals(wfDetailRes.getUdid(), dataPrePay.getUdid())) {
                    onHaveTranWaitSignature(new DataReversalLogin(wfDetailRes));
                    return;
                }
            }
            callbackNotFoundUnsign();
        } else {
            view.showViewMutilTrxPending(listTran);
        }
    }

    /**
     * Results of the server actions that run without the reader.
     */
    private class ResultAction<T> implements MposTransactionsMacq.ItfHandlerActionTrans<T> {
        @Override
        public void onSuccessActionTrans(T mData, MposTransactionsMacq.ActionTrans action) {
            currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
            if (action == MposTransactionsMacq.ActionTrans.VOID_TRANS) {
                view.onSuccessVoid(dataPrePay, null);
            } else {
                view.onSuccessByAction((TransItem) mData, action);
            }
        }

        @Override
        public void onFailureActionTrans(DataError respError, MposTransactionsMacq.ActionTrans action) {
            currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
            view.showError(respError);
        }
    }

    /**
     * After login: an EMV config or firmware update the server asks for comes first (it may be
     * put off while sales remain), then the location checks, then the card reading.
     */
    @Override
    public void checkBeforePay() {
        if (checkNeedUpdate()) return;
        if ("UPDATE_POS_CONFIG".equals(getAction())) {
            currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
            view.callbackToPartner("UPDATED", null, dataPrePay, null);
            return;
        }
        if (!PrefLibTV.getDisableCheckGps(activity)) {
            if (!UtilsSystem.checkHaveLocationPermission(activity)) {
                view.requestLocationPermission();
                return;
            }
            if (!UtilsSystem.checkIsEnableGps(activity)) {
                view.showDialogEnableGps();
                return;
            }
        }
        view.startLocationService();
        startPayment();
    }

    private boolean checkNeedUpdate() {
        if (updateChecked) return false;
        updateChecked = true;
        boolean confirm = !"UPDATE_POS_CONFIG".equals(getAction()) || dataPrePay.isShowDialogConfirm();
        if (PrefLibTV.getInstance(activity).get("upgradeEMVConfig", Boolean.class, false)) {
            if (confirm) view.showDialogWarningUpgradeEmvConfig();
            else downloadEmvConfig();
            return true;
        }
        if (readerPr02 != null && PrefLibTV.getInstance(activity).get("upgradeFw", Boolean.class, false)) {
            if (confirm) view.showDialogWarningUpgradeFw();
            else downloadFwPr02();
            return true;
        }
        return false;
    }

    private void startPayment() {
        appendLog(ItfAppendLog.TypeLog.action, "start payment");
        if (readerPr02 != null) {
            readerPr02.setTypeController(LibDspreadReader.TYPE_CONTROLLER_SWIPE_CARD);
            readerPr02.checkCanStartPayment();
        } else if (readerSp01 != null) {
            readerSp01.startPaymentWitAsyncTask();
        } else if (readerSp02 != null) {
            readerSp02.startPaymentWitAsyncTask();
        } else if (readerAudio != null) {
            readerAudio.setTypeController(LibAudioReaderController.TYPE_CONTROLLER_SWIPE_CARD);
            readerAudio.readCard(false);
        } else {
            readerPr01.setTypeController(LibPinpadReaderController.TYPE_CONTROLLER_SWIPE_CARD);
            readerPr01.checkAutoConnectReader();
        }
    }

    private void onUpdatedConfig(String key) {
        PrefLibTV.getInstance(activity).put(key, false);
        saveNumSaleRemain(Constants.NUM_SALE_REMAIN_DEFAULT);
        if ("UPDATE_POS_CONFIG".equals(getAction())) {
            // a firmware update may still be waiting
            updateChecked = false;
        }
        checkBeforePay();
    }

    @Override
    public void downloadEmvConfig() {
        if (readerPr02 != null) {
            new DownloadConfigReader(activity,
                    PrefLibTV.getInstance(activity).get("urlEmvApp", String.class),
                    PrefLibTV.getInstance(activity).get("urlEmvCapk", String.class),
                    new DownloadConfigReader.ItfProcessDownloadConfig() {
                        @Override
                        public void showLoading(boolean flag, String msg) {
                            view.showLoading(msg, flag);
                        }

                        @Override
                        public void onSuccessDownloadConfig(String emvConfigApp, String emvConfigCapk) {
                            readerPr02.setCbUpdateConfig((isSuccess, result) -> activity.runOnUiThread(() -> {
                                readerPr02.setCbUpdateConfig(null);
                                if (isSuccess) onUpdatedConfig("upgradeEMVConfig");
                                else view.showError(getString(R.string.error_download_emv_config));
                            }));
                            readerPr02.getPos().updateEmvConfig(emvConfigApp, emvConfigCapk);
                        }

                        @Override
                        public void onErrorDownloadConfig(int permission, String msg) {
                            view.showError(msg);
                        }

                        @Override
                        public void appendLog(String msg) {
                            MposPaymentPresenter.this.appendLog(ItfAppendLog.TypeLog.action, msg);
                        }
                    }).processDownloadConfig();
        } else {
            new DownloadConfigReader(activity, new DownloadConfigReader.ItfProcessDownloadConfigSp01() {
                @Override
                public void showLoading(boolean flag) {
                    view.showLoading("", flag);
                }

                @Override
                public void onSuccessDownloadConfigSp01(String emvConfig) {
                    EmvConfigSp01 config = MyGson.parseJson(emvConfig, EmvConfigSp01.class);
                    if (readerSp01 != null) readerSp01.processUpdateConfigSp01(config);
                    else if (readerSp02 != null) readerSp02.processUpdateEmvConfig(config);
                    onUpdatedConfig("upgradeEMVConfig");
                }

                @Override
                public void onErrorDownloadConfig(String msg) {
                    view.showError(msg);
                }

                @Override
                public void appendLog(String msg) {
                    MposPaymentPresenter.this.appendLog(ItfAppendLog.TypeLog.action, msg);
                }
            }).processDownloadConfig();
        }
    }

    @Override
    public void downloadFwPr02() {
        view.showLoading("", true);
        new DownloadConfigReader(activity, PrefLibTV.getInstance(activity).get("urlUpgradeFw", String.class),
                new DownloadConfigReader.ItfProcessDownloadFw() {
                    @Override
                    public void showLoading(boolean flag) {
                        view.showLoading("", flag);
                    }

                    @Override
                    public void onSuccessDownloadFw(String pathFile) {
                        view.showLoading("", false);
                        readerPr02.setCbUpdateProgress(itfResultUpgradeFw);
                        readerPr02.processUpgradeFw(pathFile);
                    }

                    @Override
                    public void onErrorDownloadFw(String message) {
                        view.showLoading("", false);
                        view.showError(message);
                    }

                    @Override
                    public void appendLog(String msg) {
                        MposPaymentPresenter.this.appendLog(ItfAppendLog.TypeLog.action, msg);
                    }
                }).downloadFw();
    }

    /**
     * The upgrade task reports from its own thread.
     */
    private final LibDspreadReader.ItfResultUpgradeFw itfResultUpgradeFw = new LibDspreadReader.ItfResultUpgradeFw() {
        @Override
        public void showProgressUpgradeFw(int process) {
            view.showProgressUpdateFw(process);
        }

        @Override
        public void showAlertUpgradeFw(int result) {
            activity.runOnUiThread(() -> view.showError(new DataError(result, getString(R.string.error_download_fw, ""))));
        }

        @Override
        public void onSuccessUpgradeFw() {
            activity.runOnUiThread(() -> onUpdatedConfig("upgradeFw"));
        }

        @Override
        public void onErrorUpgradeFw(QPOSService.UpdateInformationResult result) {
            activity.runOnUiThread(() -> view.showError(getString(R.string.error_download_fw, String.valueOf(result))));
        }
    };

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LibReaderConfig.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) processTransaction();
            else view.callbackToPartner("CANCEL", null, dataPrePay, null);
        } else if (requestCode == LibReaderConfig.REQUEST_DEVICE_DSPREAD && readerPr02 != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                readerPr02.connectToDeviceByBluetoothAddress(new BluetoothReaderPair(
                        data.getStringExtra(DeviceListActivity.EXTRA_DEVICE_NAME),
                        data.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS)));
            } else {
                updateUiStage(LibReaderConfig.UI_STAGE_CANCEL_SCAN_DEVICE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (reader != null) reader.onSaveInstanceState(outState);
    }

    @Override
    public void processSignatureWhenResumeScreen() {
        if (reader != null) reader.processSignatureWhenResumeScreen();
    }

    @Override
    public void resetSaveInstanceState() {
        if (reader != null) reader.resetSaveInstanceState(false);
    }

    @Override
    public void saveNumSaleRemain(int numSale) {
        PrefLibTV.getInstance(activity).put("numSaleRemain", numSale);
    }

    @Override
    public void onDestroyActivity() {
        if (readerPr02 != null) readerPr02.destroyReader();
        if (readerSp01 != null) readerSp01.closeSearchCard();
        if (readerSp02 != null) readerSp02.closeTransaction();
        if (readerAudio != null) readerAudio.destroyAR();
        if (readerPr01 != null) readerPr01.destroyPR();
    }

    @Override
    public void readEMSRCard() {
        if (readerAudio != null) readerAudio.readEMSRCard();
        else startPayment();
    }

    @Override
    public void registerHeadsetReceiver() {
        if (readerAudio != null) readerAudio.registerHeadsetReceiver();
    }

    @Override
    public void appendLog(ItfAppendLog.TypeLog type, String msg) {
        SaveLogController.getInstance(activity).appendLog(type, msg);
    }

    @Override
    public int getCurrStageProcess() {
        int readerStage = reader == null ? LibReaderConfig.STAGE_PROCESS_NONE : reader.getCurrStageProcess();
        return readerStage != LibReaderConfig.STAGE_PROCESS_NONE ? readerStage : currStageProcess;
    }

    // ===== results of the reader controller =====

    @Override
    public void onSuccessPay(DataPay dataSuccess) {
        view.cancelTimerCountDown();
        view.onSuccessPay(dataPrePay, dataSuccess);
    }

    @Override
    public void onFailPay(DataPay dataPayFail, DataError dataError, int typeError, int typeVoidError, boolean relogin) {
        view.cancelTimerCountDown();
        MposPaymentModel.DataFailPay dataFailPay = payModel.new DataFailPay(dataPayFail, dataError, typeError, typeVoidError);
        payModel.setDataFailPay(dataFailPay);
        view.showDialogFailPay(dataFailPay);
    }

    @Override
    public void onFinishWithTypeError(int typeError) {
        currStageProcess = LibReaderConfig.STAGE_PROCESS_END;
        view.callbackToPartner("TRANS_ERROR", new DataError(typeError, getString(R.string.msg_bluetooth_is_not_supported)), dataPrePay, null);
    }
}
