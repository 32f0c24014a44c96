/*
 * Binds a ComboItemData to a row view by finding its text view, applying the Roboto-Light typeface
 * loaded through FontUtils on each bind and showing the item's text.
 */
package app;

import android.view.View;
import android.widget.TextView;
import common.ComboItemData;
import o.FontUtils;
import o.VMOpportunityList;

public final class CampaignItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData item, View view) {
        TextView textView = (TextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_text_id);
        textView.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        textView.setText(item.text);
    }
}
