package app;

import android.view.View;
import android.widget.TextView;
import o.CampaignSearchCriteriaActivity;

public final class CampaignItemBinder implements ItemViewBinder {
    @Override
    public final void bind(TextListItem item, View view) {
        // The view must contain item_text_id as a TextView, or the cast fails.
        TextView textView = (TextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_text_id);
        textView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        textView.setText(item.text);
    }
}
