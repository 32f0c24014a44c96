/*
 * Fills one option row from a ComboItemData. Seven text views get a typeface and a size, four of
 * them also get text, and the radio image reflects the item's selected flag. The card text view
 * and the two numbered title views receive only styling here, never text.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;

import common.ComboItemData;

public final class OpportunityItemBinder implements VMOpportunityList {

    @Override
    public final void bindView(ComboItemData data, View v) {

        TextView cardTextView = v.findViewById(R.id.card_text_id);
        // The typeface is loaded by asset name through FontUtils for each view on every bind; the
        // title view is the only one that uses the bold file.
        cardTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so each of these texts is 13 dp whatever the
        // layout sets.
        cardTextView.setTextSize(1, 13f);

        TextView titleTextView1 = v.findViewById(R.id.title_text_1_id);
        titleTextView1.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        titleTextView1.setTextSize(1, 13f);

        TextView titleTextView2 = v.findViewById(R.id.title_text_2_id);
        titleTextView2.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        titleTextView2.setTextSize(1, 13f);

        TextView titleTextView = v.findViewById(R.id.title_text_id);
        titleTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Bold.ttf"));
        titleTextView.setTextSize(1, 13f);
        // title, firstValue, secondValue and thirdValue fill the title view and the three subtitle
        // views, in that order.
        titleTextView.setText(data.title);

        TextView subtitleTextView = v.findViewById(R.id.subtitle_text_id);
        subtitleTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        subtitleTextView.setTextSize(1, 13f);
        subtitleTextView.setText(data.firstValue);

        TextView subtitleTextView1 = v.findViewById(R.id.subtitle_text_1_id);
        subtitleTextView1.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        subtitleTextView1.setTextSize(1, 13f);
        subtitleTextView1.setText(data.secondValue);

        TextView subtitleTextView2 = v.findViewById(R.id.subtitle_text_2_id);
        subtitleTextView2.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        subtitleTextView2.setTextSize(1, 13f);
        subtitleTextView2.setText(data.thirdValue);

        ImageView radioImageView = v.findViewById(R.id.item_radio);
        // Both branches set an image, so rebinding the same view always replaces the previous
        // state.
        if (data.selected) {
            radioImageView.setImageResource(R.drawable.radio_buton_secili_koyu);
        } else {
            radioImageView.setImageResource(R.drawable.radio_buton_koyu);
        }
    }
}
