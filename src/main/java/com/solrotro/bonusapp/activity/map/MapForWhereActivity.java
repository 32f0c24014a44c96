/*
 * Shows the campaign-location map screen only after a sector parameter list has loaded through
 * ParameterCache, and closes itself when that load gives nothing usable. The load callback fills
 * merchantParameters, takes campaignId and familyParameterCode from saved state or intent extras,
 * then sets the layout, the MapForWhereStarter screen listener and the header title, and sends an
 * analytics event. onSaveInstanceState writes the two identifiers back under the keys onCreate
 * reads, so a recreated screen keeps them. onStart closes the screen instead of letting an
 * exception from the base start escape.
 */
package com.solrotro.bonusapp.activity.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.MapForWhereStarter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class MapForWhereActivity extends BaseBonusActivity {
    /**
     * Empty string rather than null when the intent extra is missing, and trimmed only when it
     * comes from the intent, not when it comes from saved state.
     */
    public String           campaignId;
    public String           familyParameterCode;
    public List<MerchantParameterOutput> merchantParameters = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base onCreate
        // runs.
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        // A response of another type, or a matching response with a null or empty parameter list,
        // finishes the screen.
        ParameterCache.load("sectorList", "KHR3", (BaseOutputBean baseOutputBean) -> {
            if (baseOutputBean instanceof MerchantParameterListWithHeaderOutput) {
                MerchantParameterListWithHeaderOutput merchantParameterListWithHeaderOutput = (MerchantParameterListWithHeaderOutput) baseOutputBean;
                MerchantParameterListOutput responseData = merchantParameterListWithHeaderOutput.getResponseData();
                if (responseData != null && responseData.getParameterList() != null
                    && !responseData.getParameterList().isEmpty()) {
                    // Appends to the list, which starts empty on each new instance of the
                    // activity.
                    MapForWhereActivity.this.merchantParameters.addAll(responseData.getParameterList());

                    // Saved state is used only when it holds a non-null campaignId, and
                    // familyParameterCode is then taken as saved, so it can be null.
                    if (savedInstanceState != null && savedInstanceState.getString("campaignId") != null) {
                        MapForWhereActivity.this.campaignId = savedInstanceState.getString("campaignId");
                        MapForWhereActivity.this.familyParameterCode = savedInstanceState.getString("familyParameterCode");
                    } else {
                        String campaignIdExtra = MapForWhereActivity.this.getIntent().getStringExtra("campaign_where_campaign_id");
                        // Example: an extra of " 123 " becomes "123", and a missing extra becomes
                        // "".
                        MapForWhereActivity.this.campaignId = campaignIdExtra == null ? "" : campaignIdExtra.trim();
                        String familyCodeExtra = MapForWhereActivity.this.getIntent().getStringExtra("map_merchant_campaign_detail_family_parameter_code");
                        MapForWhereActivity.this.familyParameterCode = familyCodeExtra != null ? familyCodeExtra : "";
                    }

                    LayoutInflater inflater = LayoutInflater.from(MapForWhereActivity.this);
                    // The layout and screen listener are set inside the callback, so nothing is
                    // shown until the parameter list has arrived.
                    MapForWhereActivity.this.setContentLayout(inflater.inflate(R.layout.activity_map_for_where, null));
                    MapForWhereActivity.this.setScreenListener(new MapForWhereStarter(MapForWhereActivity.this));

                    MapForWhereActivity.this.setHeaderTitle(MapForWhereActivity.this.getString(R.string.campaign_where));

                    // An analytics failure is only reported to Crashlytics, so the screen stays
                    // open.
                    try {
                        HashMap<String, String> params = new HashMap<String, String>();

                        // familyParameterCode can be null here when it came from saved state.
                        params.put("OM.cmp_harita_bakilankampanya", MapForWhereActivity.this.campaignId);
                        params.put("OM.cmp_harita_aile", MapForWhereActivity.this.familyParameterCode);
                        VisilabsBridge.getInstance(MapForWhereActivity.this).sendEvent("mobile_map_campaign", params);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    MapForWhereActivity.this.finish();
                }
            } else {
                GBApplication.isLogEnabled();
                MapForWhereActivity.this.finish();
            }
        });
    }

    /**
     * The header's back (through o.MapForWhereStarter): closes the map.
     */
    public final void handleResult() {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If state is saved before the load callback runs, both fields are still null, and
        // onCreate then takes them from the intent extras again.
        outState.putString("campaignId", this.campaignId);
        outState.putString("familyParameterCode", this.familyParameterCode);
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed to ParameterCache.load in onCreate.
        return "KHR3";
    }

    @Override
    public void onStart() {
        // If the base onStart throws, the screen finishes instead of crashing.
        try {
            super.onStart();
            return;
        } catch (Exception e) {
            finish();
            return;
        }
    }

}
