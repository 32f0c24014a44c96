/*
 * Fills one address row of a radio-style list from a ComboItemData: a bold title and a light
 * subtitle, both at size 13, a selected or unselected radio icon, and a row height chosen from the
 * subtitle length. All four views are looked up by id on each call, so the passed view must
 * contain every one of those ids.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.ComboItemData;

public final class AddressRadioItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData productNumbersList, View view) {
        TextView textView = (TextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.title_text_id);
        textView.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 13 density-independent pixels
        // rather than scaled sp.
        textView.setTextSize(1, 13.0f);
        textView.setText(productNumbersList.title);
        TextView textView2 = (TextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.subtitle_text_id);
        textView2.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        textView2.setTextSize(1, 13.0f);
        textView2.setText(productNumbersList.text);
        ImageView imageView = (ImageView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_radio);
        if (productNumbersList.selected) {
            imageView.setImageResource(com.solrotro.bonusapp.ui.R.drawable.radio_buton_secili_koyu);
        } else {
            imageView.setImageResource(com.solrotro.bonusapp.ui.R.drawable.radio_buton_koyu);
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(com.solrotro.bonusapp.ui.R.id.cardItemAddressLayout);
        // The cast needs the layout's parent to be a LinearLayout, and text must be non-null
        // because its length is read below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Longer subtitles get a taller row
        if (productNumbersList.text.length() <= 90) {
            // Example: a 60-character subtitle gets 75 dp, a 30-character one gets 50 dp, and 91
            // or more characters get 100 dp.
            if (productNumbersList.text.length() >= 50) {
                layoutParams.height = VMMoreMenu.dpToPx(view.getContext(), 75);
            } else {
                layoutParams.height = VMMoreMenu.dpToPx(view.getContext(), 50);
            }
        } else {
            layoutParams.height = VMMoreMenu.dpToPx(view.getContext(), 100);
        }
        linearLayout.setLayoutParams(layoutParams);
    }
}
