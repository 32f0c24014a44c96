/*
 * Binds a combo item to a row view: it sets the item's text in Roboto Light and shows a selected
 * or unselected radio image.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import common.ComboItemData;

public final class RadioItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData item, View view) {
        TextView textView = (TextView) view.findViewById(R.id.item_text_id);
        textView.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        textView.setText(item.text);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_radio);
        // Rows without the radio image view get only the text.
        if (imageView != null) {
            if (item.selected) {
                imageView.setImageResource(R.drawable.radio_buton_secili_koyu);
            } else {
                imageView.setImageResource(R.drawable.radio_buton_koyu);
            }
        }
    }
}
