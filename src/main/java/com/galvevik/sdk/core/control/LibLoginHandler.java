/*
 * Runs the SDK login for a merchant: it loads the merchant config from a gateway, either directly
 * or through LibLoginMacq, and writes its flags to PrefLibTV. It then branches on the bank name.
 * One branch is a bank login: an init request for a session key, a level-1 login and an optional
 * level-2 login. The other is a multi-acquirer login followed by a pre-sale config request. The
 * public entry points fill the shared fields serialNumber, mAcc, pin and bankName, and every later
 * step reads them, so setters such as setLevelLogin, setCustomLanguage and the handler setters
 * must be called before a fetch starts. Results reach the caller through ItfHandlerResultLogin
 * (loading, success, failure with a type, pending signature). When ItfHandlerLoadOnlyMposConfig is
 * set, the flow instead stops after the config and reports there. DataCache and timestamps saved
 * in prefs let a repeated login skip network steps within set time windows.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galvevik.sdk.R;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.common.MyTextHttpResponseHandler;
import com.galvevik.sdk.core.model.BaseObjJson;
import com.galvevik.sdk.core.model.ChangePass;
import com.galvevik.sdk.core.model.CommonConfig;
import com.galvevik.sdk.core.model.DataCache;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataReversalLogin;
import com.galvevik.sdk.core.model.LanguageCode;
import com.galvevik.sdk.core.model.LibError;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.core.modelma.LoginRes;
import com.galvevik.sdk.core.modelma.PreSaleRes;
import com.galvevik.sdk.core.modelma.PreSaleSend;
import com.galvevik.sdk.core.modelma.WfDetailRes;
import com.galvevik.sdk.core.network.ApiMultiAcquirerInterface;
import com.galvevik.sdk.core.network.MposRestClient;
import com.galvevik.sdk.util.Constants;
import com.galvevik.sdk.util.ConstantsPay;
import com.galvevik.sdk.util.MacqUtil;
import com.galvevik.sdk.util.Utils;
import com.galvevik.sdk.view.MposDialog;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LibLoginHandler {
  /**
   * Failure types passed as the second argument of onFailureLogin. TYPE_FAIL_NONE comes from plain
   * config and multi-acquirer failures, and TYPE_FAIL_SHOW_TEXT from timeouts and the default
   * error. TYPE_FAIL_SHOW_RELOGIN_FINISH comes from expired level-2 sessions, and TYPE_FAIL_FINISH
   * from other level-2 errors and from cancelling the popup.
   */
  public static final int TYPE_FAIL_NONE = -1;
  public static final int TYPE_FAIL_SHOW_TEXT = 0, TYPE_FAIL_SHOW_RELOGIN_FINISH = 1, TYPE_FAIL_FINISH = 2;
  String TAG = getClass().getName();
  /**
   * levelLogin selects how far processAfterLoginLv1 goes: 1 reports success after level 1, and 2
   * runs loginLevel2 first. No other value is handled there. readerType is the reader kind given
   * at construction and later passed to initBank.
   */
  private int levelLogin = 1, readerType;
  /**
   * isCheckWaitSignature makes processLoginBank skip the cached bank login.
   * callLoginBankWithConfigMpos is set only by loginBankWithConfigMpos and is not reset anywhere
   * in this class, so after that call checkCanUseCacheMA returns false for this instance.
   */
  private boolean isCheckWaitSignature = false, callLoginBankWithConfigMpos = false;
  private SaveLogController sv;
  private ItfHandlerResultLogin handlerResultLogin;
  private ItfHandlerTransWaitSignature itfHandlerWaitSignatureMA;
  private ItfHandlerBankSelected itfHandlerBankSelected;
  private ItfHandlerMposConfig itfHandlerMposConfig;
  private ItfHandlerLoadOnlyMposConfig itfHandlerLoadOnlyMposConfig;
  /**
   * contextRes stays null until setCustomLanguage builds a context for the chosen locale. The
   * getString helpers and showDialogFailBank fall back to context while it is null.
   */
  private Context context, contextRes;
  /**
   * JSON text of the merchant config in use, taken from DataCache on a cache hit or from the
   * server response. It is handed to the load-only handler and stored by processCacheData.
   */
  private String merchantConfig;
  /**
   * Set by loadPreSale. When present, fetchCommonConfig adds its magstripe acquirer as bankCode.
   */
  private PreSaleRes preSaleRes;
  /**
   * When true, the level-1 login checks for a pending signature transaction and loadPreSale checks
   * for pending multi-acquirer transactions before reporting success.
   */
  private boolean handlerTranWaitSignature = false;
  /**
   * Whether the current multi-acquirer run skipped the login. loadPreSale reads it to decide
   * whether a 401 should trigger a full login.
   */
  private boolean useCacheMA;
  private LanguageCode languageCode;
  private String versionCode;
  /**
   * Sent as 1 or 0 in the LOGIN_LEVEL_1 request.
   */
  private boolean forceReversal = false;
  /**
   * Credentials and bank name for the current run. They are filled by whichever entry point starts
   * the flow and read by the cache checks, requests and saveMerchantInfo.
   */
  private String serialNumber, pin, mAcc, bankName, appType;

  /**
   * sv is the shared SaveLogController. appendLog writes to it, and it is saved before every
   * success or failure callback.
   */
  public LibLoginHandler(Context context, ItfHandlerResultLogin handlerResultLogin, int readerType) {
    this.context = context;
    this.handlerResultLogin = handlerResultLogin;
    sv = SaveLogController.getInstance(context);
    this.readerType = readerType;
  }

  public void setLevelLogin(int levelLogin) {
    this.levelLogin = levelLogin;
  }

  public void setForceReversal(boolean forceReversal) {
    this.forceReversal = forceReversal;
  }

  public void setHandlerTranWaitSignature(boolean handlerTranWaitSignature) {
    this.handlerTranWaitSignature = handlerTranWaitSignature;
  }

  public void setCheckWaitSignature(boolean checkWaitSignature) {
    isCheckWaitSignature = checkWaitSignature;
  }

  public void setCustomLanguage(LanguageCode languageCode) {
    setCustomLanguage(languageCode, false);
  }

  /**
   * Stores the language in prefs only when isSaveLang is true, then rebuilds contextRes.
   * processMultiAcquirer also sends this language as the Accept-Language header.
   */
  public void setCustomLanguage(LanguageCode languageCode, boolean isSaveLang) {
    this.languageCode = languageCode;
    if (isSaveLang) {
      PrefLibTV.getInstance(context).saveCustomLanguage(this.languageCode.getLanguageCode());
    }
    changeToLanguage(new Locale(this.languageCode.getLanguageCode()));
  }

  public void setItfHandlerWaitSignatureMA(ItfHandlerTransWaitSignature itfHandlerWaitSignatureMA) {
    this.itfHandlerWaitSignatureMA = itfHandlerWaitSignatureMA;
  }

  public void setItfHandlerBankSelected(ItfHandlerBankSelected itfHandlerBankSelected) {
    this.itfHandlerBankSelected = itfHandlerBankSelected;
  }

  public void setItfHandlerMposConfig(ItfHandlerMposConfig itfHandlerMposConfig) {
    this.itfHandlerMposConfig = itfHandlerMposConfig;
  }

  public void setItfHandlerLoadOnlyMposConfig(ItfHandlerLoadOnlyMposConfig itfHandlerLoadOnlyMposConfig) {
    this.itfHandlerLoadOnlyMposConfig = itfHandlerLoadOnlyMposConfig;
  }

  /**
   * Copies the current Configuration before changing the locale, so the app's own resources keep
   * their locale and only contextRes resolves strings in the new language.
   */
  private void changeToLanguage(Locale locale) {
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    contextRes = context.createConfigurationContext(configuration);
  }

  /**
   * The value is kept only in integration mode. fetchMerchantConfig adds it to the request only in
   * that mode and only when it is non-empty.
   */
  public void setAppType(String appType) {
    if (Constants.isTypeIntegrationMpos()) {
      this.appType = appType;
    }
  }

  public void fetchCommonConfig(boolean isMacqFlow) {
    fetchCommonConfig(isMacqFlow, null);
  }

  /**
   * Requests GET_COMMON_CONFIG and, when code "1000" comes back, caches the result under
   * "commonConfig" in prefs, where checkMustReloadFromServer later reads it. serialNumber and mAcc
   * come from the fields. If neither fetch method has run yet, they are null, and org.json's put
   * with a null value stores no key for them.
   */
  public void fetchCommonConfig(boolean isMacqFlow, ItfHandlerCommonConfig config) {
    StringEntity stringEntity = null;
    try {
      appendLog("GET_COMMON_CONFIG");
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("serviceName", "GET_COMMON_CONFIG");
      jsonObject.put("readerSerial", serialNumber);
      jsonObject.put("versionNo", Build.VERSION.RELEASE);
      jsonObject.put("platform", "ANDROID");
      jsonObject.put("muid", mAcc);
      jsonObject.put("isMacqFlow", isMacqFlow ? 1 : 0);
      if (preSaleRes != null) {
        jsonObject.put("bankCode", preSaleRes.getAcquirerMagstripe());
      }
      Utils.LOGD(TAG, "fetchCommonConfig send: " + jsonObject);
      stringEntity = new StringEntity(jsonObject.toString());
    } catch (Exception e) {
      Utils.LOGE(TAG, "fetchCommonConfig: " + e.getMessage());
    }
    MposRestClient.getInstance(context).post(context, "https://gateway.example/pay-api/gateway", stringEntity, "application/json; charset=utf-8",
      new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          String strResponse = new String(responseBody);
          appendLog("GET_COMMON_CONFIG success: " + strResponse);
          CommonConfig cmConfig = MyGson.getGson().fromJson(strResponse, CommonConfig.class);
          boolean isSuccess = false;
          // Only a response whose error code is "1000" is cached. It is stamped with the current
          // muid and receive time, so checkMustReloadFromServer can tell it belongs to the same
          // merchant.
          if (cmConfig != null && cmConfig.getError() != null && "1000".equals(cmConfig.getError().code)) {
            isSuccess = true;
            cmConfig.setMuid(mAcc);
            cmConfig.setTimeResponse(System.currentTimeMillis());
            PrefLibTV.getInstance(context).put("commonConfig", MyGson.getGson().toJson(cmConfig));
          }
          callbackResult(isSuccess, cmConfig);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          Utils.LOGE(TAG, "GET_COMMON_CONFIG Error: ", error);
          appendLog("GET_COMMON_CONFIG error: request time out");
          callbackResult(false, null);
        }

        // Without an ItfHandlerCommonConfig, both outcomes end here with no further effect.
        void callbackResult(boolean isSuccess, CommonConfig commonConfig) {
          if (config != null) {
            config.onHandlerCommonConfig(isSuccess, commonConfig);
          }
        }
      });
  }

  /**
   * get merchant config from server
   */
  public void fetchMerchantConfig(String muid, String serialNumber, String pin) {
    // Stores the credentials first, because the cache check, saveMerchantInfo and every later step
    // read these fields instead of the parameters.
    this.serialNumber = serialNumber;
    mAcc = muid;
    this.pin = pin;
    // The cache path skips the network and goes straight to the bank or multi-acquirer flow, using
    // the bankName and merchantConfig that checkContinueWithCacheMpos loaded.
    if (checkContinueWithCacheMpos()) {
      appendLog("use cache mpos");
      saveMerchantInfo();
      selectFlowByBankName();
    } else {
      // The cache is dropped before a fresh login. processCacheData fills it again only after a
      // login fully succeeds.
      clearCacheMpos();
      // Here bankName may still be empty or left from an earlier run. handlerSuccessMerchantConfig
      // calls saveMerchantInfo again once the new bank name is known.
      saveMerchantInfo();
      showLoading(true);
      StringEntity stringEntity = null;
      try {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serviceName", "GATEWAY_MERCHANT_LOGIN_SDK");
        jsonObject.put("deviceIdentifier", "");
        jsonObject.put("os", "ANDROID");
        jsonObject.put("verCode", 2);
        jsonObject.put("muid", muid);
        jsonObject.put("readerSerial", serialNumber);
        jsonObject.put("bundle", context.getPackageName());
        if (Constants.isTypeIntegrationMpos() && !TextUtils.isEmpty(appType)) {
          jsonObject.put("appType", appType);
        }

        Utils.LOGD(TAG, "REQUEST--MERCHANT_INFO--: " + jsonObject);
        stringEntity = new StringEntity(jsonObject.toString());
        appendLog("GATEWAY_MERCHANT_LOGIN_SDK");
      } catch (Exception e) {
        Utils.LOGE(TAG, "Exception", e);
      }
      Utils.LOGD(TAG, "fetchMerchantConfig: " + "https://gateway.example/pay-api/gateway");
      MposRestClient.getInstance(context).post(context, "https://gateway.example/pay-api/gateway",
        stringEntity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
          @Override
          public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            appendLog("onFailure " + "GATEWAY_MERCHANT_LOGIN_SDK");
            // response fail
            showLoading(false);
            showDialogFailTimeout();
          }

          @Override
          public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            showLoading(false);
            String strResponse = new String(responseBody);
            handlerMerchantConfig(strResponse);
          }
        });
    }
  }

  /**
   * Same as fetchMerchantConfig, but a fresh config is fetched through LibLoginMacq.initAuthenMA.
   * When a load-only handler is set, a cache hit or a failure is reported to it instead of
   * continuing the login.
   */
  public void fetchMerchantConfigMacq(String muid, String serialNumber, String pin) {
    this.serialNumber = serialNumber;
    mAcc = muid;
    this.pin = pin;
    if (checkContinueWithCacheMpos()) {
      appendLog("use cache mpos");
      saveMerchantInfo();
      if (itfHandlerLoadOnlyMposConfig != null) {
        itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(true, merchantConfig);
      } else {
        selectFlowByBankName();
      }
    } else {
      clearCacheMpos();
      saveMerchantInfo();
      showLoading(true);
      new LibLoginMacq(context, muid, pin, serialNumber, new LibLoginMacq.ItfHandlerGetConfigMacq() {
        @Override
        public void appendLogMacq(String message) {
          appendLog(message);
        }

        @Override
        public void onSuccessGetConfigMacq(String strResponse) {
          showLoading(false);
          Utils.LOGD(TAG, "RESPONSE--MERCHANT_INFO-->: " + strResponse);
          handlerMerchantConfig(strResponse);
        }

        @Override
        public void onFailGetConfigMacq(int statusCode, String message) {
          appendLog("GetConfigMacq onFailure--" + message);
          // response fail
          showLoading(false);
          if (itfHandlerLoadOnlyMposConfig != null) {
            itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(false, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT));
          } else {
            showDialogFailTimeout();
          }
        }
      }).initAuthenMA();
    }
  }

  /**
   * Handles a config response in three steps: an outage flag is checked first, then error code
   * "1000" leads to the success path and any other code to the error path. A parse error or any
   * exception thrown on the success path ends in the default failure, which goes to
   * handlerResultLogin even when a load-only handler is set.
   */
  private void handlerMerchantConfig(String strResponse) {
    try {
      Utils.LOGD(TAG, "handlerMerchantConfig: " + strResponse);
      JSONObject jsonObject = new JSONObject(strResponse);
      BaseObjJson baseObjJson = new JsonParser().checkHaveError(jsonObject);
      // The outage flag is read as text and only the exact value "true" stops the flow. A missing
      // key yields "false".
      String isOutage = JsonParser.getDataJson(jsonObject, "outage", "false");
      if ("true".equals(isOutage)) {
        String outageMessage = JsonParser.getDataJson(jsonObject, "outageMessage");
        if (TextUtils.isEmpty(outageMessage)) {
          outageMessage = getString(R.string.error_outage);
        }
        appendLog("outage: " + outageMessage);
        if (itfHandlerLoadOnlyMposConfig != null) {
          itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(false, outageMessage);
        } else {
          // show dialog message
          showDialogFail(new DataError(TYPE_FAIL_NONE, outageMessage));
        }
        return;
      }
      if ("1000".equals(baseObjJson.code)) {
        // success
        handlerSuccessMerchantConfig(jsonObject);
      } else {
        // get merchant config fail
        handlerErrorGetMerchantConfig(baseObjJson);
      }
    } catch (Exception e) {
      e.printStackTrace();
      appendLog("getMC-config success but error: " + e.getMessage());
      showDialogFailDefault();
    }
  }

  /**
   * Processes a successful config in this order: store the decrypted key, save the raw login data,
   * apply the flags, resolve bankName, notify the handlers, then either show the popup or
   * continue. keyInit from kData (decrypted with the package name as key) is saved as mpK, which
   * initBank uses to encrypt and decrypt the init exchange.
   */
  private void handlerSuccessMerchantConfig(JSONObject jsonObject) throws Exception {
    boolean nextStep = true;
    String encryptData = JsonParser.getDataJson(jsonObject, "kData");
    if (!TextUtils.isEmpty(encryptData)) {
      String decrypt = EncodeDecode.doAESDecrypt(encryptData, context.getPackageName());
      Utils.LOGD(TAG, "kData decrypted");
      JSONObject jsonObjectK = new JSONObject(decrypt);
      String keyInit = JsonParser.getDataJson(jsonObjectK, "keyInit");
      PrefLibTV.getInstance(context).saveMpK(keyInit);
    }

    PrefLibTV.getInstance(context).createDataLoginMerchant(jsonObject.toString());
    readMerchantConfig(jsonObject);

    // With isMacqFlow "1", the server's bankName is ignored and the marker "MPOS_MULTI_ACQUIRER"
    // is used, which selectFlowByBankName routes to processMultiAcquirer.
    String isMacqFlow = JsonParser.getDataJson(jsonObject, "isMacqFlow", "0");
    if ("1".equals(isMacqFlow)) {
      bankName = "MPOS_MULTI_ACQUIRER";
    } else {
      bankName = JsonParser.getDataJson(jsonObject, "bankName");
    }
    // Both handlers are notified before any popup, so they see the config and bank even if the
    // user later cancels the popup.
    if (itfHandlerMposConfig != null) {
      itfHandlerMposConfig.onHandlerMposConfig(jsonObject.toString());
    }
    if (itfHandlerBankSelected != null) {
      itfHandlerBankSelected.onBankSelected(bankName);
    }
    saveMerchantInfo();
    // check popup message

    String popupMessage = JsonParser.getDataJson(jsonObject, "popupMessage");
    Utils.LOGD(TAG, "popupMessage: " + popupMessage);
    // With a popup, the flow continues only from the dialog buttons in showAlertCountDown, and
    // last_time_load_config_mc_ok is not updated on this path.
    if (!TextUtils.isEmpty(popupMessage)) {
      nextStep = false;
      processCacheMerchantConfig(jsonObject);
      String popupDisplayTime = JsonParser.getDataJson(jsonObject, "popupDisplayTime");
      showAlertCountDown(popupMessage, popupDisplayTime);
    } else {
      // save last time verify config
      PrefLibTV.getInstance(context).put("last_time_load_config_mc_ok", System.currentTimeMillis());
    }

    // Without a popup, the config is kept and the flow continues at once, to the load-only handler
    // if set, otherwise to the bank or multi-acquirer login.
    if (nextStep) {
      processCacheMerchantConfig(jsonObject);
      if (itfHandlerLoadOnlyMposConfig != null) {
        itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(true, merchantConfig);
      } else {
        selectFlowByBankName();
      }
    }
  }

  /**
   * Shows the server popup. Continue resumes the flow the same way the no-popup path does; Cancel
   * fails it with code -5 and TYPE_FAIL_FINISH, or passes the popup text to the load-only handler
   * as a failure.
   */
  private void showAlertCountDown(String message, String time) {
    MposDialog dialog = new MposDialog(context);
    dialog.setType(3);
    dialog.setDesDialogErrorTop(message);
    dialog.setEnableTwoButtonBottom(true);
    dialog.setVisibleViaPhoneEmail(false);
    dialog.setLabelForButtonOk(context.getString(R.string.LOGIN_BTN_CONTINUE));
    dialog.setLabelForButtonCancel(context.getString(R.string.BTN_CANCEL));
    dialog.setOnClickListenerButtonOk(v -> {
      Utils.LOGD(TAG, "showDialogAlert: click ok");
      dialog.dismiss();
      if (itfHandlerLoadOnlyMposConfig != null) {
        itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(true, merchantConfig);
      } else {
        selectFlowByBankName();
      }
    });
    dialog.setOnClickListenerButtonCancel(v -> {
      Utils.LOGD(TAG, "showDialogAlert: click cancel");
      dialog.dismiss();
      if (itfHandlerLoadOnlyMposConfig != null) {
        itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(false, message);
      } else {
        showDialogFail(new DataError(-5, message), TYPE_FAIL_FINISH);
      }
    });
    // Only a digits-only time sets the button timeout, for example "5" gives 5. A value such as
    // "99999999999" passes isDigitsOnly but overflows int, so parseInt throws, the exception is
    // caught and no timeout is set.
    if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
      try {
        dialog.setTimeoutDisableButton(Integer.parseInt(time));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    dialog.show();
    // The countdown starts after show so it runs against a visible dialog.
    dialog.startCountDownTime();
  }

  /**
   * Integration-mode entry that takes the bank name from the caller and skips the merchant config
   * request entirely. Outside that mode the call does nothing.
   */
  public void selectFlowByBankName(String muid, String pin, String bankName, String serialNumber) {
    if (Constants.isTypeIntegrationMpos()) {
      this.serialNumber = serialNumber;
      mAcc = muid;
      this.pin = pin;
      this.bankName = bankName;
      selectFlowByBankName();
    }
  }

  /**
   * The multi-acquirer marker goes to processMultiAcquirer; any other name, including null, goes
   * to the bank login.
   */
  private void selectFlowByBankName() {
    appendLog("->" + bankName);
    if ("MPOS_MULTI_ACQUIRER".equals(bankName)) {
      processMultiAcquirer();
    } else {
      processLoginBank(bankName, serialNumber, mAcc, pin);
    }
  }

  /**
   * Copies the merchant flags into PrefLibTV, where a flag counts as true only when its text is
   * exactly "1". It then stores the EMV and firmware upgrade info and may start a background
   * download of the local BIN list. Missing keys fall back to the defaults given here: "0" for the
   * permit flags, "-1" for signatureMinAmount and "" for blockPinRange.
   */
  private void readMerchantConfig(JSONObject jsonObject) {
    if (jsonObject == null) return;
    String restrictInternationalCardFlag = JsonParser.getDataJson(jsonObject, "restrictInternationalCard");
    String emvRestrictInternationalCardFlag = JsonParser.getDataJson(jsonObject, "emvRestrictInternationalCard");
    String emailSupport = JsonParser.getDataJson(jsonObject, "emailMerchant");
    String isSaleService = JsonParser.getDataJson(jsonObject, "isSaleService");

    PrefLibTV.setMerchantId(context, JsonParser.getDataJson(jsonObject, "merchantId"));
    PrefLibTV.setEmailMerchant(context, emailSupport);
    PrefLibTV.setRestrictInternationalCard(context, "1".equals(restrictInternationalCardFlag));
    PrefLibTV.setEmvRestrictInternationalCard(context, "1".equals(emvRestrictInternationalCardFlag));
    PrefLibTV.getInstance(context).put("canSaleService", "1".equals(isSaleService));
    //--Kiểm tra xem merchant config có cho phép VOID k
    String isPermitVoid = JsonParser.getDataJson(jsonObject, "permitVoid", "0");
    PrefLibTV.setPermitVoid(context, "1".equals(isPermitVoid));
    //--Kiểm tra xem merchant config có cho phép Settlement k
    String isPermitSettlement = JsonParser.getDataJson(jsonObject, "permitSettlement", "0");
    PrefLibTV.setPermitSettlement(context, "1".equals(isPermitSettlement));
    //--Kiểm tra xem merchant config có đc phép bỏ qua check bật GPS k
    boolean isDisableCheckGps = jsonObject.has("isDisableCheckGps") && "1".equals(JsonParser.getDataJson(jsonObject, "isDisableCheckGps"));
    Utils.LOGD(TAG, "readMerchantConfig: isDisableCheckGps=" + isDisableCheckGps);
    PrefLibTV.setDisableCheckGps(context, isDisableCheckGps);

    String maxAmountSignature = JsonParser.getDataJson(jsonObject, "signatureMinAmount", "-1");
    PrefLibTV.setMaxAmountSignature(context, maxAmountSignature);
    String blockPanRange = JsonParser.getDataJson(jsonObject, "blockPinRange", "");
    Utils.LOGD(TAG, "readMerchantConfig: BLOCK_PAN_RANGE=" + blockPanRange);
    PrefLibTV.getInstance(context).put("block_pan_range", blockPanRange);

    // kiem tra xem update emv config
    checkUpgradeEmvConfig(jsonObject);
    // check upgrade firmware fw pr02
    checkUpgradeFwPr02(jsonObject);

    // The server BIN list version is used only when it is all digits, for example "12" gives 12,
    // while "-1" or "1.2" give 0. It is saved before checkVersionBinLocal reads it back from
    // prefs.
    String versionUpdate = JsonParser.getDataJson(jsonObject, "versionBinLocal", "0");
    int verSeverBinLocal = 0;
    if (TextUtils.isDigitsOnly(versionUpdate)) {
      verSeverBinLocal = Integer.parseInt(versionUpdate);
    }
    PrefLibTV.getInstance(context).put("serverVerBinLocal", verSeverBinLocal);
    checkVersionBinLocal();
  }

  // check upgrade emv
  private void checkUpgradeEmvConfig(JSONObject jsonObject) {
    // isUpgrade defaults to false and is always written, so a config without the key clears an
    // earlier upgrade request. If getBoolean throws, isUpgrade stays false and the stored URLs are
    // left unchanged.
    boolean isUpgrade = false;
    if (jsonObject != null && jsonObject.has("upgradeEMVConfig")) {
      try {
        isUpgrade = jsonObject.getBoolean("upgradeEMVConfig");
        String urlEmvApp = "";
        if (jsonObject.has("urlEmvApp")) {
          urlEmvApp = jsonObject.getString("urlEmvApp");
        }
        PrefLibTV.getInstance(context).put("urlEmvApp", urlEmvApp);
        String urlEmvCapk = "";
        if (jsonObject.has("urlEmvCapk")) {
          urlEmvCapk = jsonObject.getString("urlEmvCapk");
        }
        PrefLibTV.getInstance(context).put("urlEmvCapk", urlEmvCapk);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    PrefLibTV.getInstance(context).put("upgradeEMVConfig", isUpgrade);
  }

  // check upgrade firmware pr02
  private void checkUpgradeFwPr02(JSONObject jsonObject) {
    // The firmware URL and version are read only when isFirmwareUpdate is true. Otherwise empty
    // strings are stored, so no stale link remains once an upgrade is no longer requested.
    boolean isUpgrade = false;
    if (jsonObject != null && jsonObject.has("isFirmwareUpdate")) {
      try {
        isUpgrade = jsonObject.getBoolean("isFirmwareUpdate");
        String fwUrl = "";
        if (isUpgrade && jsonObject.has("linkFirmwareUpdate")) {
          fwUrl = jsonObject.getString("linkFirmwareUpdate");
        }
        PrefLibTV.getInstance(context).put("urlUpgradeFw", fwUrl);
        String versionFwUpgrade = "";
        if (isUpgrade && jsonObject.has("versionFirmwareUpdate")) {
          versionFwUpgrade = jsonObject.getString("versionFirmwareUpdate");
        }
        PrefLibTV.getInstance(context).put("versionFwUpgrade", versionFwUpgrade);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    PrefLibTV.getInstance(context).put("upgradeFw", isUpgrade);
  }

  /**
   * The cached config is reused only when all three hold: the same serial, muid and encrypted pin;
   * a session still valid for the day; and no reload request in the common config. On success,
   * bankName and merchantConfig are taken from the cache.
   */
  private boolean checkContinueWithCacheMpos() {
    appendLog("check compare data");
    // check het han trong ngay -> login lai
    if (compareUserWithCache() && DataCache.getInstance().checkSessionInDay() && !checkMustReloadFromServer()) {
      bankName = DataCache.getInstance().getBankName();
      merchantConfig = DataCache.getInstance().getDataJson();
      appendLog("cache -> approval: " + bankName);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Forces a server reload when the cached common config has its reload flag set and was saved for
   * this same muid. A config saved for another muid does not force a reload.
   */
  private boolean checkMustReloadFromServer(){
    CommonConfig cmConfig=getCmConfigFromCache();
    if(cmConfig!=null && cmConfig.getReloadConfig() && mAcc.equals(cmConfig.getMuid())){
      return true;
    }
    return false;
  }

  /**
   * Returns null when nothing is cached or the stored JSON cannot be parsed, and callers treat
   * null as "no reload requested".
   */
  public CommonConfig getCmConfigFromCache() {
    String cmConfigStr = PrefLibTV.getInstance(context).get("commonConfig", String.class, "");
    CommonConfig cmConfig = null;
    if (!TextUtils.isEmpty(cmConfigStr)) {
      try {
        appendLog("cmConfig: " + cmConfigStr);
        cmConfig = MyGson.getGson().fromJson(cmConfigStr, CommonConfig.class);
      } catch (JsonSyntaxException ex) {
        ex.printStackTrace();
      }
    }
    return cmConfig;
  }

  /**
   * Encrypts with the package name as key and returns "" on any exception. processCacheData skips
   * caching when it gets that empty result.
   */
  private String encP(String s) {
    try {
      return EncodeDecode.doAESEncrypt(s, context.getPackageName());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  private void processCacheMerchantConfig(JSONObject jsonObject) {
    merchantConfig = jsonObject.toString();
  }

  /**
   * Writes the cache that checkContinueWithCacheMpos and compareUserWithCache use on the next
   * login. The pin is stored only in its encrypted form.
   */
  private void processCacheData() {
    String pin = encP(this.pin);
    if (!TextUtils.isEmpty(pin)) {
      DataCache.getInstance().putDataCache(bankName, serialNumber, mAcc, pin, merchantConfig);
      appendLog("save cache");
    }
  }

  private void clearCacheMpos() {
    DataCache.getInstance().clearCache();
  }

  public void setVersionCode(String versionCode) {
    this.versionCode = versionCode;
  }

  /**
   * Downloads only when the stored version is lower than the server version; for example, current
   * 3 and server 5 starts a download, while 5 and 5 does not. A value missing from prefs counts as
   * 0.
   */
  private void checkVersionBinLocal() {
    int verCurrLocal = PrefLibTV.getInstance(context).get("currVerBinLocal", Integer.class, 0);
    int verServLocal = PrefLibTV.getInstance(context).get("serverVerBinLocal", Integer.class, 0);
    boolean isUpdateBinLocal = verCurrLocal < verServLocal;
    if (isUpdateBinLocal) {
      startLoadListBinLocal();
    }
  }

  private void startLoadListBinLocal() {
    loadListBinLocal(1);
  }

  // retries up to 3 attempts on failure
  private void loadListBinLocal(int typeRes) {
    appendLog("GET_BIN_LOCAL->" + typeRes);
    StringEntity stringEntity = null;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("serviceName", "GET_BIN_LOCAL");
      Utils.LOGD(TAG, "Data: " + jsonObject);
      stringEntity = new StringEntity(jsonObject.toString());
    } catch (Exception e) {
      Utils.LOGE(TAG, "loadListBinLocal: " + e.getMessage());
    }
    MposRestClient.getInstance(context).post(context, "https://gateway.example/pay-api/gateway", stringEntity, "application/json; charset=utf-8",
      new AsyncHttpResponseHandler() {

        @Override
        public void onStart() {
          super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          // On success, the list is stored and currVerBinLocal is raised to the server version, so
          // checkVersionBinLocal does not fetch it again until the server version rises.
          String strResponse = new String(responseBody);
          Utils.LOGD(TAG, "loadListBinLocal onSuccess: " + strResponse);
          PrefLibTV.getInstance(context).put("listBinLocal", strResponse);
          PrefLibTV.getInstance(context).put("currVerBinLocal"
            , PrefLibTV.getInstance(context).get("serverVerBinLocal", Integer.class, 0));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          Utils.LOGE(TAG, "loadListBinLocal Error: ", error);
          appendLog("GET_BIN_LOCAL error: request time out" + typeRes);
          if (typeRes < 3) {
            loadListBinLocal(typeRes + 1);
          }
        }
      });
  }

  /**
   * Builds a label such as "m1 | SN1 | VCB" for the log. Reader type 7 with a version code uses
   * that code instead of the short bank name. With neither available, the third part is dropped,
   * giving "m1 | SN1".
   */
  private void saveMerchantInfo() {
    try {
      String appName = "";
      if (readerType == 7 && !TextUtils.isEmpty(versionCode)) {
        appName = versionCode;
      } else if (!TextUtils.isEmpty(bankName)) {
        appName = ConstantsPay.getShortBankName(bankName);
      }
      String merchantInfo = mAcc + " | " + serialNumber + (TextUtils.isEmpty(appName) ? "" : " | " + appName);
      PrefLibTV.getInstance(context).put("merchant_info", merchantInfo);
      Utils.LOGD(TAG, "saveMerchantInfo: " + merchantInfo);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Uses the server message, or a formatted fallback that contains the code. A numeric code such
   * as "205" becomes 205; a code like "E12" becomes -1.
   */
  private void handlerErrorGetMerchantConfig(BaseObjJson baseObj) {
    String message = "";
    if (TextUtils.isEmpty(baseObj.message)) {
      message = getString(R.string.error_get_info_merchant, baseObj.code);
    } else {
      message = baseObj.message;
    }
    int code = -1;
    if (TextUtils.isDigitsOnly(baseObj.code)) {
      code = Integer.parseInt(baseObj.code);
    }
    Utils.LOGD(TAG, "ERROR CODE: " + baseObj.code);
    appendLog("error: " + code + " msg: " + message);
    if (itfHandlerLoadOnlyMposConfig != null) {
      itfHandlerLoadOnlyMposConfig.onHandlerLoadOnlyMposConfig(false, message);
    } else {
      // show dialog message
      showDialogFail(new DataError(code, message));
    }
  }

  // call sau khi đã goi load merchant config trước đó
  // params: merchant config, serialNumber, muid, pin
  public void loginBankWithConfigMpos(String mechantConfigStr, String serailNumber, String muid, String pin) {
    // Integration-mode entry for a caller that already holds the merchant config. It runs the same
    // handling as a fresh response, and the flag set here keeps processMultiAcquirer from reusing
    // the cached login.
    if (Constants.isTypeIntegrationMpos()) {
      callLoginBankWithConfigMpos = true;
      this.serialNumber = serailNumber;
      mAcc = muid;
      this.pin = pin;
      handlerMerchantConfig(mechantConfigStr);
    }
  }

  /**
   * login bank
   */
  private void processLoginBank(String bankName, String serialNumber, String mAcc, String pin) {
    // The API server is chosen by bank name before any request. The cached login is used only when
    // no wait-signature check is requested; otherwise a fresh init and login run.
    setupConfigServer(bankName);
    if (!isCheckWaitSignature && checkCanUseCacheLoginBank()) {
      processAfterLoginLv1();
    } else {
      initBank(serialNumber, mAcc, pin, readerType);
    }
    // neu dang isCheckWaitSignature=true -> ko co get from cache
  }

  /**
   * Reuses the bank login only for the same credentials, when the last sale status is -1 (set
   * after a successful level-1 login) or 3, and it was recorded less than 14400000 ms, or 4 hours,
   * ago. For example, a status saved 3 hours ago allows reuse, while one saved 5 hours ago does
   * not.
   */
  private boolean checkCanUseCacheLoginBank() {
    if (!compareUserWithCache()) return false;
    int lastStatus = PrefLibTV.getInstance(context).get("lastErrorSale", Integer.class);
    appendLog("checkCanUseCacheLoginBank: lastStatus=" + lastStatus);
    if (lastStatus == -1
      || lastStatus == 3) {
      long lastTime = PrefLibTV.getInstance(context).get("lastErrorSaleTime", Long.class);
      long aboutTime = System.currentTimeMillis() - lastTime;
      appendLog("-> aboutTime=" + aboutTime + " lastTime=" + lastTime);
      return aboutTime < 14400000L;
    }
    return false;
  }

  private boolean compareUserWithCache() {
    // Matches against the cache by the encrypted pin, so DataCache never receives the plain pin
    // for comparison.
    return DataCache.getInstance().compareData(serialNumber, mAcc, encP(pin));
  }

  // setup config server
  private void setupConfigServer(String bankName) {
    // Saves the bank and sets up the ConstantsPay endpoints that initBank, logInBank, loginLevel2
    // and changePasswordWithNewPass post to.
    appendLog("bank: " + bankName);
    PrefLibTV.getInstance(context).saveBankName(bankName);
    ConstantsPay.initApiByBankName(context, bankName);
  }

  // processBankFor: params=serialNo,muid,pin | typeReader
  public void processBankFor(String serialNumber, String muid, String pin, int typeReader) {
    // Integration-mode entry that starts the init and login directly, without the cache check or
    // endpoint setup in processLoginBank.
    if (Constants.isTypeIntegrationMpos()) {
      initBank(serialNumber, muid, pin, typeReader);
    }
  }

  /**
   * init bank session
   */
  private void initBank(String serialNumber, String muid, String pin, int typeReader) {
    // Checks connectivity and non-empty credentials before showing the loader, so these failures
    // report without a loading state. The init body is AES-encrypted with mpK from the merchant
    // config, and the reply is decrypted with the same key. The session key it returns must be
    // stored before logInBank runs, because logInBank encrypts with it.
    if (!GetData.CheckInternet(context)) {
      showDialogFail(getString(R.string.check_internet));
      return;
    }
    if (TextUtils.isEmpty(muid) || TextUtils.isEmpty(pin)) {
      showDialogFail(getString(R.string.error_info_login_bank));
      return;
    }
    showLoading(true);
    StringEntity stringEntity = null;
    String encryptData;
    String mpK = PrefLibTV.getInstance(context).getMpK();
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("readerSerialNo", serialNumber);
      jsonObject.put("udid", "0");
      jsonObject.put("versionNo", Build.VERSION.RELEASE);
      jsonObject.put("platform", "ANDROID");
      Utils.LOGD(TAG, "Data 1: " + jsonObject);

      Utils.LOGD(TAG, "Data 2: " + EncodeDecode.doAESEncrypt(jsonObject.toString(), mpK));
      encryptData = EncodeDecode.doAESEncrypt(jsonObject.toString(), mpK);
      stringEntity = new StringEntity(encryptData);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(ConstantsPay.getINIT())) {
      // load config server lan 2 neu chua co
      ConstantsPay.getUrlServer(context);
    }
    appendLog("init");
    Utils.LOGD(TAG, "init: " + ConstantsPay.getINIT());
    MposRestClient.getInstance(context).post(context, ConstantsPay.getINIT()
      , stringEntity, "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          appendLog("init onFailure");
          // response fail
          showDialogFailTimeout();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          try {
            String resS = new String(responseBody);
            String dataDecrypt = EncodeDecode.doAESDecrypt(resS, mpK);
            JSONObject jsonObject = new JSONObject(dataDecrypt);
            // A reply without sessionKey throws here, and the catch turns it into the default
            // failure, so logInBank does not run.
            PrefLibTV.setSessionKey(context, jsonObject.getString("sessionKey"));

            logInBank(serialNumber, muid, pin, typeReader);
          } catch (Exception e) {
            e.printStackTrace();
            appendLog("init success but error: " + e.getMessage());
            showDialogFailDefault();
          }
        }
      });
  }

  /**
   * login level 1 at bank
   */
  private void logInBank(String serialNumber, String muid, String pin, int typeReader) {
    // Encrypts LOGIN_LEVEL_1 with the current session key and decrypts the reply with that same
    // key before replacing it with the new one. Every later request therefore uses the newest key.
    // A reply with error clears DataCache and reports the bank's message with TYPE_FAIL_SHOW_TEXT.
    StringEntity stringEntity = null;
    String encryptData;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("serviceName", "LOGIN_LEVEL_1");
      jsonObject.put("readerSerialNo", serialNumber);
      jsonObject.put("udid", "0");
      jsonObject.put("versionNo", Build.VERSION.RELEASE);
      jsonObject.put("platform", "ANDROID");
      jsonObject.put("userID", muid);
      jsonObject.put("userPIN", pin);
      jsonObject.put("appId", "YOUR_APP_ID");
      jsonObject.put("forceReversal", forceReversal ? 1 : 0);
      Utils.LOGD(TAG, "Data send: userID=" + muid + " readerSerialNo=" + serialNumber);
      encryptData = EncodeDecode.doAESEncrypt(jsonObject.toString(), PrefLibTV.getSessionKey(context));
      stringEntity = new StringEntity(encryptData);
    } catch (Exception e) {
      e.printStackTrace();
    }
    appendLog("LOGIN");
    Utils.LOGD(TAG, "logIn: url:" + ConstantsPay.getUrlServer(context));
    MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), stringEntity
      , "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          try {
            String dataEn = new String(responseBody);
            JSONObject jsonObject = new JSONObject(EncodeDecode.doAESDecrypt(dataEn, PrefLibTV.getSessionKey(context)));
            PrefLibTV.setSessionKey(context, jsonObject.getString("sessionKey"));
            Utils.LOGD("Login: ", jsonObject.toString());
            if (jsonObject.has("error")) {
              try {
                clearCacheMpos();
                JSONObject error = jsonObject.getJSONObject("error");
                int errorCode = error.getInt("code");
                appendLog("error: " + errorCode);
                showDialogFailBank(errorCode, TYPE_FAIL_SHOW_TEXT);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              return;
            }
            PrefLibTV.setUserId(context, muid);
            // Only the first application in applicationList sets MID and TID. An empty list leaves
            // the earlier values in place.
            if (jsonObject.has("applicationList")) {
              JSONArray mApplicationList = jsonObject.getJSONArray("applicationList");
              if (mApplicationList.length() > 0) {
                JSONObject application = mApplicationList.getJSONObject(0);
                PrefLibTV.setMId(context, JsonParser.getDataJson(application, "MID", ""));
                PrefLibTV.setTId(context, JsonParser.getDataJson(application, "TID", ""));
              }
            }
            // Reader details are stored on a best-effort basis: an exception here is only logged
            // and the login continues.
            try {
              if (jsonObject.has("readerEncryptMode")) {
                PrefLibTV.setReaderEncryptMode(context, jsonObject.getString("readerEncryptMode"));
              }
              if (jsonObject.has("parameterList")) {
                JSONArray jsonArray = jsonObject.getJSONArray("parameterList");
                PrefLibTV.setShopName(context, jsonArray.getJSONObject(0).getString("value"));
              }
              if (typeReader == 2) {
                PrefLibTV.setTagConfig(context, jsonObject.getJSONObject("readerConfiguration").getJSONArray("initTagsValuesList").get(0).toString());
                // save emv tag config to cache
                if (jsonObject.has("readerConfiguration")) {
                  JSONObject readerConfiguration = jsonObject.getJSONObject("readerConfiguration");
                  initTagsValueList(readerConfiguration);
                }
                PrefLibTV.setCAKey(context, jsonObject.getBoolean("caPublicKeyExpired"));
                if (PrefLibTV.getCAKey(context)) {
                  PrefLibTV.setCAData(context, jsonObject.getJSONObject("caPublicKey").getJSONArray("keyList").toString());
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

            // A missing eZPK stores an empty working key. TKL2 is reset so checkNeedLoginLevel2
            // reports true until loginLevel2 stores a new token.
            String ezpk = "";
            if (jsonObject.has("eZPK")) {
              ezpk = jsonObject.getString("eZPK");
            }
            Utils.LOGD(TAG, "ezpk=" + ezpk);
            PrefLibTV.setWorkingKey(context, ezpk);
            PrefLibTV.setSerialNumber(context, serialNumber);
            PrefLibTV.setTKL2(context, "");
            Utils.LOGD(TAG, "onSuccess: handerTranWaitSignature=" + handlerTranWaitSignature);
            // hỏi lại khi là flow lẻ và yêu cầu check waitsign
            if (handlerTranWaitSignature && handlerResultLogin != null) {
              DataReversalLogin dataReversalLogin = checkHaveForceReversal(jsonObject);
              if (dataReversalLogin != null) {
                showLoading(false);
                sv.saveLog();
                handlerResultLogin.onHaveTranWaitSignature(dataReversalLogin);
                return;
              }
            }
            // Marks the last sale status as -1, one of the two values that let
            // checkCanUseCacheLoginBank reuse this login later.
            PrefLibTV.setLastErrorSale(context, -1);
            processAfterLoginLv1();
          } catch (Exception e) {
            e.printStackTrace();
            showDialogFailDefault();
            appendLog("login success but error: " + e.getMessage());
          }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          Utils.LOGE("Login Error: ", "" + error.getMessage());
          appendLog("login onFailure");
          showDialogFailTimeout();
        }
      });
  }

  /**
   * Runs after a fresh level-1 login and after a cached one alike.
   */
  private void processAfterLoginLv1() {
    if (levelLogin == 1) {
      callbackSuccessLogin();
    } else if (levelLogin == 2) {
      loginLevel2(mAcc, pin);
    }
  }

  /**
   * Login level 2
   */
  public void loginLevel2(String userId, String pin) {
    // Public so a host can run level 2 on its own. It reads the serial and session key from prefs,
    // so a level-1 login must come first. Success stores tokenL2 and reports the login. Error
    // codes that LibError treats as session expiry ask for a relogin, other codes fail with
    // TYPE_FAIL_FINISH, and an unreadable reply is treated as an expired session.
    if (!GetData.CheckInternet(context)) {
      showDialogFail(getString(R.string.check_internet));
      return;
    }
    StringEntity stringEntity = null;
    String encryptData;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("serviceName", "LOGIN_LEVEL_2");
      jsonObject.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
      jsonObject.put("udid", "0");
      jsonObject.put("versionNo", Build.VERSION.RELEASE);
      jsonObject.put("platform", "ANDROID");
      jsonObject.put("sessionKey", PrefLibTV.getSessionKey(context));
      jsonObject.put("userID", userId);
      jsonObject.put("userPIN", pin);
      Utils.LOGD(TAG, "Data: userID=" + userId);
      encryptData = EncodeDecode.doAESEncrypt(jsonObject.toString(), PrefLibTV.getSessionKey(context));
      stringEntity = new StringEntity(encryptData);
    } catch (Exception e) {
      e.printStackTrace();
    }
    MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), stringEntity
      , "application/json; charset=utf-8", new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          try {
            JSONObject object = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody), PrefLibTV.getSessionKey(context)));
            PrefLibTV.setSessionKey(context, object.getString("sessionKey"));
            Utils.LOGD(TAG, "Login lv2: " + object);
            if (object.has("error")) {
              JSONObject error = object.getJSONObject("error");
              int code = error.getInt("code");
              int type = TYPE_FAIL_FINISH;
              if (LibError.isSessionExpired(code)) {
                type = TYPE_FAIL_SHOW_RELOGIN_FINISH;
              }
              showDialogFailBank(code, type);
              return;
            }
            PrefLibTV.setTKL2(context, object.getString("tokenL2"));
            callbackSuccessLogin();
          } catch (Exception e) {
            e.printStackTrace();
            appendLog("lin lv2 success but error: " + e.getMessage());
            showDialogFail(new DataError(-2, getString(R.string.SERVICE_ERROR_SESSION_TIMEOUT_L2)), TYPE_FAIL_SHOW_RELOGIN_FINISH);
          }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          Utils.LOGE(TAG, "Login lv2 Error: " + error.getMessage());
          showDialogFailTimeout();
        }
      });
  }

  /**
   * Change password at bank
   *
   * @param curr current pin
   * @param newPin new pin
   * @param callback result callback
   */
  public void changePasswordWithNewPass(String curr, String newPin, final ItfResultChangePass callback) {
    // Relies on the serial, user id and session key that the bank login left in prefs. The reply
    // updates the session key before its error is checked. A bank error code is mapped to text by
    // LibError, while exceptions and network failures both report code -2 with the timeout
    // message.
    StringEntity stringEntity = null;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("serviceName", "CHANGE_PASSWORD");
      jsonObject.put("readerSerialNo", PrefLibTV.getSerialNumber(context));
      jsonObject.put("udid", "0");
      jsonObject.put("versionNo", Build.VERSION.RELEASE);
      jsonObject.put("platform", "ANDROID");
      jsonObject.put("userID", PrefLibTV.getUserId(context));
      jsonObject.put("userPIN", curr);
      jsonObject.put("newPIN", newPin);
      jsonObject.put("sessionKey", PrefLibTV.getSessionKey(context));
      Utils.LOGD("Data: ", "CHANGE_PASSWORD");
      String encryptData = EncodeDecode.doAESEncrypt(jsonObject.toString()
        , PrefLibTV.getSessionKey(context));
      stringEntity = new StringEntity(encryptData);
    } catch (Exception e) {
      Utils.LOGE(TAG, "Exception", e);
    }
    MposRestClient.getInstance(context).post(context, ConstantsPay.getUrlServer(context), stringEntity,
      "application/json; charset=utf-8", new AsyncHttpResponseHandler() {
        // The loader is shown only once the request actually starts, and both result paths hide it
        // again.
        @Override
        public void onStart() {
          showLoading(true);
          super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
          try {
            showLoading(false);
            JSONObject jsonObject = new JSONObject(EncodeDecode.doAESDecrypt(new String(responseBody)
              , PrefLibTV.getSessionKey(context)));
            PrefLibTV.setSessionKey(context, jsonObject.getString("sessionKey"));
            Utils.LOGD("Login: ", jsonObject.toString());
            if (jsonObject.has("error")) {
              JSONObject error = jsonObject.getJSONObject("error");
              int code = error.getInt("code");
              String msg = LibError.getErrorMsg(code, context);
              callbackFail(new DataError(code, msg));
            } else {
              // success callback
              callback.onSuccessChangePass();
            }
          } catch (Exception e) {
            Utils.LOGE(TAG, "Exception", e);
            callbackFail(new DataError(-2, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)));
          }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
          Utils.LOGE("Login Error: ", error.getMessage());
          showLoading(false);
          // response fail callback
          callbackFail(new DataError(-2, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)));
        }

        private void callbackFail(DataError dataError) {
          callback.onFailChangePass(dataError);
        }
      });
  }

  /**
   * check need login level 2 or no
   */
  public boolean checkNeedLoginLevel2() {
    // Level 2 is needed while no tokenL2 is stored; logInBank clears it on each level-1 login.
    return TextUtils.isEmpty(PrefLibTV.getTKL2(context));
  }

  /**
   * Resolves strings through the custom-language context when one exists, so error texts follow
   * setCustomLanguage.
   */
  private String getString(int resId) {
    if (contextRes == null) {
      return context.getString(resId);
    }
    return contextRes.getString(resId);
  }

  private String getString(int resId, Object... formatArgs) {
    if (contextRes == null) {
      return context.getString(resId, formatArgs);
    }
    return contextRes.getString(resId, formatArgs);
  }

  /**
   * Init tag value list
   */
  private void initTagsValueList(JSONObject jReaderConfiguration) {
    // Stores the first initTagsValuesList entry whose readerType is "2", then stores its issuer
    // entries by name, ignoring case: MasterCard, VISA and JCB each go to their own pref. Other
    // issuers are skipped, and the loop ends after the first matching entry. A missing
    // isserValuesList throws after the entry itself was saved, and the catch only logs.
    if (jReaderConfiguration == null) {
      Utils.LOGD(TAG, "jReaderConfiguration null");
      return;
    }
    try {
      JSONArray jInitTagsValuesList = jReaderConfiguration.getJSONArray("initTagsValuesList");
      if (jInitTagsValuesList.length() > 0) {
        JSONObject jInitTagsValuesListELE;
        String readerType = "";
        for (int i = 0; i < jInitTagsValuesList.length(); i++) {
          jInitTagsValuesListELE = jInitTagsValuesList.getJSONObject(i);
          readerType = JsonParser.getDataJson(jInitTagsValuesListELE, "readerType");
          if (String.valueOf(2).equals(readerType)) {
            PrefLibTV.setTagConfig(context, jInitTagsValuesListELE.toString());
            // init tag config for master card, visa card, jcb card to cache
            JSONArray jIssuerValuesList = jInitTagsValuesListELE.getJSONArray("isserValuesList");
            if (jIssuerValuesList.length() > 0) {
              JSONObject jIssuerValuesListELE;
              for (int j = 0; j < jIssuerValuesList.length(); j++) {
                jIssuerValuesListELE = jIssuerValuesList.getJSONObject(j);
                String keyConfig = JsonParser.getDataJson(jIssuerValuesListELE, "issuerName");
                if (keyConfig.equalsIgnoreCase("MasterCard")) {
                  PrefLibTV.setTagConfigMaster(context, jIssuerValuesListELE.toString());
                } else if (keyConfig.equalsIgnoreCase("VISA")) {
                  PrefLibTV.setTagConfigVisa(context, jIssuerValuesListELE.toString());
                } else if (keyConfig.equalsIgnoreCase("JCB")) {
                  PrefLibTV.setTagConfigJCB(context, jIssuerValuesListELE.toString());
                }
              }
            }
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Check có tồn tại trans chờ ký tên không
   *
   * @param jsonObject jsonresponse từ service login trả về
   */
  private DataReversalLogin checkHaveForceReversal(JSONObject jsonObject) {
    // A non-empty amount in the login reply means a pending transaction awaits a signature;
    // otherwise null is returned. When itemDesc is empty, it is rebuilt from the udid up to its
    // last "|", with underscores turned into spaces. For example, "Order_12|x9" gives "Order 12",
    // while "|x9" (bar at index 0) leaves it empty.
    DataReversalLogin dataReversalLogin = null;
    String amount = JsonParser.getDataJson(jsonObject, "amount");
    String trxType = JsonParser.getDataJson(jsonObject, "trxType");
    Utils.LOGD(TAG, "amount:" + amount + " trxType:" + trxType + "<---");
    appendLog("check waitSignature amount:" + amount + " trxType:" + trxType + "<---");
    if (!TextUtils.isEmpty(amount)) {
      dataReversalLogin = new DataReversalLogin();
      dataReversalLogin.amount = amount;
      dataReversalLogin.trxType = trxType;
      dataReversalLogin.pan = JsonParser.getDataJson(jsonObject, "PAN");
      dataReversalLogin.itemDesc = JsonParser.getDataJson(jsonObject, "itemDesc");
      dataReversalLogin.cardholderName = JsonParser.getDataJson(jsonObject, "cardholderName");
      dataReversalLogin.transReqId = JsonParser.getDataJson(jsonObject, "transactionRequestID");
      dataReversalLogin.transactionDate = JsonParser.getDataJson(jsonObject, "transactionDate");
      // payment identify
      dataReversalLogin.paymentIdentify = JsonParser.getDataJson(jsonObject, "udid");
      // take desc from udid when empty
      if (TextUtils.isEmpty(dataReversalLogin.itemDesc) && !TextUtils.isEmpty(dataReversalLogin.paymentIdentify)) {
        int ind = dataReversalLogin.paymentIdentify.lastIndexOf("|");
        if (ind > 0) {
          dataReversalLogin.itemDesc = dataReversalLogin.paymentIdentify.substring(0, ind).replace("_", " ");
        }
      }
    }
    return dataReversalLogin;
  }

  //====MULTI ACQUIRER====//
  public void processMultiAcquirer(String bankCode, String muid, String serailNumber, String pin) {
    // Integration-mode entry that takes the bank code from the caller and starts the
    // multi-acquirer login without loading the merchant config.
    if (Constants.isTypeIntegrationMpos()) {
      bankName = bankCode;
      this.serialNumber = serailNumber;
      mAcc = muid;
      this.pin = pin;
      processMultiAcquirer();
    }
  }

  /**
   * login multi acquirer
   */
  private void processMultiAcquirer() {
    // The cache decision is made before the login starts. On a cache hit only the pre-sale config
    // is requested, using the mpos ids saved by the last login. The language header and API setup
    // must come first because both request paths depend on them.
    showLoading(true);
    useCacheMA = checkCanUseCacheMA();
    setupLanguageMacq();
    setupConfigServer(bankName);
    if (useCacheMA) {
      loadPreSale();
    } else {
      setupAndInitMA();
    }
  }

  /**
   * setup language
   */
  private void setupLanguageMacq() {
    // Prefers the custom language and falls back to the device locale. The header is added on the
    // shared MposRestClient, so later requests through that client carry it too.
    String language = null;
    if (languageCode != null) {
      language = languageCode.getLanguageCode();
      Utils.LOGD(TAG, "loginMultiAcquirer: 1=" + language);
    } else {
      language = Locale.getDefault().getLanguage();
      Utils.LOGD(TAG, "loginMultiAcquirer: 2=" + language);
    }
    Utils.LOGD(TAG, "loginMultiAcquirer: setLanguage=" + language);
    MposRestClient.getInstance().addHeader("Accept-Language", language);
  }

  private void setupAndInitMA() {
    // Starts the full multi-acquirer login. Success stores the ids and then loads the pre-sale
    // config, while failure is reported with its status code.
    new LibLoginMacq(context, mAcc, pin, serialNumber, new LibLoginMacq.ItfHandlerResultLoginMacq() {
      @Override
      public void appendLogMacq(String message) {
        LibLoginHandler.this.appendLog(message);
      }

      @Override
      public void onSuccessLoginMacq(LoginRes loginRes) {
        handleSuccessLoginMacq(loginRes);
      }

      @Override
      public void onFailLoginMacq(int statusCode, String errorMessage) {
        showFailMultiAcquirer(statusCode, errorMessage);
      }
    }).initAuthenMA();
  }

  /**
   * check can use cache login multi acquirer
   */
  private boolean checkCanUseCacheMA() {
    // Reuses the multi-acquirer login for the same credentials within 42900000 ms, which is 11
    // hours 55 minutes, of last_time_login. A missing timestamp defaults to 0 and so never passes.
    if (!callLoginBankWithConfigMpos && compareUserWithCache()) {
      long timeLastLogin = PrefLibTV.getInstance(context).get("last_time_login", Long.class, 0L);
      return System.currentTimeMillis() - timeLastLogin < 42900000L;
    }
    return false;
  }

  /**
   * api change password
   */
  public void changePasswordWithNewPassMacq(String muid, String newPass, String currPass, final ItfResultChangePass callback) {
    // The new password is sent as both new and confirm. The JSON is encrypted by CryptoInterface
    // and wrapped in DataBaseObj before the PUT. Only status 200 counts as success; other codes
    // reaching onSuccessApi are built into a DataError from the decrypted body.
    StringEntity encryptedBody = null;
    try {
      ChangePass changePass = new ChangePass();
      changePass.setUsername(muid);
      changePass.setNewPassword(newPass);
      changePass.setConfirmPassword(newPass);
      changePass.setPassword(currPass);

      Utils.LOGD(TAG, "DataClear: username=" + muid);
      String encrypt = CryptoInterface.getInstance().encryptData(MyGson.getGson().toJson(changePass));
      DataBaseObj dataBase = new DataBaseObj(encrypt);
      encryptedBody = new StringEntity(MyGson.getGson().toJson(dataBase));
    } catch (Exception e) {
      e.printStackTrace();
    }
    MposRestClient.getInstance(context).put(context, "https://acquirer.example/api/users/change-password", encryptedBody
      , "application/json; charset=utf-8", new MyTextHttpResponseHandler() {
        @Override
        public void onFailApi(int statusCode, Header[] headers, String responseString, Throwable throwable) {
          Utils.LOGD(TAG, "changePinMA onFailure() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonData = [" + responseString + "], throwable = [" + throwable + "]");
          DataError dataError = new DataError();
          // DataError.build receives the status, the raw body and a fallback message that contains
          // the status code.
          dataError.build(statusCode, responseString, getString(R.string.error_ma_default, String.valueOf(statusCode)));
          callbackFail(dataError);
        }

        @Override
        public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
          Utils.LOGD(TAG, "changePinMA onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + Arrays.toString(headers) + "], rawJsonResponse = [" + rawJsonResponse + "]");
          String resEnDec = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
          if (statusCode == 200) {
            Utils.LOGD(TAG, "onSuccess changePinMA: " + resEnDec);
            callback.onSuccessChangePass();
          } else {
            DataError dataError = new DataError();
            dataError.build(statusCode, resEnDec, getString(R.string.error_ma_default, String.valueOf(statusCode)));
            callbackFail(dataError);
          }
        }

        private void callbackFail(DataError dataError) {
          callback.onFailChangePass(dataError);
        }
      });
  }

  private void handleSuccessLoginMacq(LoginRes loginRes) {
    // The mpos-* keys saved here are what loadPreSale reads, including on a later cached run.
    // last_time_login starts the reuse window that checkCanUseCacheMA checks.
    PrefLibTV.getInstance(context).put("mpos-mid", loginRes.getmId());
    PrefLibTV.getInstance(context).put("mpos-tid", loginRes.gettId());
    PrefLibTV.getInstance(context).put("mpos-muid", loginRes.getUsername());
    PrefLibTV.getInstance(context).put("last_time_login", System.currentTimeMillis());
    Utils.LOGD(TAG, "onSuccessApi: mId=" + loginRes.getmId() + " tId=" + loginRes.gettId());
    PrefLibTV.setUserId(context, loginRes.getUsername());
    PrefLibTV.setSerialNumber(context, serialNumber);
    loadPreSale();
  }

  // api get preSaleConfig
  private void loadPreSale() {
    // Requests the pre-sale config for the stored muid, tid and mid. A 200 reply is decrypted,
    // saved and parsed, and its MID and TID replace the stored ones. Pending transactions, when
    // requested, go to the wait-signature handler instead of the success callback; if no handler
    // is set, the login still succeeds.
    appendLog("getPreSale: handlerWaitSign=" + handlerTranWaitSignature);
    PreSaleSend preSaleSend = new PreSaleSend();
    preSaleSend.setMuid(PrefLibTV.getInstance(context).get("mpos-muid", String.class));
    preSaleSend.setTid(PrefLibTV.getInstance(context).get("mpos-tid", String.class));
    preSaleSend.setMid(PrefLibTV.getInstance(context).get("mpos-mid", String.class));
    StringEntity encryptedBody = ApiMultiAcquirerInterface.getInstance().buildStringEntity(MyGson.getGson().toJson(preSaleSend));

    MposRestClient.getInstance(context).post(context, "https://acquirer.example/api/corewf/mobile-presale", encryptedBody
      , new MyTextHttpResponseHandler() {
        @Override
        public void onSuccessApi(int statusCode, Header[] headers, String rawJsonResponse) {
          Utils.LOGD(TAG, "getPreSale onSuccess() called with: statusCode = [" + statusCode + "], rawJsonResponse = [" + rawJsonResponse + "]");
          if (statusCode == 200) {
            String jsonResDec = MacqUtil.getInstance().parseAndDecryptData(rawJsonResponse);
            Utils.LOGD(TAG, "getPreSale onSuccess: " + jsonResDec);
            appendLog(jsonResDec);
            PrefLibTV.getInstance(context).put("pre_sale_config", jsonResDec);
            preSaleRes = MyGson.parseJson(jsonResDec, PreSaleRes.class);
            PrefLibTV.setMId(context, preSaleRes.getMid());
            PrefLibTV.setTId(context, preSaleRes.getTid());
            if (handlerTranWaitSignature && preSaleRes.getTrxPendings() != null && preSaleRes.getTrxPendings().size() > 0) {
              if (itfHandlerWaitSignatureMA != null) {
                showLoading(false);
                sv.saveLog();
                itfHandlerWaitSignatureMA.onHaveTranWaitSignatureMultiAcquirer(preSaleRes.getTrxPendings());
              } else {
                appendLog("getPreSale have wait trans but not implement Itf");
                Utils.LOGD(TAG, "You have transaction wait signature, but you don't implement ItfHandlerTransWaitSignature.");
                callbackSuccessLogin();
              }
            } else {
              callbackSuccessLogin();
            }
          } else {
            showFailMultiAcquirer(statusCode, rawJsonResponse);
          }
        }

        @Override
        public void onFailApi(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
          Utils.LOGD(TAG, "getPreSale onFailure() called with: statusCode = [" + statusCode + "], rawJsonData = [" + errorResponse + "], throwable = [" + throwable + "]");
          appendLog("getPreSale: statusCode=" + statusCode);
          // A 401 on a cached run clears useCacheMA and runs the full login once. A second 401
          // then finds the flag false and fails normally.
          if (statusCode == 401 && useCacheMA) {
            // khi login fail vs token fail, thực hiện login lại
            useCacheMA = false;
            setupAndInitMA();
          } else {
            showFailMultiAcquirer(statusCode, errorResponse);
          }
        }
      });
  }

  // callback
  private void callbackSuccessLogin() {
    // The cache is written only here, after a complete login, so an interrupted flow does not
    // leave reusable data. The log is saved before the host is notified.
    showLoading(false);
    sv.saveLog();
    processCacheData();
    if (handlerResultLogin != null) {
      handlerResultLogin.onSuccessLogin();
    }
  }

  //===Show Fail Dialog===//

  private void showDialogFailDefault() {
    // Reports code 0 with the generic retry message.
    showDialogFail(new DataError(TYPE_FAIL_SHOW_TEXT, getString(R.string.error_try_again)), TYPE_FAIL_SHOW_TEXT);
  }

  private void showDialogFailTimeout() {
    // Timeouts use code -2 with TYPE_FAIL_SHOW_TEXT.
    showDialogFail(new DataError(-2, getString(R.string.SERVICE_ERROR_REQUEST_TIMEOUT)), TYPE_FAIL_SHOW_TEXT);
  }

  private void showDialogFail(String message) {
    showDialogFail(new DataError(TYPE_FAIL_NONE, message), TYPE_FAIL_NONE);
  }

  private void showDialogFail(DataError message) {
    showDialogFail(message, TYPE_FAIL_NONE);
  }

  // call when has error
  private void showFailMultiAcquirer(int code, String message) {
    // DataError.build gets the status, the response text and a fallback message formatted with the
    // code, for example a status of 500 is inserted into error_ma_default.
    appendLog("fail MA: code=" + code + " ->" + message);
    DataError dataError = new DataError();
    dataError.build(code, message, getString(R.string.error_ma_default, String.valueOf(code)));
    showDialogFail(dataError);
  }

  private void showDialogFailBank(int code, int type) {
    // The bank error text is looked up in the custom-language context when one exists.
    DataError dataError = new DataError(code);
    if (contextRes == null) {
      dataError.setMsg(LibError.getErrorMsg(code, context));
    } else {
      dataError.setMsg(LibError.getErrorMsg(code, contextRes));
    }
    showDialogFail(dataError, type);
  }

  private void showDialogFail(DataError message, int type) {
    // Every failure path ends here: the loader is hidden, the action log is saved, and the host
    // receives the error and its type.
    showLoading(false);
    sv.saveLog();
    if (handlerResultLogin != null) {
      handlerResultLogin.onFailureLogin(message, type);
    }
  }

  private void showLoading(boolean isShow) {
    if (handlerResultLogin != null) {
      handlerResultLogin.showLoading(isShow);
    }
  }

  private void appendLog(String message) {
    // Each step is logged to logcat and also appended to the SaveLogController, which is saved at
    // the end of a run.
    Utils.LOGD(TAG, message);
    if (sv != null) {
      sv.appendLogAction(message);
    }
  }

  //====================================END MULTI AQC========================================//

  //****INTERFACE****//

  public interface ItfHandlerLoadOnlyMposConfig {

    /**
     * Reports success with the merchant config JSON, or failure with a text message, in place of
     * continuing to the bank login.
     */
    void onHandlerLoadOnlyMposConfig(boolean success, String message);
  }

  public interface ItfHandlerMposConfig {

    /**
     * Receives the raw merchant config JSON from the server, before any popup is shown.
     */
    void onHandlerMposConfig(String value);
  }

  public interface ItfHandlerBankSelected {
    /**
     * Receives the resolved name, which is "MPOS_MULTI_ACQUIRER" when the config has isMacqFlow
     * set to "1".
     */
    void onBankSelected(String bankName);
  }

  // when TYPE_FAIL_NONE, not show finish
  public interface ItfHandlerResultLogin {

    /**
     * Called once a full login, or a cached one, has finished and the cache has been written.
     */
    void onSuccessLogin();

    /**
     * type is one of the TYPE_FAIL_* constants and tells the host how to react to the error.
     */
    void onFailureLogin(DataError message, int type);

    /**
     * Toggled around network steps; every failure path and the success path call it with false.
     */
    void showLoading(boolean isShow);

    /**
     * Receives the pending bank transaction found at level 1. The login stops here without a
     * success callback.
     */
    void onHaveTranWaitSignature(DataReversalLogin dataReversalLogin);
  }

  public interface ItfHandlerTransWaitSignature {

    /**
     * Receives the pending transactions from the pre-sale config, and the multi-acquirer login
     * stops without a success callback.
     */
    void onHaveTranWaitSignatureMultiAcquirer(List<WfDetailRes> listTran);

  }

  public interface ItfResultChangePass {

    void onSuccessChangePass();

    /**
     * Gets a DataError holding either the bank's mapped message or a message built from the
     * multi-acquirer status.
     */
    void onFailChangePass(DataError message);
  }

  public interface ItfHandlerCommonConfig {
    /**
     * commonConfig is null after a network failure and may be a parsed object with a non-"1000"
     * code when success is false.
     */
    void onHandlerCommonConfig(boolean success, CommonConfig commonConfig);
  }
}
