/*
 * Makes ChannelMessage values Parcelable. The channel name is written as a string followed by the
 * values Bundle, and CREATOR reads them back in that order.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChannelMessage extends $AutoValue_ChannelMessage {

  public static final Parcelable.Creator<AutoValue_ChannelMessage> CREATOR
      = new Parcelable.Creator<AutoValue_ChannelMessage>() {
    @Override
    public AutoValue_ChannelMessage createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel's order, and Bundle's class loader is passed for
      // unpacking the values.
      return new AutoValue_ChannelMessage(
          in.readString(),
          in.readBundle(Bundle.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ChannelMessage[] newArray(int size) {
      return new AutoValue_ChannelMessage[size];
    }
  };

  AutoValue_ChannelMessage(
      String channelName,
      Bundle values) {
    super(channelName, values);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(channelName());
    dest.writeBundle(values());
  }

  @Override
  public final int describeContents() {
    // Returns 0 because nothing written holds a file descriptor.
    return 0;
  }

}
