/*
 * Completes a row collapse started by collapseDetail. When the animation is done, it clears the
 * fragment's isAnimating flag. If a fragment with the stored tag is still attached, it shows the
 * first line view, hides the second, and removes that fragment.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

final class RemoveCampaignCallback implements VMMoreMenu.Callback {
    final View expandedView;
    final View collapsedView;
    final EnrolledCampaignsFragment owner;
    final String tag;

    RemoveCampaignCallback(final EnrolledCampaignsFragment fragment, final String tag, final View expandedView, final View collapsedView) {
        this.owner = fragment;
        this.tag = tag;
        this.expandedView = expandedView;
        this.collapsedView = collapsedView;
    }

    @Override
    public final void onDone() {
        this.owner.isAnimating = false;
        // Without a fragment for the tag, both line views are left as they are.
        final Fragment detailFragment = this.owner.getFragmentManager().findFragmentByTag(this.tag);
        if (detailFragment != null) {
            this.expandedView.setVisibility(View.VISIBLE);
            this.collapsedView.setVisibility(View.GONE);
            final FragmentTransaction transaction = this.owner.getFragmentManager().beginTransaction();
            transaction.remove(detailFragment).commit();
        }
    }
}
