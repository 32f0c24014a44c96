package o;

import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Fills one account row from an AccountItem. The row's views are looked up again on every bind.
 */
public final class AccountItemBinder implements ListItemBinder {
    @Override
    public final void bindView(ListItem listItem, View view) {
        // Any ListItem that is not an AccountItem throws ClassCastException here.
        final AccountItem item = (AccountItem) listItem;
        GBTextView remainingAmountLabel = (GBTextView) view.findViewById(R.id.label_item_account_remaining_amount);
        TextView accountNumberText = (TextView) view.findViewById(R.id.item_account_account_num);
        TextView balanceText = (TextView) view.findViewById(R.id.item_account_balance);
        TextView remainingAmountText = (TextView) view.findViewById(R.id.item_account_remaining_amount);
        TextView locationText = (TextView) view.findViewById(R.id.label_item_account_location);
        accountNumberText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        balanceText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        remainingAmountText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        locationText.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        // Branch 123 and account 4567 display as "123 - 4567".
        accountNumberText.setText(item.branchCode + " - " + item.accountNumber);
        // Balance and remaining amount are both formatted with the item's single currency.
        balanceText.setText(VMMoreMenu.formatAmount(item.balance, item.currency));
        remainingAmountText.setText(VMMoreMenu.formatAmount(item.remainingAmount, item.currency));
        locationText.setText(item.location);
    }
}
