/*
 * Contract for filling a supplied View from one ComboItemData item.
 */
package o;

import android.view.View;

import common.ComboItemData;

public interface VMOpportunityList {
    void bindView(ComboItemData item, View view);
}
