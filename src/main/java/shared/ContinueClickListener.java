package shared;

import android.view.View;

import com.solrotro.bonusapp.activity.istanbulcard.detail.DeleteIstanbulCardResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

/**
 * The Istanbulkart delete result's continue button: the card list is asked for again, and its
 * answer decides the next screen (add when no card is left, else the detail).
 */
public final class ContinueClickListener implements ButtonWithRightArrowView.OnClickCallback {
    private final DeleteIstanbulCardResultActivity activity;

    public ContinueClickListener(DeleteIstanbulCardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isClickAllowed()) {
            DeleteIstanbulCardResultActivity.loadIstanbulCards(this.activity);
        }
    }
}
