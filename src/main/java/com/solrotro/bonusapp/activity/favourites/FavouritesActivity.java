/*
 * Shows a two-page pager of campaigns: the user's favourites on page 0 and campaign-messenger
 * campaigns for the selected firm IDs on page 1. onCreate reads the firm IDs and the start-tab
 * extras. onContentReady calls loadFavourites, which may chain to loadMessengerCampaigns, and both
 * end in showTabs, which builds TabsAdapter once and afterwards only refreshes it.
 * TabsAdapter.getItem picks each page's fragment from the shared lists, while TabPageListener
 * loads the messenger list lazily, sets the header and sends analytics events. onResume replaces
 * the activity when the login level has risen since creation.
 */
package com.solrotro.bonusapp.activity.favourites;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListInput;
import com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.messengerfirmlist.CampaignMessengerFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import agent.Callback;
import common.VisilabsBridge;
import app.CampaignMessengerNoItemFragment;
import app.FavouritesResultCallback;
import o.FavouritesEmptyFragment;
import o.FavouritesFragment;
import o.MessengerCampaignsFragment;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FavouritesActivity extends BaseBonusActivity {

    /**
     * Login level captured at creation; loadFavourites and onResume compare it with the current
     * level, and a higher current level means this instance is out of date.
     */
    private int configSnapshot;
    /**
     * Null until the first showTabs call creates it; later showTabs calls only notify it.
     */
    public TabsAdapter pagerAdapter;
    /**
     * Taken from the start intent, keeping its current value when the extra is absent, and
     * forwarded in the relaunch intent built in onResume.
     */
    public int selectedCampaignPosition;
    /**
     * Index of the current page, updated by TabPageListener; a value of 1 in the start extras
     * makes the activity open on the messenger page.
     */
    public int selectedTab = 0;
    /**
     * True until showTabs first builds the adapter; while true, loadFavourites always fetches and
     * showTabs does its one-time setup instead of a refresh.
     */
    boolean tabsPending = true;
    /**
     * When set, the next page selection reloads that page's data: page 0 calls loadFavourites, and
     * page 1 clears the messenger list so it is fetched again.
     */
    public boolean pendingReload = false;
    /**
     * Set in onResume and cleared in onPause; the two load listeners return early from onReceived
     * while it is false.
     */
    boolean resumed;
    Views views;
    /**
     * Makes the messenger page the initial one; set from the start extras and kept in step with
     * the selected page by TabPageListener.
     */
    boolean startWithMessenger = false;

    /**
     * Filled by loadFavourites and read by TabsAdapter.getItem; it is not saved in the instance
     * state.
     */
    ArrayList<CampaignOutput> favouriteCampaigns = new ArrayList<>();
    ArrayList<CampaignOutput> messengerCampaigns = new ArrayList<>();
    /**
     * Firm IDs for the messenger page, restored in onCreate and saved in onSaveInstanceState;
     * readers check for null because the restored value can be null.
     */
    ArrayList<BigDecimal> selectedFirmIds = new ArrayList<>();

    /**
     * Holds the tab strip and pager looked up in onCreate; showTabs uses them, so onCreate must
     * have run first.
     */
    private static final class Views {
        PagerSlidingTabStrip tabs;
        ViewPager pager;
    }

    /**
     * Two fixed pages whose titles are resolved from resources when the adapter is built; each
     * fragment is chosen from the activity's lists at the moment the pager asks for it.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        private final String[] titles = {FavouritesActivity.this.getResources().getString(R.string.favourites_myfavourites), FavouritesActivity.this.getResources().getString(R.string.campaignmessenger_campaignmessenger)};

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // A null or empty favourites list gives the empty fragment; otherwise the list is put
            // into ParamStore under FAVOURITES_LIST before the fragment is created.
            if (position == 0) {
                if (FavouritesActivity.this.favouriteCampaigns == null || FavouritesActivity.this.favouriteCampaigns.isEmpty()) {
                    return FavouritesEmptyFragment.newInstance(position);
                }
                ParamStore.put("FAVOURITES_LIST", FavouritesActivity.this.favouriteCampaigns);
                return FavouritesFragment.newInstance(position);
            }
            if (position == 1) {
                // The full messenger page needs all three: a login level above zero, at least one
                // selected firm and at least one messenger campaign. Failing any one falls through
                // to the no-item fragment.
                if (FavouritesActivity.getLoginLevel() > 0
                        && FavouritesActivity.this.selectedFirmIds != null && !FavouritesActivity.this.selectedFirmIds.isEmpty()
                        && FavouritesActivity.this.messengerCampaigns != null && !FavouritesActivity.this.messengerCampaigns.isEmpty()) {
                    ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", FavouritesActivity.this.selectedFirmIds);
                    ParamStore.put("CAMPAIGN_MESSENGER_CAMPAIGN_LIST", FavouritesActivity.this.messengerCampaigns);
                    return MessengerCampaignsFragment.newInstance(position);
                }
                // Counts handed to the no-item fragment, with null lists counted as zero; for
                // example 3 firms and a null campaign list give newInstance(1, 3, 0).
                int i;
                int size;
                if (FavouritesActivity.this.selectedFirmIds == null) {
                    i = 0;
                } else {
                    i = FavouritesActivity.this.selectedFirmIds.size();
                }
                if (FavouritesActivity.this.messengerCampaigns == null) {
                    size = 0;
                } else {
                    size = FavouritesActivity.this.messengerCampaigns.size();
                }
                // The firm list is published on this path too, even when it is null or empty.
                ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", FavouritesActivity.this.selectedFirmIds);
                return CampaignMessengerNoItemFragment.newInstance(position, i, size);
            }
            // getCount is 2, so the pager only asks for positions 0 and 1 and does not reach this
            // null return.
            GBApplication.isLogEnabled();
            return null;
        }

        @Override
        public final int getCount() {
            return this.titles.length;
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return this.titles[i];
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE: every page is reported as gone, so
            // notifyDataSetChanged from showTabs makes the pager remove and re-instantiate its
            // pages rather than keep them.
            return -2;
        }
    }

    /**
     * Attached to the tab strip by showTabs, so it only runs once the tabs are built.
     */
    final class TabPageListener implements ViewPager.OnPageChangeListener {
        private TabPageListener() {
        }

        @Override
        public final void onPageScrollStateChanged(int position) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // The finally block runs Callback.afterPageSelected even if the body throws, so the
            // two Callback calls always come in pairs.
            Callback.onPageSelected();
            try {
                FavouritesActivity.this.selectedTab = position;
                if (position == 0) {
                    FavouritesActivity favouritesActivity = FavouritesActivity.this;
                    favouritesActivity.setHeaderTitle(favouritesActivity.getResources().getString(R.string.favourites_myfavourites));
                    FavouritesActivity.this.startWithMessenger = false;
                    // A pending reload on page 0 goes through loadFavourites, which still fetches
                    // only when the tabs are pending or the application reports updated
                    // favourites.
                    if (FavouritesActivity.this.pendingReload) {
                        FavouritesActivity.this.pendingReload = false;
                        FavouritesActivity.this.loadFavourites();
                    }
                    // Analytics failures are recorded to Crashlytics and swallowed, so they cannot
                    // break the page switch.
                    try {
                        String str = "mobile_favoriler";
                        HashMap<String, String> hashMap = new HashMap<>();
                        VisilabsBridge.getInstance(FavouritesActivity.this).sendEvent(str, hashMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (position == 1) {
                    FavouritesActivity favouritesActivity2 = FavouritesActivity.this;
                    favouritesActivity2.setHeaderTitle(favouritesActivity2.getResources().getString(R.string.campaignmessenger_campaignmessenger));
                    FavouritesActivity.this.startWithMessenger = true;
                    // On page 1 a pending reload empties the messenger list, which makes the check
                    // below fetch it again.
                    if (FavouritesActivity.this.pendingReload) {
                        FavouritesActivity.this.pendingReload = false;
                        if (!(FavouritesActivity.this.messengerCampaigns == null || FavouritesActivity.this.messengerCampaigns.isEmpty())) {
                            FavouritesActivity.this.messengerCampaigns.clear();
                        }
                    }
                    // An empty list is fetched only when logged in; otherwise showTabs runs, and
                    // since the tabs already exist it only refreshes the adapter so the no-item
                    // page is rebuilt.
                    if (FavouritesActivity.this.messengerCampaigns == null || FavouritesActivity.this.messengerCampaigns.isEmpty()) {
                        if (FavouritesActivity.getLoginLevel() > 0) {
                            FavouritesActivity.this.loadMessengerCampaigns();
                        } else {
                            FavouritesActivity.this.showTabs();
                        }
                    }
                    try {
                        String str2 = "mobile_haberci";
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        VisilabsBridge.getInstance(FavouritesActivity.this).sendEvent(str2, hashMap2);
                    } catch (Exception e2) {
                        e2.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                }
            } finally {
                Callback.afterPageSelected();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        requiredLoginLevel = 0;
        // Remember the login level so a change can be detected on resume
        this.configSnapshot = getLoginLevel();
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_favourites, null));
        setHeaderTitle(getResources().getString(R.string.favourites_myfavourites));
        setHeaderActionListener(new FavouritesResultCallback(this));
        // A saved bundle takes precedence over ParamStore, so a recreated activity keeps its firm
        // IDs; on a fresh start the list comes from ParamStore, where onResume also leaves it
        // before relaunching.
        if (bundle != null) {
            this.selectedFirmIds = (ArrayList) bundle.getSerializable("firmIdList");
        } else {
            this.selectedFirmIds = (ArrayList) ParamStore.get("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean yields false when the key is absent, so the activity starts on favourites
            // unless this flag or a selected tab of 1 says otherwise.
            Boolean bool = extras.getBoolean("favourites_activity_start_with_messenger_flag");
            if (bool == null) {
                bool = Boolean.FALSE;
            }
            this.startWithMessenger = bool.booleanValue();
            // Falls back to the field's current value, 0 on a new instance, when the extra is
            // missing.
            this.selectedCampaignPosition = extras.getInt("campaing_detail_selected_campaign_position", this.selectedCampaignPosition);
            this.selectedTab = extras.getInt("campaing_favourites_selected_tab", 0);
            if (this.selectedTab == 1) {
                this.startWithMessenger = true;
            }
        }
        this.views = new Views();
        this.views.tabs = (PagerSlidingTabStrip) findViewById(R.id.tab_favourites);
        this.views.pager = (ViewPager) findViewById(R.id.pager_favourites);
        // The favourites analytics event is sent here only when starting on favourites;
        // TabPageListener sends the events for later page selections.
        if (!this.startWithMessenger) {
            try {
                String str = "mobile_favoriler";
                HashMap<String, String> hashMap = new HashMap<>();
                VisilabsBridge.getInstance(this).sendEvent(str, hashMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onContentReady() {
        // Starts the first load chain: loadFavourites, then possibly loadMessengerCampaigns, then
        // showTabs.
        loadFavourites();
    }

    /**
     * Fetches the favourites with request type "F" and decides whether the messenger list must
     * also be loaded before the tabs are shown.
     */
    public final void loadFavourites() {
        GBApplication.isLogEnabled();
        // If the login level rose after onCreate, no request is made, because onResume replaces
        // the activity in that case.
        if (this.configSnapshot < getLoginLevel()) {
            return;
        }
        // Fetches only on the first load or when BonusApplication reports updated favourites;
        // otherwise the list already shown is kept.
        if (this.tabsPending || BonusApplication.isFavouritesUpdated()) {
            // Cleared before the request so the response replaces the old entries instead of being
            // appended to them.
            if (!(this.favouriteCampaigns == null || this.favouriteCampaigns.isEmpty())) {
                this.favouriteCampaigns.clear();
            }
            ServiceClient dart = new ServiceClient(ResponseSpecRegistry.getSpec(39), "KFV1");
            CampaignMessengerAndFavouriteListInput input = new CampaignMessengerAndFavouriteListInput();
            input.setRequestType("F");
            CampaignMessengerAndFavouriteListWithHeaderInput headerInput = new CampaignMessengerAndFavouriteListWithHeaderInput();
            headerInput.setRequestData(input);
            dart.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    FavouritesActivity.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // A response arriving while paused is dropped, leaving the just-cleared list
                    // empty until a later load.
                    if (!FavouritesActivity.this.resumed) {
                        GBApplication.isLogEnabled();
                        return;
                    }
                    if (baseOutputBean instanceof CampaignMessengerAndFavouriteListWithHeaderOutput) {
                        CampaignMessengerAndFavouriteListOutput responseData = ((CampaignMessengerAndFavouriteListWithHeaderOutput) baseOutputBean).getResponseData();
                        if (!(responseData == null || responseData.getCampaignList() == null || responseData.getCampaignList().isEmpty())) {
                            FavouritesActivity.this.favouriteCampaigns.addAll(responseData.getCampaignList());
                        }
                        // Chains to the messenger request only when logged in, firm IDs exist and
                        // the activity starts on page 1, so both lists are ready before the
                        // adapter is built; level 1, firms [5] and startWithMessenger true chain,
                        // while the same with startWithMessenger false shows the tabs and leaves
                        // the messenger list to TabPageListener.
                        if (FavouritesActivity.getLoginLevel() <= 0 || FavouritesActivity.this.selectedFirmIds == null || FavouritesActivity.this.selectedFirmIds.isEmpty() || !FavouritesActivity.this.startWithMessenger) {
                            FavouritesActivity.this.showTabs();
                        } else {
                            FavouritesActivity.this.loadMessengerCampaigns();
                        }
                    }
                    FavouritesActivity.this.hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    FavouritesActivity.this.showError(errorOutput, true);
                    FavouritesActivity.this.hideLoading();
                }

                @Override
                public final void onCanceled() {
                    FavouritesActivity.this.hideLoading();
                }
            };
            dart.execute(headerInput);
        }
    }

    /**
     * Fetches the messenger campaigns with request type "H" through the same response spec and
     * screen code as the favourites request; a typed response always ends in showTabs.
     */
    private void loadMessengerCampaigns() {
        // Cleared first so a reload replaces the old campaigns.
        if (!(this.messengerCampaigns == null || this.messengerCampaigns.isEmpty())) {
            this.messengerCampaigns.clear();
        }
        ServiceClient dart = new ServiceClient(ResponseSpecRegistry.getSpec(39), "KFV1");
        CampaignMessengerAndFavouriteListInput input = new CampaignMessengerAndFavouriteListInput();
        input.setRequestType("H");
        CampaignMessengerAndFavouriteListWithHeaderInput headerInput = new CampaignMessengerAndFavouriteListWithHeaderInput();
        headerInput.setRequestData(input);
        dart.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                FavouritesActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (!FavouritesActivity.this.resumed) {
                    GBApplication.isLogEnabled();
                    return;
                }
                if (baseOutputBean instanceof CampaignMessengerAndFavouriteListWithHeaderOutput) {
                    CampaignMessengerAndFavouriteListOutput responseData = ((CampaignMessengerAndFavouriteListWithHeaderOutput) baseOutputBean).getResponseData();
                    if (!(responseData == null || responseData.getCampaignList() == null || responseData.getCampaignList().isEmpty())) {
                        FavouritesActivity.this.messengerCampaigns.addAll(responseData.getCampaignList());
                    }
                    FavouritesActivity.this.showTabs();
                }
                FavouritesActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                FavouritesActivity.this.showError(errorOutput, true);
                FavouritesActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                FavouritesActivity.this.hideLoading();
            }
        };
        dart.execute(headerInput);
    }

    private void showTabs() {
        if (this.tabsPending) {
            this.pagerAdapter = new TabsAdapter(getSupportFragmentManager());
            this.views.pager.setAdapter(this.pagerAdapter);
            this.views.tabs.setOnPageChangeListener(new TabPageListener());
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is 4 dp converted to pixels,
            // for example 8 px at a display density of 2.0.
            this.views.pager.setPageMargin((int) TypedValue.applyDimension(1, 4.0f, getResources().getDisplayMetrics()));
            // The pager is moved to page 1 and the messenger header is set before setViewPager
            // attaches the strip.
            if (this.startWithMessenger) {
                this.views.pager.setCurrentItem(1);
                setHeaderTitle(getResources().getString(R.string.campaignmessenger_campaignmessenger));
            }
            this.views.tabs.setViewPager(this.views.pager);
            this.views.tabs.setVisibility(View.VISIBLE);
            this.views.tabs.setFaceliftDesign();
            // Cleared last, so later calls skip this setup and only refresh the adapter.
            this.tabsPending = false;
            return;
        }
        // Notify the pager and the registered observers that the data changed
        this.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only the firm IDs are saved; both campaign lists are fetched again after recreation
        // because tabsPending starts out true.
        bundle.putSerializable("firmIdList", this.selectedFirmIds);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume so the load listeners accept responses again.
        this.resumed = true;
        // A login level higher than at creation means the page was built for a lower level, so it
        // is replaced with a new instance.
        if (this.configSnapshot < getLoginLevel()) {
            Intent intent;
            // At a level of zero or less no firm list is requested and the relaunch happens at
            // once.
            if (getLoginLevel() <= 0) {
                intent = new Intent(this, FavouritesActivity.class);
                intent.putExtra("family_parameter_code", "G");
                startActivity(intent);
                finish();
            } else {
                // When logged in, the firm ID list is fetched first and stored in ParamStore,
                // where the new instance's onCreate reads it because it starts without a saved
                // bundle.
                ServiceClient dart = new ServiceClient(ResponseSpecRegistry.getSpec(38), getScreenCode());
                dart.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        FavouritesActivity.this.showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputBean) {
                        // Unlike the load listeners, this one acts on the response whether or not
                        // the activity is resumed; a missing or empty firm list is stored as an
                        // empty list, not null.
                        if (baseOutputBean instanceof CampaignMessengerFirmListWithHeaderOutput) {
                            CampaignMessengerFirmListOutput responseData = ((CampaignMessengerFirmListWithHeaderOutput) baseOutputBean).getResponseData();
                            ArrayList firmIds = new ArrayList();
                            if (!(responseData == null || responseData.getfirmIdList() == null || responseData.getfirmIdList().isEmpty())) {
                                firmIds.addAll(responseData.getfirmIdList());
                            }
                            ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", firmIds);
                            Intent intent = new Intent(FavouritesActivity.this, FavouritesActivity.class);
                            intent.putExtra("campaing_detail_selected_campaign_position", FavouritesActivity.this.selectedCampaignPosition);
                            // The current tab and campaign position are carried over, and a tab of
                            // 1 makes the new instance open on the messenger page.
                            intent.putExtra("campaing_favourites_selected_tab", FavouritesActivity.this.selectedTab);
                            intent.putExtra("family_parameter_code", "G");
                            FavouritesActivity.this.startActivity(intent);
                            FavouritesActivity.this.finish();
                        }
                        FavouritesActivity.this.hideLoading();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        FavouritesActivity.this.showError(errorOutput, true);
                        FavouritesActivity.this.hideLoading();
                    }

                    @Override
                    public final void onCanceled() {
                        FavouritesActivity.this.hideLoading();
                    }
                };
                dart.execute(new CampaignMessengerFirmListWithHeaderInput());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the load listeners ignore responses until the next onResume.
        this.resumed = false;
    }

    @Override
    public final String getScreenCode() {
        return "KFV1";
    }
}
