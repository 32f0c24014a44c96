/*
 * Wraps Property, a Parcelable record of a name, value, label and enabled flag. writeToParcel and
 * the Parcel constructor use the same field order, and CREATOR connects them for Android's
 * unparceling.
 */
package com.rensatec.cells.component.kit.ui.helper;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertiesHelper {
    public static class Property implements Parcelable {

        String name;
        String value;
        String label;
        boolean enabled;

        public Property() {
            // New properties start enabled, while name, value and label stay null.
            this.enabled = true;
        }

        protected Property(Parcel in) {
            // Read order must match writeToParcel exactly: name, value, label, then the flag byte.
            name = in.readString();
            value = in.readString();
            label = in.readString();
            // The flag is stored as byte 1 or 0, and any nonzero byte reads back as true.
            enabled = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(label);
            dest.writeByte((byte) (enabled ? 1 : 0));
        }

        public static final Creator<Property> CREATOR = new Creator<Property>() {
            @Override
            public Property createFromParcel(Parcel in) {
                return new Property(in);
            }

            @Override
            public Property[] newArray(int size) {
                return new Property[size];
            }
        };
    }
}
