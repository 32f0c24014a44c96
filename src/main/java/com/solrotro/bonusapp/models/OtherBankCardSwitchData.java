/*
 * Holds six strings for one transaction (order id, amount, timestamp, hashed data and two return
 * URLs) and moves them between Android components as a Parcel. The no-argument constructor sets
 * nothing, so every field starts null until assigned or read from a Parcel.
 */
package com.solrotro.bonusapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherBankCardSwitchData
        implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((byte)0);
    public String failureUrl;
    public String txnAmount;
    public String successUrl;
    public String txnTimestamp;
    public String orderId;
    public String hashedData;

    public OtherBankCardSwitchData() {
    }

    /**
     * The Parcel order is orderId, successUrl, failureUrl, txnTimestamp, hashedData, txnAmount,
     * which is not the declaration order. writeToParcel uses exactly this sequence, so a new field
     * must be added at the same position in both.
     */
    public OtherBankCardSwitchData(Parcel parcel) {
        this();
        orderId = parcel.readString();
        successUrl = parcel.readString();
        failureUrl = parcel.readString();
        txnTimestamp = parcel.readString();
        hashedData = parcel.readString();
        txnAmount = parcel.readString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(orderId);
        parcel.writeString(successUrl);
        parcel.writeString(failureUrl);
        parcel.writeString(txnTimestamp);
        parcel.writeString(hashedData);
        parcel.writeString(txnAmount);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator {
        private ParcelCreator() {
        }

        public ParcelCreator(byte b) {
            this();
        }

        public final Object createFromParcel(Parcel parcel) {
            return new OtherBankCardSwitchData(parcel);
        }

        public final Object[] newArray(int n) {
            return new OtherBankCardSwitchData[n];
        }
    }
}
