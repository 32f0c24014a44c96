/*
 * Stores the channel name and the Bundle of values for one message on a channel, rejecting null
 * for either. Equality and hashing use both fields.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Bundle;

@SuppressWarnings("all")
abstract class $AutoValue_ChannelMessage extends ChannelMessage {

  private final String channelName;
  private final Bundle values;

  $AutoValue_ChannelMessage(
      String channelName,
      Bundle values) {
    if (channelName == null) {
      throw new NullPointerException("Null channelName");
    }
    this.channelName = channelName;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public final String channelName() {
    return channelName;
  }

  @Override
  public final Bundle values() {
    return values;
  }

  @Override
  public String toString() {
    return "ChannelMessage{"
        + "channelName=" + channelName
        + ", values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelMessage) {
      ChannelMessage that = (ChannelMessage) o;
      // The names are compared first, so the values are only checked when the names match.
      return (this.channelName.equals(that.channelName()))
           && (this.values.equals(that.values()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This follows the same scheme as the other value types: start at 1, then for channelName and
    // after it values, multiply by 1000003 and XOR in the field's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.channelName.hashCode();
    h *= 1000003;
    h ^= this.values.hashCode();
    return h;
  }

}
