/*
 * Holds a name and address pair that Android can pass between components as a Parcelable.
 */
package com.galvevik.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothReaderPair implements Parcelable {
    public String name;
    public String addr;

    public BluetoothReaderPair(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    /**
     * Reads name and then addr, the same order in which writeToParcel writes them; changing the
     * order on only one side would swap the two values.
     */
    protected BluetoothReaderPair(Parcel in) {
        this.name = in.readString();
        this.addr = in.readString();
    }

    public static final Creator<BluetoothReaderPair> CREATOR = new Creator<BluetoothReaderPair>() {
        @Override
        public BluetoothReaderPair createFromParcel(Parcel parcel) {
            return new BluetoothReaderPair(parcel);
        }

        @Override
        public BluetoothReaderPair[] newArray(int size) {
            return new BluetoothReaderPair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.addr);
    }
}
