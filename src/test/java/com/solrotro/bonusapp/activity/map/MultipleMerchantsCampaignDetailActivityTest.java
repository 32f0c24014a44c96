/*
 * Puts three merchants, each with campaign C7, plus a mall name and id into ParamStore, opens the
 * screen with campaign id C7, and checks that setup stops while building the detail request bean
 * and that the mall name is the title. It then gives the screen what the detail answer's handler
 * would: one C7 campaign added to campaignList, and a sector answer saved in the preferences and
 * loaded through ParameterCache with the screen's MerchantParameterListCallback. Finally it builds
 * each group header from merchantAdapter and checks the campaign total, the name order, each
 * header's sector name and the first child's campaign text.
 */
package com.solrotro.bonusapp.activity.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import o.MerchantParameterListCallback;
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
 * C7 several merchants' campaigns (a mall, or a cluster of merchants on the where map): it asks for
 * the campaigns' details and stops at that request's bean. With the details and the sector list the
 * merchants are listed by name (Turkish letters read as their plain ones), each under its sector's name
 * or "other".
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MultipleMerchantsCampaignDetailActivityTest {
    @After
    public void clearParams() {
        // ParamStore and ParameterCache are static, so the merchant list and the loaded sectors
        // are emptied after each test.
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    /**
     * Each merchant carries a one-item campaign list with id C7, which the screen matches against
     * the campaigns added to campaignList later.
     */
    private static LocationBasedMerchantCampaignOutput merchant(String name, int id, String sector) {
        LocationBasedMerchantCampaignOutput merchant = new LocationBasedMerchantCampaignOutput();
        merchant.setMerchantNameText(name);
        merchant.setMerchantId(new BigDecimal(id));
        merchant.setSectorId(sector);
        MerchantCampaignOutput campaign = new MerchantCampaignOutput();
        campaign.setCampaignId("C7");
        merchant.setCampaignList(new ArrayList<>(Arrays.asList(campaign)));
        return merchant;
    }

    @Test
    public void itStopsAtTheDetailRequestAndListsTheMerchantsByNameUnderTheirSectors() {
        // Given in the order Dükkan, Çiçekçi, Büfe with ids 3, 1, 2, which is neither by name nor
        // by id, so the order asserted later can only come from sorting by name.
        ParamStore.put("LOCATION_BASED_MERCHANT_LIST", new ArrayList<>(Arrays.asList(
                merchant("Dükkan", 3, "01"), merchant("Çiçekçi", 1, "09"), merchant("Büfe", 2, "01"))));
        ParamStore.put("LOCATION_BASED_MALL_NAME", "Akasya");
        ParamStore.put("LOCATION_BASED_MALL_ID", new BigDecimal("7"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultipleMerchantsCampaignDetailActivity.class);
        intent.putExtra("merchant_campaign_detail_campaign_id_for_where", "C7");
        ActivityController<MultipleMerchantsCampaignDetailActivity> controller = Robolectric.buildActivity(MultipleMerchantsCampaignDetailActivity.class, intent);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), GetCampaignDetailListWithHeaderInput.class);
        MultipleMerchantsCampaignDetailActivity screen = controller.get();
        // The header title is the mall name from ParamStore, set before setup stops.
        assertEquals("Akasya", ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());

        // As the detail answer's handler does: its campaigns, then the sector list (kept after a first load).
        AppCampaignOutput campaign = new AppCampaignOutput();
        campaign.setCampaignId("C7");
        campaign.setShortText("10% off");
        // Added straight to the screen's list because the detail request never completes here.
        screen.campaignList.add(campaign);
        MerchantParameterOutput market = new MerchantParameterOutput();
        market.setParameterCode("01");
        // Stored in lower case; the headers below must show "Market", so the first letter is
        // capitalised for display.
        market.setParameterExplText("market");
        MerchantParameterListOutput sectors = new MerchantParameterListOutput();
        sectors.setParameterList(new ArrayList<>(Arrays.asList(market)));
        MerchantParameterListWithHeaderOutput answer = new MerchantParameterListWithHeaderOutput();
        answer.setResponseData(sectors);
        // Saved under the same "SectorList" key the other map screens read, so the load below
        // finds it.
        PreferenceConfig.saveString(screen, "SectorList", new Gson().toJson(answer));
        // Loading hands the stored answer to the screen's callback, which builds the grouped list;
        // "01" is the only sector code it knows.
        ParameterCache.load("sectorList", "DMP1", new MerchantParameterListCallback(screen));

        // The total is the size of campaignList, which holds the one campaign added above.
        assertEquals("1", ((TextView) screen.findViewById(R.id.activity_multiple_merchants_campaign_detail_text_view_campaign_total)).getText().toString());
        String[] names = new String[3];
        String[] sectorNames = new String[3];
        for (int i = 0; i < 3; i++) {
            // With a null convertView the adapter inflates a fresh header for group i, using
            // merchantListView as its parent.
            View header = screen.merchantAdapter.getGroupView(i, false, null, screen.viewHolder.merchantListView);
            names[i] = ((TextView) header.findViewById(R.id.activity_multiple_merchants_campaign_detail_list_item_header_text_view_merchant_name)).getText().toString();
            sectorNames[i] = ((TextView) header.findViewById(R.id.activity_multiple_merchants_campaign_detail_list_item_header_text_view_sector)).getText().toString();
        }
        // Worked order: read with plain letters Büfe is Bufe, Çiçekçi is Cicekci and Dükkan is
        // Dukkan, giving B, C, D; compared by raw char values Ç comes after D, so Çiçekçi would
        // have been last.
        assertEquals(Arrays.asList("Büfe", "Çiçekçi", "Dükkan"), Arrays.asList(names));
        // Büfe and Dükkan are in sector "01" and show "Market"; Çiçekçi is in "09", which the
        // loaded list lacks, so it shows the string for other.
        assertEquals(Arrays.asList("Market", screen.getString(R.string.other), "Market"), Arrays.asList(sectorNames));
        // Child (0, 0) is Büfe's C7 campaign; its short text is only on the AppCampaignOutput
        // added above, so the adapter takes the text from campaignList by campaign id.
        assertEquals("10% off", ((MerchantCampaignOutput) screen.merchantAdapter.getChild(0, 0)).getShortText());
    }
}
