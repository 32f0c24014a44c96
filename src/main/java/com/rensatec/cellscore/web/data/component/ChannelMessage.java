/*
 * Declares a named Bundle of values carried on a channel. create builds the Parcelable concrete
 * type and rejects null for either argument.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class ChannelMessage implements Parcelable {

  public abstract Bundle values();

  public abstract String channelName();

  public static ChannelMessage create(String channelName, Bundle values) {
    return new AutoValue_ChannelMessage(channelName, values);
  }

}
