/*
 * Supplies a view pager with placeholder pages, as many as CampaignsActivity reports, each a bare
 * View built on the given activity. The pages carry no content of their own.
 */
package common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;

public final class BlankPageAdapter extends PagerAdapter
{
    private Activity activity;

    public BlankPageAdapter(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The count is read again from CampaignsActivity's static method on every call rather than
        // stored here.
        return CampaignsActivity.getPageCount();
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        return false;
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int position) {
        // The view is built with the activity as context but never added to viewGroup; it only
        // serves as the key object for this position.
        return new View(this.activity);
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int position, final Object object) {
        // The key object is cast back to the View made by instantiateItem.
        viewGroup.removeView((View)object);
    }
}
