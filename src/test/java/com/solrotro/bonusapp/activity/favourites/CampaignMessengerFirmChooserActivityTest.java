package com.solrotro.bonusapp.activity.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The campaign messenger's firm chooser, opened after the firm list was fetched (its lists in the
 * ParamStore): firms are grouped by sector, sectors without firms are left out, the chosen firms
 * show as tags, and a firm beyond the messenger limit is refused with the limit message.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignMessengerFirmChooserActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
    }

    private static MerchantParameterOutput parameter(String code, String text, String sectorId) {
        MerchantParameterOutput parameter = new MerchantParameterOutput();
        parameter.setParameterCode(code);
        parameter.setParameterExplText(text);
        parameter.setSectorId(sectorId);
        return parameter;
    }

    @Test
    public void firmsAreGroupedBySectorAndAFirmBeyondTheLimitIsRefused() {
        // As o.MessengerFirmListCallback stores the fetched lists before it opens the chooser.
        ParamStore.put("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT", 1);
        ParamStore.put("CAMPAIGN_MESSENGER_SECTOR_LIST", new ArrayList<>(Arrays.asList(
                parameter("01", "Market", null), parameter("02", "Giyim", null), parameter("03", "Yakıt", null))));
        ParamStore.put("CAMPAIGN_MESSENGER_MERCHANT_LIST", new ArrayList<>(Arrays.asList(
                parameter("10", "Migros", "01"), parameter("11", "A101", "01"), parameter("20", "Boyner", "02"))));
        ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", new ArrayList<>(Arrays.asList(new BigDecimal("10"))));
        CampaignMessengerFirmChooserActivity chooser = Robolectric.buildActivity(CampaignMessengerFirmChooserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CampaignMessengerFirmChooserActivity.class)).setup().get();

        ExpandableListView list = chooser.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_view);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        ViewGroup tags = chooser.findViewById(R.id.activity_campaign_messenger_firm_chooser_header_layout_selected_items_wrapper);
        assertEquals(1, tags.getChildCount());

        list.expandGroup(0);
        // Header, group "Market", then its firms Migros (chosen) and A101.
        list.performItemClick(null, 3, list.getItemIdAtPosition(3));
        chooser.getFragmentManager().executePendingTransactions();
        assertTrue(chooser.getFragmentManager().findFragmentByTag("MESSAGE_DIALOG") != null);
        assertEquals(1, tags.getChildCount());
    }
}
