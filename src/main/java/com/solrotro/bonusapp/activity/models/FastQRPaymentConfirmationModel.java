/*
 * Carries four strings for a fast QR payment confirmation across Android Parcel boundaries. The
 * Parcel constructor reads them back in exactly the order writeToParcel writes them, and the
 * nested Creator builds instances and arrays through that constructor, so changing the order or
 * count of fields in one place needs the same change in the other.
 */
package com.solrotro.bonusapp.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class FastQRPaymentConfirmationModel implements Parcelable {

        /**
         * Static CREATOR field that the Parcelable mechanism looks up to rebuild instances.
         */
        public static final Creator CREATOR = new Creator((byte) 0);
        public String firstValue = "";
        public String secondValue = "";
        public String thirdValue = "";
        public String fourthValue = "";

        public FastQRPaymentConfirmationModel() {
        }

        public FastQRPaymentConfirmationModel(Parcel parcel) {
            this();
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // readString returns null when null was written, so a field can come back null even
            // though it defaults to an empty string.
            this.firstValue = parcel.readString();
            this.secondValue = parcel.readString();
            this.thirdValue = parcel.readString();
            this.fourthValue = parcel.readString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            parcel.writeString(this.firstValue);
            parcel.writeString(this.secondValue);
            parcel.writeString(this.thirdValue);
            parcel.writeString(this.fourthValue);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator {
            private Creator() {
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object) parcel, "");
                return new FastQRPaymentConfirmationModel(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new FastQRPaymentConfirmationModel[i];
            }

            public Creator(byte b) {
                this();
            }
        }
    }
