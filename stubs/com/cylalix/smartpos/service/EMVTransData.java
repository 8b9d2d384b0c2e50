// Stand-in for the smart-POS device service: the transaction the EMV kernel processes.
package com.cylalix.smartpos.service;

public class EMVTransData {
    private long amount;
    private byte transType;
    private String transDate;
    private String transTime;
    private boolean supportSM;
    private boolean cardAuth;
    private boolean forceOnline;
    private boolean supportEC;
    private boolean supportCVM;
    private int flow;
    private int channelType;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public byte getTransType() {
        return transType;
    }

    public void setTransType(byte transType) {
        this.transType = transType;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public boolean getSupportSM() {
        return supportSM;
    }

    public void setSupportSM(boolean supportSM) {
        this.supportSM = supportSM;
    }

    public boolean getCardAuth() {
        return cardAuth;
    }

    public void setCardAuth(boolean cardAuth) {
        this.cardAuth = cardAuth;
    }

    public boolean getForceOnline() {
        return forceOnline;
    }

    public void setForceOnline(boolean forceOnline) {
        this.forceOnline = forceOnline;
    }

    public boolean getSupportEC() {
        return supportEC;
    }

    public void setSupportEC(boolean supportEC) {
        this.supportEC = supportEC;
    }

    public boolean getSupportCVM() {
        return supportCVM;
    }

    public void setSupportCVM(boolean supportCVM) {
        this.supportCVM = supportCVM;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Override
    public String toString() {
        return "EMVTransData{amount=" + amount + ", transType=" + transType + ", transDate=" + transDate
                + ", transTime=" + transTime + ", flow=" + flow + ", channelType=" + channelType + "}";
    }
}
