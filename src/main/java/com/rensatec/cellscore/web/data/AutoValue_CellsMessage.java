/*
 * Makes CellsMessage values Parcelable. writeToParcel writes operation, route, the channel list
 * and params in that order, and CREATOR reads them back in the same order to rebuild an instance
 * through the null-checking constructor.
 */
package com.rensatec.cellscore.web.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.rensatec.cellscore.web.data.component.ChannelMessage;

import java.util.ArrayList;

final class AutoValue_CellsMessage extends $AutoValue_CellsMessage {

  public static final Parcelable.Creator<AutoValue_CellsMessage> CREATOR
      = new Parcelable.Creator<AutoValue_CellsMessage>() {
    @SuppressWarnings("unchecked")
    @Override
    public AutoValue_CellsMessage createFromParcel(Parcel in) {
      // The reads must follow the write order in writeToParcel exactly. The ChannelMessage class
      // loader is passed so that the list's Parcelable elements can be resolved when they are
      // rebuilt.
      return new AutoValue_CellsMessage(
          in.readString(),
          in.readString(),
          in.readArrayList(ChannelMessage.class.getClassLoader()),
          in.readBundle(Bundle.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CellsMessage[] newArray(int size) {
      return new AutoValue_CellsMessage[size];
    }
  };

  AutoValue_CellsMessage(
      String operation,
      String route,
      ArrayList<ChannelMessage> channelMessages,
      Bundle params) {
    super(operation, route, channelMessages, params);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(operation());
    dest.writeString(route());
    dest.writeList(channelMessages());
    dest.writeBundle(params());
  }

  @Override
  public final int describeContents() {
    // Returns 0 because nothing written holds a file descriptor.
    return 0;
  }

}
