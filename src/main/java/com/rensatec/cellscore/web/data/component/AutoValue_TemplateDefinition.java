/*
 * Makes TemplateDefinition values Parcelable by writing the tag as the only string in the parcel
 * and reading it back in CREATOR.
 */
package com.rensatec.cellscore.web.data.component;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TemplateDefinition extends $AutoValue_TemplateDefinition {

  public static final Parcelable.Creator<AutoValue_TemplateDefinition> CREATOR
      = new Parcelable.Creator<AutoValue_TemplateDefinition>() {
    @Override
    public AutoValue_TemplateDefinition createFromParcel(Parcel in) {
      // If the parcel yields a null string here, the constructor throws NullPointerException
      // instead of building an instance.
      return new AutoValue_TemplateDefinition(
          in.readString()
      );
    }

    @Override
    public AutoValue_TemplateDefinition[] newArray(int size) {
      return new AutoValue_TemplateDefinition[size];
    }
  };

  AutoValue_TemplateDefinition(
      String tag) {
    super(tag);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(tag());
  }

  @Override
  public final int describeContents() {
    // Returns 0 because nothing written holds a file descriptor.
    return 0;
  }

}
