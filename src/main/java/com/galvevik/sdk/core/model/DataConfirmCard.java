/*
 * Groups amount, service, contact and card details in one Serializable object with public fields.
 */
package com.galvevik.sdk.core.model;

import java.io.Serializable;

public final class DataConfirmCard implements Serializable{
    /**
     * A fixed serialVersionUID keeps deserialization from rejecting data written before compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;
    public String amount;
    public String amountPay;
    public int typeService;
    public String nameTypeService;
    public String quantity;
    public String mobile;
    public String amountDomestic;
    public String amountInternational;
    public String cardValue;
    public String token;
    public String issuer;
    public String email;
    public String udid;

}
