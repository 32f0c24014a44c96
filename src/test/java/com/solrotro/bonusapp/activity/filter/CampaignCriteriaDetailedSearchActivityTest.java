/*
 * Drives the detailed search screen through Robolectric. Before each test the mall, sector and
 * firm lists are stored as JSON in preferences, and the current choices are put in ParamStore
 * under the three MAP_SEARCH_CRITERIA keys before the activity is built. The helpers chain:
 * parameter builds one entry, store wraps entries in a header answer and saves them, open seeds
 * ParamStore and runs the full setup, and tapRow expands a group and clicks one child by its flat
 * position. After each test ParamStore and ParameterCache are cleared, so no choice or cached list
 * carries into the next test.
 */
package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.MerchantParameterHolder;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * C6 detailed campaign search: malls, sectors and (under their sectors) firms from the stored
 * parameter lists; the choice goes back as parameter holders, a chosen firm bringing its sector;
 * each kind stops at its limit, and dropping a sector drops its chosen firms.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignCriteriaDetailedSearchActivityTest {
    /**
     * Runs before each test so every screen built by open finds all three lists. Through their
     * sector ids, firm 12 belongs to sector 01 and firm 20 to sector 02; both the firm group test
     * and the sector-drop test depend on this.
     */
    @Before
    public void storeTheLists() {
        store("AvmList", parameter("3", "Akasya", null), parameter("4", "Zorlu", null));
        store("SectorList", parameter("01", "Market", null), parameter("02", "Giyim", null));
        store("MerchantList", parameter("12", "Bakkal", "01"), parameter("20", "Terzi", "02"));
    }

    /**
     * ParamStore and ParameterCache are static state shared by the tests. Clearing both here keeps
     * one test's choices and cached lists from reaching the next.
     */
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    /**
     * Builds a list entry with only its code, display text and sector id set. The sector is null
     * for malls and sectors, which have no parent entry.
     */
    private static MerchantParameterOutput parameter(String code, String name, String sector) {
        MerchantParameterOutput parameter = new MerchantParameterOutput();
        parameter.setParameterCode(code);
        parameter.setParameterExplText(name);
        parameter.setSectorId(sector);
        return parameter;
    }

    /**
     * Saves the entries under key in the shape the screen reads back: a parameter list inside the
     * response data of a header answer, serialised by Gson into a preference string.
     */
    private static void store(String key, MerchantParameterOutput... parameters) {
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(parameters)));
        MerchantParameterListWithHeaderOutput answer = new MerchantParameterListWithHeaderOutput();
        answer.setResponseData(list);
        PreferenceConfig.saveString(RuntimeEnvironment.getApplication(), key, new Gson().toJson(answer));
    }

    /** As the search menu hands on its choices. */
    private static CampaignCriteriaDetailedSearchActivity open(List<BigDecimal> malls, List<String> sectors, List<BigDecimal> firms) {
        // Malls and firms go in as BigDecimal codes and sectors as String codes. Each list is
        // copied into a new ArrayList, which can grow and shrink, unlike the fixed-size list that
        // Arrays.asList returns.
        ParamStore.put("MAP_SEARCH_CRITERIA_MALL_LIST", new ArrayList<>(malls));
        ParamStore.put("MAP_SEARCH_CRITERIA_SECTOR_LIST", new ArrayList<>(sectors));
        ParamStore.put("MAP_SEARCH_CRITERIA_FIRM_LIST", new ArrayList<>(firms));
        // setup() runs create, start and resume, so the groups are already built from the stored
        // lists and the ParamStore choices when the activity is returned.
        return Robolectric.buildActivity(CampaignCriteriaDetailedSearchActivity.class).setup().get();
    }

    private static void tapRow(CampaignCriteriaDetailedSearchActivity search, int group, int row) {
        // The list is taken from the activity's static getViews accessor rather than looked up by
        // id.
        ExpandableListView list = CampaignCriteriaDetailedSearchActivity.getViews(search).expandableList;
        // A child row is only part of the flat list while its group is expanded, so the group is
        // opened before the position is worked out.
        list.expandGroup(group);
        // Packs (group, row) into a child position and turns it into the flat index, which counts
        // the group headers and the open children before it, then clicks there. The id argument 0
        // plays no part in the assertions.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, row)), 0);
    }

    @Test
    public void theChoiceGoesBackAsHoldersAndAChosenFirmBringsItsSector() {
        // Mall 3 (Akasya) and firm 20 (Terzi) are chosen with no sector, so any sector in the
        // result must come from the firm.
        CampaignCriteriaDetailedSearchActivity search = open(Arrays.asList(new BigDecimal("3")), new ArrayList<>(), Arrays.asList(new BigDecimal("20")));
        // The groups come in the fixed order mall, sector, firm, and tapRow's group indices 0, 1
        // and 2 rely on that order.
        assertEquals(Arrays.asList("Mall", "Sector", "Firm"), Arrays.asList(search.groups.get(0).type, search.groups.get(1).type, search.groups.get(2).type));
        // The firm group lists the sectors by name, each with its firms.
        assertEquals("Giyim", search.groups.get(2).items.get(0).parameter.getParameterExplText());
        assertEquals("Terzi", search.groups.get(2).items.get(0).subItems.get(0).parameter.getParameterExplText());
        // The chosen firm id 20 marks Terzi's sub item as selected when the screen is built.
        assertTrue(search.groups.get(2).items.get(0).subItems.get(0).selected);

        // The confirm button is found through the list's root view, which is the activity's view
        // tree.
        android.widget.TextView confirm = CampaignCriteriaDetailedSearchActivity.getViews(search).expandableList.getRootView()
                .findViewById(com.solrotro.bonusapp.R.id.activity_campaign_criteria_detailed_search_button_confirm);
        assertEquals(search.getString(com.solrotro.bonusapp.R.string.confirm), confirm.getText().toString());
        // Confirming sets RESULT_OK and finishes the screen. It also replaces the three ParamStore
        // lists, which went in as codes, with lists of MerchantParameterHolder.
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(search.isFinishing());
        List<MerchantParameterHolder> malls = (List<MerchantParameterHolder>) ParamStore.get("MAP_SEARCH_CRITERIA_MALL_LIST");
        List<MerchantParameterHolder> sectors = (List<MerchantParameterHolder>) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
        List<MerchantParameterHolder> firms = (List<MerchantParameterHolder>) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
        assertEquals("Akasya", malls.get(0).parameter.getParameterExplText());
        assertEquals("Mall", malls.get(0).type);
        assertEquals("Terzi", firms.get(0).parameter.getParameterExplText());
        // Sector Giyim (02) is in the result even though no sector was chosen: firm Terzi's sector
        // id 02 brings it in, with its type set to Sector.
        assertEquals("Giyim", sectors.get(0).parameter.getParameterExplText());
        assertEquals("Sector", sectors.get(0).type);
    }

    @Test
    public void aKindAtItsLimitTakesNoMoreAndSaysSo() {
        // Limits are read from the common parameters by their codes. The mall limit is 1, while
        // the sector and firm limits are 5.
        ParameterOutput mallLimit = new ParameterOutput();
        mallLimit.parameterCode = "FILTERING_AVM_LIMIT";
        mallLimit.parameterValue = "1";
        ParameterOutput sectorLimit = new ParameterOutput();
        sectorLimit.parameterCode = "FILTERING_SECTOR_LIMIT";
        sectorLimit.parameterValue = "5";
        ParameterOutput firmLimit = new ParameterOutput();
        firmLimit.parameterCode = "FILTERING_FIRM_LIMIT";
        firmLimit.parameterValue = "5";
        BonusApplication.setCommonParameters(Arrays.asList(mallLimit, sectorLimit, firmLimit));
        // With mall 3 already chosen, that one mall reaches the mall limit of 1.
        CampaignCriteriaDetailedSearchActivity search = open(Arrays.asList(new BigDecimal("3")), new ArrayList<>(), new ArrayList<>());

        // Taps mall Zorlu (row 1 of group 0). The choice stays at mall 3 alone, and Zorlu's row
        // stays unselected.
        tapRow(search, 0, 1);
        assertEquals(Arrays.asList(new BigDecimal("3")), search.getSelectedMallIds());
        assertEquals(false, search.groups.get(0).items.get(1).selected);
        // The limit message is shown as a dialog fragment through the main looper, so pending
        // tasks are run before the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(search.getFragmentManager().findFragmentByTag("MESSAGE_DIALOG"));
    }

    @Test
    public void droppingASectorDropsItsChosenFirmsAndItsFirmRows() {
        // Sectors 01 and 02 are chosen, together with firm 12 (sector 01) and firm 20 (sector 02),
        // so the firm group starts with one item per chosen sector.
        CampaignCriteriaDetailedSearchActivity search = open(new ArrayList<>(), Arrays.asList("01", "02"), Arrays.asList(new BigDecimal("12"), new BigDecimal("20")));
        assertEquals(2, search.groups.get(2).items.size());

        // Tapping Market (row 0 of the sector group) drops sector 01. Its firm 12 leaves the
        // chosen firms and the Market item leaves the firm group, which leaves only Giyim with
        // firm 20.
        tapRow(search, 1, 0);
        assertEquals(Arrays.asList("02"), search.getSelectedSectorCodes());
        assertEquals(Arrays.asList(new BigDecimal("20")), search.getSelectedFirmIds());
        assertEquals(1, search.groups.get(2).items.size());
        assertEquals("Giyim", search.groups.get(2).items.get(0).parameter.getParameterExplText());
    }
}
