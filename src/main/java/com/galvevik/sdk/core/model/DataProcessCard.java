/*
 * Holds the values read from one card, such as a type code, card data, two tracks, a KSN and up to
 * three PIN values, as a mutable container with plain getters and setters.
 */
package com.galvevik.sdk.core.model;

public class DataProcessCard {
    private int type;
    private String mCard;
    private String track1;
    private String track2;
    private String ksn;
    private String mPin;
    private String mPin1;
    private String mPin2;

    /**
     * Leaves type at 0 and every string null.
     */
    public DataProcessCard() {
    }

    /**
     * mPin1 and mPin2 are not set here and start null.
     */
    public DataProcessCard(int type, String mCard, String track1, String track2, String ksn, String mPin) {
        this.type = type;
        this.mCard = mCard;
        this.track1 = track1;
        this.track2 = track2;
        this.ksn = ksn;
        this.mPin = mPin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getmCard() {
        return mCard;
    }

    public void setmCard(String mCard) {
        this.mCard = mCard;
    }

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public String getmPin1() {
        return mPin1;
    }

    public void setmPin1(String mPin1) {
        this.mPin1 = mPin1;
    }

    public String getmPin2() {
        return mPin2;
    }

    public void setmPin2(String mPin2) {
        this.mPin2 = mPin2;
    }

    /**
     * Picks the PIN slot from the counter: 2 stores into mPin1, 3 into mPin2, and any other value,
     * including 1, 0 or a negative number, into mPin. For example, setPinByCounter(3, p) leaves
     * mPin and mPin1 unchanged.
     */
    public void setPinByCounter(int counter, String pin) {
        switch (counter) {
            case 2: {
                mPin1 = pin;
                break;
            }
            case 3: {
                mPin2 = pin;
                break;
            }
            default: {
                mPin = pin;
            }
        }
    }
}
