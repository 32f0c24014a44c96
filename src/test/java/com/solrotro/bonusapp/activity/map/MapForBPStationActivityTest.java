package com.solrotro.bonusapp.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;

import java.util.ArrayList;
import java.util.Arrays;

import o.MapFragment;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fuel stations' map, opened by the fuel-pay onboarding with the station list it was given:
 * it shows the station map fragment, which adds its map view; the map view gets no map here (Play
 * services' maps are not on this machine), so no station markers follow.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MapForBPStationActivityTest {
    @After
    public void clearParams() {
        ParamStore.clear();
    }

    @Test
    public void theStationMapShowsTheStationsMapFragmentAndWaitsForItsMap() {
        MerchantStationOutput station = new MerchantStationOutput();
        ParamStore.put("BP_STATION_LIST_DATA", new ArrayList<>(Arrays.asList(station)));
        MapForBPStationActivity stations = Robolectric.buildActivity(MapForBPStationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapForBPStationActivity.class)).setup().get();

        assertEquals(stations.getString(R.string.bp_where), ((TextView) stations.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(1, stations.stationList.size());
        MapFragment map = (MapFragment) stations.getSupportFragmentManager().findFragmentById(R.id.activity_map_for_bp_station_fragment_map);
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.map_container) instanceof o.MapFragmentHost);
        assertTrue(map.map == null);
    }
}
