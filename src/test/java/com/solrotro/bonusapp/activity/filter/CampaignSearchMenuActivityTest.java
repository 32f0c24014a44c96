/*
 * Covers the campaign filter screen in two tests. The first builds the screen with the map flag
 * and a sector list in ParamStore. It expects setup to stop with a ClassNotFoundException whose
 * message mentions hidden, thrown from within the merchant parameter list request input. By then
 * the header, the map checkbox and the same sector list object are already in place. The second
 * stores every list in preferences so the screen sets up fully, then feeds back a firm search
 * result through onActivityResult and presses Search. ParamStore and ParameterCache are cleared
 * after each test.
 */
package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import o.MerchantParameterHolder;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The campaign filter, opened from the map's search button: it takes the map's selections, ticks
 * "show on map" and asks for the shopping-mall list, stopping where the request bean's hidden
 * header is built. With the lists stored after their first load, a firm picked in the firm search
 * becomes tags, and Search (without the map) stores the selections as the filter and leaves.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignSearchMenuActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    @Test
    public void theFilterOpenedFromTheMapKeepsItsSelectionsAndAsksForTheMalls() {
        // As MapActivity's search button hands them on.
        ArrayList<String> sectors = new ArrayList<>(Arrays.asList("01"));
        // The list is kept in a local so the test can later check that the screen holds this same
        // object, not a copy.
        ParamStore.put("FILTER_SELECTED_SECTOR_LIST", sectors);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignSearchMenuActivity.class);
        // The true map flag is what makes the show-on-map checkbox checked in the assertion below.
        intent.putExtra("filter_is_show_map_selected", true);
        ActivityController<CampaignSearchMenuActivity> controller = Robolectric.buildActivity(CampaignSearchMenuActivity.class, intent);
        // ScreenStop.setUp gives back what stopped the setup, and root is applied to that. The
        // stop is used as the assertion message, so an unexpected stop shows what it was.
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // The stack must hold a frame of MerchantParameterListInputWithHeaderInput, which places
        // the stop inside building that request.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(MerchantParameterListInputWithHeaderInput.class.getName())));
        CampaignSearchMenuActivity filter = controller.get();
        assertEquals(filter.getString(R.string.campaign_search), ((TextView) filter.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertTrue(((CheckBox) filter.findViewById(R.id.activity_campaign_search_menu_checkbox_map)).isChecked());
        // assertSame proves that the filter keeps the ParamStore list object itself as sectorIds.
        assertSame(sectors, filter.sectorIds);
    }

    private static MerchantParameterOutput parameter(String code, String text, String sectorId) {
        MerchantParameterOutput parameter = new MerchantParameterOutput();
        parameter.setParameterCode(code);
        parameter.setParameterExplText(text);
        parameter.setSectorId(sectorId);
        return parameter;
    }

    private static void store(Application app, String key, MerchantParameterOutput... parameters) {
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(parameters)));
        MerchantParameterListWithHeaderOutput output = new MerchantParameterListWithHeaderOutput();
        output.setResponseData(list);
        PreferenceConfig.saveString(app, key, new Gson().toJson(output));
    }

    @Test
    public void aFirmPickedInTheSearchBecomesTagsWithItsSectorAndSearchStoresTheFilter() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // market and migros are kept in locals so the same objects can be handed back later as the
        // firm search result. migros carries sector id 01, which is market's code.
        MerchantParameterOutput market = parameter("01", "Market", null);
        MerchantParameterOutput migros = parameter("10", "Migros", "01");
        store(app, "AvmList", parameter("1", "Cevahir", null));
        store(app, "SectorList", market);
        store(app, "MerchantList", migros);
        ParameterListOutput types = new ParameterListOutput();
        types.setParameterList(new ArrayList<>());
        ParameterListWithHeaderOutput typeList = new ParameterListWithHeaderOutput();
        typeList.setResponseData(types);
        // With all four lists stored, setup() here completes without the stop the first test
        // expects.
        PreferenceConfig.saveString(app, "CampaignTypeList", new Gson().toJson(typeList));
        CampaignSearchMenuActivity filter = Robolectric.buildActivity(CampaignSearchMenuActivity.class,
                new Intent(app, CampaignSearchMenuActivity.class)).setup().get();
        // Each row reads its kind and opens its choice (the sector list, request 706).
        ViewGroup sectorRow = filter.findViewById(R.id.activity_campaign_search_button_sector);
        assertEquals(filter.getString(R.string.filter_sector), ((TextView) sectorRow.findViewById(R.id.btnText)).getText().toString());
        // The click goes to the row's wrapper view, which starts the sector choice for a result
        // with request code 706.
        sectorRow.findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        assertEquals(706, shadowOf(filter).getNextStartedActivityForResult().requestCode);
        Thread.sleep(760); // one tap per 750 ms of wall-clock time (isClickAllowed)

        // As the firm search hands back a tapped firm with its sector (request 701).
        ParamStore.put("CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS", new ArrayList<>(Arrays.asList(
                new MerchantParameterHolder(migros, "Firm"), new MerchantParameterHolder(market, "Sector"))));
        // Request 701 with RESULT_OK reads the holders from
        // CAMPAIGN_SEARCH_CRITERIA_SEARCH_SELECTED_ITEMS. The firm and the sector each give one
        // tag in their own wrapper.
        filter.onActivityResult(701, Activity.RESULT_OK, null);
        assertEquals(1, ((ViewGroup) filter.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_firm)).getChildCount());
        assertEquals(1, ((ViewGroup) filter.findViewById(R.id.activity_campaign_search_layout_tag_wrapper_sector)).getChildCount());

        // Search writes the chosen firm codes as BigDecimal values and the sector codes as strings
        // under the FILTER_SELECTED keys, then finishes. With the map box unticked,
        // FILTER_USE_CURRENT_LOCATION is stored as false.
        filter.findViewById(R.id.activity_campaign_search_button_search).performClick();
        assertEquals(Arrays.asList(new BigDecimal("10")), ParamStore.get("FILTER_SELECTED_MERCHANT_LIST"));
        assertEquals(Arrays.asList("01"), ParamStore.get("FILTER_SELECTED_SECTOR_LIST"));
        assertEquals(Boolean.FALSE, ParamStore.get("FILTER_USE_CURRENT_LOCATION"));
        assertTrue(filter.isFinishing());
    }
}
