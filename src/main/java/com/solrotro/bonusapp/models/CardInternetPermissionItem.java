/*
 * Carries one selectable permission entry (an integer code, three strings and a checked flag) and
 * moves it between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order: code, name, value, label, then checked as one byte. If the
 * order differs, reads shift onto the wrong fields. CREATOR is the hook the platform looks up to
 * rebuild single instances and arrays.
 */
package com.solrotro.bonusapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardInternetPermissionItem
        implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((byte)0);
    public boolean checked;
    public int code = 0;
    public String label;
    public String name;
    public String value;

    /**
     * Strings start empty rather than null, so a fresh item can be read without null checks. The
     * Parcel constructor calls this first and then overwrites every field.
     */
    public CardInternetPermissionItem() {
        name = "";
        value = "";
        label = "";
    }

    public CardInternetPermissionItem(Parcel parcel) {
        this();
        code = parcel.readInt();
        name = parcel.readString();
        value = parcel.readString();
        label = parcel.readString();
        // The flag travels as one byte, and any nonzero value reads back as true. This matches the
        // 1 or 0 that writeToParcel writes.
        boolean z = parcel.readByte() != 0;
        checked = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(code);
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(label);
        parcel.writeByte((byte)(checked ? 1 : 0));
    }

    public static final class ParcelCreator
            implements Parcelable.Creator {
        private ParcelCreator() {
        }

        /**
         * The byte argument is ignored. It only gives CREATOR a public way to reach the private
         * constructor.
         */
        public ParcelCreator(byte b) {
            this();
        }

        public final Object createFromParcel(Parcel parcel) {
            return new CardInternetPermissionItem(parcel);
        }

        public final Object[] newArray(int n) {
            return new CardInternetPermissionItem[n];
        }
    }
}
