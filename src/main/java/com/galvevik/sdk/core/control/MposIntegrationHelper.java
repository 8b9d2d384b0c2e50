/*
 * Turns payment outcomes into JSON strings for the integrating app. Each builder puts a status
 * string and ids into a ResultPay, usually wraps it with a UserCard in a ResultPayWrapper, and
 * serializes it through getGson. Some builders also copy the config-update flag and remaining sale
 * count from the DataPrePay. Static helpers convert between integer transaction status codes and
 * status strings, and three methods apply colors from MposCustom to a view, a window or a dialog.
 * The class keeps no instance state, so any instance gives the same results.
 */
package com.galvevik.sdk.core.control;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galvevik.sdk.core.model.DataError;
import com.galvevik.sdk.core.model.DataPay;
import com.galvevik.sdk.core.model.DataPrePay;
import com.galvevik.sdk.core.model.MposCustom;
import com.galvevik.sdk.core.model.ResultPay;
import com.galvevik.sdk.core.model.ResultPayWrapper;
import com.galvevik.sdk.core.model.TransItem;
import com.galvevik.sdk.core.model.UserCard;
import com.galvevik.sdk.util.HiddenAnnotationExclusionStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class chung cho phan tich du lieu khi tich hop mPOS
 */

public class MposIntegrationHelper {
    /**
     * This is the status used by buildDataReaderUpdated; the TRANS_STATUS values below are the
     * ones the builders and converters map to and from.
     */
    public static final String STATUS_UPDATED = "UPDATED";
    public static final String TRANS_STATUS_CANCEL = "CANCEL";
    public static final String TRANS_STATUS_APPROVED = "APPROVED";
    public static final String TRANS_STATUS_ERROR = "TRANS_ERROR";
    public static final String TRANS_STATUS_NOT_FOUND = "NOT_FOUND";
    public static final String TRANS_STATUS_REVERSED = "REVERSED";
    public static final String TRANS_STATUS_VOIDED = "VOIDED";
    public static final String TRANS_STATUS_REFUND = "REFUND";
    public static final String TRANS_STATUS_REVERSAL = "REVERSAL";
    public static final String TRANS_STATUS_VOID = "VOID";
    public static final String TRANS_STATUS_UNSIGN = "UNSIGN";
    public static final String TRANS_STATUS_PENDING_SIGN = "PENDING_SIGNATURE";
    public static final String TRANS_STATUS_SETTLE = "SETTLE";
    public static final String TRANS_STATUS_SETTLED = "SETTLED";
    public static final String TRANS_METHOD_RESIGN = "RESIGN";

    public static final String A_GET_STATUS = "GET_STATUS";
    public static final String A_UPDATE_POS_CONFIG = "UPDATE_POS_CONFIG";
    public static final String A_CHECK_UNSIGNATURE_TRANS = "UNSIGNATURE_TRANS";
    public static final String A_GET_LIST_WAIT_SIGN = "GET_LIST_WAIT_SIGN";
    public static final String A_CONTINUE_TRANS = "CONTINUE_TRANS";
    public static final String A_VOID_TRANS = "VOID_TRANS";




    /**
     * dataPay must be non-null; the udid and txId come from it. method is RESIGN only for a resign
     * payment and null otherwise, and because getGson does not serialize nulls, the field is then
     * left out of the JSON.
     */
    public String buildDataSuccess(DataPrePay prePay, DataPay dataPay) {
        String transMethod = null;
        if (dataPay.isResign()) {
            transMethod = TRANS_METHOD_RESIGN;
        }
        ResultPay resultPay = new ResultPay(dataPay.getUdid(), TRANS_STATUS_APPROVED, dataPay.getTxId(), dataPay);
        resultPay.setMethod(transMethod);
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(new UserCard(dataPay), resultPay);
        putUpdateConfigToCallback(resultPayWrapper, prePay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * A new Gson is built on each call. It pretty-prints, applies
     * HiddenAnnotationExclusionStrategy and, without serializeNulls, omits null fields.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new HiddenAnnotationExclusionStrategy())
                .setPrettyPrinting()
                .create();
    }

    /**
     * The flag and the remaining sale count are copied only when the flag is true; otherwise the
     * wrapper keeps its own defaults.
     */
    private void putUpdateConfigToCallback(ResultPayWrapper resultPayWrapper, DataPrePay prePay) {
        if (prePay != null && prePay.isNeedUpdateConfig()) {
            resultPayWrapper.setNeedUpdateConfig(prePay.isNeedUpdateConfig());
            resultPayWrapper.setNumberSaleRemain(prePay.getNumberSaleRemain());
        }
    }

    /**
     * Ids come from prePay here, so prePay must be non-null; the null card means no card block
     * appears in the JSON.
     */
    public String buildDataVoided(DataPrePay prePay, DataPay dataPay) {
        ResultPay resultPay = new ResultPay(prePay.getUdid(), TRANS_STATUS_VOIDED, prePay.getTxId(), dataPay);
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(null, resultPay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * The status is UNSIGN, and the ids and card both come from dataPay, which must be non-null.
     */
    public String buildDataUnsign(DataPrePay prePay, DataPay dataPay) {
        ResultPay resultPay = new ResultPay(dataPay.getUdid(), TRANS_STATUS_UNSIGN, dataPay.getTxId(), dataPay);
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(new UserCard(dataPay), resultPay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * The udid always comes from prePay. With no dataPay, the txId is "" and the wrapper has no
     * card.
     */
    public String buildDataNotFoundUnsign(DataPrePay prePay, DataPay dataPay) {
        ResultPay resultPay = new ResultPay(prePay.getUdid(), TRANS_STATUS_NOT_FOUND, dataPay == null ? "" : dataPay.getTxId());
        ResultPayWrapper resultPayWrapper = dataPay == null ? new ResultPayWrapper(resultPay) : new ResultPayWrapper(new UserCard(dataPay), resultPay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * The status is derived from the item's integer code, for example 103 gives UNSIGN and a
     * missing detail gives NOT_FOUND.
     */
    public String buildDataTransItem(TransItem transItem) {
        ResultPay resultPay = new ResultPay(getTransStatusByTransType(transItem), transItem);
        UserCard userCard = new UserCard(transItem);
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(userCard, resultPay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * Each pending-signature detail becomes one wrapper with its own card. A null item or an empty
     * list gives "[]".
     */
    public String buildDataListPendingTrans(TransItem transItem) {
        List<ResultPayWrapper> qrListWrapper = new ArrayList<>();
        if (transItem != null && transItem.getListPendingSig() != null && transItem.getListPendingSig().size() > 0) {
            for (TransItem.TransactionDetail transactionDetail : transItem.getListPendingSig()) {
                ResultPay resultPay = new ResultPay(transactionDetail);
                UserCard userCard = new UserCard(transactionDetail);
                qrListWrapper.add(new ResultPayWrapper(userCard, resultPay));
            }
        }
        return getGson().toJson(qrListWrapper, new TypeToken<Collection<ResultPayWrapper>>() {
        }.getType());
    }

    /**
     * Returns NOT_FOUND when the item or its transaction detail is missing; otherwise the integer
     * code is converted.
     */
    public String getTransStatusByTransType(TransItem transItem) {
        if (transItem != null && transItem.getTransactionDetail() != null) {
            return MposIntegrationHelper.convertTransStatusFromInt(transItem.getTransactionDetail().getTransactionStatus());
        }
        return TRANS_STATUS_NOT_FOUND;

    }

    /**
     * This is the reverse of convertTransStatusFromInt: REVERSED and REVERSAL both give 101,
     * SETTLE and SETTLED give 104, and an unknown string gives 0. A null status throws
     * NullPointerException from the string switch. A round trip is not exact: 105 becomes APPROVED
     * and then 100.
     */
    public static int getTransTypeByTransStatus(String status) {
        switch (status) {
            case TRANS_STATUS_APPROVED:
                return 100;
            case TRANS_STATUS_REVERSED:
            case TRANS_STATUS_REVERSAL:
                return 101;
            case TRANS_STATUS_VOIDED:
                return 102;
            case TRANS_STATUS_REFUND:
                return 99;
            case TRANS_STATUS_UNSIGN:
            case TRANS_STATUS_PENDING_SIGN:
                return 103;
            case TRANS_STATUS_SETTLE:
            case TRANS_STATUS_SETTLED:
                return 104;
            default:
                return 0;
        }
    }

    /**
     * The ids prefer dataPay, then prePay, then "". With no dataPay and a prePay amount of 0 there
     * is no card, but an amount of 50000 builds a card from a null dataPay and the prePay.
     */
    public String buildDataFail(DataPrePay prePay, DataPay dataPay, DataError dataError) {
        ResultPay resultPay = new ResultPay(
                getUdid(prePay, dataPay),
                TRANS_STATUS_ERROR,
                getTxId(prePay, dataPay),
                dataError
        );
        ResultPayWrapper resultPayWrapper;
        // The card block is left out when there is no payment data and no positive amount.
        if (dataPay == null && (prePay == null || prePay.getAmount() <= 0)) {
            resultPayWrapper = new ResultPayWrapper(resultPay);
        } else {
            resultPayWrapper = new ResultPayWrapper(new UserCard(dataPay, prePay), resultPay);
        }
        putUpdateConfigToCallback(resultPayWrapper, prePay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * txId is always "", and a card is built even when both inputs are null.
     */
    public String buildDataCancel(DataPrePay prePay, DataPay dataPay) {
        ResultPay resultPay = new ResultPay(getUdid(prePay, dataPay), TRANS_STATUS_CANCEL, "");
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(new UserCard(dataPay, prePay), resultPay);
        putUpdateConfigToCallback(resultPayWrapper, prePay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * This reports a reader update with an empty udid and txId and no card block.
     */
    public String buildDataReaderUpdated() {
        ResultPay resultPay = new ResultPay("", STATUS_UPDATED, "");
        ResultPayWrapper resultPayWrapper = new ResultPayWrapper(resultPay);
        return getGson().toJson(resultPayWrapper);
    }

    /**
     * dataPay wins when present; with only prePay its udid is used, and with neither the result is
     * "".
     */
    private String getUdid(DataPrePay prePay, DataPay dataPay) {
        return dataPay == null ? (prePay == null ? "" : prePay.getUdid()) : dataPay.getUdid();
    }

    private String getTxId(DataPrePay prePay, DataPay dataPay) {
        return dataPay == null ? (prePay == null ? "" : prePay.getTxId()) : dataPay.getTxId();
    }

    /**
     * The color string goes through Color.parseColor, for example "#FF0000"; an unparsable value
     * throws, the exception is printed, and the background stays unchanged.
     */
    public void changeBackgroundColor(View view, MposCustom customView) {
        if (view != null && customView != null && !TextUtils.isEmpty(customView.getColorBackground())) {
            try {
                view.setBackgroundColor(Color.parseColor(customView.getColorBackground()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This sets the status bar color from getColorStatusBar, and only on Lollipop or later, where
     * Window.setStatusBarColor exists.
     */
    public void changeNavigationColor(Window window, MposCustom customView) {
        if (window != null && customView != null && !TextUtils.isEmpty(customView.getColorStatusBar())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    window.setStatusBarColor(Color.parseColor(customView.getColorStatusBar()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setStatusBarColorIfPossible(Dialog dialog, MposCustom customView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && dialog != null && dialog.getWindow() != null
                && customView != null && !TextUtils.isEmpty(customView.getColorStatusBar())) {
            // The system bar flag is added before the color is set so the window draws the bar
            // background; it stays added even if the color fails to parse.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            try {
                dialog.getWindow().setStatusBarColor(Color.parseColor(customView.getColorStatusBar()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both 100 and 105 give APPROVED, 104 gives SETTLE rather than SETTLED, and any unlisted code
     * gives NOT_FOUND.
     */
    public static String convertTransStatusFromInt(int transcationStatus) {
        String status;
        switch (transcationStatus) {
            case 100:
            case 105:
                status = TRANS_STATUS_APPROVED;
                break;
            case 101:
                status = TRANS_STATUS_REVERSED;
                break;
            case 102:
                status = TRANS_STATUS_VOIDED;
                break;
            case 103:
                status = TRANS_STATUS_UNSIGN;
                break;
            case 104:
                status = TRANS_STATUS_SETTLE;
                break;
            case 99:
                status = TRANS_STATUS_REFUND;
                break;
            default:
                status = TRANS_STATUS_NOT_FOUND;
        }
        return status;
    }
}
