/*
 * Parcelable contract for a date paired with its formatted text.
 */
package com.rensatec.cells.component.kit.datamanager.domain.model;

import android.os.Parcelable;

import java.util.Date;

public abstract class ImmutableDate implements Parcelable {
    public abstract String formatted();
    public abstract Date value();
}
