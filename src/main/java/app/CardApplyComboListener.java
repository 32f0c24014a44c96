package app;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;

public final class CardApplyComboListener implements ExpandableWhiteComboControl.SelectionListener {
    public final CardApplyActivity activity;

    public CardApplyComboListener(CardApplyActivity cardApplyActivity) {
        activity = cardApplyActivity;
    }

    @Override
    public final void onSelected(ComboItem comboItem) {
        // The chosen item is ignored; the activity is only told that a selection happened.
        activity.onComboItemSelected();
    }
}
