/*
 * Holds the four values of a CellsMessage (operation, route, channel list and params) and gives
 * them value semantics. The constructor rejects any null with a NullPointerException, so the
 * accessors, toString, equals and hashCode can use the fields without checks. equals accepts any
 * CellsMessage and reads the other side through its accessors, so it also compares against other
 * subclasses of CellsMessage.
 */
package com.rensatec.cellscore.web.data;

import android.os.Bundle;

import com.rensatec.cellscore.web.data.component.ChannelMessage;

import java.util.ArrayList;

@SuppressWarnings("all")
abstract class $AutoValue_CellsMessage extends CellsMessage {

  private final String operation;
  private final String route;
  private final ArrayList<ChannelMessage> channelMessages;
  private final Bundle params;

  /**
   * Fields are checked and assigned one at a time in parameter order, so the first null argument
   * decides which exception message is thrown.
   */
  $AutoValue_CellsMessage(
      String operation,
      String route,
      ArrayList<ChannelMessage> channelMessages,
      Bundle params) {
    if (operation == null) {
      throw new NullPointerException("Null operation");
    }
    this.operation = operation;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (channelMessages == null) {
      throw new NullPointerException("Null channelMessage");
    }
    this.channelMessages = channelMessages;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    this.params = params;
  }

  @Override
  public final String operation() {
    return operation;
  }

  @Override
  public final String route() {
    return route;
  }

  @Override
  public final ArrayList<ChannelMessage> channelMessages() {
    // Returns the stored list itself rather than a copy, so a caller that adds to it changes this
    // message's equals and hashCode results.
    return channelMessages;
  }

  @Override
  public final Bundle params() {
    return params;
  }

  @Override
  public String toString() {
    return "CellsMessage{"
        + "operation=" + operation
        + ", route=" + route
        + ", channelMessage=" + channelMessages
        + ", params=" + params
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CellsMessage) {
      CellsMessage that = (CellsMessage) o;
      return (this.operation.equals(that.operation()))
           && (this.route.equals(that.route()))
           && (this.channelMessages.equals(that.channelMessages()))
           && (this.params.equals(that.params()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // with int overflow wrapping silently. The fields go in the order operation, route,
    // channelMessages, params, and changing that order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.operation.hashCode();
    h *= 1000003;
    h ^= this.route.hashCode();
    h *= 1000003;
    h ^= this.channelMessages.hashCode();
    h *= 1000003;
    h ^= this.params.hashCode();
    return h;
  }

}
