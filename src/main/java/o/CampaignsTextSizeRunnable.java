/*
 * Restyles the campaign text view of the CampaignsActivity reached through the held listener's
 * outer-instance reference: each run sets a fixed text color and, when the text wraps past one
 * line, shrinks it.
 */
package o;

import android.graphics.Color;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity$3;

// Runnable that adjusts the text color and size of a specific TextView on the campaigns screen.
public final class CampaignsTextSizeRunnable implements Runnable {

    public final CampaignsActivity$3 listener;

    @Override
    public final void run() {
        CampaignsCallbacks.Listener outerListener = listener;
        CampaignsActivity.getCampaignTextView(outerListener.this$0).setTextColor(Color.parseColor("#565A5C"));
        // getLineCount reflects the last layout pass, so wrapping is judged on the text as
        // currently laid out.
        if (CampaignsActivity.getCampaignTextView(outerListener.this$0).getLineCount() > 1) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_SP, giving 12 sp.
            CampaignsActivity.getCampaignTextView(outerListener.this$0).setTextSize(1, 12.0f);
        }
    }

    public CampaignsTextSizeRunnable(CampaignsActivity$3 listener) {
        this.listener = listener;
    }
}
