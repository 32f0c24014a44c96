/*
 * Declares a channel's accessors and a create factory that builds the concrete Parcelable
 * implementation. Direction limits a channel to IN or OUT.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Parcelable;

public abstract class Channel implements Parcelable {

  public abstract String name();

  public abstract String bind();

  public abstract String nativeLink();

  public abstract Direction direction();

  public abstract String webLink();

  /**
   * The arguments are passed straight through, so any null argument throws NullPointerException at
   * creation.
   */
  public static Channel create(String name, Direction type, String bind, String nativeLink, String webLink) {
    return new AutoValue_Channel(name, type, bind, nativeLink, webLink);
  }

  public enum Direction {
    IN, OUT
  }
}
