/*
 * Builds the firm-by-sector screen with the sector and firm lists stored in preferences and the
 * filter's choices in ParamStore as codes. It then checks the expandable list and what Search
 * hands back. The first test reads the result lists, which come back as MerchantParameterHolder
 * objects under the same keys they went in under as codes. The second runs setup and then
 * recreate, and checks that the rebuilt screen still groups and selects the chosen sector's firms.
 * ParamStore and ParameterCache are cleared after each test.
 */
package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.MerchantParameterHolder;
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
 * The filter's firm list by sector, opened with the filter's chosen sector and firm (the sector and
 * firm lists stored after their first load): it lists only the chosen sector's firms, and Search
 * hands the sector and firm back to the filter.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignSearchOtherCriteriaActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    /**
     * Builds one entry from its code, display text and sector id. Sectors themselves get a null
     * sector id.
     */
    private static MerchantParameterOutput parameter(String code, String text, String sectorId) {
        MerchantParameterOutput parameter = new MerchantParameterOutput();
        parameter.setParameterCode(code);
        parameter.setParameterExplText(text);
        parameter.setSectorId(sectorId);
        return parameter;
    }

    /**
     * Saves the entries as the response data of a header answer, serialised by Gson under key,
     * which is where the screen reads its lists.
     */
    private static void store(Application app, String key, MerchantParameterOutput... parameters) {
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(parameters)));
        MerchantParameterListWithHeaderOutput output = new MerchantParameterListWithHeaderOutput();
        output.setResponseData(list);
        PreferenceConfig.saveString(app, key, new Gson().toJson(output));
    }

    @Test
    public void onlyTheChosenSectorsFirmsAreListedAndSearchHandsBackTheSectorAndFirm() {
        Application app = RuntimeEnvironment.getApplication();
        store(app, "SectorList", parameter("01", "Market", null), parameter("02", "Giyim", null));
        // Sector 01 has two firms and sector 02 has one, so the child count shows which sector's
        // firms are listed.
        store(app, "MerchantList", parameter("10", "Migros", "01"), parameter("11", "A101", "01"), parameter("20", "Boyner", "02"));
        // As the filter's "other criteria" row hands on its selections.
        ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<>(Arrays.asList("01")));
        // Only Migros (10) of the two Market firms is chosen.
        ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<>(Arrays.asList(new BigDecimal("10"))));
        CampaignSearchOtherCriteriaActivity firms = Robolectric.buildActivity(CampaignSearchOtherCriteriaActivity.class,
                new Intent(app, CampaignSearchOtherCriteriaActivity.class)).setup().get();

        ExpandableListView list = firms.findViewById(R.id.listview_firms);
        // There is one group, for the chosen sector 01 only, holding its two firms Migros and
        // A101. Giyim and Boyner are left out.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        // Search finishes with RESULT_OK and replaces the sector and firm lists in ParamStore with
        // holders. These are sector Market and only the chosen firm Migros, not A101.
        firms.findViewById(R.id.activity_campaign_search_button_search).performClick();
        assertTrue(firms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(firms).getResultCode());
        List<?> sectors = (List<?>) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
        List<?> picked = (List<?>) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
        assertEquals("Market", ((MerchantParameterHolder) sectors.get(0)).parameter.getParameterExplText());
        assertEquals(1, picked.size());
        assertEquals("Migros", ((MerchantParameterHolder) picked.get(0)).parameter.getParameterExplText());
    }

    @Test
    public void aRebuiltFirmListKeepsTheChosenSectorsFirms() {
        Application app = RuntimeEnvironment.getApplication();
        store(app, "SectorList", parameter("01", "Market", null), parameter("02", "Giyim", null));
        store(app, "MerchantList", parameter("10", "Migros", "01"), parameter("20", "Boyner", "02"));
        ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<>(Arrays.asList("02")));
        ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<>(Arrays.asList(new BigDecimal("20"))));
        // recreate() destroys the built activity and creates a new one, so the list is built a
        // second time from the same ParamStore and preferences.
        CampaignSearchOtherCriteriaActivity firms = Robolectric.buildActivity(CampaignSearchOtherCriteriaActivity.class,
                new Intent(app, CampaignSearchOtherCriteriaActivity.class)).setup().recreate().get();

        ExpandableListView list = firms.findViewById(R.id.listview_firms);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // The rebuilt screen still lists one group, for sector 02, and reports firm 20 as chosen.
        assertEquals(Arrays.asList(new BigDecimal("20")), firms.getSelectedFirmCodes());
    }
}
