package common;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;

/**
 * The card application's e-mail combo: a chosen address is only reported to the screen, which
 * counts the statement type as chosen.
 */
public final class EmailComboListener implements ExpandableWhiteComboControl.OnComboItemListener {
    public final CardApplyActivity activity;

    public EmailComboListener(CardApplyActivity cardApplyActivity) {
        activity = cardApplyActivity;
    }

    @Override
    public final void onItemSelected(ComboItem comboItem) {
        activity.onEmailAddressSelected();
    }
}
