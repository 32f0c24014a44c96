/*
 * Fills one installment option row: a radio image chosen by the selected flag, then fonts for
 * three labels and two value texts, with title, firstValue and secondValue written into the three
 * text views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import common.ComboItemData;

/**
 * Fills one installment row from a ComboItemData. Every view is looked up by id inside the
 * given view, so that view must come from a layout holding all five ids.
 */
public final class InstallmentItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData vm, View view) {
        ImageView radioImage = (ImageView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_radio);
        ComboItemData option = vm;

        // The selected flag picks between the two radio drawables. Each call sets one of them, so
        // a row never keeps the image from an earlier binding.
        if (option.selected) {
            radioImage.setImageResource(com.solrotro.bonusapp.ui.R.drawable.radio_buton_secili_koyu);
        } else {
            radioImage.setImageResource(com.solrotro.bonusapp.ui.R.drawable.radio_buton_koyu);
        }

        // The installment-number view is typed as GBTextView here, so the layout must use that
        // class for this id or the cast fails.
        TextView installmentNumberLabel = (GBTextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_lbl_installment_num);
        installmentNumberLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        installmentNumberLabel.setText(vm.title);
        // The two amount labels only get a font here. Their text is not set by this method.
        GBTextView monthlyAmountLabel = (GBTextView) view
                .findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_lbl_monthly_amount);
        monthlyAmountLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        TextView monthlyAmountValue = (TextView) view
                .findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_value_monthly_amount);
        monthlyAmountValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        monthlyAmountValue.setText(vm.firstValue);
        GBTextView totalAmountLabel = (GBTextView) view.findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_lbl_total_amount);
        totalAmountLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        TextView totalAmountValue = (TextView) view
                .findViewById(com.solrotro.bonusapp.ui.R.id.item_installment_value_total_amount);
        totalAmountValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        // secondValue goes to the total amount, while firstValue went to the monthly amount above.
        totalAmountValue.setText(vm.secondValue);
    }
}
