package shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import common.ComboItemData;
import o.FontUtils;
import o.VMOpportunityList;

/**
 * One reference card row of the card application: its label (product - masked number) in bold,
 * its limit and available limit below, and a radio icon showing whether it is chosen.
 */
public final class ReferenceCardItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData item, View view) {
        TextView labelText = (TextView) view.findViewById(R.id.title_text_id);
        labelText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        labelText.setText(item.label);
        TextView limitText = (TextView) view.findViewById(R.id.subtitle_text_id);
        limitText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        limitText.setText(item.limitText);
        TextView availableLimitText = (TextView) view.findViewById(R.id.subtitle_text_1_id);
        availableLimitText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        availableLimitText.setText(item.availableLimitText);
        ImageView radioImage = (ImageView) view.findViewById(R.id.item_radio);
        radioImage.setImageResource(item.selected ? R.drawable.radio_buton_secili_koyu : R.drawable.radio_buton_koyu);
    }
}
