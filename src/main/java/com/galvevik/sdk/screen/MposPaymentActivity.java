/*
 * Runs the card-reader payment screen that a partner app opens with intent extras, and hands one
 * string result back. onCreate picks the full or lite layout, and init reads the extras into
 * DataPrePay, MposCustom and a MposPaymentModel, then validates them and builds the presenter.
 * When the data is valid, init starts the presenter on a later main-thread pass. The reader
 * libraries report through three callback objects, which feed updateViewByStatePR or
 * updateUIByStageAR; these swap view groups, stage text, a percent timer and a PIN countdown.
 * Every outcome of success, failure, cancel or status query ends in callbackWithData, which logs
 * the string, stores it under one extra and finishes with RESULT_OK.
 */
package com.galvevik.sdk.screen;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.UiCustomUtil;
import com.galvevik.sdk.core.control.LibAudioReaderController;
import com.galvevik.sdk.core.control.LibDspreadReader;
import com.galvevik.sdk.core.control.LibPinpadReaderController;
import com.galvevik.sdk.core.control.MposIntegrationHelper;
import com.galvevik.sdk.core.control.MposTransactionsMacq;
import com.galvevik.sdk.core.control.SaveLogController;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.model.TransItem;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.mposinterface.ItfAppendLog;
import com.galvevik.sdk.core.service.ServiceLocationMpos;
import com.galvevik.sdk.databinding.ActivityMposPaymentBinding;
import com.galvevik.sdk.databinding.ActivityMposPaymentLiteBinding;
import com.galvevik.sdk.util.Constants;
import com.galvevik.sdk.util.DevicesUtil;
import com.galvevik.sdk.util.LanguageUtil;
import com.galvevik.sdk.util.MyDialogShow;
import com.galvevik.sdk.util.ScreenUtils;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.util.UtilsSystem;
import com.galvevik.sdk.view.MposDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Show info card reader is ready and show payment process.
 * Handler action payment, ActionType = UNSIGNATURE_TRANS, GET_STATUS, GET_LIST_WAIT_SIGN, CONTINUE_TRANS
 * Input data:
 * 2.1 DataPrePay: (Create by partner) Contains information about transaction details.
 * 2.2 MposCustom: (Create by partner) Contain information about style.
 * <p>
 * Return data:
 * 3.1 Callback to DataPay: (Happen when payment succeeds)
 * 3.2 Callback to DataCancel: (Happen User touch button cancel)
 * 3.3 Callback to DataFail: (Happen when error input or swipe card or get information transaction)
 * <p>
 * Each an action has theirs flow, refer to MposPaymentPresenter in detail.
 */
public class MposPaymentActivity extends Activity implements MposPaymentContract.View {
    /**
     * init sets this as the default result, so closing the screen without reaching
     * callbackWithData reports this code instead of RESULT_OK.
     */
    public static final int RESULT_NOT_HANDLER = 2;
    public static final int RESULT_FAILURE_PAY = 3;
    String TAG = getClass().getSimpleName();
    /**
     * Maps a field of the full binding to the matching view in whichever layout was inflated.
     * Views are therefore always reached through getViewByObj or setText, never through binding
     * directly.
     */
    MultiViewHelper viewHelper;
    ActivityMposPaymentBinding binding;
    ActivityMposPaymentLiteBinding bindingLite;

    /**
     * Groups of views that showHideViews shows or hides together. initViewBinding fills them, and
     * entries can be null when the current layout lacks that view.
     */
    List<View> layoutBluetooth, layoutDeviceConnected, layoutTimeRemaining;
    List<View> layoutSingleAmount, layoutDoubleAmount, layoutWeAccept;
    /**
     * Copy of the presenter's process stage. It is refreshed only inside getPercentByStageProcess,
     * and checkCanExit reads it right after calling that method.
     */
    private int currStageProcess = 0;
    private ProgressDialog pgdl;
    /**
     * Taken from dataPrePay in initData. validateData rejects zero or negative values only for
     * actions it does not list by name.
     */
    private long amount;
    /**
     * Each Timer runs its task on its own thread, and each task posts its UI work to handler.
     * cancelTimerCountDown and cancelTimerInputPin cancel both the timer and its task and set them
     * to null.
     */
    private Timer timerPercent, timerInputPin;
    private TimerTask scanTask, timerTaskInputPin;
    private MposPaymentContract.Presenter presenter;
    private DataPrePay dataPrePay;
    private MposPaymentModel payModel;
    private DataPay dataPayWaitSignature;
    private MposIntegrationHelper mposIntegrationHelper;
    private MposCustom sdkCustom;
    private String appType;
    private AnimationHelper animationHelper;
    /**
     * Seconds left for PIN entry. Each tick shows the value and then decrements it, so the display
     * runs from 30 down to 0, and the task stops once the value reaches -1.
     */
    private int timeoutInputPin = 30;
    /**
     * Created while the activity is built on the main thread, so runnables posted here run on the
     * UI thread.
     */
    final Handler handler = new Handler();
    /**
     * Used in init to push saved logs without blocking the UI thread.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();
    // status connect bluetooth
    private final String
            STATUS_CONNECTED = "CONNECTED",
            STATUS_CONNECTING = "CONNECTING",
            STATUS_RETRY_CONNECT = "RETRYCONNECT";
    /***
     * check isShowEnableGps for calling checkBeforePay() in onResume
     * secondRun is true once the screen has resumed at least one time
     */
    private boolean isShowEnableGps = false, versionLite = false;
    /**
     * Stays false through the first onResume, so the signature check and cached fail dialog in
     * onResume run only on later resumes.
     */
    private boolean secondRun = false;
    /**
     * Built from dataPrePay's handler state string; when set, sendStateToPartner broadcasts every
     * reader stage through it.
     */
    private Intent intentState;
    /**
     * Percent shown during processing. It starts at 0 and only ever grows in steps of 5, so it
     * always lands exactly on the caps used in getPercentByStageProcess.
     */
    private int currPercent;
    MyAsyncTask myAsyncTask;

    /**
     * Handler when call action AUDIO for user insert or swipe card
     */
    LibAudioReaderController.ItfUpdateViewAR itfUpdateViewAR = new LibAudioReaderController.ItfUpdateViewAR() {
        @Override
        public void showViewByStage(int stage) {
            updateUIByStageAR(stage);
        }

        @Override
        public void showInfoBattery(String infoBattery) {

        }

        @Override
        public void updateSerialNumberDevice(String serialNum) {
            Utils.LOGD(TAG, "updateSerialNumberDevice: -->" + serialNum);
            // Save serialnumber to share preference and use for next time
            PrefLibTV.setSerialNumber(MposPaymentActivity.this, serialNum);
            // The serial must be in payModel before the next call, because
            // updateIUStatusConnectDevice shows payModel's serial in the device name view.
            payModel.setSerialnumber(serialNum);
            updateIUStatusConnectDevice(true);
            // Login starts only once the reader has identified itself, using its serial number.
            presenter.processLogin(serialNum);
        }

        @Override
        public void showDialogError(String msg, int errorCode, int errorType) {
            // ask the user to retry reading the card
            if (errorType == 2) {
                showDialogErrorActionWithCard();
            } else {
                // Every other error type opens an error dialog whose button reports a failure
                // through callbackFail.
                showError(errorCode, msg);
            }
        }

        @Override
        public void handlerErrorReadCard(int errorType) {
            handlerErrorReadCardUI(errorType);
        }
    };


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the language stored in preferences before any resources load,
        // so every getString on this screen uses that language.
        super.attachBaseContext(new LanguageUtil().changeLanguage(newBase, PrefLibTV.getInstance(newBase).getCustomLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check version device
        if (DevicesUtil.isP20L()) {
            // On P20L devices the partner chooses lite mode through an extra, SP02 devices are
            // always lite, and every other device uses the full layout. The choice is stored under
            // "versionLite" for code that reads that preference.
            versionLite = getIntent().getBooleanExtra("mp.it.DATA_VERSION_LITE", false);
        } else if (DevicesUtil.isSP02()) {
            versionLite = true;
        }
        PrefLibTV.getInstance(this).put("versionLite", versionLite);
        Utils.LOGD(TAG, "onCreate: =====> versionLite=" + versionLite);

        // The full binding is inflated even in lite mode because its fields are what getViewByObj
        // is given; only one root is set as the content view.
        binding = ActivityMposPaymentBinding.inflate(getLayoutInflater());
        if (versionLite) {
            bindingLite = ActivityMposPaymentLiteBinding.inflate(getLayoutInflater());
            setContentView(bindingLite.getRoot());
        } else {
            setContentView(binding.getRoot());
        }

        viewHelper = new MultiViewHelper(versionLite, binding, bindingLite);
        init();
    }

    /**
     * Order matters here. initViewBinding needs viewHelper. validateData needs the fields read by
     * initData, and its error dialog relies on mposIntegrationHelper, which initData creates. The
     * presenter is built only after both have run.
     */
    private void init() {
        initViewBinding();
        initData();
        // A failed validation has already shown an error dialog whose button returns a failure.
        // Init still builds the UI and presenter, but it does not start the presenter.
        boolean isValidate = validateData();
        initUi();
        MposPaymentPresenter mposPaymentPresenter = new MposPaymentPresenter(this, this, payModel);
        mposPaymentPresenter.setDataPrePay(dataPrePay);
        mposPaymentPresenter.setDataPayWaitSignature(dataPayWaitSignature);
        setPresenter(mposPaymentPresenter);

        setResult(RESULT_NOT_HANDLER);
        // Runs even when validation failed, so it is skipped when dataPrePay is missing.
        if (dataPrePay != null) {
            PrefLibTV.setFlagDevices(this, dataPrePay.getReaderType().getReaderType());
        }
        if (isValidate) {
            // The presenter starts only for valid input.
            runPresenterInBackgroundThread();
        }
        // Log upload runs on the executor so it stays off the UI thread.
        executorService.execute(() -> {
            SaveLogController.getInstance(this).pushLog(true);
        });
    }

    /**
     * The AsyncTask's background step does nothing, so its only effect is that presenter.start
     * runs on the UI thread in a later message-loop pass, after onCreate has returned.
     */
    private void runPresenterInBackgroundThread() {
        Utils.LOGD(TAG, "startCallSdkPayment: timePay A--" + System.currentTimeMillis());
        myAsyncTask = new MyAsyncTask(new WeakReference<>(this));
        myAsyncTask.execute();
    }

    /**
     * Static and holding only a WeakReference, so a pending task does not keep a finished activity
     * alive. onPostExecute skips the start when the activity has gone or been destroyed.
     */
    static private class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        WeakReference<MposPaymentActivity> weakReference;

        public MyAsyncTask(WeakReference<MposPaymentActivity> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (weakReference != null) {
                MposPaymentActivity activity = weakReference.get();
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                activity.presenter.start();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        Utils.LOGD(TAG, "onPause: --->");
    }

    /**
     * A return from the GPS prompt takes priority and reruns the pre-pay checks once. Otherwise,
     * from the second resume onward, the presenter handles any pending signature, and a fail
     * dialog cached while state was saved is shown now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.LOGD(TAG, "onResume: --->isShowEnableGps=" + isShowEnableGps + " secondRun=" + secondRun);
        // Clearing this flag lets showDialogFailPay show dialogs directly again instead of caching
        // them.
        isSaveInstanceState = false;
        if (isShowEnableGps) {
            isShowEnableGps = false;
            // The presenter's saved-state flag is reset before checkBeforePay runs again.
            presenter.resetSaveInstanceState();
            presenter.checkBeforePay();
        } else {
            if (secondRun) {
                presenter.processSignatureWhenResumeScreen();
                if (waitShowDialogFail && dataFailPayCache != null) {
                    waitShowDialogFail = false;
                    showDialogFailPay(dataFailPayCache);
                }
            }
            secondRun = true;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Utils.LOGD(TAG, "onRestart: =====>");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Utils.LOGD(TAG, "onRestoreInstanceState: =====??");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Utils.LOGD(TAG, "onSaveInstanceState: ===>>" + outState);
        // Once state is saved, showing a dialog could fail, so showDialogFailPay caches its data
        // and waits for onResume.
        isSaveInstanceState = true;
        presenter.onSaveInstanceState(outState);
    }

    protected void onClickBtnCancel() {
        exitPayment();
    }

    protected void onClickReconnectReader() {
        Utils.LOGD(TAG, "onClickReconnectReader: CurrStageUi=" + payModel.getCurrStageUi());
        // Tapping the Bluetooth icon restarts processTransaction only while the UI stage is 12; in
        // any other stage the tap does nothing.
        if (payModel.getCurrStageUi() == 12) {
            // reader needs to be reconnected
            presenter.processTransaction();
        }
    }

    @Override
    public void startLocationService() {
        Utils.LOGW(TAG, "startLocationService: ");
        startService(new Intent(this, ServiceLocationMpos.class));
    }

    @Override
    public void requestEnableBlePermission() {
        // Request code 66 is matched in onRequestPermissionsResult. Location uses 88 and the GPS
        // prompt uses 77.
        UtilsSystem.requestBluetoothPermission(this, 66);
    }

    @Override
    public void requestLocationPermission() {
        Utils.LOGW(TAG, "requestLocationPermission: ");
        UtilsSystem.requestLocationPermission(this, 88);
    }

    @Override
    public void showDialogEnableGps() {
        Utils.LOGD(TAG, "showDialogEnableGps: ");
        // A P20L device with Play services available uses a fused-location request whose result
        // comes back to onActivityResult with code 77. Any other device shows an alert: the
        // positive button sets isShowEnableGps so onResume rechecks, and the negative button
        // cancels the payment.
        if (DevicesUtil.isP20L() && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                == ConnectionResult.SUCCESS) {
            UtilsSystem.requestFusedLocation(this, 77);
        } else {
            UtilsSystem.buildAlertMessageNoGps(this, getString(R.string.ALERT_LOCATION_SERVICE_ANDROID_MSG),
                    77,
                    (dialog, id) -> {
                        isShowEnableGps = true;
                    },
                    (dialog, id) -> {
                        callbackCancel();
                    });
        }
    }

    // handler for partner swipe card
    @Override
    public LibPinpadReaderController.ItfUpdateViewPR getItfUpdateViewPr01() {
        return itfUpdateViewPR;
    }

    // handler for partner swipe card
    @Override
    public LibDspreadReader.ItfUpdateViewDspread getItfUpdateViewPr02() {
        return itfUpdateViewDspread;
    }

    @Override
    public LibAudioReaderController.ItfUpdateViewAR getItfUpdateViewAr() {
        return itfUpdateViewAR;
    }

    /**
     * Error type 0 re-registers the headset receiver. Types 2 to 6 show the retry-or-cancel card
     * dialog, type 7 reports an unsupported card, and any other type is ignored.
     */
    private void handlerErrorReadCardUI(int errorType) {
        Utils.LOGD(TAG, "handlerErrorReadCardUI: type=" + errorType);
        switch (errorType) {
            case 0:
                presenter.registerHeadsetReceiver();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                showDialogErrorActionWithCard();
                break;
            case 7:
                showError(getString(R.string.card_not_support));
                break;
            default:
                break;
        }
    }

    /**
     * The audio reader uses only three stage values, and they share the same UI routines as the
     * pinpad stages 4, 5 and 9.
     */
    private void updateUIByStageAR(int stage) {
        Utils.LOGD(TAG, "updateUIByStageAR: stage=" + stage);
        switch (stage) {
            case 4:
                showUiWaitSwipeCard(R.string.mp_tv_guide_payment_card);
                break;
            case 5:
                setTextByStage(getString(R.string.msg_processing_card));
                break;
            case 9:
                showUiSendingData();
                break;
            default:
                break;
        }
    }


    /**
     * Callbacks for the Dspread reader. Its stages reuse the pinpad stage handling, and its errors
     * are shown with the message and code merged into one string.
     */
    LibDspreadReader.ItfUpdateViewDspread itfUpdateViewDspread = new LibDspreadReader.ItfUpdateViewDspread() {

        @Override
        public void showViewDspreadByStage(int stage) {
            updateViewByStatePR(stage);
        }

        @Override
        public void showDialogErrorWithMessage(DataError dataError) {
            Utils.LOGD(TAG, "showDialogErrorWithMessage: type=" + dataError.getErrorCode() + " msg=" + dataError.getMsg());
            // The error_format string is given the message first and then the code.
            String format = getString(R.string.error_format, dataError.getMsg(), dataError.getErrorCode());
            showError(format);
        }

        @Override
        public void onSuccessConnectDeviceDspread(String serialNum, String devName) {
        }

        @Override
        public void showDialogFallbackDspread(String msg) {
        }
    };
    // handler for partner swipe card
    LibPinpadReaderController.ItfUpdateViewPR itfUpdateViewPR = new LibPinpadReaderController.ItfUpdateViewPR() {
        @Override
        public void showViewByStage(int stage) {
            updateViewByStatePR(stage);
        }

        @Override
        public void onSuccessConnectDevice(String serialNum, String devName) {
            // Only the serial number is stored here; the connected UI comes from the stage
            // callbacks.
            PrefLibTV.setSerialNumber(MposPaymentActivity.this, serialNum);
        }

        @Override
        public void showDialogFallback(String msg) {
        }

        @Override
        public void showDialogReaderNotSupportNfc() {
        }

    };


    /**
     * Lists are built through getViewByObj, so a view the lite layout lacks becomes a null entry,
     * which showHideViews skips.
     */
    private void initViewBinding() {
        /**
         * Multi view to connect bluetooth
         */

        layoutBluetooth = new ArrayList<>();
        layoutBluetooth.add(viewHelper.getViewByObj(binding.imvBluetooth));
        layoutBluetooth.add(viewHelper.getViewByObj(binding.tvReconnectReader));
        layoutBluetooth.add(viewHelper.getViewByObj(binding.insertCardTvOpenDevice));
        layoutBluetooth.add(viewHelper.getViewByObj(binding.progressBluetooth));
        // layout device connected
        layoutDeviceConnected = new ArrayList<>();
        layoutDeviceConnected.add(viewHelper.getViewByObj(binding.iconStatusConnect));
        layoutDeviceConnected.add(viewHelper.getViewByObj(binding.tvStatusConnect));
        layoutDeviceConnected.add(viewHelper.getViewByObj(binding.tvDeviceNameConnect));
        /**
         * Multi view in time remaining zone
         */
        layoutTimeRemaining = new ArrayList<>();
        layoutTimeRemaining.add(viewHelper.getViewByObj(binding.tvTitleTimeRemaining));
        layoutTimeRemaining.add(viewHelper.getViewByObj(binding.tvTimePin));
        layoutTimeRemaining.add(viewHelper.getViewByObj(binding.imvReaderInputPin));
        layoutTimeRemaining.add(viewHelper.getViewByObj(binding.tvGuidePin));
        layoutTimeRemaining.add(viewHelper.getViewByObj(binding.tvGuideCustomerPin));
        /**
         * Multi view in bank zone
         */
        layoutWeAccept = new ArrayList<>();
        layoutWeAccept.add(viewHelper.getViewByObj(binding.insertCardSpace));
        layoutWeAccept.add(viewHelper.getViewByObj(binding.insertCardLabelBankPayment));
        layoutWeAccept.add(viewHelper.getViewByObj(binding.insertCardImgAcceptPayment));
        /**
         * Multi view in amount single zone
         */
        layoutSingleAmount = new ArrayList<>();
        layoutSingleAmount.add(viewHelper.getViewByObj(binding.tvAmountPay));
        layoutSingleAmount.add(viewHelper.getViewByObj(binding.insertCardTvCurrency));
        layoutSingleAmount.add(viewHelper.getViewByObj(binding.insertCardTvBillCode));
        /**
         * Multi view in amount double zone (ATM and International Card)
         */
        layoutDoubleAmount = new ArrayList<>();
        layoutDoubleAmount.add(viewHelper.getViewByObj(binding.vBottomCenterHori));
        layoutDoubleAmount.add(viewHelper.getViewByObj(binding.insertCardTvAmountPayTitleAtm));
        layoutDoubleAmount.add(viewHelper.getViewByObj(binding.tvAmountAtm));
        layoutDoubleAmount.add(viewHelper.getViewByObj(binding.insertCardTvAmountPayTitleInter));
        layoutDoubleAmount.add(viewHelper.getViewByObj(binding.tvAmountInter));
        /***
         * Action touch view, only in the full layout
         */
        if (!versionLite) {
            // Click listeners are set only in the full layout; lite mode exits through the
            // icBackLite toolbar button or the hardware back key.
            viewHelper.getViewByObj(binding.insertCardBtnCancel).setOnClickListener(view -> onClickBtnCancel());
            viewHelper.getViewByObj(binding.imvBluetooth).setOnClickListener(view -> onClickReconnectReader());
        }
    }

    /**
     * Get data sent from partner
     */
    private void initData() {
        // A fresh MposPaymentModel is created for each screen, and the presenter receives this
        // same instance in init.
        payModel = new MposPaymentModel();
        dataPrePay = getIntent().getParcelableExtra("mp.it.DATA_PRE_PAY");
        sdkCustom = (MposCustom) getIntent().getSerializableExtra("mp.it.DATA_SDK_CUSTOM");
        appType = getIntent().getStringExtra("mp.it.DATA_APP_TYPE");
        UiCustomUtil.getInstance().setSdkCustom(sdkCustom);
        if (dataPrePay != null) {
            // The partner's mobile user is saved to preferences, which is where validateData looks
            // for it.
            amount = dataPrePay.getAmount();
            // Save mobile user to share preference
            PrefLibTV.setUserId(getBaseContext(), dataPrePay.getMobileUser());
            if (TextUtils.isEmpty(dataPrePay.getMobilePass())) {
                // An empty mobile password is replaced by a fixed default before the presenter
                // uses the data.
                dataPrePay.setMobilePass("123456");
            }
        }
        mposIntegrationHelper = new MposIntegrationHelper();
        // Only in integration mode: a DataPay carrying a udid turns the request into
        // CONTINUE_TRANS. A DataPrePay is created when none was sent, and validateData then relies
        // on the user id saved earlier.
        if (Constants.isTypeIntegrationMpos()) {
            dataPayWaitSignature = (DataPay) getIntent().getSerializableExtra("mp.it.DATA_PAY_MP");
            if (dataPayWaitSignature != null && !TextUtils.isEmpty(dataPayWaitSignature.getUdid())) {
                if (dataPrePay == null) {
                    dataPrePay = new DataPrePay();
                }
                dataPrePay.setActionType("CONTINUE_TRANS");
                dataPrePay.setUdid(dataPayWaitSignature.getUdid());
            }
            if (dataPrePay != null) {
                dataPrePay.setAppType(appType);
                dataPrePay.setbName(getIntent().getStringExtra("mp.it.bname"));
            }
            Bundle bundle = getIntent().getBundleExtra("mp.it.EXTRA_PARAMS");
            payModel.setBundleExtra(bundle);
            payModel.setSkipWaitSignature(getIntent().getBooleanExtra("mp.it.SKIP_SIGNATURE", false));
        }
        // A non-empty handler state becomes the action of the broadcast intent used by
        // sendStateToPartner.
        if (dataPrePay != null && !TextUtils.isEmpty(dataPrePay.getHandlerState())) {
            intentState = new Intent(dataPrePay.getHandlerState());
        }
    }

    /**
     * Checks run in order: data present, user id present, then rules by action. CONTINUE_TRANS
     * needs a udid, VOID_TRANS needs a txId, and the four listed query actions pass at once. Any
     * other action needs amount > 0 and gets the amount shown; for example, GET_STATUS with amount
     * 0 passes, but a sale with amount 0 fails.
     */
    private boolean validateData() {
        String msgNotFound = getString(R.string.mp_error_not_found_dataPrePay);
        if (dataPrePay == null) {
            showError(msgNotFound);
            return false;
        } else if (TextUtils.isEmpty(PrefLibTV.getUserId(this))) {
            msgNotFound = getString(R.string.mp_error_not_found_user_pay);
            showError(msgNotFound);
            return false;
        } else if ("CONTINUE_TRANS".equals(dataPrePay.getActionType())) {
            if (TextUtils.isEmpty(dataPrePay.getUdid())) {
                showError(getString(R.string.error_udid_empty));
                return false;
            }
        } else if ("UNSIGNATURE_TRANS".equals(dataPrePay.getActionType())
                || "GET_STATUS".equals(dataPrePay.getActionType())
                || "GET_LIST_WAIT_SIGN".equals(dataPrePay.getActionType())
                || "UPDATE_POS_CONFIG".equals(dataPrePay.getActionType())
        ) {
            return true;
        } else if ("VOID_TRANS".equals(dataPrePay.getActionType())) {
            if (TextUtils.isEmpty(dataPrePay.getTxId())) {
                showError(getString(R.string.error_txid_empty));
                return false;
            }
        } else if (amount <= 0) {
            msgNotFound = getString(R.string.error_wrong_amount);
            showError(msgNotFound);
            return false;
        } else {
            // The amount is shown without a currency because initUi writes the currency into its
            // own view.
            viewHelper.setText(binding.tvAmountPay, getAmountFormatted(amount, false));
        }
        return true;
    }

    /**
     * Map Data to show to screen
     * */
    private void initUi() {
        Utils.LOGD(TAG, "initUi: ");
        // The landscape setting is applied before the views are styled.
        if (sdkCustom != null && sdkCustom.isLandscape()
        ) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // On P20L in lite mode the device-connected row is always hidden.
        if (versionLite && DevicesUtil.isP20L()) {
            showHideViews(layoutDeviceConnected, false);
        }
        if (sdkCustom != null) {
            // In the full layout, toolbar colour and navigation icon are set only when a status
            // bar colour string is given. Without that string the toolbar keeps its layout
            // defaults.
            setupCustomStatusBar();
            if (sdkCustom.isShowToolbar()) {
                if (versionLite) {
                    viewHelper.setText(binding.toolbarTitle, "");
                    viewHelper.getViewByObj(binding.icBackLite).setVisibility(View.VISIBLE);
                    viewHelper.getViewByObj(binding.icBackLite).setOnClickListener(view -> {
                        onBackPressed();
                    });
                } else {
                    viewHelper.setText(binding.toolbarTitle, getString(R.string.mp_swipe_card));
                    if (!TextUtils.isEmpty(sdkCustom.getColorStatusBar())) {
                        try {
                            // An unparsable colour string is caught, and the toolbar keeps its
                            // current background.
                            viewHelper.getViewByObj(binding.vToolbar).setBackgroundColor(Color.parseColor(sdkCustom.getColorStatusBar()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // give custom
                        if (sdkCustom.getBtnBackStatusBarId() > 0) {
                            // A positive resource id from the partner replaces the default back
                            // icon.
                            viewHelper.getViewByObj(binding.vToolbar).setNavigationIcon(sdkCustom.getBtnBackStatusBarId());
                        } else {
                            viewHelper.getViewByObj(binding.vToolbar).setNavigationIcon(R.drawable.ic_back);
                        }
                        viewHelper.getViewByObj(binding.vToolbar).setNavigationOnClickListener(view -> {
                            Utils.LOGD("ViewToolBar", "onclick navigation---------");
                            onBackPressed();
                        });
                    }
                }
            } else {
                // With the toolbar turned off by the partner, back is available only through the
                // hardware key.
                viewHelper.getViewByObj(binding.vToolbar).setVisibility(View.GONE);
            }
        }
        // Two amounts are shown only when both the domestic and international amounts are above
        // zero, for example 100000 and 102000. Otherwise the single amount set in validateData
        // stays visible.
        if (dataPrePay != null && dataPrePay.getAmountDomestic() > 0 && dataPrePay.getAmountInternational() > 0) {
            showHideViews(layoutSingleAmount, false);
            showHideViews(layoutDoubleAmount, true);
            viewHelper.setText(binding.tvAmountAtm, getAmountFormatted(dataPrePay.getAmountDomestic()));
            viewHelper.setText(binding.tvAmountInter, getAmountFormatted(dataPrePay.getAmountInternational()));
        }
        initTextSwitcher();
        // Needs dataPrePay, so it is created only when intent data was present.
        if (dataPrePay != null) {
            // animationHelper stays null when no DataPrePay arrived.
            animationHelper = new AnimationHelper(this, dataPrePay.getReaderType(), viewHelper.getViewByObj(binding.vAnim), versionLite);
        }
        if (sdkCustom != null) {
            changeStyleByCustom();
        }
        // The currency goes into its own view, next to the amount set in validateData.
        viewHelper.setText(binding.insertCardTvCurrency, getCurrencyShow());
    }

    private void setupCustomStatusBar() {
        // The same colour string also decides whether initUi colours the toolbar.
        if (!TextUtils.isEmpty(sdkCustom.getColorStatusBar())) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor exists only from API 21; on older devices the colour is skipped.
            // An unparsable colour leaves the status bar with its default colour, as in the toolbar branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                try {
                    window.setStatusBarColor(Color.parseColor(sdkCustom.getColorStatusBar()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as the two-argument form, with the currency suffix appended.
     */
    String getAmountFormatted(long amount) {
        return getAmountFormatted(amount, true);
    }

    /**
     * The grouping character comes from the partner's custom settings, or a comma by default. The
     * result is Utils.zenMoney's text followed by the currency suffix or nothing.
     */
    String getAmountFormatted(long amount, boolean isAppendCurrency) {
        String charSplitAmount;
        if (sdkCustom == null) {
            charSplitAmount = ",";
        } else {
            charSplitAmount = sdkCustom.getCurrencyFormat();
        }
        Utils.LOGD(TAG, "getAmountFormatted: --charSplitAmount=" + charSplitAmount);
        return String.format("%s%s",
                Utils.zenMoney(amount, charSplitAmount),
                isAppendCurrency ? getCurrencyShow() : ""
        );
    }

    /**
     * The default keeps a leading space so it can be appended straight after the number.
     */
    String getCurrencyShow() {
        return (sdkCustom != null && !TextUtils.isEmpty(sdkCustom.getCurrencyShow()))
                ? sdkCustom.getCurrencyShow()
                : " VND";
    }

    /**
     * The factory must be set before the first setText, because the TextSwitcher builds its two
     * child views from it.
     */
    private void initTextSwitcher() {
        changeFactoryTextSwitcher();
        viewHelper.getViewByObj(binding.tsStage).setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
        viewHelper.getViewByObj(binding.tsStage).setOutAnimation(this, R.anim.push_up_out);
        setTextByStage(getString(R.string.msg_guide_connect_reader));
    }

    private void changeFactoryTextSwitcher() {

        // ViewSwitcher refuses a third child, so existing children are removed before setFactory
        // adds two new ones.
        viewHelper.getViewByObj(binding.tsStage).removeAllViews();

        viewHelper.getViewByObj(binding.tsStage).setFactory(() -> {
            TextView textView = new TextView(MposPaymentActivity.this);
            textView.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setMinLines(2);
            // The dimension is read in pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            int widthScreen = getResources().getDimensionPixelSize(R.dimen.text_size_large);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthScreen);
            // Black text suits the lite layout and white text the full one.
            textView.setTextColor(versionLite ? Color.BLACK : Color.WHITE);
            return textView;
        });
    }

    /**
     * Recolours the root, the progress panel and the navigation bar from the partner's settings.
     */
    private void changeStyleByCustom() {
        if (sdkCustom != null) {
            mposIntegrationHelper.changeBackgroundColor(viewHelper.getViewByObj(binding.getRoot()), sdkCustom);
            mposIntegrationHelper.changeBackgroundColor(viewHelper.getViewByObj(binding.vProgress), sdkCustom);
            mposIntegrationHelper.changeNavigationColor(getWindow(), sdkCustom);
        }
    }


    @Override
    public void showViewMutilTrxPending(List<WfDetailRes> listUnsignPay) {
    }


    /**
     * The stage is broadcast first on the calling thread, then the UI changes run on the UI
     * thread. Negative values and 0 to 3 drive the connection widgets; 4, 5, 6, 8, 9, 10 and 13
     * drive the card, processing, PIN and firmware steps. Any other value changes only the
     * broadcast.
     */
    @Override
    public void updateViewByStatePR(int state) {
        sendStateToPartner(state);
        runOnUiThread(() -> {
            Utils.LOGD(TAG, "updateViewByStatePR: state=" + state);
            switch (state) {
                case -3:
                    updateIUStatusConnectDevice(false);
                    updateUIConnectDevice(STATUS_CONNECTING);
                    break;
                case 3:
                    updateUIConnectDevice(STATUS_CONNECTED);
                    updateIUStatusConnectDevice(true);
                    break;
                case -2:
                    updateIUStatusConnectDevice(false);
                    break;
                case 0:
                    setTextByStage(getString(R.string.MSG_ENABLE_BLUETOOTH));
                    break;
                case 1:
                    updateUIConnectDevice(STATUS_CONNECTING);
                    updateIUStatusConnectDevice(false);
                    setTextByStage(getString(R.string.DEVICE_NOT_CONNECT));
                    break;
                case 2:
                    updateUIConnectDevice(STATUS_CONNECTING);
                    updateIUStatusConnectDevice(false);
                    break;
                case -1:
                    updateUIConnectDevice(STATUS_RETRY_CONNECT);
                    updateIUStatusConnectDevice(false);
                    setTextByStage(getString(R.string.msg_guide_connect_reader));
                    break;
                case 4:
                    // Waiting for a card: the progress panel is hidden again, and the guide text
                    // depends on the layout.
                    hideViewPercent();
                    showUiWaitSwipeCard(versionLite ? R.string.mp_tv_guide_payment_card_lite : R.string.mp_tv_guide_payment_card);
                    break;
                case 5:
                    setTextByStage(getString(R.string.msg_processing_card));
                    viewHelper.setText(binding.tvStage, getString(R.string.transaction_processing));
                    viewHelper.setText(binding.tvDetailProgress, getString(R.string.warning_close_app_turn_off_reader));
                    // Processing the card: the progress panel replaces the payment details, and
                    // the percent timer starts.
                    showViewPercent();
                    clearAnimation();
                    startCountPercentProcessing();
                    break;
                case 6:
                    // PIN entry: the amount, animation and card logos are hidden, and the
                    // 30-second countdown starts.
                    hideViewPreInputPin();
                    setTextByStage(getString(R.string.ENTER_PIN));
                    animationHelper.clearAnimation();
                    hideViewPercent();
                    showViewTimeRemainingInputPin();
                    break;
                case 9:
                    showUiSendingData();
                    break;
                case 10:
                    setTextByStage(getString(R.string.mp_stage_load_merchant_info));
                    break;
                case 8:
                    setTextByStage(getString(R.string.select_application_and_guide));
                    break;
                case 13:
                    showUiStartUpdateFw();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Process update fw
     */
    private void showUiStartUpdateFw() {
        viewHelper.getViewByObj(binding.pgbProcess).setVisibility(View.VISIBLE);
        viewHelper.getViewByObj(binding.tvPercent).setVisibility(View.VISIBLE);
        viewHelper.setText(binding.tvStage, getString(R.string.msg_upgrading_fw));
        viewHelper.setText(binding.tvDetailProgress, getString(R.string.warning_upgrading_fw));
        showViewPercent();
    }

    @Override
    public void showProgressUpdateFw(int percent) {
        // Posted to handler so the percent views are updated on the UI thread.
        handler.post(() -> {
            setTextPercent(percent);
        });
    }

    /**
     * Send partner state flow
     */
    private void sendStateToPartner(int state) {
        if (intentState != null) {
            intentState.putExtra("stage", state);
            sendBroadcast(intentState);
        }
    }

    private void showUiSendingData() {
        setTextByStage(getString(R.string.transaction_processing));
        Utils.LOGD(TAG, "updateViewByStagePR: UI_STAGE_SENDING_DATA---" + presenter.getCurrStageProcess());
        // The PIN countdown stops only when the presenter's process stage is 9, 17 or 11.
        if (presenter.getCurrStageProcess() == 9
                || presenter.getCurrStageProcess() == 17
                || presenter.getCurrStageProcess() == 11
        ) {
            cancelTimerInputPin();
        }
        showViewPercent();
        clearAnimation();
        // In lite mode the progress panel is shown without the percent timer.
        if (!versionLite) {
            startCountPercentProcessing();
        }
    }

    /**
     * Switches between the details panel and the progress panel. The details panel can be missing
     * in a layout, so it is checked for null.
     */
    private void showViewPercent() {
        if (viewHelper.getViewByObj(binding.vDetailPayment) != null) {
            viewHelper.getViewByObj(binding.vDetailPayment).setVisibility(View.GONE);
        }
        viewHelper.getViewByObj(binding.vProgress).setVisibility(View.VISIBLE);
    }

    private void hideViewPercent() {
        if (viewHelper.getViewByObj(binding.vDetailPayment) != null) {
            viewHelper.getViewByObj(binding.vDetailPayment).setVisibility(View.VISIBLE);
        }
        viewHelper.getViewByObj(binding.vProgress).setVisibility(View.GONE);
    }


    private void clearAnimation() {
        animationHelper.clearAnimation();
    }

    /**
     * The guide animation starts 800 ms after the connected UI and text change.
     */
    private void showUiWaitSwipeCard(int resId) {
        updateUIConnectDevice(STATUS_CONNECTED);
        updateIUStatusConnectDevice(true);
        setTextByStage(getString(resId));
        handler.postDelayed(() -> {
            animationHelper.runAnimGuideMpos();
        }, 800);
    }

    /**
     * Sets the icon, colour and text to match the connection state. The serial comes from payModel
     * and may still be empty before the reader reports it.
     */
    private void updateIUStatusConnectDevice(boolean isConnect) {
        if (isConnect) {
            viewHelper.getViewByObj(binding.iconStatusConnect).setImageResource(R.drawable.ic_checked_green);
            viewHelper.getViewByObj(binding.tvStatusConnect).setTextColor(getResources().getColor(R.color.black_light));
            viewHelper.setText(binding.tvStatusConnect, getString(R.string.connected_device));
        } else {
            viewHelper.getViewByObj(binding.iconStatusConnect).setImageResource(R.drawable.ic_checked_red);
            viewHelper.getViewByObj(binding.tvStatusConnect).setTextColor(getResources().getColor(R.color.red));
            viewHelper.setText(binding.tvStatusConnect, getString(R.string.check_connect_device));
        }
        // number Serial Mpos
        viewHelper.setText(binding.tvDeviceNameConnect, payModel.getSerialnumber());
    }

    /**
     * Hide animation, amount and accepted cards before input pin
     * */
    private void hideViewPreInputPin() {
        viewHelper.getViewByObj(binding.vDetailPayment).setVisibility(View.VISIBLE);
        viewHelper.getViewByObj(binding.vAnim).setVisibility(View.GONE);
        viewHelper.getViewByObj(binding.vBgAmount).setVisibility(View.GONE);
        showHideViews(layoutWeAccept, false);
        showHideViews(layoutSingleAmount, false);
        showHideViews(layoutDoubleAmount, false);
    }

    /**
     * View control connect device
     * Case 1: Success
     * Case 2: Connecting
     * Case 3: Disconnect and retry connect
     * */
    private void updateUIConnectDevice(String typeConnect) {
        // CONNECTING shows a spinner and the retry text; RETRY_CONNECT shows the reconnect icon
        // without a spinner. Both hide the animation, while CONNECTED shows it and hides the
        // Bluetooth guide.
        switch (typeConnect) {
            case STATUS_CONNECTING:
                showHideViews(layoutBluetooth, true);
                viewHelper.getViewByObj(binding.layoutGuide).setVisibility(View.VISIBLE);
                viewHelper.getViewByObj(binding.vAnim).setVisibility(View.GONE);
                viewHelper.getViewByObj(binding.imvBluetooth).setImageResource(R.drawable.ic_bluetooth_waiting_connect);
                viewHelper.getViewByObj(binding.progressBluetooth).setVisibility(View.VISIBLE);
                viewHelper.setText(binding.tvReconnectReader, getString(R.string.retry_connect));
                viewHelper.getViewByObj(binding.tvReconnectReader).setTextColor(getResources().getColor(R.color.orange));
                break;
            case STATUS_CONNECTED:
                viewHelper.getViewByObj(binding.vAnim).setVisibility(View.VISIBLE);
                goneViewGuideBluetooth();
                break;
            case STATUS_RETRY_CONNECT:
                showHideViews(layoutBluetooth, true);
                viewHelper.getViewByObj(binding.layoutGuide).setVisibility(View.VISIBLE);
                viewHelper.getViewByObj(binding.vAnim).setVisibility(View.GONE);
                viewHelper.getViewByObj(binding.imvBluetooth).setImageResource(R.drawable.ic_bluetooth_cennect);
                viewHelper.getViewByObj(binding.progressBluetooth).setVisibility(View.GONE);
                viewHelper.setText(binding.tvReconnectReader, getString(R.string.retryconnect_device));
                viewHelper.getViewByObj(binding.tvReconnectReader).setTextColor(getResources().getColor(R.color.mp_blue));
                break;
        }
    }

    private void goneViewGuideBluetooth() {
        showHideViews(layoutBluetooth, false);
        if (viewHelper.getViewByObj(binding.layoutGuide) != null)
            viewHelper.getViewByObj(binding.layoutGuide).setVisibility(View.GONE);
    }

    /**
     * Null entries are skipped, so lists can hold views the current layout lacks.
     */
    private void showHideViews(List<View> views, boolean isVisible) {
        for (View view : views) {
            if (view != null)
                view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void hideLoading() {
        // An exception from dismiss is caught and printed instead of being thrown.
        try {
            if (pgdl != null && pgdl.isShowing() && !isDestroyed()) {
                pgdl.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One non-cancelable ProgressDialog is reused for every call, and an empty message falls back
     * to the default loading text.
     */
    private void showLoading(String msg) {
        if (isDestroyed()) return;
        if (pgdl == null) {
            pgdl = new ProgressDialog(this);
            pgdl.setCancelable(false);
        }
        if (TextUtils.isEmpty(msg)) {
            pgdl.setMessage(getString(R.string.txt_loading));
        } else {
            pgdl.setMessage(msg);
        }
        pgdl.show();
    }

    private void setTextByStage(String content) {
        Utils.LOGD(TAG, "setTextByStage: " + content);
        viewHelper.getViewByObj(binding.tsStage).setText(content);
    }

    /**
     * Count time get percent payment
     */
    public void startCountPercentProcessing() {
        try {
            runOnUiThread(() -> {
                viewHelper.getViewByObj(binding.tvPercent).setVisibility(View.VISIBLE);
                setTextPercent(currPercent);
                cancelTimerCountDown();
                scanTask = new TimerTask() {
                    public void run() {
                        handler.post(() -> {
                            Utils.LOGD(TAG, "showPercentProcessing: -------");
                            int percent = getPercentByStageProcess();
                            setTextPercent(percent);
                        });
                    }
                };
                // time to get percent
                timerPercent = new Timer();
                timerPercent.schedule(scanTask, 0, 2000);
            });
        } catch (Exception ex) {
            try {
                runOnUiThread(() -> {
                    viewHelper.setText(binding.tvPercent, getString(R.string.msg_please_wait));
                });
            } catch (Exception ex1) {
                Utils.LOGE(TAG, "showPercentProcessing please wait: ", ex1);
            }
        }
    }

    /**
     * The text and progress bar both take the same 0 to 100 value.
     */
    final void setTextPercent(int percent) {
        viewHelper.setText(binding.tvPercent, MessageFormat.format("{0}%", percent));
        viewHelper.getViewByObj(binding.pgbProcess).setProgress(percent);
    }

    /**
     * Increase the shown percent by the current process stage
     */
    final int getPercentByStageProcess() {
        boolean isIncrease = false;

        currStageProcess = presenter == null ? 0 : presenter.getCurrStageProcess();
        if (currStageProcess == 19
                || currStageProcess == 20
        ) {
            cancelTimerCountDown();
        } else {
            if (currStageProcess == 3
                    || currStageProcess == 11
                    || currStageProcess == 1
            ) {
                if (currPercent < 25) {
                    isIncrease = true;
                }
            } else if (currStageProcess == 5
                    || currStageProcess == 13
            ) {
                if (currPercent < 40) {
                    isIncrease = true;
                }
            } else if (currStageProcess == 15) {
                if (currPercent < 60) {
                    isIncrease = true;
                }
            } else if (currStageProcess == 9
                    || currStageProcess == 17
            ) {
                if (currPercent < 80) {
                    isIncrease = true;
                }
            }
        }
        if (isIncrease) {
            currPercent = currPercent + 5;
        }
        return currPercent;
    }

    /**
     * Time countdown to 30s
     */

    private void showViewTimeRemainingInputPin() {
        Utils.LOGD(TAG, "showViewTimeRemainingInputPin: ====>>");
        showHideViews(layoutTimeRemaining, true);
        cancelTimerInputPin();
        timerTaskInputPin = new TimerTask() {
            public void run() {
                // This check runs on the timer thread, while the decrement happens inside the
                // posted runnable on the UI thread.
                if (timeoutInputPin < 0) {
                    cancelTimerInputPin();
                } else {
                    handler.post(() -> showTimeRemaining(timeoutInputPin--));
                }
            }
        };
        timerInputPin = new Timer();
        timerInputPin.schedule(timerTaskInputPin, 0, 1000);
    }

    private void showTimeRemaining(long timeout) {
        Utils.LOGD(TAG, "showTimeRemaining: time=" + timeout);
        // formatElapsedTime turns seconds into a clock string, so 30 is shown as "00:30".
        String sTimeout = DateUtils.formatElapsedTime(timeout);
        viewHelper.setText(binding.tvTimePin, sTimeout);
    }

    private void cancelTimerInputPin() {
        Utils.LOGD(TAG, "cancelTimerInputPin: -----------");
        if (timerInputPin != null) {
            timerInputPin.cancel();
            timerInputPin = null;
        }
        if (timerTaskInputPin != null) {
            timerTaskInputPin.cancel();
            timerTaskInputPin = null;
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String error) {
        // Code -1 makes showError(DataError) use the default dialog title.
        showError(new DataError(-1, error));
    }

    public void showError(int code, String msg) {
        showError(new DataError(code, msg));
    }

    @Override
    public void showError(DataError dataError) {
        // Code -10 opens no dialog; it returns the not-found-unsigned result straight away.
        if (-10 == dataError.getErrorCode()) {
            callbackNotFoundUnsign();
            return;
        }
        // Positive codes put the code into the title; zero or negative codes use the default
        // title.
        String title = dataError.getErrorCode() > 0 ? getString(R.string.mp_dialog_error_title, dataError.getErrorCode()) : getString(R.string.dialog_error_title_default);
        // The dialog button ends the screen with a failure result that carries no DataPay.
        MyDialogShow.showDialogError(title, dataError.getMsg(), this, false,
                view -> callbackFail(null, dataError)
        );

    }

    @Override
    public void showLoading(String msg, boolean isShow) {
        if (isShow) {
            showLoading(msg);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
        // Cleanup sits in one try block, so an exception in any step is logged instead of ending
        // onDestroy.
        try {
            cancelTimerInputPin();
            cancelTimerCountDown();
            animationHelper.clearAnimation();
            if (presenter != null)
                presenter.onDestroyActivity();
        } catch (Exception e) {
            Utils.LOGE(TAG, "clear reader: ", e);
        }
    }

    @Override
    public void cancelTimerCountDown() {
        if (timerPercent != null) {
            timerPercent.cancel();
            timerPercent = null;
        }
        if (scanTask != null) {
            scanTask.cancel();
            scanTask = null;
        }
    }

    @Override
    public void setPresenter(MposPaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.LOGD(TAG, "onActivityResult() called with: requestCode = ["
                + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Code 77 is acted on only for P20L's fused-location request: a cancel ends the payment,
        // and any other result reruns the pre-pay checks. On other devices the GPS alert goes
        // through onResume instead. All other codes go to the presenter.
        if (requestCode == 77) {
            if (DevicesUtil.isP20L()) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callbackCancel();
                } else {
                    presenter.checkBeforePay();
                }
            }
        } else {
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * return from request permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.LOGD(TAG, "onRequestPermissionsResult called with: requestCode = [" + requestCode +
                "], grantResults.length = [" + grantResults.length +
                "], grantResults = [" + (grantResults.length > 0 ? grantResults[0] : "empty") + "]");
        isSaveInstanceState = false;
        // For 66 the current Bluetooth permission state is checked directly rather than
        // grantResults, so empty results still lead to the retry-or-cancel dialog.
        if (requestCode == 66) {
            if (!UtilsSystem.checkHaveBluetoothPermission(this)) {
                MyDialogShow.showDialogWarning(this,
                        getString(R.string.msg_request_permission_bluetooth),
                        getString(R.string.ALERT_BTN_RETRY)
                        , view -> {
                            requestEnableBlePermission();
                        }
                        , view -> {
                            callbackCancel();
                        }, true);
            } else {
                presenter.processTransaction();
            }
        } else if (grantResults.length > 0) {
            // For 88 only the first result decides: denied shows retry or cancel, and granted
            // reruns the pre-pay checks.
            if (requestCode == 88) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyDialogShow.showDialogWarning(this,
                            getString(R.string.need_allow_mpos_access_location)
                            , getString(R.string.ALERT_BTN_RETRY)
                            , view -> {
                                requestLocationPermission();
                            }
                            , view -> {
                                callbackCancel();
                            }
                            , true);
                } else {
                    presenter.checkBeforePay();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The key press is logged through the presenter before the exit check.
        appendLog("** press key back **");
        exitPayment();
    }

    private void exitPayment() {
        // The exit check runs twice, before the dialog and again on OK, because the stage can
        // advance while the dialog is open.
        if (!checkCanExit()) {
            showDialogCanNotExitWhilePay();
            return;
        }
        MyDialogShow.showDialogInfo(this,
                getString(R.string.ALERT_PAYMENT_CANCEL_TRANSACTION_MSG),
                false,
                getString(R.string.ALERT_BTN_OK),
                getString(R.string.ALERT_BTN_NO)
                , view -> {
                    if (checkCanExit()) {
                        callbackCancel();
                    } else {
                        showDialogCanNotExitWhilePay();
                    }
                }
                , view -> {

                });
    }

    private boolean checkCanExit() {
        getPercentByStageProcess();
        appendLog("checkCanExit: currStage=" + currStageProcess);
        // Leaving is allowed only at process stage 0 or 1; at stage 5, for example, the can't-exit
        // dialog appears instead.
        return currStageProcess <= 1;
    }

    /**
     * Reloaded from preferences, with a default of 10, each time an update dialog opens;
     * skipUpdate saves this value minus one.
     */
    int numSaleRemain = 0;

    /**
     * Ask to update the EMV config now; allow skipping while sales remain
     */
    @Override
    public void showDialogWarningUpgradeEmvConfig() {
        getNumSaleRemain();
        Dialog dialog = new Dialog(this, R.style.SpecialDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_mpos_ntf, null);
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.mp_notice));
        String content = getString(R.string.warning_have_upgrade_evm_config);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
        ((Button) view.findViewById(R.id.ok)).setText(getString(R.string.ALERT_BTN_UPDATE_NOW));
        view.findViewById(R.id.ok).setOnClickListener(view1 -> {
            presenter.downloadEmvConfig();
            ScreenUtils.dismissDialog(dialog);
        });

        if (!DevicesUtil.isSP02() && numSaleRemain > 0) {
            ((Button) view.findViewById(R.id.btn_close)).setText(getString(R.string.ALERT_BTN_LATER));
            view.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
            view.findViewById(R.id.v_space).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_close).setOnClickListener(v -> {
                appendLog("cancel update config");
                skipUpdate(); // skip update
                ScreenUtils.dismissDialog(dialog);
            });
        } else {
            view.findViewById(R.id.btn_close).setVisibility(View.GONE);
        }
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void showDialogWarningUpgradeFw() {
        getNumSaleRemain();
        // When no skips remain, null is passed in place of the skip listener.
        MyDialogShow.showDialogWarning(this, getString(R.string.warning_upgrade_fw),
                getString(R.string.BTN_UPGRADE),
                view2 -> {
                    presenter.downloadFwPr02();
                },
                numSaleRemain > 0 ? view2 -> {
                    appendLog("cancel upgrade fw");
                    skipUpdate();
                } : null, false
        );
    }

    private void getNumSaleRemain() {
        numSaleRemain = PrefLibTV.getInstance(this).get("numSaleRemain", Integer.class, 10);
        appendLog("numSaleRemain: " + numSaleRemain);
    }

    private void skipUpdate() {
        presenter.saveNumSaleRemain(numSaleRemain - 1);
        // For UPDATE_POS_CONFIG, skipping the update ends the screen as a cancel; for any other
        // action the pre-pay checks run again.
        if ("UPDATE_POS_CONFIG".equals(dataPrePay.getActionType())){
            callbackCancel();
        }else {
            presenter.checkBeforePay();
        }
    }


    private void showDialogCanNotExitWhilePay() {
        MyDialogShow.showDialogError(getString(R.string.warning_canot_exit_while_pay), this);
    }

    @Override
    public void showDialogAction(String msg, View.OnClickListener onClickListener) {
        MyDialogShow.showDialogWarning(this, msg, getString(R.string.LOGIN_BTN_CONTINUE),
                onClickListener, false);
    }

    /**
     * Holds a failure that arrived while dialogs could not be shown; onResume shows it and clears
     * waitShowDialogFail.
     */
    MposPaymentModel.DataFailPay dataFailPayCache;

    /**
     * Case 1 pay fail
     * Show button Confirm to cancel transaction
     * */
    @Override
    public void showDialogFailPay(MposPaymentModel.DataFailPay dataFailPay) {
        Utils.LOGD(TAG, ">>> ERROR USE CARD ON PR \n"
                + ">>> errorCode: " + dataFailPay.dataError.getErrorCode() + " \n"
                + ">>> errorMsg: " + dataFailPay.dataError.getMsg());
        // Error -6 goes straight to the failure callback when the partner has turned off its
        // dialog.
        if (sdkCustom != null && dataFailPay.dataError.getErrorCode() == -6 && !sdkCustom.isShowDialogTimeoutSwipeCard()) {
            // partner turned off the swipe card timeout dialog: callback directly
            callbackFail(dataFailPay.dataPay, dataFailPay.dataError);
            return;
        }
        // A cancelled signature retry returns the unsigned result instead of a failure.
        if (dataFailPay.dataError.isCancelRetrySignature()) {
            callbackUnsign(dataPrePay, dataFailPay.dataPay);
            return;
        }
        Utils.LOGD(TAG, "showDialogFailPay: " + "isSaveInstanceState="
                + isSaveInstanceState + " canShowDialog=" + ScreenUtils.canShowDialog(this));
        // After state is saved, or when the activity cannot show a dialog, the failure is cached
        // for onResume instead.
        if (!isSaveInstanceState && ScreenUtils.canShowDialog(this)) {
            Utils.LOGD(TAG, "showDialogFailPay: ------->>>");
            MposDialog mposDialog = MposDialog.newInstance(this,
                    dataFailPay.dataError.getErrorCode(),
                    dataFailPay.dataError.getMsg(),
                    MposPaymentActivity.class.getName()
            );
            mposDialog.setOnClickListenerDialogClose(view -> {
                ScreenUtils.dismissDialog(mposDialog);
                // Fail types 8 and 10 close as an unsigned transaction; every other type closes as
                // a failure.
                if (dataFailPay.typeFail == 8
                        || dataFailPay.typeFail == 10) {
                    callbackUnsign(dataPrePay, dataFailPay.dataPay);
                } else {
                    callbackFail(dataFailPay.dataPay, dataFailPay.dataError);
                }
            });
            mposDialog.show();
        } else {
            Utils.LOGD(TAG, "showDialogFailPay: cache and wait resume to show-----------");
            waitShowDialogFail = true;
            dataFailPayCache = dataFailPay;
        }
    }

    boolean isSaveInstanceState = false;
    boolean waitShowDialogFail = false;

    private void showDialogErrorActionWithCard() {
        // Does nothing when no dialog can be shown.
        if (!ScreenUtils.canShowDialog(this)) {
            return;
        }
        // retry reading the card or cancel
        MyDialogShow.showDialogError(this, getString(R.string.DEVICE_INSTRUCTION_INSERT_OR_SWIPE_CARD_CHARGE),
                null
                , null,
                view -> {
                    // Retry asks the presenter to read the card again.
                    presenter.readEMSRCard();
                }, view -> {
                    callbackCancel();
                });
    }


    @Override
    public void onSuccessPay(DataPrePay dataPrePay, DataPay dataPay) {
        // The update flags must be on dataPrePay before the success string is built from it.
        putUpdateConfigToCallback(dataPrePay);

        String callbackData = mposIntegrationHelper.buildDataSuccess(dataPrePay, dataPay);
        callbackWithData(callbackData);
    }

    @Override
    public void onSuccessVoid(DataPrePay dataPrePay, DataPay dataPay) {
        String callbackData = mposIntegrationHelper.buildDataVoided(dataPrePay, dataPay);
        callbackWithData(callbackData);
    }

    @Override
    public <T> void onSuccessByAction(T obj, MposTransactionsMacq.ActionTrans actionTrans) {
        // obj is cast to TransItem for both handled actions; any other action returns nothing.
        switch (actionTrans) {
            case TRANS_STATUS:
                callbackTransactionStatus((TransItem) obj);
                break;
            case LIST_TRANS_PENDING_SIG:
                callbackListPendingTrans((TransItem) obj);
                break;
        }
    }

    private void appendLog(String log) {
        // Logs are routed through the presenter, so calling this before setPresenter would throw.
        presenter.appendLog(ItfAppendLog.TypeLog.action, log);
    }

    /**
     * Tell the partner whether EMV config or firmware still needs an update
     */
    private void putUpdateConfigToCallback(DataPrePay dataPrePay) {
        if (dataPrePay == null) {
            return;
        }
        boolean needUpdateConfig = PrefLibTV.getInstance(this).get("upgradeEMVConfig", Boolean.class, false)
                || PrefLibTV.getInstance(this).get("upgradeFw", Boolean.class, false);
        dataPrePay.setNeedUpdateConfig(needUpdateConfig);
        if (needUpdateConfig) {
            dataPrePay.setNumberSaleRemain(PrefLibTV.getInstance(this).get("numSaleRemain", Integer.class, 10));
        }
    }

    @Override
    public void callbackToPartner(String type, DataError dataError, DataPrePay dataPrePay, DataPay dataPay) {
        // Any other type is ignored, and the screen stays open.
        switch (type) {
            case "CANCEL":
                callbackCancel();
                break;
            case "UPDATED":
                callbackUpdated();
                break;
            case "TRANS_ERROR":
                callbackFail(dataPay, dataError);
                break;
        }
    }

    /**
     * Unlike the fail and cancel paths, this path adds no update flags.
     */
    private void callbackUnsign(DataPrePay dataPrePay, DataPay dataPay) {
        String callbackData = mposIntegrationHelper.buildDataUnsign(dataPrePay, dataPay);
        callbackWithData(callbackData);
    }

    private void callbackFail(DataPay dataPay, DataError dataError) {
        putUpdateConfigToCallback(dataPrePay);
        String callbackData = mposIntegrationHelper.buildDataFail(dataPrePay, dataPay, dataError);
        callbackWithData(callbackData);
    }

    private void callbackCancel() {
        putUpdateConfigToCallback(dataPrePay);
        String callbackData = mposIntegrationHelper.buildDataCancel(dataPrePay, null);
        callbackWithData(callbackData);
    }

    private void callbackNotFoundUnsign() {
        String callbackData = mposIntegrationHelper.buildDataNotFoundUnsign(dataPrePay, null);
        callbackWithData(callbackData);
    }

    private void callbackTransactionStatus(TransItem t) {
        String callbackData = mposIntegrationHelper.buildDataTransItem(t);
        callbackWithData(callbackData);
    }

    private void callbackListPendingTrans(TransItem transItem) {
        String callbackData = mposIntegrationHelper.buildDataListPendingTrans(transItem);
        callbackWithData(callbackData);
    }

    private void callbackUpdated() {
        String callbackData = mposIntegrationHelper.buildDataReaderUpdated();
        callbackWithData(callbackData);
    }

    /**
     * Every result path ends here: the string is logged and pushed, stored under one extra with
     * RESULT_OK, replacing the default result from init, and the activity finishes.
     */
    private void callbackWithData(String callbackData) {
        SaveLogController.getInstance(this).appendLogActionCallback(callbackData);
        SaveLogController.getInstance(this).pushLog();

        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("mp.it.DATA_MP_CALLBACK", callbackData);
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
