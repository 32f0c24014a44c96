/*
 * Declares a message made of an operation, a route, params and a list of channel messages. Three
 * factories build the concrete type and fill the parts they leave out with empty, non-null values,
 * so those parts pass the constructor's null checks.
 */
package com.rensatec.cellscore.web.data;

import android.os.Bundle;
import android.os.Parcelable;

import com.rensatec.cellscore.web.data.component.ChannelMessage;

import java.util.ArrayList;

public abstract class CellsMessage implements Parcelable {

  public abstract String operation();

  public abstract String route();

  public abstract Bundle params();

  public abstract ArrayList<ChannelMessage> channelMessages();

  public static CellsMessage create(String operation, String route, Bundle params) {
    return new AutoValue_CellsMessage(operation, route, new ArrayList<ChannelMessage>(), params);
  }

  public static CellsMessage withChannels(String operation,
                                          ArrayList<ChannelMessage> channelMessages) {
    // The route becomes an empty string and params a new Bundle because the constructor refuses
    // null for every field.
    return new AutoValue_CellsMessage(operation, "", channelMessages, new Bundle());
  }

  public static CellsMessage empty() {
    return new AutoValue_CellsMessage("", "",
        new ArrayList<ChannelMessage>(),
        new Bundle());
  }

}
