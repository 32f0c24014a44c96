/*
 * Concrete, Parcelable ImmutableDate. It writes the formatted string, then the date as epoch
 * milliseconds, and CREATOR reads them back in the same order to rebuild an equal instance.
 */
package com.rensatec.cells.component.kit.datamanager.domain.model;

import android.os.Parcel;

import java.util.Date;

import common.DateHelper;

final class AutoValue_ImmutableDate extends $AutoValue_ImmutableDate {
  private static final DateHelper dateHelper = new DateHelper();

  AutoValue_ImmutableDate(String formatted, Date value) {
    super(formatted, value);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(formatted());
    // Only the millisecond instant travels. For example, new Date(0) is written as 0 and read back
    // as the same instant.
    parcel.writeLong(value().getTime());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<AutoValue_ImmutableDate> CREATOR = new Creator() {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Reads must follow the write order: string first, then long.
      String formatted = parcel.readString();
      Date value = new Date(parcel.readLong());
      // A null string read here makes the constructor throw NullPointerException.
      return new AutoValue_ImmutableDate(formatted, value);
    }

    @Override
    public final Object[] newArray(int size) {
      return new AutoValue_ImmutableDate[size];
    }
  };

}
