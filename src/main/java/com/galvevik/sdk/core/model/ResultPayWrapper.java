/*
 * Pairs a payment result with the card data shown for it, plus two values a caller sets
 * afterwards, for Gson serialization under the keys userCard and result.
 */
package com.galvevik.sdk.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultPayWrapper {

    @Expose
    @SerializedName("userCard")
    UserCard userCard;

    @Expose
    @SerializedName("result")
    ResultPay result;

    /**
     * These stay false and 0 unless set, since neither constructor touches them.
     */
    @Expose
    public boolean needUpdateConfig;
    @Expose
    public int numberSaleRemain;

    public ResultPayWrapper(UserCard userCard, ResultPay result) {
        this.userCard = userCard;
        this.result = result;
    }

    /**
     * Leaves userCard null; getUserCard then returns null.
     */
    public ResultPayWrapper(ResultPay result) {
        this.result = result;
    }

    public UserCard getUserCard() {
        return userCard;
    }

    public ResultPay getResult() {
        return result;
    }

    public boolean isNeedUpdateConfig() {
        return needUpdateConfig;
    }

    public void setNeedUpdateConfig(boolean needUpdateConfig) {
        this.needUpdateConfig = needUpdateConfig;
    }

    public int getNumberSaleRemain() {
        return numberSaleRemain;
    }

    public void setNumberSaleRemain(int numberSaleRemain) {
        this.numberSaleRemain = numberSaleRemain;
    }
}
