/*
 * Bridges a combo control's item-selection callback to the card application screen: any selected
 * item triggers the activity's delivery-address handler, and the chosen item itself is not passed
 * on.
 */
package app;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;

import common.ComboItem;

public final class CardApplyComboListener implements ExpandableWhiteComboControl.OnComboItemListener {
    public final CardApplyActivity activity;

    public CardApplyComboListener(CardApplyActivity cardApplyActivity) {
        activity = cardApplyActivity;
    }

    @Override
    public final void onItemSelected(ComboItem comboItem) {
        activity.onDeliveryAddressSelected();
    }
}
