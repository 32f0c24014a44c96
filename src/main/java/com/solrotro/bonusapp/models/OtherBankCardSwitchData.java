package com.solrotro.bonusapp.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable model carrying six string fields. All of them stay null until they are set or read
 * from a parcel.
 */
public final class OtherBankCardSwitchData
        implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((byte)0);
    public String code;
    public String label;
    public String message;
    public String name;
    public String title;
    public String value;

    public OtherBankCardSwitchData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later field into the wrong member.
     */
    public OtherBankCardSwitchData(Parcel parcel) {
        this();
        title = parcel.readString();
        message = parcel.readString();
        code = parcel.readString();
        name = parcel.readString();
        value = parcel.readString();
        label = parcel.readString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(label);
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
