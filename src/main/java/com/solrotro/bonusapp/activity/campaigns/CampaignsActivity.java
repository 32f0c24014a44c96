package com.solrotro.bonusapp.activity.campaigns;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.AppCampaignListInput;
import com.solrotro.bonusapp.data.input.campaign.appcampaignlist.AppCampaignListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.HomeWallAdapter;
import common.CampaignItem;
import common.CardHeaderAdapter;
import core.ServiceClient;
import o.CardSummaryFragment;
import o.ParamStore;
import o.ParameterCache;
import o.PreferenceConfig;
import o.PushScreenRouter;
import responses.ResponseSpecRegistry;

/**
 * The home screen, where the start screen leads: the campaign wall. It asks campaign/getAppCampaignList
 * for the campaigns of the selected product family together with the wall notifications, and shows
 * them through HomeWallAdapter: notifications first (by priority), then campaigns; entries that
 * share a carousel form one swipeable row. The lists, their groups and the family and card
 * selections stay in static state that the adapters and other screens read. A fetched wall is kept
 * until LastCampaignCallTime is cleared (the start screen and favourite changes set it to 0).
 */
public class CampaignsActivity extends BaseBonusActivity {
    private static CampaignsActivity instance;
    private static boolean scrollDetectionPaused;
    private static String productFamilyCode;
    private static String campaignFamilyName;
    private static final ArrayList<String> familyCodes = new ArrayList<>();
    private static final ArrayList<Boolean> familyHighlights = new ArrayList<>();
    private static final HashMap<String, String> familyLogoUrls = new HashMap<>();
    private static final HashMap<String, Boolean> familyBlendFlags = new HashMap<>();
    private static String currentFamilyKey;
    private static final ArrayList<String> portfolioCodes = new ArrayList<>();
    private static final ArrayList<Boolean> portfolioStates = new ArrayList<>();
    private static final ArrayList<Object> cards = new ArrayList<>();
    private static final ArrayList<Boolean> cardFlags = new ArrayList<>();
    private static int selectedCardIndex;
    private static int cardCount;
    private static View cardsAnchor;
    private static final ArrayList<AppCampaignOutput> campaignList = new ArrayList<>();
    private static final ArrayList<AppCampaignOutput> filteredCampaignList = new ArrayList<>();
    private static boolean filtered;
    private static final ArrayList<NotificationOutput> notificationList = new ArrayList<>();
    private static HashMap<String, ArrayList<Object>> campaignGroups;
    private static HashMap<String, ArrayList<NotificationOutput>> notificationGroups;
    private static ArrayList<BigDecimal> selectedMallIds;
    private static boolean mallFilterActive;
    private static HashMap<String, ArrayList<Object>> searchSelections;
    private static HashMap<String, ArrayList<Object>> criteriaMap;
    private static int selectedPosition = -1;

    private GBListView wallList;
    private TextView emptyText;
    HomeWallAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_campaigns, null));
        setHeaderTitle(getString(R.string.home));
        wallList = (GBListView) findViewById(R.id.campaigns_wall_list);
        emptyText = (TextView) findViewById(R.id.campaigns_wall_empty);
        // The SSO start hands on the family it logged in with.
        String family = getIntent().getStringExtra("productFamilyNum");
        if (family != null) {
            productFamilyCode = family;
        }
        showCardHeader();
    }

    /**
     * Once logged in, the header shows the customer's cards (card/getCustomerCardList, as the card
     * list cache holds it or asks for it).
     */
    private void loadCards() {
        if (getLoginLevel() == 0) {
            return;
        }
        ParameterCache.loadSpecial("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput && ((CustomerCardListWithHeaderOutput) bean).getResponseData() != null
                    && ((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList() != null) {
                cards.clear();
                cards.addAll(((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList());
                if (selectedCardIndex >= cards.size()) {
                    selectedCardIndex = 0;
                }
                // an answer may come after the screen is gone
                if (!isDestroyed()) {
                    showCardHeader();
                }
            }
        }, bean -> {
        });
    }

    /**
     * The card header above the wall (o.CardSummaryFragment): once logged in, the selected card's
     * summary with the count of the other cards; else, or with no card, the login prompt.
     */
    private void showCardHeader() {
        Object selected = getLoginLevel() != 0 && selectedCardIndex < cards.size() ? cards.get(selectedCardIndex) : null;
        Fragment header = selected instanceof CardItem
                ? CardSummaryFragment.newInstance((CardItem) selected,
                        selectedCardIndex < cardFlags.size() && cardFlags.get(selectedCardIndex), Integer.toString(cards.size() - 1))
                : CardSummaryFragment.newInstance(productFamilyCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.campaigns_card_header, header).commitNowAllowingStateLoss();
    }

    /**
     * A notification tap reaches this screen through the start screen, which keeps the tapped
     * notification as PUSH_NOTIFICATION_OBJECT: its destination is the push's action screen code and
     * its message key the screen parameters, which the push router opens.
     */
    private void openPushScreen() {
        Object tapped = ParamStore.take("PUSH_NOTIFICATION_OBJECT");
        if (!(tapped instanceof NotificationListLineMobileOutput)) {
            return;
        }
        NotificationListLineMobileOutput notification = (NotificationListLineMobileOutput) tapped;
        String code = notification.getDestinationURL();
        if (code == null || code.trim().length() == 0) {
            return;
        }
        MessengerPushNotificationOutput push = new MessengerPushNotificationOutput();
        push.setActionScreenCode(code);
        push.setScreenParameters(notification.getMessageKeyText());
        push.setMasterNotifId(notification.getMasterNotifId());
        if (PushScreenRouter.instance == null) {
            PushScreenRouter.instance = new PushScreenRouter(getApplicationContext());
        }
        PushScreenRouter.instance.startScreen(push);
    }

    @Override
    public void onContentReady() {
        openPushScreen();
        loadCards();
        Long lastCall = lastCampaignCallTime(this);
        // A changed filter (the filter menu, the map's list button, a mall on the wall) asks for
        // the wall again.
        if (BonusApplication.isFilterChanged() || campaignList.isEmpty() || lastCall == null || lastCall == 0L) {
            BonusApplication.setFilterChanged(false);
            reloadCampaigns();
        } else {
            showWall();
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Asks for the wall again: the campaigns of the selected family and the wall notifications.
     */
    public void reloadCampaigns() {
        AppCampaignListInput input = new AppCampaignListInput();
        input.setWallNotifInd("Y");
        input.setModuleCode("CMP");
        input.setProductFamilyNum(productFamilyCode == null ? "" : productFamilyCode);
        AppCampaignListWithHeaderInput request = new AppCampaignListWithHeaderInput();
        request.setRequestData(input);
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(113), getScreenCode());
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                hideLoading();
                handleResult(outputBean);
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                hideLoading();
                showError(errorOutput, false);
                showWall();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        client.execute(request);
    }

    /**
     * Keeps the wall's campaigns and notifications, stamps the time of the call and shows them.
     */
    public void handleResult(BaseOutputBean outputBean) {
        AppCampaignListOutput output = ((AppCampaignListWithHeaderOutput) outputBean).getResponseData();
        campaignList.clear();
        notificationList.clear();
        if (output != null && output.getCampaignList() != null) {
            campaignList.addAll(output.getCampaignList());
        }
        if (output != null && output.getNotificationList() != null) {
            notificationList.addAll(output.getNotificationList());
        }
        Context context = getApplicationContext();
        context.getSharedPreferences(PreferenceConfig.preferencesName == null ? "com.solrotro.bonusapp.preferences"
                : PreferenceConfig.preferencesName, 0).edit().putLong("LastCampaignCallTime", System.currentTimeMillis()).apply();
        showWall();
    }

    /**
     * Refreshes the wall after a favourite change: the cached list is dropped and asked for again.
     */
    public void refresh() {
        campaignList.clear();
        reloadCampaigns();
    }

    /**
     * Builds the wall's rows from the kept lists. Notifications come first, ordered by priority, as
     * one-unit or two-unit rows by their wall size; then the campaigns. Entries of one carousel
     * (carouselName for notifications, carouselId for campaigns) make one carousel row where there
     * are two or more of them.
     */
    void showWall() {
        Gson gson = new Gson();
        LinkedHashMap<String, ArrayList<Object>> notificationRows = new LinkedHashMap<>();
        notificationGroups = new HashMap<>();
        ArrayList<NotificationOutput> notifications = new ArrayList<>(notificationList);
        Collections.sort(notifications);
        for (NotificationOutput notification : notifications) {
            boolean twoUnits = notification.getWallSize() != null && notification.getWallSize().intValue() == 2;
            NotificationOutput row = gson.fromJson(gson.toJson(notification), twoUnits ? NotificationOutputTwo.class : NotificationOutputOne.class);
            String key = notification.getCarouselName() == null ? "" : notification.getCarouselName();
            addToGroup(notificationRows, key, row);
            ArrayList<NotificationOutput> group = notificationGroups.get(key);
            if (group == null) {
                notificationGroups.put(key, group = new ArrayList<>());
            }
            group.add(notification);
        }
        LinkedHashMap<String, ArrayList<Object>> campaignRows = new LinkedHashMap<>();
        campaignGroups = new HashMap<>();
        for (AppCampaignOutput campaign : filtered ? filteredCampaignList : campaignList) {
            CampaignItem item = new CampaignItem();
            item.campaign = campaign;
            item.favourite = "Y".equals(campaign.getFavouriteInd());
            String key = campaign.getCarouselId() == null ? "" : campaign.getCarouselId();
            addToGroup(campaignRows, key, item);
            ArrayList<Object> group = campaignGroups.get(key);
            if (group == null) {
                campaignGroups.put(key, group = new ArrayList<>());
            }
            group.add(campaign);
        }
        ArrayList<Object> items = new ArrayList<>();
        addRows(items, notificationRows);
        addRows(items, campaignRows);
        adapter = new HomeWallAdapter(this, items, productFamilyCode, true);
        wallList.setAdapter(adapter);
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            wallList.setSelection(selectedPosition);
        }
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static void addToGroup(LinkedHashMap<String, ArrayList<Object>> rows, String key, Object row) {
        ArrayList<Object> group = rows.get(key);
        if (group == null) {
            rows.put(key, group = new ArrayList<>());
        }
        group.add(row);
    }

    private static void addRows(ArrayList<Object> items, LinkedHashMap<String, ArrayList<Object>> rows) {
        for (Map.Entry<String, ArrayList<Object>> entry : rows.entrySet()) {
            if (entry.getKey().isEmpty() || entry.getValue().size() < 2) {
                items.addAll(entry.getValue());
            } else {
                items.add(entry.getValue());
            }
        }
    }

    private static Long lastCampaignCallTime(Context context) {
        java.util.Date date = PreferenceConfig.getDate(context, "LastCampaignCallTime");
        return date == null ? null : date.getTime();
    }

    /**
     * Remembers the wall row a campaign was opened from, so the wall comes back at it.
     */
    public void onCampaignSelected(int position) {
        selectedPosition = position;
    }

    public static CampaignsActivity getInstance() {
        return instance;
    }

    /**
     * While set (during the header's collapse animation), the wall's list reports no scroll
     * direction.
     */
    public static boolean isScrollDetectionPaused() {
        return scrollDetectionPaused;
    }

    public static void write(boolean paused) {
        scrollDetectionPaused = paused;
    }

    public static String getProductFamilyCode() {
        return productFamilyCode;
    }

    public static String getFamilyParameterCode() {
        return productFamilyCode;
    }

    public static String getCampaignFamilyName() {
        return campaignFamilyName;
    }

    public static ArrayList<String> getFamilyCodes() {
        return familyCodes;
    }

    public static ArrayList<Boolean> getFamilyHighlights() {
        return familyHighlights;
    }

    public static HashMap<String, String> getFamilyLogoUrls() {
        return familyLogoUrls;
    }

    public static HashMap<String, Boolean> getFamilyBlendFlags() {
        return familyBlendFlags;
    }

    public static String getCurrentFamilyKey() {
        return currentFamilyKey;
    }

    public static ArrayList<String> getPortfolioCodes() {
        return portfolioCodes;
    }

    public static ArrayList<Boolean> getPortfolioStates() {
        return portfolioStates;
    }

    public static ArrayList<Object> getCards() {
        return cards;
    }

    public static ArrayList<Boolean> getCardFlags() {
        return cardFlags;
    }

    public static int getSelectedCardIndex() {
        return selectedCardIndex;
    }

    public static void setCardCount(int count) {
        cardCount = count;
    }

    /**
     * The card pager's page count.
     */
    public static int getPageCount() {
        return cardCount;
    }

    public static void setCardsAnchor(View anchor) {
        cardsAnchor = anchor;
    }

    /**
     * The card header's "+ N more cards" button: lists the cards (CardHeaderAdapter rows) under
     * the button it anchored; a picked card becomes the selected one.
     */
    public static void showCardList() {
        if (instance == null || cardsAnchor == null) {
            return;
        }
        final ArrayList<CardItem> items = new ArrayList<>();
        for (Object card : cards) {
            if (card instanceof CardItem) {
                items.add((CardItem) card);
            }
        }
        final ListPopupWindow popup = new ListPopupWindow(instance);
        popup.setAnchorView(cardsAnchor);
        popup.setAdapter(new CardHeaderAdapter(instance, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selectedCardIndex = cards.indexOf(items.get(position));
            popup.dismiss();
        });
        popup.show();
    }

    public static ArrayList<AppCampaignOutput> getCampaignList() {
        return campaignList;
    }

    public static ArrayList<AppCampaignOutput> getCachedCampaigns() {
        return campaignList;
    }

    public static ArrayList<AppCampaignOutput> getFilteredCampaignList() {
        return filteredCampaignList;
    }

    public static boolean isFiltered() {
        return filtered;
    }

    public static boolean hasCachedCampaigns() {
        return filtered;
    }

    public static HashMap<String, ArrayList<Object>> getCampaignGroups() {
        return campaignGroups;
    }

    public static HashMap<String, ArrayList<NotificationOutput>> getNotificationGroups() {
        return notificationGroups;
    }

    public static ArrayList<BigDecimal> getSelectedMallIds() {
        return selectedMallIds;
    }

    public static void setSelectedMallIds(ArrayList<BigDecimal> mallIds) {
        selectedMallIds = mallIds;
    }

    public static void setMallFilterActive(boolean active) {
        mallFilterActive = active;
    }

    public static void setSearchSelections(HashMap<String, ArrayList<Object>> selections) {
        searchSelections = selections;
    }

    public static void setCriteriaMap(HashMap<String, ArrayList<Object>> criteria) {
        criteriaMap = criteria;
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
