package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInputWithHeaderInput;

import java.util.ArrayList;
import java.util.Arrays;

import o.ParamStore;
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
 * header is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignSearchMenuActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
    }

    @Test
    public void theFilterOpenedFromTheMapKeepsItsSelectionsAndAsksForTheMalls() {
        // As MapActivity's search button hands them on.
        ArrayList<String> sectors = new ArrayList<>(Arrays.asList("01"));
        ParamStore.put("FILTER_SELECTED_SECTOR_LIST", sectors);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignSearchMenuActivity.class);
        intent.putExtra("filter_is_show_map_selected", true);
        ActivityController<CampaignSearchMenuActivity> controller = Robolectric.buildActivity(CampaignSearchMenuActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(MerchantParameterListInputWithHeaderInput.class.getName())));
        CampaignSearchMenuActivity filter = controller.get();
        assertEquals(filter.getString(R.string.campaign_search), ((TextView) filter.findViewById(R.id.header_title)).getText().toString());
        assertTrue(((CheckBox) filter.findViewById(R.id.activity_campaign_search_menu_checkbox_map)).isChecked());
        assertSame(sectors, filter.sectorIds);
    }
}
