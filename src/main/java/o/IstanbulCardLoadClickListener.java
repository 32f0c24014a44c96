/*
 * Click callback for a ButtonWithRightArrowView. It sends each click to
 * IstanbulCardLoadResultActivity.handleButtonClick with the activity captured at construction, and
 * the clicked view is not passed on.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class IstanbulCardLoadClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final IstanbulCardLoadResultActivity activity;

    public IstanbulCardLoadClickListener(IstanbulCardLoadResultActivity istanbulCardLoadResultActivity) {
        this.activity = istanbulCardLoadResultActivity;
    }

    @Override
    public final void onClick(View view) {
        IstanbulCardLoadResultActivity.handleButtonClick(this.activity);
    }
}
