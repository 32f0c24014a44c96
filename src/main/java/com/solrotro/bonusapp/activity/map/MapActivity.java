/*
 * Shows a map filter screen whose layout is built only after ParameterCache returns the sector
 * parameter list. onCreate registers an error sink, requests that list and does all view setup
 * inside the result callback. The search criteria are the mall, sector, firm and campaign type
 * lists, the location criteria, the custom coordinates and the family code. They come from saved
 * state on recreation, or from ParamStore and intent extras on a fresh start. They are saved again
 * in onSaveInstanceState and copied into ParamStore's FILTER_SELECTED_* keys before control passes
 * to the search menu or the campaign list. Click listeners on header layouts route to other
 * screens, and back goes to the search menu unless the screen was opened from the wall.
 */
package com.solrotro.bonusapp.activity.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.activity.special.SuggestionsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.Coordinates;
import o.CampaignTraceRoute;
import o.PushScreenRouter;
import agent.Callback;
import o.ParamStore;
import o.ParameterCache;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MapActivity extends BaseBonusActivity {

    /**
     * Read from the isFromWall extra; when true, back keeps its default behaviour instead of
     * reopening the search menu.
     */
    private boolean isFromWall = false;

    /**
     * Search criteria, filled in the load callback. Values from ParamStore may be null:
     * TraceClickListener checks for that, while onBackPressed and SearchClickListener pass them on
     * unchanged.
     */
    public List<BigDecimal> mallList = new ArrayList<>();
    public List<String> sectorList = new ArrayList<>();
    public List<BigDecimal> firmList = new ArrayList<>();
    public List<String> campaignTypeList = new ArrayList<>();
    public Coordinates customLocation;
    public boolean isCustomLocation;
    public List<MerchantParameterOutput> parameterList = new ArrayList<>();
    private String locationCriteria;
    public String familyParameterCode;
    /**
     * Null until the load callback runs, so nothing may touch these views before the parameter
     * list has arrived.
     */
    public MapViews mapViews;

    @Override
    public final String getScreenCode() {
        return "KHR3";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so any use of the inherited level during the base onCreate
        // already sees 0.
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);

        isFromWall = getIntent().getBooleanExtra("isFromWall", false);
        // The error sink is installed before load is called; errors delivered to it go to
        // onServiceError.
        ParameterCache.setPendingSink(error -> onServiceError());
        // Everything below runs only when the result arrives, and the screen has no content layout
        // until then. A result that is not a MerchantParameterListWithHeaderOutput closes the
        // screen in the else branch at the end.
        ParameterCache.load("sectorList", "KHR3", obj -> {
            if (obj instanceof MerchantParameterListWithHeaderOutput) {
                final MerchantParameterListOutput responseData = ((MerchantParameterListWithHeaderOutput) obj).getResponseData();

                // A missing response, a missing list or an empty list each end the screen before
                // any view is built.
                if (responseData == null || responseData.getParameterList() == null || responseData.getParameterList().isEmpty()) {
                    finish();
                    return;
                }

                parameterList.addAll(responseData.getParameterList());
                final String s = "";
                // Restore the criteria after recreation, otherwise take them from the session cache
                if (savedInstanceState != null) {
                    // Keys must match those written in onSaveInstanceState. tagLocation falls back
                    // to an empty string and isCustomLocation to false when missing.
                    mallList = (ArrayList<BigDecimal>) savedInstanceState.getSerializable("criteriaMallList");
                    sectorList = (ArrayList<String>) savedInstanceState.getSerializable("criteriaSectorList");
                    firmList = (ArrayList<BigDecimal>) savedInstanceState.getSerializable("criteriaFirmList");
                    campaignTypeList = (ArrayList<String>) savedInstanceState.getSerializable("criteriaCampaignTypeList");
                    locationCriteria = savedInstanceState.getString("tagLocation", "");
                    customLocation = (Coordinates) savedInstanceState.getSerializable("customLocation");
                    isCustomLocation = savedInstanceState.getBoolean("isCustomLocation", false);
                    familyParameterCode = savedInstanceState.getString("familyParameterCode");
                } else {
                    // On a fresh start the lists come from the MAP_SEARCH_* ParamStore keys and
                    // may be null. The custom location flag and the family code come from intent
                    // extras instead.
                    mallList = (ArrayList<BigDecimal>) ParamStore.get("MAP_SEARCH_CRITERIA_MALL_LIST");
                    sectorList = (ArrayList<String>) ParamStore.get("MAP_SEARCH_CRITERIA_SECTOR_LIST");
                    firmList = (ArrayList<BigDecimal>) ParamStore.get("MAP_SEARCH_CRITERIA_FIRM_LIST");
                    campaignTypeList = (ArrayList<String>) ParamStore.get("MAP_SEARCH_CRITERIA_CAMPAIGN_TYPE_LIST");
                    locationCriteria = (String) ParamStore.get("MAP_SEARCH_LOCATION_CRITERIA");
                    customLocation = (Coordinates) ParamStore.get("MAP_SEARCH_LOCATION_CRITERIA_CUSTOM_COORDINATES");
                    isCustomLocation = getIntent().getBooleanExtra("map_custom_location_flag", false);
                    familyParameterCode = getIntent().getStringExtra("map_merchant_campaign_detail_family_parameter_code");
                    // On this path an absent family code becomes s, so the trim() and map lookups
                    // below never see null.
                    if (familyParameterCode == null) {
                        familyParameterCode = s;
                    }
                }
                // The findViewById calls below depend on this layout, so it must be set first.
                setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_map, null));
                // The header's listener calls onBackPressed, so header back and device back share
                // the same routing.
                setScreenListener(result -> onBackPressed());
                initHeader();

                mapViews = new MapViews();
                mapViews.headerLayout = findViewById(R.id.headerLayout);
                mapViews.familyLogo = findViewById(R.id.activity_map_image_view_family_logo);
                mapViews.favouritesLayout = findViewById(R.id.activity_map_layout_favourites);
                mapViews.campaignTraceLayout = findViewById(R.id.activity_map_layout_campaign_trace);
                mapViews.campaignSearchLayout = findViewById(R.id.activity_map_layout_campaign_search);
                mapViews.listIconLayout = findViewById(R.id.layout_listIcon);
                mapViews.notifButton = findViewById(R.id.homepage_notif_button);
                mapViews.notifCountText = findViewById(R.id.text_notifCount);
                mapViews.notifCountLayout = findViewById(R.id.layout_notifCount);

                // The logo URL is looked up by family code. Any exception is recorded to
                // Crashlytics, and setup continues without the logo.
                try {
                    final String familyDarkSmallLogoAddress = CampaignsActivity.getFamilyLogoUrls().get(familyParameterCode);
                    GBApplication.getImageLoader().load(familyDarkSmallLogoAddress).into(mapViews.familyLogo, null);
                } catch (final Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                boolean shouldBlend;
                // Blending is considered only for a non-blank family code with a positive theme
                // resource id. The flag is looked up by CampaignsActivity's current family key,
                // not by familyParameterCode. A missing entry yields null, whose unboxing to
                // boolean throws and is caught as false.
                if ((familyParameterCode != null && familyParameterCode.trim().length() > 0) && getThemeResId() > 0) {
                    try {
                        shouldBlend = CampaignsActivity.getFamilyBlendFlags().get(CampaignsActivity.getCurrentFamilyKey());
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        shouldBlend = false;
                    }
                } else
                    shouldBlend = false;

                BonusApplication.getInstance();
                // The header background is built from the family code and the blend flag; for a
                // blank code the flag is always false here.
                mapViews.headerLayout.setBackground(BonusApplication.buildThemeColor(familyParameterCode, shouldBlend));

                // By code, not by name: favourites opens screen code 50 through PushScreenRouter,
                // the search layout opens the search menu, the list icon opens the campaign list,
                // and the campaign trace layout launches CampaignTraceRoute and closes this
                // screen.
                mapViews.favouritesLayout.setOnClickListener(new FavouritesClickListener());
                mapViews.campaignSearchLayout.setOnClickListener(new SearchClickListener());
                mapViews.listIconLayout.setOnClickListener(new TraceClickListener());
                mapViews.campaignTraceLayout.setOnClickListener(new BackClickListener());
                // Opens SuggestionsActivity; the closing Callback.onClick() in finally runs even
                // if startActivity throws.
                mapViews.notifButton.setOnClickListener(v -> {
                    final Object o = this;
                    Callback.onClick(v);
                    try {
                        ((MapActivity) o).startActivity(new Intent(((MapActivity) o).getApplicationContext(), SuggestionsActivity.class));
                    } finally {
                        Callback.onClick();
                    }
                });
                // The badge uses the count from GBApplication.getDimenValue(): 0 hides it, and any
                // other value, e.g. 3, shows the layout with the text 3.
                if (GBApplication.getDimenValue() == 0) {
                    mapViews.notifCountLayout.setVisibility(View.GONE);
                } else {
                    mapViews.notifCountLayout.setVisibility(View.VISIBLE);
                    mapViews.notifCountText.setText(Integer.toString(GBApplication.getDimenValue()));
                }

                // Sends the mobile_home_filtered event. Coordinates are added only for a custom
                // location, the family code always. If isCustomLocation is set but customLocation
                // is null, the resulting exception is caught and the event is skipped, as with any
                // other failure.
                try {
                    final HashMap<String, String> hashMap = new HashMap<>();
                    if (isCustomLocation) {
                        hashMap.put("OM.cmp_harita_secilenkonum_lat", customLocation.latitude.toString());
                        hashMap.put("OM.cmp_harita_secilenkonum_long", customLocation.longitude.toString());
                    }
                    hashMap.put("OM.cmp_harita_aile", familyParameterCode);
                    VisilabsBridge.getInstance(MapActivity.this).sendEvent("mobile_home_filtered", hashMap);
                } catch (final Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            } else {
                // Reached for a result of an unexpected type: the screen closes.
                GBApplication.isLogEnabled();
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Keys must stay in step with the savedInstanceState branch of onCreate. tagLocation is
        // written with putSerializable and read back with getString, which works because the
        // stored value is a String.
        super.onSaveInstanceState(outState);
        outState.putSerializable("criteriaMallList", (ArrayList<BigDecimal>) mallList);
        outState.putSerializable("criteriaSectorList", (ArrayList<String>) sectorList);
        outState.putSerializable("criteriaFirmList", (ArrayList<BigDecimal>) firmList);
        outState.putSerializable("criteriaCampaignTypeList", (ArrayList<String>) campaignTypeList);
        outState.putSerializable("tagLocation", locationCriteria);
        outState.putSerializable("customLocation", customLocation);
        outState.putBoolean("isCustomLocation", isCustomLocation);
        outState.putString("familyParameterCode", familyParameterCode);
    }

    @Override
    public void onBackPressed() {
        // When not opened from the wall, back hands the current criteria to the search menu
        // through ParamStore and opens it with filter_is_show_map_selected set, without finishing
        // this activity. The same steps appear in SearchClickListener, so the two must change
        // together.
        if (!isFromWall) {
            ParamStore.put("FILTER_SELECTED_AVM_LIST", mallList);
            ParamStore.put("FILTER_SELECTED_SECTOR_LIST", sectorList);
            ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", firmList);
            ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", campaignTypeList);
            ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA", locationCriteria);
            ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA_CUSTOM_COORDINATES", customLocation);
            final Intent intent = new Intent(this, CampaignSearchMenuActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putBoolean("filter_is_show_map_selected", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else
            super.onBackPressed();
    }

    /**
     * Target of the ParameterCache error sink installed in onCreate.
     */
    public final void onServiceError() {
        GBApplication.isLogEnabled();
    }

    /**
     * Plain holder for views found in the load callback; only the notification count views are
     * public.
     */
    public static final class MapViews {
        RelativeLayout headerLayout;
        ImageView familyLogo;
        RelativeLayout favouritesLayout;
        RelativeLayout campaignTraceLayout;
        RelativeLayout campaignSearchLayout;
        LinearLayout listIconLayout;
        ImageButton notifButton;
        public GBTextView notifCountText;
        public RelativeLayout notifCountLayout;
    }

    /**
     * Bound to campaignSearchLayout. Copies all six criteria to ParamStore, then opens
     * CampaignSearchMenuActivity with the map flag, leaving this screen open.
     */
    final class SearchClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick(v);
            try {
                ParamStore.put("FILTER_SELECTED_AVM_LIST", mallList);
                ParamStore.put("FILTER_SELECTED_SECTOR_LIST", sectorList);
                ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", firmList);
                ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", campaignTypeList);
                ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA", locationCriteria);
                ParamStore.put("MAP_SEARCH_LOCATION_CRITERIA_CUSTOM_COORDINATES", customLocation);
                final Intent intent = new Intent(MapActivity.this, CampaignSearchMenuActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putBoolean("filter_is_show_map_selected", true);
                intent.putExtras(bundle);
                MapActivity.this.startActivity(intent);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Bound to campaignTraceLayout: launches CampaignTraceRoute with a null second argument and
     * finishes this screen.
     */
    final class BackClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick(v);
            try {
                CampaignTraceRoute.create().launch(MapActivity.this, null);
                MapActivity.this.finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Bound to favouritesLayout.
     */
    final class FavouritesClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick(v);
            try {
                // A bare push-notification output carrying only action screen code 50 is what
                // routes the user to that screen through PushScreenRouter.
                final MessengerPushNotificationOutput messengerPushNotificationOutput = new MessengerPushNotificationOutput();
                messengerPushNotificationOutput.setActionScreenCode("50");
                final Context applicationContext = MapActivity.this.getApplicationContext();
                // Lazily created static instance built with the application context, so the shared
                // router keeps no reference to this activity.
                if (PushScreenRouter.instance == null) {
                    PushScreenRouter.instance = new PushScreenRouter(applicationContext);
                }
                PushScreenRouter.instance.startScreen(messengerPushNotificationOutput);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Bound to listIconLayout.
     */
    final class TraceClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            Callback.onClick(v);
            try {
                // Set on every click, whether or not the criteria are copied.
                BonusApplication.setFilterChanged(true);

                // Copies only when at least one list is non-null and non-empty. Example: an empty
                // mall list with sector list [x] still copies all four lists and turns off
                // current-location use. When all are empty, the FILTER_* keys keep their previous
                // values.
                if ((mallList != null && !mallList.isEmpty())
                        || (sectorList != null && !sectorList.isEmpty())
                        || (firmList != null && !firmList.isEmpty())
                        || (campaignTypeList != null && !campaignTypeList.isEmpty())) {
                    ParamStore.put("FILTER_SELECTED_AVM_LIST", mallList);
                    ParamStore.put("FILTER_SELECTED_MERCHANT_LIST", firmList);
                    ParamStore.put("FILTER_SELECTED_SECTOR_LIST", sectorList);
                    ParamStore.put("FILTER_SELECTED_CAMPAIGN_TYPE_LIST", campaignTypeList);
                    ParamStore.put("FILTER_USE_CURRENT_LOCATION", Boolean.FALSE);
                }

                // Opens the campaign list and closes the map, so back from there does not return
                // here.
                MapActivity.this.startActivity(new Intent(MapActivity.this, CampaignsActivity.class));
                MapActivity.this.finish();
            } finally {
                Callback.onClick();
            }
        }
    }
}
