/*
 * Supplies a ViewPager with pages built from a mixed item list. A CampaignItem becomes an image
 * page loaded through the app's image loader, and a tap on it opens the campaign detail. Every
 * other item is read as a NotificationOutput and shown as its message text. The page count is the
 * smaller of the given size and visibleCount. Each page view is also the key object the pager
 * keeps: instantiateItem adds it and destroyItem removes it.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;

import java.util.ArrayList;

import common.CampaignItem;
import common.CampaignDetailRoute;
import o.ImagePathBuilder;

/**
 * The pages of one home-wall carousel: a campaign's image (a tap opens its detail) or a
 * notification's text. At most visibleCount pages are shown.
 */
public class CarouselAdapter extends PagerAdapter {
    private final BaseBonusActivity activity;
    private final ArrayList<Object> items;
    private final String familyCode;
    /**
     * The smaller of size and the requested count; for example, size 5 with a requested 3 gives 3
     * pages.
     */
    private final int visibleCount;
    private int position;

    public CarouselAdapter(BaseBonusActivity activity, ArrayList<Object> items, String familyCode, int size, int visibleCount, ViewPager pager) {
        this.activity = activity;
        this.items = items;
        this.familyCode = familyCode;
        this.visibleCount = Math.min(size, visibleCount);
    }

    /**
     * The wall row this carousel stands in.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return visibleCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        // Pages are taken from items by index, so items must hold at least getCount entries.
        Object item = items.get(page);
        View view;
        if (item instanceof CampaignItem) {
            final CampaignItem campaignItem = (CampaignItem) item;
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A null or blank family code falls back to "G" for the image path only; the detail
            // extras still get familyCode unchanged.
            String family = familyCode != null && familyCode.trim().length() > 0 ? familyCode : "G";
            // Placeholder and error both show the dummy campaign image, so a failed load still
            // fills the page.
            GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(String.valueOf(campaignItem.campaign.getImageId()), "B", family, activity, true))
                    .placeholder(R.drawable.dummy_campaign_image).error(R.drawable.dummy_campaign_image).into(image, null);
            image.setOnClickListener(clicked -> {
                // The activity's click guard is asked first; a refused click opens nothing.
                if (!activity.isClickAllowed()) {
                    return;
                }
                CampaignDetailRoute route = CampaignDetailRoute.create();
                route.extras = new android.os.Bundle();
                route.extras.putString("campaign_id", campaignItem.campaign.getCampaignId());
                route.extras.putString("family_parameter_code", familyCode);
                route.launch(activity, null);
            });
            view = image;
        } else {
            TextView text = new TextView(activity);
            // Any item that is not a campaign is cast to NotificationOutput, so an item of another
            // type throws here.
            text.setText(((NotificationOutput) item).getMessageText());
            view = text;
        }
        // The page is added to the container here; destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int page, Object object) {
        container.removeView((View) object);
    }
}
