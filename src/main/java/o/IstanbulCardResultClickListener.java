/*
 * Handles clicks on a right-arrow button by calling the static
 * DeleteIstanbulCardResultActivity.loadIstanbulCards with the activity given at construction.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class IstanbulCardResultClickListener implements ButtonWithRightArrowView.OnClickCallback {
    /**
     * Held for as long as the listener is attached, and passed on each click.
     */
    public final com.solrotro.bonusapp.activity.istanbulcard.detail.DeleteIstanbulCardResultActivity activity;

    public IstanbulCardResultClickListener(com.solrotro.bonusapp.activity.istanbulcard.detail.DeleteIstanbulCardResultActivity istanbulCardResultActivity) {
        this.activity = istanbulCardResultActivity;
    }

    @Override
    public final void onClick(View v) {
        com.solrotro.bonusapp.activity.istanbulcard.detail.DeleteIstanbulCardResultActivity.loadIstanbulCards(this.activity);
    }
}
