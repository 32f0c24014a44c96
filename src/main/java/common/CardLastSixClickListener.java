package common;

import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCardLastSix;

/**
 * The PIN setting's card-digit field reports here when it gains focus; nothing in the tree shows
 * the screen doing more on it than the field's own focus styling, so it takes no action.
 */
public final class CardLastSixClickListener implements GeneralCardLastSix.EditTextClickListener {
    public final PinSetFirstStepActivity activity;

    public CardLastSixClickListener(PinSetFirstStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
    }
}
