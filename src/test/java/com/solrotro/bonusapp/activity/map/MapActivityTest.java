/*
 * Runs the nearby-merchants map through one shared setup: openFromFilter stores a sector answer
 * string in the preferences and puts the criteria the filter hands on into ParamStore, then the
 * map is built and started. With a stored answer of one sector the map must keep that sector and
 * the family code, and its search button must reopen the filter with the map flag and the sector
 * criteria copied under the filter's key. With a stored string that is not such an answer the map
 * must finish, never set up its views, and leave no stored sector list behind.
 */
package com.solrotro.bonusapp.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.ArrayList;
import java.util.Arrays;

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
 * The nearby-merchants map, opened from the campaign filter with its criteria. It waits for the
 * sector list (kept in the preferences after a first load), then shows its header; its search
 * button hands the criteria back to the filter.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MapActivityTest {
    /**
     * ParamStore and ParameterCache hold their contents statically, so both are emptied after each
     * test to keep criteria or cached sectors from reaching the next one.
     */
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    /**
     * storedSectors is saved exactly as given under "SectorList", so each test chooses whether the
     * map finds a readable answer or a bad one.
     */
    private static Intent openFromFilter(Application app, String storedSectors) {
        PreferenceConfig.saveString(app, "SectorList", storedSectors);
        // As CampaignSearchMenuActivity.openMapScreen hands on its selections.
        ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<>(Arrays.asList("01")));
        ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<>());
        ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA", "campaign_search.location.current");
        Intent intent = new Intent(app, MapActivity.class);
        // This family code is read back as familyParameterCode in the first test.
        intent.putExtra("map_merchant_campaign_detail_family_parameter_code", "G");
        return intent;
    }

    @Test
    public void theMapShowsTheSectorsAndItsSearchHandsTheCriteriaBackToTheFilter() {
        Application app = RuntimeEnvironment.getApplication();
        MerchantParameterOutput market = new MerchantParameterOutput();
        market.setParameterCode("01");
        market.setParameterExplText("Market");
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(market)));
        MerchantParameterListWithHeaderOutput sectors = new MerchantParameterListWithHeaderOutput();
        sectors.setResponseData(list);
        // The stored string is the Gson form of a response holding a one-sector list with code
        // "01", saved before the map is built so its start finds it.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, openFromFilter(app, new Gson().toJson(sectors))).setup().get();

        // One stored sector gives a parameterList of size 1.
        assertEquals(1, map.parameterList.size());
        assertEquals("G", map.familyParameterCode);
        map.findViewById(R.id.activity_map_layout_campaign_search).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(CampaignSearchMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("filter_is_show_map_selected", false));
        // The "01" put under MAP_SEARCH_CRITERIA_SECTOR_LIST in openFromFilter must now also be
        // under FILTER_SELECTED_SECTOR_LIST, while the location criteria keeps its map key and
        // value.
        assertEquals(Arrays.asList("01"), ParamStore.get("FILTER_SELECTED_SECTOR_LIST"));
        assertEquals("campaign_search.location.current", ParamStore.get("MAP_SEARCH_LOCATION_CRITERIA"));
    }

    @Test
    public void anUnreadableStoredSectorListIsDroppedAndTheMapCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // A JSON array of one string does not have the shape of the answer object the first test
        // stores, which is what drives this case.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, openFromFilter(app, "[\"not a sector list\"]")).setup().get();

        assertTrue(map.isFinishing());
        // mapViews stays null, so the map finished before setting up its views.
        assertNull(map.mapViews);
        // Reads the preferences file directly with mode 0; null means the unreadable entry was
        // removed rather than left for the next open.
        assertNull(app.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getString("SectorList", null));
    }
}
