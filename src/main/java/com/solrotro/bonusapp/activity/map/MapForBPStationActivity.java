/*
 * Shows the station map screen at login level 1. onCreate takes the station list left in
 * ParamStore under BP_STATION_LIST_DATA, falling back to an empty list. It then installs the
 * layout, sets a MapForBPStationStarter as the screen listener and sets the header title.
 */
package com.solrotro.bonusapp.activity.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.ArrayList;
import java.util.List;

import o.MapForBPStationStarter;
import o.ParamStore;

public class MapForBPStationActivity extends BaseBonusActivity {

    private List<MerchantParameterOutput> parameterList = new ArrayList<>();
    public List<MerchantStationOutput> stationList = new ArrayList<>();

    @Override
    public final String getScreenCode() {
        return "BPM1";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Level 1 here, compared with 0 in MapActivity; it is set before super.onCreate runs.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);

        // Unchecked raw cast; a missing entry gives null, which is replaced below so stationList
        // is never null after onCreate.
        this.stationList = (List) ParamStore.get("BP_STATION_LIST_DATA");
        if (this.stationList == null) {
            this.stationList = new ArrayList<>();
        }

        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_map_for_bp_station, null));
        this.setScreenListener(new MapForBPStationStarter(this));

        this.setHeaderTitle(this.getString(R.string.bp_where));
    }

    /**
     * The header's back (through o.MapForBPStationStarter): closes the map.
     */
    public final void handleResult() {
        finish();
    }

    @Override
    public void onStart() {
        // An exception from the base onStart goes to onStartError instead of ending the activity.
        try {
            super.onStart();
        } catch (Exception e) {
            this.onStartError();
        }

    }

    @Override
    public final void onServiceError() {
        GBApplication.isLogEnabled();
    }
}
