package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.GetCampaignDetailWithHeaderInput;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A campaign's detail, opened from a wall card with the extras the wall's detail route sends: it
 * shows its header and asks for the campaign, stopping where the request bean's hidden header is
 * built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignDetailActivityTest {
    @Test
    public void theDetailOpenedFromTheWallAsksForItsCampaign() {
        // As HomeWallAdapter's detail click fills CampaignDetailRoute's extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class);
        intent.putExtra("campaign_id", "K7");
        intent.putExtra("family_parameter_code", "B1");
        intent.putExtra("campaign_detail_is_where_available", true);
        ActivityController<CampaignDetailActivity> controller = Robolectric.buildActivity(CampaignDetailActivity.class, intent);
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(GetCampaignDetailWithHeaderInput.class.getName())));
        CampaignDetailActivity detail = controller.get();
        assertEquals(detail.getString(R.string.campaign_detail_title), ((TextView) detail.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals("KDT1", detail.getScreenCode());
    }
}
