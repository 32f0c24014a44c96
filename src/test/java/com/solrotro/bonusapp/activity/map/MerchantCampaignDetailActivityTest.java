/*
 * Opens one merchant's campaign screen through openFromMarker, which puts a merchant at 41.1,29.1
 * into ParamStore, passes campaign id C7 and the user's latitude and longitude as extras, and
 * returns the controller unstarted so ScreenStop.setUp can drive it and capture where setup stops.
 * Three cases follow: with both places known the directions button starts a view intent for the
 * route; with a blank user latitude, or with no merchant stored and no campaign id, a click starts
 * nothing and the button ends disabled. ParamStore is cleared after each test, which the
 * no-merchant case relies on.
 */
package com.solrotro.bonusapp.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;

import java.math.BigDecimal;

import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * C7 one merchant's campaigns, opened as the where map's merchant marker opens it: it asks for the
 * merchant's campaign details and stops at that request's bean; its directions button opens the
 * route only when both the user's and the merchant's places are known.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MerchantCampaignDetailActivityTest {
    /**
     * The third test counts on ParamStore holding no merchant, so the one put by openFromMarker
     * must not outlive its test.
     */
    @After
    public void clearParams() {
        ParamStore.clear();
    }

    /**
     * currentLatitude is the only input that varies between callers: "41.0" for a known place, a
     * single space for an unknown one.
     */
    private static ActivityController<MerchantCampaignDetailActivity> openFromMarker(String currentLatitude) {
        LocationBasedMerchantCampaignOutput merchant = new LocationBasedMerchantCampaignOutput();
        merchant.setMerchantNameText(" Kitapçı ");
        merchant.setMerchantId(new BigDecimal("12"));
        merchant.setMerchantGeoCodeLat("41.1");
        merchant.setMerchantGeoCodeLong("29.1");
        ParamStore.put("LOCATION_BASED_MERCHANT_ITEM", merchant);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantCampaignDetailActivity.class);
        intent.putExtra("merchant_campaign_detail_campaign_id_for_where", "C7");
        intent.putExtra("map_current_location_latitude", currentLatitude);
        intent.putExtra("map_current_location_longitude", "29.0");
        return Robolectric.buildActivity(MerchantCampaignDetailActivity.class, intent);
    }

    @Test
    public void itStopsAtTheCampaignDetailRequestAndItsButtonOpensTheRoute() {
        ActivityController<MerchantCampaignDetailActivity> controller = openFromMarker("41.0");
        // setUp returns what setup threw, and assertRequestBeanStop checks that it stopped while
        // building GetCampaignDetailListWithHeaderInput; the activity object exists anyway, so
        // controller.get() still works below.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), GetCampaignDetailListWithHeaderInput.class);
        MerchantCampaignDetailActivity screen = controller.get();

        // The click goes to the inner wrapper view of the composite button, not to the button view
        // found by the outer id.
        screen.findViewById(R.id.activity_merchant_campaign_detail_button_navigation)
                .findViewById(R.id.buttonWithImageWrapper).performClick();
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // Worked example: the user's "41.0" and "29.0" give the first point 41.0,29.0 and the
        // merchant's "41.1" and "29.1" the second, joined as two lat,long segments of the
        // directions path.
        assertEquals("https://www.google.com/maps/dir/41.0,29.0/41.1,29.1", route.getDataString());
    }

    @Test
    public void withoutTheUsersPlaceTheButtonTurnsItselfOff() {
        // A single space counts as no place, so a blank latitude is treated like a missing one.
        ActivityController<MerchantCampaignDetailActivity> controller = openFromMarker(" ");
        ScreenStop.setUp(controller);
        MerchantCampaignDetailActivity screen = controller.get();

        assertTheButtonTurnsItselfOff(screen);
    }

    @Test
    public void withoutAMerchantTheButtonTurnsItselfOff() {
        // No merchant in ParamStore and no campaign id; only the user's place is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantCampaignDetailActivity.class);
        intent.putExtra("map_current_location_latitude", "41.0");
        intent.putExtra("map_current_location_longitude", "29.0");
        ActivityController<MerchantCampaignDetailActivity> controller = Robolectric.buildActivity(MerchantCampaignDetailActivity.class, intent);
        // Where setup stops is not checked in this case; only the button's state matters.
        ScreenStop.setUp(controller);
        MerchantCampaignDetailActivity screen = controller.get();

        assertTheButtonTurnsItselfOff(screen);
    }

    /**
     * Both checks are needed: the click must start nothing, and the button must also report itself
     * disabled.
     */
    private static void assertTheButtonTurnsItselfOff(MerchantCampaignDetailActivity screen) {
        screen.findViewById(R.id.activity_merchant_campaign_detail_button_navigation)
                .findViewById(R.id.buttonWithImageWrapper).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.findViewById(R.id.activity_merchant_campaign_detail_button_navigation).isEnabled());
    }
}
