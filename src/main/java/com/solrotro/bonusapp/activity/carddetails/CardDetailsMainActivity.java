/*
 * Shows the customer's cards in a carousel above a tab strip and swaps the tab page fragment to
 * match the chosen card and tab. onContentReady asks the view model for parameter lists and the
 * card list. Inserted cards build the carousel, a carousel selection sets the view model's card
 * item, that change rebuilds the tabs, and a tab selection writes the tab position that swaps the
 * fragment. Static maps and flags, reached through getters, let the view model and tab fragments
 * share cached outputs, and onCreate empties them. At login level 2 an e-commerce regulation
 * pop-up may open, snoozed through shared preferences.
 */
package com.solrotro.bonusapp.activity.carddetails;
import o.BaseCardDetailMainBinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.settings.CardECommerceRegulationPopUpActivity;
import com.solrotro.bonusapp.activity.settings.SettingsMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTransactionItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.CardDetailTabComponent;
import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import common.CarouselCardItem;
import common.CarouselSelectionListener;
import common.CurrentInformationFragment;
import common.ServiceQueue;
import o.CardAccountSummaryFragment;
import o.FuturePaymentsFragment;
import o.OtherBankCardCurrentInfoFragment;
import o.OtherBankCardsFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentTransaction;
import agent.Callback;
import common.DecoderState;
import common.OtherBankCardInfo;
import common.TabSelectionListener;
import o.PreferenceConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.databinding.ObservableField;

public class CardDetailsMainActivity extends BaseBonusActivity {
    /**
     * Static, so it outlives each instance. It starts true, so the first resume in the process
     * clears the card detail and debit statement caches, and setRefreshOnResume arms it again for
     * a later resume.
     */
    private static boolean refreshOnResume = true;
    /**
     * Set once the three-tab strip has received its titles, so later calls to updateTabs only
     * replay the current selection instead of calling setTabs again. The two-tab flag below does
     * the same for the two-tab strip.
     */
    private boolean threeTabsInitialized = false;
    private boolean twoTabsInitialized = false;
    /**
     * Static one-shot flag set by requestTabReset and consumed by the next updateTabs, which then
     * passes 0 instead of 1 as the selection argument to setTabs.
     */
    private static boolean resetTabs;
    public BaseCardDetailMainBinding binding;
    /**
     * The card the view model currently holds, copied in by the card item callback. It is null
     * until the first card arrives, and while it is null the settings button and updateTabs do
     * nothing.
     */
    CardItem selectedCard;
    /**
     * Masked number of the card to show. It is restored from the saved state in onCreate,
     * otherwise read from ParamStore in onContentReady, and replaced by each carousel selection.
     */
    String requestedCardNumMasked = null;
    /**
     * Card type read from ParamStore. The value "O" (compared ignoring case) skips the up-front
     * parameter fetches in onContentReady.
     */
    private String cardType = null;
    /**
     * Cards checked for the e-commerce pop-up. The branch list load for the pop-up runs only when
     * this list is not empty.
     */
    List<CardItem> branchCards = new ArrayList<>();
    /**
     * True until the carousel reports its first selection. That first callback only records the
     * card and clears the flag; later callbacks also set the view model's card item.
     */
    boolean carouselLocked = true;
    VMCardDetailsMain viewModel;
    /**
     * Guards applyProductSelection so the reward, family and sector lists are fetched only for the
     * first own card after this is reset to false.
     */
    boolean hasLoadedSelectedProduct = false;
    /**
     * Kept so populateCarousel and onDestroy can unregister it. Without removal, each carousel
     * rebuild would add another listener and swap the fragment more than once per change.
     */
    private Observable.OnPropertyChangedCallback tabPositionCallback;

    /**
     * Static caches shared by every instance and by the tab fragments through the getters below.
     * onCreate clears them all, so a new screen never reads outputs kept by an earlier one.
     * Several getters with different names return the same map, so writes through either name land
     * in one place.
     */
    private static Map<String, BaseOutputBean> lifecycleCache = new HashMap<>();
    private static Map<String, BaseOutputBean> menuCache = new HashMap<>();
    private static Map<String, BaseOutputBean> productCache = new HashMap<>();
    private static Map<String, BaseOutputBean> familyCache = new HashMap<>();
    private static Map<String, BaseOutputBean> sectorCache = new HashMap<>();
    private static Map<String, BaseOutputBean> panelCache = new HashMap<>();
    private static Map<String, BaseOutputBean> stateCache = new HashMap<>();
    private static Map<String, BaseOutputBean> backCache = new HashMap<>();
    private static Map<String, BaseOutputBean> createCache = new HashMap<>();
    private static Map<String, BaseOutputBean> itemCache = new HashMap<>();
    private static Map<String, BaseOutputBean> intentCache = new HashMap<>();
    private static Map<String, List<CurrentAndFuturePeriodTransactionItem>> transactionCache = new HashMap<>();
    private static Map<String, String> dispatcherCache = new HashMap<>();
    /**
     * Written by both setTabSelectionState and setSavedScrollY, and reset to 0 by onCreate.
     */
    private static int tabSelectionState = 0;
    /**
     * Read and written through both isViewModelStoreReady/setViewModelStoreReady and
     * isCacheUsed/setCacheUsed.
     */
    private static boolean viewModelStoreReady = false;
    private static Map<String, String> storeCache = new HashMap<>();
    private static Map<String, String> windowCache = new HashMap<>();
    private static Map<String, Fragment> configCache = new HashMap<>();
    private static Map<String, Fragment> resultCache = new HashMap<>();
    /**
     * One flag behind setPendingLoad, setMoreRequested and setLoadingMore, so any of them
     * overwrites what the others wrote.
     */
    private static boolean pendingLoad = false;
    private static boolean adapterResetRequired = false;

    // Tables and offsets used by decodeString.
    public static short[] shortTable;
    public static int charOffset = 1281117821;
    public static int indexOffset = -1990206003;
    public static int lengthOffset = 72;
    public static byte[] byteTable = {0, 0};
    // Control-flow counters.
    private static int flowStep;
    private static int flowState = 1;

    /**
     * Sets the header, inflates and binds the layout to the view model, and restores the masked
     * card number. When the user is not logged in it returns before any listener, observer or
     * cache reset. Otherwise it wires the two header buttons, empties every static cache and
     * registers the observers that drive the screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions representation) {
                // Header mode 1 is handed to the base activity's configurator before the content
                // layout is set.
                representation.setMode(1);
            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_card_details_main, null);
        setContentLayout(inflate);
        viewModel = new ViewModelProvider(this).get(VMCardDetailsMain.class);
        // Binds to the view that was already inflated and set as content, so the view model drives
        // the same views the activity shows.
        binding = (BaseCardDetailMainBinding) DataBindingUtil.bind(inflate);
        binding.setViewModel(viewModel);
        setHeaderTitle(getResources().getString(R.string.card_activities_title));
        setHeaderRightIcon(R.drawable.yeni_kart_ikon);
        setHeaderButton(true, 0);
        getBaseBinding().toolbar.secondRightIcon.setImageResource(R.drawable.ayarla_ikon);
        // Set before the login check so the base activity sees the required level even when
        // onCreate returns early.
        requiredLoginLevel = 2;
        if (bundle != null) {
            requestedCardNumMasked = bundle.getString("requestedCardNumMasked");
        }
        if (!BonusApplication.isLoggedIn()) {
            return;
        }
        getBaseBinding().toolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each click path calls Callback.onClick(view) on entry and Callback.onClick() on
                // exit, including the early return and the rethrow, so the two calls always pair
                // up.
                Callback.onClick(view);
                try {
                    if (!CardDetailsMainActivity.this.isClickAllowed()) {
                        Callback.onClick();
                        return;
                    }
                    // Opens the other bank cards fragment as a bottom dialog, unless
                    // isClickAllowed refuses the click.
                    OtherBankCardsFragment.newInstance().show(CardDetailsMainActivity.this.getSupportFragmentManager(), "BottomDialogFragment");
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        getBaseBinding().toolbar.secondRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    // The settings screen needs a card to pass on, so the click is dropped until
                    // the card item callback has set selectedCard.
                    if (!CardDetailsMainActivity.this.isClickAllowed() || CardDetailsMainActivity.this.selectedCard == null) {
                        Callback.onClick();
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "KartBilgilerimAyarlar");
                    VisilabsBridge.getInstance(CardDetailsMainActivity.this).sendEvent("mobile_kart_detay", hashMap);
                    CardDetailsMainActivity.this.openSettings();
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        // Clears every static cache so outputs kept by a previous instance of the screen are not
        // shown for this one.
        lifecycleCache.clear();
        menuCache.clear();
        familyCache.clear();
        productCache.clear();
        sectorCache.clear();
        panelCache.clear();
        stateCache.clear();
        backCache.clear();
        createCache.clear();
        itemCache.clear();
        intentCache.clear();
        dispatcherCache.clear();
        transactionCache.clear();
        // The saved scroll value and the cache-used flag go back to their start values along with
        // the maps.
        tabSelectionState = 0;
        viewModelStoreReady = false;
        storeCache.clear();
        windowCache.clear();
        configCache.clear();
        resultCache.clear();
        // Each change of the view model's card item is copied into selectedCard, and a null item
        // is ignored. For own cards the selected product is updated first, then updateTabs
        // rebuilds the tabs for the new card's type.
        viewModel.getCardItem().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable representation, int i) {
                CardDetailsMainActivity.this.selectedCard = (CardItem) ((ObservableField) representation).get();
                if (CardDetailsMainActivity.this.selectedCard == null) {
                    return;
                }
                if (!CardDetailsMainActivity.this.selectedCard.isOtherBankCard()) {
                    CardDetailsMainActivity.this.applyProductSelection(CardDetailsMainActivity.this.selectedCard);
                }
                CardDetailsMainActivity.this.updateTabs();
            }
        });
        // Only insertions matter: adding cards to the list builds the carousel, while change, move
        // and remove events are ignored.
        viewModel.getCustomerCardListObservable().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<CardItem>>() {
            @Override
            public final void onChanged(ObservableList<CardItem> apiEvent) {
            }

            @Override
            public final void onItemRangeInserted(ObservableList<CardItem> apiEvent, int start, int count) {
                CardDetailsMainActivity.this.populateCarousel(apiEvent);
            }

            @Override
            public final void onItemRangeChanged(ObservableList<CardItem> apiEvent, int start, int count) {
            }

            @Override
            public final void onItemRangeMoved(ObservableList<CardItem> apiEvent, int from, int to, int count) {
            }

            @Override
            public final void onItemRangeRemoved(ObservableList<CardItem> apiEvent, int start, int count) {
            }
        });
        // Shows each error once, and the error decides whether the activity finishes. Clearing the
        // value afterwards stops LiveData from handing the same error to this observer again, for
        // example after the activity is recreated.
        viewModel.getErrorOutputLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                ErrorOutput errorOutput = (ErrorOutput) value;
                if (errorOutput != null) {
                    CardDetailsMainActivity.this.showError(errorOutput, errorOutput.isActivityFinish());
                    CardDetailsMainActivity.this.viewModel.getErrorOutputLiveData().setValue(null);
                }
            }
        });
        // Moves the carousel to the page matching the statement id the view model reports.
        viewModel.getCardDetailStatementIdLive().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                String str = (String) value;
                CardDetailsMainActivity.this.binding.cardCarousel.setCurrentPage(str);
            }
        });
    }

    /**
     * Picks the tab strip by how many titles the selected card has. Three titles show the first
     * strip and two show the second. One title hides both, shows that title in the bottom
     * container and sets tab position 3. Each strip gets setTabs only once; on later calls its
     * listener is fed the current selected index again, so the page follows the new card while the
     * strip keeps its selection.
     */
    final void updateTabs() {
        if (selectedCard == null) {
            return;
        }
        String[] tabTitles = getTabTitles();
        int keepSelection;
        // Example: after requestTabReset, the next call passes 0 and clears the flag, so every
        // later call passes 1.
        if (resetTabs) {
            resetTabs = false;
            keepSelection = 0;
        } else {
            keepSelection = 1;
        }
        if (tabTitles.length == 3) {
            if (!threeTabsInitialized) {
                threeTabsInitialized = true;
                binding.cardDetailTabOne.setTabs(tabTitles, keepSelection, new TabPositionListener(tabTitles));
            } else {
                CardDetailTabComponent cardDetailTabComponent = binding.cardDetailTabOne;
                TabSelectionListener listener = cardDetailTabComponent.tabListener;
                if (listener != null) {
                    // Replays the current index through the same listener setTabs installed, which
                    // writes the tab position again for the new card.
                    listener.onTabSelected(cardDetailTabComponent.selectedIndex);
                }
            }
            binding.cardDetailTabTwo.setVisibility(View.GONE);
            binding.cardDetailTabOne.setVisibility(View.VISIBLE);
            binding.bottomContainer.setVisibility(View.GONE);
            return;
        }
        if (tabTitles.length == 2) {
            if (!twoTabsInitialized) {
                twoTabsInitialized = true;
                binding.cardDetailTabTwo.setTabs(tabTitles, keepSelection, new TabPositionListener(tabTitles));
            } else {
                CardDetailTabComponent cardDetailTabComponent2 = binding.cardDetailTabTwo;
                TabSelectionListener listener2 = cardDetailTabComponent2.tabListener;
                if (listener2 != null) {
                    listener2.onTabSelected(cardDetailTabComponent2.selectedIndex);
                }
            }
            binding.cardDetailTabTwo.setVisibility(View.VISIBLE);
            binding.cardDetailTabOne.setVisibility(View.GONE);
            binding.bottomContainer.setVisibility(View.GONE);
            return;
        }
        // Only other bank cards reach this single-title case. The backslash-newline pair in the
        // resource text was already removed before the text is read as HTML.
        binding.textView.setText(Html.fromHtml(tabTitles[0].replace("\\\n", " ")));
        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.cardDetailTabTwo.setVisibility(View.GONE);
        binding.cardDetailTabOne.setVisibility(View.GONE);
        // Position 3 makes showTabPage load the other bank card current-information fragment.
        viewModel.setTabPosition(3);
    }

    /**
     * Returns one title for an other bank card. Card type "D" gets two titles (account summary and
     * current transactions), and any other card gets three, adding future transactions. Each
     * resource string has its backslash-newline sequence replaced by a space, except the
     * other-bank title, where it is removed.
     */
    private String[] getTabTitles() {
        return selectedCard.isOtherBankCard() ? new String[]{getResources().getString(R.string.card_info_otherbank_interm_transactions).replace("\\\n", "")} : "D".equals(selectedCard.getCardType()) ? new String[]{getResources().getString(R.string.card_activities_account_summary).replace("\\\n", " "), getResources().getString(R.string.card_activities_interm_transactions).replace("\\\n", " ")} : new String[]{getResources().getString(R.string.card_activities_account_summary).replace("\\\n", " "), getResources().getString(R.string.card_activities_interm_transactions).replace("\\\n", " "), getResources().getString(R.string.card_activities_future_transactions).replace("\\\n", " ")};
    }

    /**
     * Saves the masked number, so a recreated activity skips the ParamStore read in onContentReady
     * and keeps the card the user had reached.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("requestedCardNumMasked", requestedCardNumMasked);
    }

    /**
     * For a logged-in user, and once per setRefreshOnResume call, clears the card detail and debit
     * statement caches and disarms the flag, so the tab fragments fetch these outputs again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!BonusApplication.isLoggedIn()) {
            return;
        }
        if (refreshOnResume) {
            lifecycleCache.clear();
            menuCache.clear();
            refreshOnResume = false;
            Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("FRAGMENT_CONTENT");
            if (findFragmentByTag != null) {
                Fragment content = findFragmentByTag;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the tab position callback, then resets the shared ServiceQueue singleton so the
     * next screen starts from an empty queue: pending items are cleared, the active and refresh
     * flags are set to false and ready is set to true.
     */
    @Override
    public void onDestroy() {
        if (tabPositionCallback != null) {
            viewModel.getTabPosition().removeOnPropertyChangedCallback(tabPositionCallback);
        }
        ServiceQueue state = ServiceQueue.getInstance();
        state.pendingItems.clear();
        state.activeLive.setValue(Boolean.FALSE);
        state.refreshLive.setValue(Boolean.FALSE);
        state.isReady.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * Runs when the base activity is ready for content. Without a restored masked number it reads
     * the card reference, masked number and type from ParamStore; the reference goes to the view
     * model so the carousel can start on that card. For type "O" the parameter fetches wait for
     * the first own card through applyProductSelection; for any other type, including a null type
     * after a restore, they start here.
     */
    @Override
    public final void onContentReady() {
        if (requestedCardNumMasked == null) {
            viewModel.setRequestedCardId((String) ParamStore.get("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER"));
            requestedCardNumMasked = (String) ParamStore.get("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER");
            cardType = (String) ParamStore.get("CARD_DETAIL_SELECTED_CARD_TYPE");
        }
        if ("O".equalsIgnoreCase(cardType)) {
            // Reset so that applyProductSelection starts the parameter fetches when the first own
            // card is selected.
            hasLoadedSelectedProduct = false;
        } else {
            viewModel.fetchRewardParameterList();
            viewModel.fetchProductFamilyList();
            viewModel.fetchSectorList();
        }
        // The card list fetch runs for every card type. loadOnResume is cleared here, and
        // refreshScreen sets it again.
        viewModel.fetchCustomerCardList();
        loadOnResume = false;
    }

    @Override
    public void onBackPressed() {
        // The analytics event is sent after the base back handling.
        super.onBackPressed();
        HashMap hashMap = new HashMap();
        hashMap.put("OM.ButtonAction", "KartBilgilerimGeri");
        VisilabsBridge.getInstance(this).sendEvent("mobile_kart_detay", hashMap);
    }

    /**
     * Request 900 deletes the "Ekstre.pdf" document and does not pass the result to the base
     * class. Request 112 comes back from the e-commerce pop-up started in showECommercePopUp and
     * marks the screen to load again. Every code except 900 then goes to the base handler.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 900) {
            if (!getDocumentFile("Ekstre.pdf").delete()) {
                GBApplication.isLogEnabled();
            }
        } else {
            if (112 == i) {
                refreshScreen();
            }
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * Loads the screen again on the next resume, as on its first (after the e-commerce pop-up).
     */
    private void refreshScreen() {
        loadOnResume = true;
    }

    /**
     * Static, so another screen can call it before this one rebuilds its tabs. The flag is
     * consumed by the next updateTabs.
     */
    public static void requestTabReset() {
        resetTabs = true;
    }

    /**
     * Arms the one-time cache clearing in onResume.
     */
    public static void setRefreshOnResume() {
        refreshOnResume = true;
    }

    /**
     * Turns a tab strip's selection into the view model's tab position, which the callback from
     * populateCarousel turns into a fragment swap. It keeps the titles it was built with so it can
     * reject indexes past them.
     */
    final class TabPositionListener implements TabSelectionListener {
        String[] tabLabels;

        public TabPositionListener(String[] strArr) {
            tabLabels = strArr;
        }

        @Override
        public final void onTabSelected(int i) {
            // Example: with two titles, index 2 is out of range and ignored, so no future payments
            // page opens for a "D" card.
            if (i > tabLabels.length - 1) {
                return;
            }
            // Without a fragment container in the layout no page could be shown, so the position
            // is left unchanged.
            if (CardDetailsMainActivity.this.findViewById(R.id.fragment_container) == null) {
                return;
            }
            CardDetailsMainActivity.this.viewModel.setTabPosition(i);
        }
    }

    /**
     * These getters hand out the live static maps, so callers read and write the activity's shared
     * state directly.
     */
    public static Map<String, BaseOutputBean> getLifecycleCache() {
        return lifecycleCache;
    }

    public static Map<String, BaseOutputBean> getMenuCache() {
        return menuCache;
    }

    public static Map<String, BaseOutputBean> getProductCache() {
        return productCache;
    }

    public static Map<String, BaseOutputBean> getFamilyCache() {
        return familyCache;
    }

    public static Map<String, BaseOutputBean> getSectorCache() {
        return sectorCache;
    }

    public static Map<String, BaseOutputBean> getPanelCache() {
        return panelCache;
    }

    public static Map<String, BaseOutputBean> getStateCache() {
        return stateCache;
    }

    public static Map<String, BaseOutputBean> getBackCache() {
        return backCache;
    }

    public static Map<String, BaseOutputBean> getCreateCache() {
        return createCache;
    }

    public static Map<String, BaseOutputBean> getItemCache() {
        return itemCache;
    }

    public static Map<String, List<CurrentAndFuturePeriodTransactionItem>> getTransactionCache() {
        return transactionCache;
    }

    public static Map<String, String> getDispatcherCache() {
        return dispatcherCache;
    }

    public static void setTabSelectionState(int state) {
        tabSelectionState = state;
    }

    public static boolean isViewModelStoreReady() {
        return viewModelStoreReady;
    }

    public static void setViewModelStoreReady(boolean ready) {
        viewModelStoreReady = ready;
    }

    public static Map<String, String> getStoreCache() {
        return storeCache;
    }

    public static Map<String, String> getWindowCache() {
        return windowCache;
    }

    public static Map<String, Fragment> getConfigCache() {
        return configCache;
    }

    public static Map<String, Fragment> getResultCache() {
        return resultCache;
    }

    public static boolean isPendingLoad() {
        return pendingLoad;
    }

    public static void setPendingLoad(boolean load) {
        pendingLoad = load;
    }

    // The more-exists flags by page, as the scroll listener reads them before asking for more.
    public static Map<String, String> getPagingFlags() {
        // The same map as getMoreExistsCache and getStoreCache.
        return storeCache;
    }

    // Whether the next page was asked for and has not come yet.
    public static boolean isMoreRequested() {
        // The same flag as isPendingLoad.
        return pendingLoad;
    }

    public static void setMoreRequested(boolean requested) {
        pendingLoad = requested;
    }

    // Whether the current-information tab showed its pages from the caches.
    public static boolean isCacheUsed() {
        // The same flag as isViewModelStoreReady.
        return viewModelStoreReady;
    }

    public static void setCacheUsed(boolean used) {
        viewModelStoreReady = used;
    }

    // The current-term list's scroll position.
    public static void setSavedScrollY(int y) {
        // The same field as setTabSelectionState; onCreate resets it to 0.
        tabSelectionState = y;
    }

    // The caches are read again only after the screen has been refreshed on resume.
    public static boolean isRefreshRequired() {
        // True from setRefreshOnResume until the next resume of a logged-in user clears it; it
        // also starts true in each process.
        return refreshOnResume;
    }

    // The current-term list clears the request flag once its page has come.
    public static void setLoadingMore(boolean loading) {
        pendingLoad = loading;
    }

    /**
     * Unlike the other static state, onCreate does not reset this flag, so its value carries over
     * between instances.
     */
    public static boolean isAdapterResetRequired() {
        return adapterResetRequired;
    }

    public static void setAdapterResetRequired(boolean required) {
        adapterResetRequired = required;
    }

    // The caches under the names the view model and the tab fragments read them by.
    // Card detail outputs by card id and masked number
    public static Map<String, BaseOutputBean> getCardDetailCache() {
        // Besides onCreate, this map is cleared on the resume after setRefreshOnResume, together
        // with the debit statement cache.
        return lifecycleCache;
    }

    // Debit statements by card id and month
    public static Map<String, BaseOutputBean> getDebitStatementCache() {
        return menuCache;
    }

    // Statement period lists by card, masked number and request type
    public static Map<String, BaseOutputBean> getStatementCache() {
        return productCache;
    }

    // Statement transactions by card and period
    public static Map<String, BaseOutputBean> getResponseCache() {
        return familyCache;
    }

    // Expiring reward lists by card
    public static Map<String, BaseOutputBean> getExpireRewardCache() {
        return sectorCache;
    }

    // Current-term transaction pages by card, page and currency
    public static Map<String, BaseOutputBean> getTransactionResponseCache() {
        return panelCache;
    }

    // Gold card transactions by card
    public static Map<String, BaseOutputBean> getGoldTransactionCache() {
        return stateCache;
    }

    // Gold transaction outputs of the transaction table
    public static Map<String, BaseOutputBean> getOutputCache() {
        return backCache;
    }

    // The current-information tab's summary pages by card
    public static Map<String, Fragment> getSummaryFragmentCache() {
        return configCache;
    }

    // The current-information tab's detail pages by card
    public static Map<String, Fragment> getDetailFragmentCache() {
        return resultCache;
    }

    // Filtered current-term transaction lists
    public static Map<String, List<CurrentAndFuturePeriodTransactionItem>> getTransactionListCache() {
        return transactionCache;
    }

    // The chosen currency by card
    public static Map<String, String> getCurrencyCache() {
        return dispatcherCache;
    }

    // The more-exists flag of a transaction page
    public static Map<String, String> getMoreExistsCache() {
        return storeCache;
    }

    // The continue reference of a transaction page
    public static Map<String, String> getContinueReferenceCache() {
        return windowCache;
    }

    /**
     * "CBL1" is also the code passed to the carousel, to the branch list parameter load and as the
     * pop-up's called-from extra.
     */
    @Override
    public final String getScreenCode() {
        return "CBL1";
    }

    /**
     * Finds the product list item that matches the card's product number in the view model's
     * product relation output, and stores it as the selected product. The first time it runs after
     * hasLoadedSelectedProduct is reset, it also fetches the reward parameter, product family and
     * sector lists; later calls skip them.
     */
    private void applyProductSelection(CardItem item) {
        ObservableField selectedCardItemOnProduct = viewModel.getSelectedCardItemOnProduct();
        ProductListItem productItem = ParameterCache.findProductListItem(item.getProductNumber(), viewModel.getProductRelationOutput().get());
        // Store the new product and notify registered callbacks when it changed.
        selectedCardItemOnProduct.set(productItem);
        if (!hasLoadedSelectedProduct) {
            viewModel.fetchRewardParameterList();
            viewModel.fetchProductFamilyList();
            viewModel.fetchSectorList();
            hasLoadedSelectedProduct = true;
        }
    }

    /**
     * Starts the settings menu with a card reference and a masked number. For an other bank card,
     * the view model's preferred card is sent instead of the selected one.
     */
    private void openSettings() {
        Intent intent = new Intent(this, SettingsMenuActivity.class);
        Bundle bundle = new Bundle();
        if (selectedCard.isOtherBankCard()) {
            bundle.putString("settings_carousel_selected_card_reference_number", viewModel.getPreferredCard().getCardId());
            bundle.putString("settings_carousel_selected_card_number_masked", viewModel.getPreferredCard().getCardMaskedNumber());
        } else {
            bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
            bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Called on each card insertion. It swaps in a fresh tab position callback, removing the old
     * one so only one is registered, rebuilds the tabs and, when the list has cards, feeds them to
     * the carousel. At login level 2 it then checks the pop-up snooze state, and it finally sends
     * the page load event with the selected card's product number.
     */
    private void populateCarousel(ObservableList<CardItem> apiEvent) {
        if (tabPositionCallback != null) {
            viewModel.getTabPosition().removeOnPropertyChangedCallback(tabPositionCallback);
        }
        tabPositionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable representation, int i) {
                // Before each fragment swap, nested scrolling is turned on and the collapsing
                // toolbar gets AppBarLayout scroll flag 1, so the header scrolls with the new
                // page's content.
                binding.nestedScrollView.setNestedScrollingEnabled(true);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
                layoutParams.setScrollFlags(1);
                binding.collapsingToolbar.setLayoutParams(layoutParams);
                CardDetailsMainActivity.this.showTabPage(((ObservableInt) representation).get());
            }
        };
        viewModel.getTabPosition().addOnPropertyChangedCallback(tabPositionCallback);
        updateTabs();
        if (apiEvent != null && apiEvent.size() != 0) {
            List<CarouselCardItem> arrayList = new ArrayList<>();
            Iterator<CardItem> it = apiEvent.iterator();
            while (it.hasNext()) {
                CardItem cardItem = it.next();
                // Other bank cards need display details from the view model's other bank card map,
                // keyed by card id; own cards are wrapped as they are.
                if (cardItem.isOtherBankCard()) {
                    OtherBankCardItem otherBankCardItem = viewModel.getOtherBankCardList().get(cardItem.getCardId());
                    OtherBankCardInfo cardInfo = new OtherBankCardInfo();
                    cardInfo.bankName = otherBankCardItem.getBankNameText();
                    cardInfo.maskedNumber = VMMoreMenu.maskCard(otherBankCardItem.getCardMaskedNumber());
                    cardInfo.cardNetwork = otherBankCardItem.getCardNetwork();
                    arrayList.add(new CarouselCardItem(cardItem, cardInfo));
                } else {
                    arrayList.add(new CarouselCardItem(cardItem));
                }
            }
            // Items are set with a 500 ms adapter delay, and the requested card id picks the
            // starting page.
            binding.cardCarousel.setAdapterDelayTime(500);
            binding.cardCarousel.setItems(this, getSupportFragmentManager(), viewModel.getRequestedCardId().get(), arrayList, "CBL1", new CarouselSelectionListener() {
                @Override
                public final void onItemSelected(CarouselCardItem item, int i) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "KartBilgilerimKartKarouselGecis");
                    VisilabsBridge.getInstance(CardDetailsMainActivity.this).sendEvent("mobile_kart_detay", hashMap);
                    // Each selection stores the card's masked number and id, so
                    // onSaveInstanceState and the view model keep the card the user moved to.
                    CardDetailsMainActivity.this.requestedCardNumMasked = item.cardNumber;
                    CardDetailsMainActivity.this.viewModel.setRequestedCardId(item.cardId);
                    // The first callback after setItems only unlocks. From the second on, the
                    // selected card goes to the view model, and its card item callback and the
                    // direct updateTabs call rebuild the tabs.
                    if (!CardDetailsMainActivity.this.carouselLocked) {
                        CardDetailsMainActivity.this.viewModel.setCardItem((CardItem) item.data);
                        CardDetailsMainActivity.this.updateTabs();
                        return;
                    }
                    CardDetailsMainActivity.this.carouselLocked = false;
                }

                @Override
                public final void onDragStarted() {
                    // Marks both tab strips as animating while the carousel is dragged.
                    binding.cardDetailTabTwo.animating.set(true);
                    binding.cardDetailTabOne.animating.set(true);
                }
            }, null);
            // The pop-up check runs only at login level 2.
            if (getLoginLevel() == 2) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext;
                // A null PreferenceConfig.preferencesName falls back to the default file name.
                // Every read and write here resolves the name the same way, so they all hit the
                // same preferences file.
                Boolean bool = context.getSharedPreferences(PreferenceConfig.preferencesName == null ? "com.solrotro.bonusapp.preferences" : PreferenceConfig.preferencesName, 0).getBoolean("ECommerceRegulationPopUpDisabled", false);
                if (bool == null) {
                    bool = Boolean.FALSE;
                    boolean booleanValue = bool.booleanValue();
                    String str = PreferenceConfig.preferencesName;
                    Context context2 = applicationContext;
                    SharedPreferences.Editor putBoolean = (str == null ? context2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context2.getSharedPreferences(str, 0)).edit().putBoolean("ECommerceRegulationPopUpDisabled", booleanValue);
                    if (Build.VERSION.SDK_INT >= 9) {
                        putBoolean.apply();
                    } else {
                        putBoolean.commit();
                    }
                }
                // The stored time of the last pop-up, in epoch milliseconds; 0 means it was never
                // shown.
                Context applicationContext2 = getApplicationContext();
                Context context3 = applicationContext2;
                Number number = context3.getSharedPreferences(PreferenceConfig.preferencesName == null ? "com.solrotro.bonusapp.preferences" : PreferenceConfig.preferencesName, 0).getLong("ECommerceRegulationPopUpTimeInterval", 0);
                if (number == null) {
                    number = 0L;
                    long longValue = number.longValue();
                    String str2 = PreferenceConfig.preferencesName;
                    Context context4 = applicationContext2;
                    SharedPreferences.Editor putLong = (str2 == null ? context4.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context4.getSharedPreferences(str2, 0)).edit().putLong("ECommerceRegulationPopUpDisabled", longValue);
                    if (Build.VERSION.SDK_INT >= 9) {
                        putLong.apply();
                    } else {
                        putLong.commit();
                    }
                }
                // Snooze hours come from the application parameters. A missing value counts as 0,
                // and a value that is not a number makes Long.valueOf throw.
                String str3 = BonusApplication.getParameters().get("ECOMMERCE_REGULATION_SNOOZE_HOUR");
                Number number2 = Long.valueOf(str3 == null ? "0" : str3);
                // Shows again when the pop-up is not disabled and it was either never shown or the
                // whole hours since the last show exceed the snooze. Example: with a snooze of 4,
                // a last show 18,000,000 ms ago gives 5 hours, 5 > 4, so it shows; 17,640,000 ms
                // (4.9 hours) truncates to 4 and does not.
                if (!bool.booleanValue() && (number.longValue() == 0 || (System.currentTimeMillis() - number.longValue()) / 3600000 > number2.longValue())) {
                    List<CardItem> list = branchCards;
                    if (list != null && list.size() > 0) {
                        // The branch list parameter output is loaded for screen CBL1 and handed to
                        // showECommercePopUp, which reads product family data from it.
                        ParameterCache.load("branchList", "CBL1", new ParameterCache.BeanCallback() {
                            @Override
                            public final void accept(BaseOutputBean baseOutputBean) {
                                CardDetailsMainActivity.this.showECommercePopUp(baseOutputBean);
                            }
                        });
                    }
                }
            }
            try {
                HashMap hashMap = new HashMap();
                // A null selected card or product number throws here; the catch below keeps that
                // from ending populateCarousel and only skips the event.
                hashMap.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_detay", hashMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
    }

    /**
     * Replaces the fragment container's content by tab position: 0 account summary, 1 current
     * information, 2 future payments, 3 other bank card current information; any other value
     * changes nothing. Each known position first marks the view model as not ready, and positions
     * 0 to 2 also send an analytics event.
     */
    private void showTabPage(int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Each call commits a new transaction with a new fragment instance, so a tab change never
        // reuses the previous page.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (i == 0) {
            viewModel.setIsViewModelReady(false);
            HashMap hashMap = new HashMap();
            hashMap.put("OM.ButtonAction", "KartBilgilerimHesapOzetim");
            VisilabsBridge.getInstance(this).sendEvent("mobile_kart_detay", hashMap);
            CardAccountSummaryFragment fragment = CardAccountSummaryFragment.newInstance();
            transaction.replace(binding.fragmentContainer.getId(), fragment);
            transaction.commit();
        } else if (i == 1) {
            viewModel.setIsViewModelReady(false);
            HashMap hashMap2 = new HashMap();
            hashMap2.put("OM.ButtonAction", "KartBilgilerimGuncelBilgiler");
            VisilabsBridge.getInstance(this).sendEvent("mobile_kart_detay", hashMap2);
            CurrentInformationFragment fragment = CurrentInformationFragment.newInstance();
            transaction.replace(binding.fragmentContainer.getId(), fragment);
            transaction.commit();
        } else if (i == 2) {
            viewModel.setIsViewModelReady(false);
            HashMap hashMap3 = new HashMap();
            hashMap3.put("OM.ButtonAction", "KartBilgilerimGelecekOdemelerim");
            VisilabsBridge.getInstance(this).sendEvent("mobile_kart_detay", hashMap3);
            FuturePaymentsFragment fragment = FuturePaymentsFragment.newInstance();
            transaction.replace(binding.fragmentContainer.getId(), fragment);
            transaction.commit();
        } else if (i == 3) {
            viewModel.setIsViewModelReady(false);
            OtherBankCardCurrentInfoFragment fragment = OtherBankCardCurrentInfoFragment.newInstance();
            transaction.replace(binding.fragmentContainer.getId(), fragment);
            transaction.commit();
        }
        List<Fragment> abstractCollection = getSupportFragmentManager().getFragments();
        if (abstractCollection != null) {
            abstractCollection.size();
        }
    }

    // Opens the e-commerce regulation pop-up when a branch card qualifies, otherwise disables it.
    private void showECommercePopUp(BaseOutputBean baseOutputBean) {
        int counter = flowStep + 123;
        flowState = counter % 128;
        Iterator iterator;
        if (counter % 2 == 0) {
            iterator = branchCards.iterator();
            try {
                int unused = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iterator = branchCards.iterator();
        }
        // Becomes 1 at the first branch card that qualifies; running out of cards leaves it 0.
        int matchFound;
        while (true) {
            if ((iterator.hasNext() ? 1 : 0) != 1) {
                int exitCounter = flowStep + 71;
                flowState = exitCounter % 128;
                int exitParity = exitCounter % 2;
                matchFound = 0;
                break;
            }
            int loopCounter = flowState + 43;
            flowStep = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // A card qualifies when its status and e-commerce indicator equal two strings built by
            // decodeString, its main/supplementary code is not "S", and its product family in the
            // loaded output has a personal/commercial indicator other than "T".
            CardItem next = (CardItem) iterator.next();
            int statusIndex = 1990206003 - Color.argb(0, 0, 0, 0);
            int statusLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 71;
            short statusShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            byte statusMask = (byte) (AndroidCharacter.getMirror('0') - 76);
            int statusSeed = -1281117756 - KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decodeString(statusIndex, statusLength, statusShift, statusMask, statusSeed, objArr);
            // intern returns an equal string, so equals still compares content.
            if (!((String) objArr[0]).intern().equals(next.getCardStatus())) {
                continue;
            }
            int indicatorIndex = View.MeasureSpec.getMode(0) + 1990206003;
            int indicatorLength = -71 - Color.green(0);
            short indicatorShift = (short) ExpandableListView.getPackedPositionType(0L);
            byte indicatorMask = (byte) TextUtils.indexOf("", '0', 0);
            int indicatorSeed = -1281117752 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr2 = new Object[1];
            decodeString(indicatorIndex, indicatorLength, indicatorShift, indicatorMask, indicatorSeed, objArr2);
            if (!((String) objArr2[0]).intern().equals(next.geteCommerceIndicator())) {
                continue;
            }
            int matchCounter = flowState + 63;
            flowStep = matchCounter % 128;
            int matchParity = matchCounter % 2;
            // The family is looked up by the card's family parameter code in the branch list
            // output passed in from ParameterCache.load.
            if (!"S".equals(next.getMainSuppVirtualCode()) && !"T".equals(ParameterCache.findProductFamilyItem(next.getFamilyParameterCode(), (ProductRelationWithHeaderOutput) baseOutputBean).getPersonalCommercialIndicator())) {
                matchFound = 1;
                break;
            }
        }
        // When a card qualifies and an earlier show time is stored, this is at least the second
        // show, so the pop-up is disabled and the check in populateCarousel no longer passes. The
        // show time is then set to now, the event is sent, and the pop-up activity starts.
        if (matchFound != 0) {
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            Number number = ((preferencesName == null ? 1 : 0) != 0 ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(preferencesName, 0)).getLong("ECommerceRegulationPopUpTimeInterval", 0L);
            if (number != null && (number.intValue() != 0 ? 1 : 0) == 1) {
                Context applicationContext1 = getApplicationContext();
                String str = PreferenceConfig.preferencesName;
                SharedPreferences.Editor putBoolean = ((str == null ? 0 : 1) != 0 ? applicationContext1.getSharedPreferences(str, 0) : applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit().putBoolean("ECommerceRegulationPopUpDisabled", true);
                if ((Build.VERSION.SDK_INT >= 9 ? 63 : 2) != 63) {
                    putBoolean.commit();
                } else {
                    putBoolean.apply();
                }
            }
            Context applicationContext2 = getApplicationContext();
            long currentTimeMillis = System.currentTimeMillis();
            String str2 = PreferenceConfig.preferencesName;
            SharedPreferences.Editor putLong = ((str2 == null ? 1 : 0) != 1 ? applicationContext2.getSharedPreferences(str2, 0) : applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit().putLong("ECommerceRegulationPopUpTimeInterval", currentTimeMillis);
            if (Build.VERSION.SDK_INT >= 9) {
                putLong.apply();
            } else {
                putLong.commit();
            }
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_ecommerce_kartbilgileri_popup", hashMap);
                int trackCounter = flowState + 121;
                flowStep = trackCounter % 128;
                int trackParity = trackCounter % 2;
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            Intent intent = new Intent(this, CardECommerceRegulationPopUpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_card_ecommerce_regulation_called_from", "CBL1");
            intent.putExtras(bundle);
            // Request 112 returns through onActivityResult, which marks the screen to load again.
            startActivityForResult(intent, 112);
            return;
        }
        // No branch card qualified, so the pop-up is disabled and populateCarousel stops loading
        // the branch list for it.
        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if ((preferencesName == null ? 0 : 1) != 0) {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            int prefsCounter = flowStep + 67;
            flowState = prefsCounter % 128;
            int prefsParity = prefsCounter % 2;
        }
        // apply writes in the background while commit writes synchronously; the version check
        // picks apply where it exists.
        SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("ECommerceRegulationPopUpDisabled", true);
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
            return;
        }
        editor.commit();
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeString(int index, int lengthSeed, short shift, byte mask, int charSeed, Object[] out) {
        // Builds a string whose length is lengthSeed plus lengthOffset, or the length stored in
        // the table when that sum is -1. The first character is charSeed plus charOffset. Each
        // later character adds (table entry plus shift) XOR mask to the previous one, reading the
        // byte table, or the short table when the byte table is null, backward from a start index
        // derived from index and indexOffset. A length of 0 or less yields an empty string.
        String decoded;
        // The loop keeps its position and characters in DecoderState's static fields, so the lock
        // stops concurrent calls from overwriting each other's working state.
        synchronized (DecoderState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int wrapped;
            // A sum of -1 marks that the length is read from the table; the start index then moves
            // one place further.
            if (length == -1) {
                wrapped = 1;
            } else {
                wrapped = 0;
            }
            if (wrapped != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[indexOffset + index] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + index] + lengthOffset);
                }
            }
            if (length > 0) {
                DecoderState.index = index + length - 2 + indexOffset + (wrapped != 0 ? 1 : 0);
                DecoderState.current = (char) (charSeed + charOffset);
                sb.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < length) {
                    if (byteTable != null) {
                        byte value = byteTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
                    }
                    sb.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            decoded = sb.toString();
        }
        // The result goes out through the array because the method returns nothing.
        out[0] = decoded;
    }
}
