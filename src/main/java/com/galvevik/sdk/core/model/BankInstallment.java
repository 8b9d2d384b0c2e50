/*
 * Serializable holder of one bank's installment options, card BIN list and the current fee and
 * period selection, all in public fields.
 */
package com.galvevik.sdk.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BankInstallment implements Serializable{
    public String bankName;
    public String bankLongName;
    public String bankLogo;
    public String bankId;
    public String bankIdCardNumber;
    public String restrictMessage;
    public boolean allowChangeFee;
    public ArrayList<String> binList;
    /**
     * Maps a string key to another BankInstallment, so instances can nest inside one another.
     */
    public HashMap<String, BankInstallment> hmBinBank;
    public String issuerCode;
    public long amountOriginal;
    public int amount;
    public String minAmount;
    public boolean selectFeeInstallment;
    public boolean selectFeeCard;
    public BankPeriod periodSelected;
    public String policy;
    public String msgError;
}
