/*
 * Fills one debt row view from a ComboItemData. The radio image reflects selection, and the title
 * goes into the debt-number label. firstValue, secondValue and thirdValue go into the amount,
 * total and interest value fields. Each text view is looked up by id inside the given view and
 * gets its typeface through FontUtils: bold for the debt number and light for all the others.
 */
package o;

import android.view.View;

import common.ComboItemData;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class DebtItemBinder implements VMOpportunityList {

    @Override
    public final void bindView(ComboItemData data, View v) {

        ImageView radio = v.findViewById(R.id.item_mtv_debt_radio);
        // Both branches set an image, so after binding the radio always matches data.selected.
        if (data.selected) {
            radio.setImageResource(R.drawable.radio_buton_secili_koyu);
        } else {
            radio.setImageResource(R.drawable.radio_buton_koyu);
        }

        GBTextView labelDebtNumberTextView = v.findViewById(R.id.item_mtv_debt_lbl_debt_num);
        labelDebtNumberTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Bold.ttf"));
        labelDebtNumberTextView.setText(data.title);

        GBTextView labelAmountTextView = v.findViewById(R.id.item_mtv_debt_lbl_mtv_amount);
        // The label views are only given a typeface here; no text is set on them.
        labelAmountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));

        TextView amountTextView = v.findViewById(R.id.item_mtv_debt_value_mtv_amount);
        amountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        amountTextView.setText(data.firstValue);

        GBTextView labelTotalAmountTextView = v.findViewById(R.id.item_mtv_debt_lbl_total_amount);
        labelTotalAmountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));

        TextView totalAmountTextView = v.findViewById(R.id.item_mtv_debt_value_total_amount);
        totalAmountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        totalAmountTextView.setText(data.secondValue);

        GBTextView labelInterestAmountTextView = v.findViewById(R.id.item_mtv_debt_lbl_interest_amount);
        labelInterestAmountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));

        TextView interestAmountTextView = v.findViewById(R.id.item_mtv_debt_value_interest_amount);
        interestAmountTextView.setTypeface(FontUtils.loadTypeface(v.getContext(), "Roboto-Light.ttf"));
        interestAmountTextView.setText(data.thirdValue);

        ImageView bell = v.findViewById(R.id.item_mtv_debt_bell);
        // The bell is hidden only when the interest value is exactly "-". No branch here makes it
        // visible, so otherwise its visibility stays as the view already had it.
        if ("-".equals(data.thirdValue)) {
            bell.setVisibility(View.GONE);
        }
    }
}
