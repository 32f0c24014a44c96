/*
 * Declares a Parcelable value type that exposes only a tag string.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Parcelable;

public abstract class TemplateDefinition implements Parcelable {

  public abstract String tag();

}
