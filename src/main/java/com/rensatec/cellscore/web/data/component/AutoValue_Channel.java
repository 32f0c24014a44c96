/*
 * Makes Channel values Parcelable by writing all five fields as strings, with the direction
 * written as its enum constant name. CREATOR reads them back in the same order.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Channel extends $AutoValue_Channel {

  public static final Parcelable.Creator<AutoValue_Channel> CREATOR
      = new Parcelable.Creator<AutoValue_Channel>() {
    @Override
    public AutoValue_Channel createFromParcel(Parcel in) {
      return new AutoValue_Channel(
          in.readString(),
          Channel.Direction.valueOf(in.readString()),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Channel[] newArray(int size) {
      return new AutoValue_Channel[size];
    }
  };

  AutoValue_Channel(
      String name,
      Direction direction,
      String bind,
      String nativeLink,
      String webLink) {
    super(name, direction, bind, nativeLink, webLink);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    // Writing the constant's name rather than its ordinal keeps parcels readable if the enum
    // constants are reordered.
    dest.writeString(direction().name());
    dest.writeString(bind());
    dest.writeString(nativeLink());
    dest.writeString(webLink());
  }

  @Override
  public final int describeContents() {
    // Returns 0 because nothing written holds a file descriptor.
    return 0;
  }

}
