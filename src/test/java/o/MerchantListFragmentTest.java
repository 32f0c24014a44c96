package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.androidmapsextensions.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMallOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import core.ServiceClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The where map's search rule: a moved map takes its centre as the new search point (and asks again
 * for the campaign's merchants there) only when it moved farther than MIN_DISTANCE_FOR_MAP_UPDATE
 * (500 m) from the last search point at a zoom above 14.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MerchantListFragmentTest {
    @After
    public void clearParams() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
    }

    private static MerchantListFragment openWhereMap() {
        MerchantParameterOutput market = new MerchantParameterOutput();
        market.setParameterCode("01");
        MerchantParameterListOutput list = new MerchantParameterListOutput();
        list.setParameterList(new ArrayList<>(Arrays.asList(market)));
        MerchantParameterListWithHeaderOutput sectors = new MerchantParameterListWithHeaderOutput();
        sectors.setResponseData(list);
        PreferenceConfig.saveString(RuntimeEnvironment.getApplication(), "SectorList", new Gson().toJson(sectors));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapForWhereActivity.class);
        intent.putExtra("campaign_where_campaign_id", "C7");
        MapForWhereActivity where = Robolectric.buildActivity(MapForWhereActivity.class, intent).setup().get();
        MerchantListFragment fragment = (MerchantListFragment) where.getSupportFragmentManager().findFragmentById(R.id.activity_map_for_where_fragment_map);
        // The map view gets no map on this machine: a map that takes the markers and answers nothing.
        fragment.map = (GoogleMap) Proxy.newProxyInstance(GoogleMap.class.getClassLoader(), new Class<?>[]{GoogleMap.class}, (proxy, method, args) -> null);
        fragment.searchLocation.setLatitude(41.0);
        fragment.searchLocation.setLongitude(29.0);
        return fragment;
    }

    @Test
    public void aMapMovedFarEnoughAtACloseZoomSearchesAgainAndANearOrZoomedOutOneDoesNot() {
        MerchantListFragment fragment = openWhereMap();
        // About 670 m north, zoomed out to 13: no search, the search point stays.
        fragment.new CameraChangeListener((byte) 0).onCameraChange(new CameraPosition(new LatLng(41.006, 29.0), 13f, 0f, 0f));
        assertEquals(41.0, fragment.searchLocation.getLatitude(), 1e-9);
        // About 330 m at zoom 15: too near, no search either.
        fragment.new CameraChangeListener((byte) 0).onCameraChange(new CameraPosition(new LatLng(41.003, 29.0), 15f, 0f, 0f));
        assertEquals(41.0, fragment.searchLocation.getLatitude(), 1e-9);

        Throwable stop = null;
        try {
            fragment.new CameraChangeListener((byte) 0).onCameraChange(new CameraPosition(new LatLng(41.006, 29.0), 15f, 0f, 0f));
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // The search point moves; the user's marker, drawn again before the search, stops at its icon:
        // the maps' icon factory is readied with the map, which this machine does not have.
        assertEquals(41.006, fragment.searchLocation.getLatitude(), 1e-9);
        assertEquals(41.0, fragment.previousSearchLocation.getLatitude(), 1e-9);
        assertTrue(String.valueOf(stop), stop instanceof NullPointerException && stop.getMessage().contains("IBitmapDescriptorFactory is not initialized"));
    }

    @Test
    public void anAnswerWithOnlyMallsOrOnlyMerchantsLeavesTheNextAnswerWorking() throws Exception {
        MerchantListFragment fragment = openWhereMap();
        // The listener searchMerchants builds (its second anonymous class), for a camera search.
        java.lang.reflect.Constructor<?> make = Class.forName(MerchantListFragment.class.getName() + "$2").getDeclaredConstructors()[0];
        make.setAccessible(true);
        ServiceClient.Listener search = (ServiceClient.Listener) make.newInstance(fragment, false);
        // Merchants only, then malls only, then merchants only: each answer's missing list is null.
        for (boolean merchants : new boolean[] {true, false, true}) {
            LocationBasedMerchantListOutput data = new LocationBasedMerchantListOutput();
            if (merchants) {
                data.setMerchantList(new ArrayList<>(Arrays.asList(new LocationBasedMerchantOutput())));
            } else {
                data.setAvmList(new ArrayList<>(Arrays.asList(new LocationBasedMallOutput())));
            }
            LocationBasedMerchantListWithHeaderOutput answer = new LocationBasedMerchantListWithHeaderOutput();
            answer.setResponseData(data);
            search.onReceived(answer);
        }
        assertEquals(android.view.View.GONE, fragment.views.noDataLayout.getVisibility());
    }
}
