/*
 * Runnable that scrolls a ScrollView to the vertical offset given at construction. When it runs,
 * it looks up the view with id stmnt_scroll_view under the holder's outer rootView.
 */
package o;

import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

public final class ScrollToOffsetRunnable implements Runnable {
    public final EnrolledCampaignsFragment.CampaignItemClickListener holder;
    public final int scrollY;

    public ScrollToOffsetRunnable(EnrolledCampaignsFragment.CampaignItemClickListener callback, int scrollY) {
        this.holder = callback;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        EnrolledCampaignsFragment.CampaignItemClickListener callback = this.holder;
        // scrollTo takes an absolute position, so running this again leaves the view at the same
        // offset.
        int i = this.scrollY;
        ((ScrollView) callback.outer.rootView.findViewById(R.id.stmnt_scroll_view)).scrollTo(0, i);
    }
}
