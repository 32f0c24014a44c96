/*
 * Opens the campaign "where" map through openWithSectors, which saves a sector answer in the
 * preferences and passes the campaign id as an intent extra before building and starting the
 * screen. With one sector the first fragment must be the merchant list fragment, holding the
 * current-location button and a MapFragmentHost child, with no map yet; with no sectors the screen
 * must finish. ParamStore and ParameterCache are static and are emptied after each test so one
 * case's data cannot reach the other.
 */
package com.solrotro.bonusapp.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.ArrayList;
import java.util.Arrays;

import o.MerchantListFragment;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * C7 the campaign "where" map: with the sector list it shows the merchant map fragment for the
 * campaign, which adds its map view; the map view gets no map here (Play services' maps are not on
 * this machine), so no search, markers or merchant screens follow.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MapForWhereActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    @Test
    public void theWhereMapShowsTheMerchantMapForTheCampaignAndWaitsForItsMap() {
        MerchantParameterOutput market = new MerchantParameterOutput();
        market.setParameterCode("01");
        market.setParameterExplText("Market");
        // The id has a space on each side; the screen must keep it as "C7", so the extra is
        // trimmed.
        MapForWhereActivity where = openWithSectors(" C7 ", market);

        // The first fragment in the manager is cast to the merchant list fragment, so this relies
        // on it being the first one added.
        MerchantListFragment map = (MerchantListFragment) where.getSupportFragmentManager().getFragments().get(0);
        assertEquals("C7", where.campaignId);
        assertNotNull(map.getView().findViewById(R.id.fragment_map_image_view_current_location));
        // The map host is a child fragment of the merchant list fragment, found by its container
        // id.
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.map_container) instanceof o.MapFragmentHost);
        assertTrue(map.map == null);
    }

    @Test
    public void anEmptySectorListClosesTheWhereMap() {
        // No sectors are passed, so the varargs array is empty and the stored answer holds an
        // empty list.
        MapForWhereActivity where = openWithSectors("C7");

        assertTrue(where.isFinishing());
    }

    private static MapForWhereActivity openWithSectors(String campaignId, MerchantParameterOutput... sectorList) {
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        // Copied into an ArrayList, since Arrays.asList returns a fixed-size view of the varargs
        // array.
        list.setParameterList(new ArrayList<>(Arrays.asList(sectorList)));
        MerchantParameterListWithHeaderOutput sectors = new MerchantParameterListWithHeaderOutput();
        sectors.setResponseData(list);
        // Saved before the activity is built, because the screen reads the sector answer during
        // setup.
        PreferenceConfig.saveString(RuntimeEnvironment.getApplication(), "SectorList", new Gson().toJson(sectors));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapForWhereActivity.class);
        intent.putExtra("campaign_where_campaign_id", campaignId);
        // setup() runs create, start and resume, so everything asserted has happened by the time
        // get() returns.
        return Robolectric.buildActivity(MapForWhereActivity.class, intent).setup().get();
    }
}
