/*
 * Opens the firm search screen with all four lists it reads already stored in preferences. The
 * mall, sector and firm lists are stored as merchant parameter answers, and the campaign types as
 * an empty generic parameter answer. ParamStore holds a chosen sector, and the intent carries the
 * type Firm. The test checks the header title, that only firms whose sector id matches a chosen
 * sector are listed, and that a tap finishes with RESULT_OK and puts the firm and its sector into
 * ParamStore. clearParams empties ParamStore and ParameterCache after the test.
 */
package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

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
 * The filter's firm search, with the mall, sector, firm and campaign-type lists stored after their
 * first load: with a sector chosen it lists only that sector's firms, and a tapped firm goes back
 * to the filter together with its sector.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignCriteriaSearchActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    /**
     * Builds one entry with its code, display text and sector id. Malls and sectors are given a
     * null sector.
     */
    private static MerchantParameterOutput parameter(String code, String text, String sectorId) {
        MerchantParameterOutput parameter = new MerchantParameterOutput();
        parameter.setParameterCode(code);
        parameter.setParameterExplText(text);
        parameter.setSectorId(sectorId);
        return parameter;
    }

    /**
     * Wraps the entries as the response data of a header answer and saves its Gson JSON under key,
     * the form the screen reads back from preferences.
     */
    private static void store(Application app, String key, MerchantParameterOutput... parameters) {
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(parameters)));
        MerchantParameterListWithHeaderOutput output = new MerchantParameterListWithHeaderOutput();
        output.setResponseData(list);
        PreferenceConfig.saveString(app, key, new Gson().toJson(output));
    }

    @Test
    public void theFirmSearchListsTheChosenSectorsFirmsAndReturnsATappedFirmWithItsSector() {
        Application app = RuntimeEnvironment.getApplication();
        store(app, "AvmList", parameter("1", "Cevahir", null));
        store(app, "SectorList", parameter("01", "Market", null), parameter("02", "Giyim", null));
        store(app, "MerchantList", parameter("10", "Migros", "01"), parameter("20", "Boyner", "02"));
        // The campaign type list is stored too, empty, in the generic parameter shape rather than
        // the merchant one.
        ParameterListOutput types = new ParameterListOutput();
        types.setParameterList(new ArrayList<>());
        ParameterListWithHeaderOutput typeList = new ParameterListWithHeaderOutput();
        typeList.setResponseData(types);
        PreferenceConfig.saveString(app, "CampaignTypeList", new Gson().toJson(typeList));
        // As the filter's sector row hands on its choice before the firm search opens.
        ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<>(Arrays.asList("01")));
        // The firm choice starts empty, so the tapped firm becomes the only chosen firm.
        ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<>());
        Intent intent = new Intent(app, CampaignCriteriaSearchActivity.class);
        // The type extra Firm selects the firm search title and the firm results checked below.
        intent.putExtra("campaign_criteria_search_activity_type", "Firm");

        CampaignCriteriaSearchActivity search = Robolectric.buildActivity(CampaignCriteriaSearchActivity.class, intent).setup().get();
        assertEquals(search.getString(R.string.firm_search),
                ((TextView) search.findViewById(R.id.activityHeaderTitleTextView_search)).getText().toString());
        ListView results = search.findViewById(R.id.activity_campaign_criteria_search_list_view_search_results);
        // Of the firms Migros (sector 01) and Boyner (sector 02), only Migros matches the chosen
        // sector 01, so the adapter holds one row.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Migros", ((MerchantParameterHolder) results.getItemAtPosition(0)).parameter.getParameterExplText());

        // The shadow's performItemClick runs the list's item click listener for row 0, the Migros
        // row.
        shadowOf(results).performItemClick(0);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The choice comes back under its own key as holders, two in all: the firm first, then at
        // index 1 its sector 01 with type Sector.
        List<?> picked = (List<?>) ParamStore.get("CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS");
        assertEquals(2, picked.size());
        assertEquals("Sector", ((MerchantParameterHolder) picked.get(1)).type);
        assertEquals("01", ((MerchantParameterHolder) picked.get(1)).parameter.getParameterCode());
    }
}
