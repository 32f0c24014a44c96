/*
 * Binds one account list row from a single ComboItemData. It sets a light font on four text views,
 * then fills them with the branch and account number, the total balance and available balance
 * (both formatted with the item's currency code), and the unit name.
 */
package o;

import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import common.ComboItemData;

/**
 * Fills one account row from its ComboItemData. The row's views are looked up again on every bind.
 */
public final class AccountItemBinder implements VMOpportunityList {
    @Override
    public final void bindView(ComboItemData item, View view) {
        GBTextView remainingAmountLabel = (GBTextView) view.findViewById(R.id.label_item_account_remaining_amount);
        TextView accountNumberText = (TextView) view.findViewById(R.id.item_account_account_num);
        TextView balanceText = (TextView) view.findViewById(R.id.item_account_balance);
        TextView remainingAmountText = (TextView) view.findViewById(R.id.item_account_remaining_amount);
        TextView locationText = (TextView) view.findViewById(R.id.label_item_account_location);
        accountNumberText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        balanceText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        remainingAmountText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        locationText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        // Branch code and account number are joined with " - ", so branch 12 and account 3456 show
        // as "12 - 3456". A null field prints as "null" through string concatenation.
        accountNumberText.setText(item.branchCode + " - " + item.accountNumber);
        balanceText.setText(VMMoreMenu.formatAmount(item.totalBalance, item.currencyCode));
        // The remaining-amount view shows availableBalance, not totalBalance, in the same
        // currency.
        remainingAmountText.setText(VMMoreMenu.formatAmount(item.availableBalance, item.currencyCode));
        locationText.setText(item.unitName);
    }
}
