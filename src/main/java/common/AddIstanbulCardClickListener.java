/*
 * Routes a tap on a ButtonWithRightArrowView to the result activity it was built with, which then
 * opens the load-balance screen through the activity's static openLoadBalance helper.
 */
package common;

import android.view.View;

import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class AddIstanbulCardClickListener implements ButtonWithRightArrowView.OnClickCallback {

    public final AddIstanbulCardResultActivity activity;

    public AddIstanbulCardClickListener(AddIstanbulCardResultActivity addIstanbulCardResultActivity) {
        this.activity = addIstanbulCardResultActivity;
    }

    @Override
    public final void onClick(View view) {
        AddIstanbulCardResultActivity addIstanbulCardResultActivity = this.activity;
        // The activity held since construction is passed on each click, so the callback acts on
        // whichever activity created it.
        AddIstanbulCardResultActivity.openLoadBalance(addIstanbulCardResultActivity);
    }
}
