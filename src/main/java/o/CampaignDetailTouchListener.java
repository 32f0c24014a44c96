/*
 * Forwards a view's touch events to the campaign detail activity along with a position fixed at
 * construction, so one activity method can serve many views.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;

public final class CampaignDetailTouchListener implements View.OnTouchListener {
    public final CampaignDetailActivity activity;
    public final int position;

    public CampaignDetailTouchListener(CampaignDetailActivity campaignDetailActivity, int position) {
        this.activity = campaignDetailActivity;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The activity's boolean is returned unchanged, so the activity decides whether the event
        // counts as consumed.
        return this.activity.handleTouch(this.position, motionEvent);
    }
}
