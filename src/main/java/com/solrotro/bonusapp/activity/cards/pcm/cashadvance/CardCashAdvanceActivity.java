/*
 * Shows one card in a carousel above a two-tab pager that holds a TnaOfferFragment and a
 * NaOfferFragment. onCreate reads the results or errors of two offer demand calls from ParamStore
 * and the offer details from the intent extras. Later, onContentReady loads the card list and then
 * fills the carousel and sets up the pager. The tab that matches offerType gets the first demand
 * result and offerId; the other tab gets the second result. The fragments report back through the
 * two callback classes, and a failed demand opens a dialog whose closing switches to the other
 * tab.
 */
package com.solrotro.bonusapp.activity.cards.pcm.cashadvance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import o.ParameterCache;

import shared.NaOfferFragment;
import o.PageContent;
import androidx.fragment.app.FragmentPagerAdapter;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import shared.TnaOfferFragment;
import agent.Callback;
import common.CarouselCardItem;
import o.ParamStore;
import o.VMMoreMenu;

public class CardCashAdvanceActivity extends BaseBonusActivity {

    private String cardFamilyName;
    public String cardProductNum;
    public ViewHolder views;
    TabPagerAdapter pagerAdapter;
    String cardRefNum;
    private String offerType;
    /**
     * First demand result from ParamStore; null when that call failed, in which case demandError
     * holds the error instead.
     */
    public OfferDemandDetailWithHeaderOutput demandResult;
    /**
     * Result for the tab that does not match offerType; null on failure, paired with
     * secondDemandError.
     */
    public OfferDemandDetailWithHeaderOutput secondDemandResult;
    private String offerId = "";
    private ErrorOutput secondDemandError;
    private ErrorOutput demandError;
    /**
     * True while the carousel is slid out; it is set as soon as a collapse starts, not when the
     * animation ends.
     */
    boolean isCollapsed = false;
    /**
     * Set while a slide animation runs; the scroll and click handlers return early while it is
     * true, so two animations never overlap.
     */
    AtomicBoolean isAnimating = new AtomicBoolean(false);
    /**
     * Scroll position from the previous scroll event, used to tell the direction and size of each
     * move.
     */
    int lastScrollY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_na, null);
        setContentLayout(parentView);

        setHeaderTitle(getString(R.string.tna));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction toolbarEvent) {
                navigateBack();
            }
        });
        this.requiredLoginLevel = 2;

        // Each call's outcome is read once here: the error key is read only when the result key is
        // absent, so at most one of result and error is set per call.
        Object data = ParamStore.get("PCM_DEMAND_SERVICE_RESULT");
        if (data != null) {
            this.demandResult = (OfferDemandDetailWithHeaderOutput) data;
        } else {
            this.demandError = (ErrorOutput) ParamStore.get("PCM_DEMAND_SERVICE_RESULT_ERROR");
        }

        Object dataSecond = ParamStore.get("PCM_DEMAND_SECOND_SERVICE_RESULT");
        if (dataSecond != null) {
            this.secondDemandResult = (OfferDemandDetailWithHeaderOutput) dataSecond;
        } else {
            this.secondDemandError = (ErrorOutput) ParamStore.get("PCM_DEMAND_SECOND_SERVICE_RESULT_ERROR");
        }

        // The caller must supply these extras; getItem calls offerType.equals, so offerType must
        // not be null.
        offerType = getIntent().getExtras().getString("pcm_offer_type");
        cardRefNum = getIntent().getExtras().getString("pcm_card_ref_num");
        offerId = getIntent().getExtras().getString("pcm_offer_id");
        cardProductNum = getIntent().getExtras().getString("pcm_card_product_num");
        cardFamilyName = getIntent().getExtras().getString("pcm_card_family_name");

        if (views == null) {
            views = new ViewHolder();
        }

        views.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_na);
        views.viewPager = (GBViewPager) findViewById(R.id.pager_na);
        views.carousel = (CarouselComponent) findViewById(R.id.gbcstmnt_carousel);
        views.explanationText = (GBTextView) findViewById(R.id.tvstmnt_explanation);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.stmnt_scroll_view);

        // Collapses the card carousel when scrolling down and expands it again once back at the top.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // lastScrollY is not updated while animating, so the next event is measured
                // against the position before the animation.
                if (isAnimating.get()) {
                    return;
                }
                scrollView.getScrollX();
                int scrollY = scrollView.getScrollY();

                // Example: lastScrollY 10 and scrollY 18 give diff 8, which is over 5 and
                // collapses the carousel. A 3 px move does nothing but still updates lastScrollY.
                if (scrollY - lastScrollY > 0) {
                    int diff = scrollY - lastScrollY;

                    if (diff > 5 && !isCollapsed) {
                        isAnimating.set(true);
                        VMMoreMenu.slideOut(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public final void onDone() {
                                VMMoreMenu.expand(findViewById(R.id.carousel_expand_button), null);
                                isAnimating.set(false);
                            }
                        });
                        // Setting this before the animation ends keeps further downward events
                        // from starting another collapse.
                        isCollapsed = true;
                    }
                } else {
                    // Upward or zero moves re-expand only at exactly the top; a partial scroll
                    // back up leaves the carousel collapsed.
                    if (scrollY == 0 && isCollapsed) {
                        isAnimating.set(true);
                        isCollapsed = false;
                        VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                            @Override
                            public final void onDone() {
                                VMMoreMenu.collapse(findViewById(R.id.carousel_expand_button), null);
                                isAnimating.set(false);
                            }
                        }, VMMoreMenu.dpToPx(CardCashAdvanceActivity.this, 150));
                        scrollView.smoothScrollTo(0, 0);
                    }
                }
                lastScrollY = scrollY;
            }
        });

        // Tapping the expand button re-expands the carousel at any scroll position, the same way
        // reaching the top does.
        findViewById(R.id.carousel_expand_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick(view);
                // The finally block runs Callback.onClick() even when the handler returns early
                // because an animation is running.
                try {
                    if (isAnimating.get()) {
                        return;
                    }
                    isCollapsed = false;
                    isAnimating.set(true);
                    VMMoreMenu.slideIn(findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
                        @Override
                        public final void onDone() {
                            VMMoreMenu.collapse(findViewById(R.id.carousel_expand_button), null);
                            isAnimating.set(false);
                        }
                    }, VMMoreMenu.dpToPx(CardCashAdvanceActivity.this, 150));
                    // Scrolls back to the top so the expanded carousel is seen with the content
                    // start below it.
                    scrollView.smoothScrollTo(0, 0);
                } finally {
                    Callback.onClick();
                }
            }
        });

        views.dummyFocus = (LinearLayout) findViewById(R.id.dummy_focus);
        // Gives the initial focus to the dummy layout rather than to one of the real views.
        views.dummyFocus.requestFocus();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 700 with result 120789 goes only to the base class. Otherwise, result 3 also
        // goes to the base, and requests 1001 and 1002 from showErrorDialog choose the tab.
        if (requestCode == 700 && resultCode == 120789) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            if(resultCode == 3) {
                super.onActivityResult(requestCode, resultCode, data);

            }
            // Example: a failed TNA demand calls showErrorDialog with 1001, and closing that
            // dialog lands here and selects tab 1, the NA tab.
            if(requestCode == 1001){
                views.viewPager.setCurrentItem(1);
            }
            if(requestCode == 1002){
                views.viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * The error dialog of a failed offer demand. Closing it hands requestCode to onActivityResult,
     * which moves the pager to the other tab.
     */
    void showErrorDialog(String message, final int requestCode) {
        GTDialog dialog = GTDialog.newInstance("", message, GTDialog.DialogType.ERROR_DIALOG, false);
        // Result code 0 skips both base-class branches, so closing the dialog only switches the
        // tab.
        dialog.resultListener = (which, finish) -> onActivityResult(requestCode, 0, null);
        dialog.show(getFragmentManager(), "ERROR_DIALOG");
    }

    @Override
    public final String getScreenCode() {
        // Returns PTN1 for TNA, PNA1 for NKA and null for any other type; the value keys the
        // card-list load and the carousel.
        String usedTabName = null;
        if ("TNA".equals(this.offerType)) {
            usedTabName = "PTN1";
        } else if ("NKA".equals(this.offerType)) {
            usedTabName = "PNA1";
        }
        return usedTabName;
    }

    @Override
    public final void onContentReady() {
        this.loadOnResume = false;
        // The pager gets no adapter until this callback runs, so the tabs appear only after the
        // card list has loaded.
        ParameterCache.load("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean resultObject) {
                CustomerCardListWithHeaderOutput result = (CustomerCardListWithHeaderOutput) resultObject;
                // Only the card that matches cardRefNum goes in, so the carousel always holds a
                // single item.
                CardItem selectedCard = ParameterCache.findCardItem(cardRefNum, result);
                List<CarouselCardItem> cardList = new ArrayList<>();
                cardList.add(new CarouselCardItem(selectedCard));
                views.carousel.setItems(CardCashAdvanceActivity.this, CardCashAdvanceActivity.this.getSupportFragmentManager(), "", cardList, CardCashAdvanceActivity.this.getScreenCode(), null, null);

                // The adapter is built here, after onCreate has stored the demand results and
                // errors that the fragments receive.
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                views.viewPager.setAdapter(pagerAdapter);
                views.tabStrip.setViewPager(views.viewPager);

                views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        Callback.onPageSelected();
                        try {
                            // Posting defers loadContent until after the page change. getItem
                            // returns the fragment cached by instantiateItem, which must implement
                            // PageContent.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    PageContent pager = (PageContent) pagerAdapter.getItem(position);
                                    pager.loadContent();
                                }
                            });
                            // Tab 0 sets the TNA title, and every other position sets the NA
                            // title.
                            if (position == 0) {
                                setHeaderTitle(getString(R.string.tna));
                            } else {
                                setHeaderTitle(getString(R.string.na));
                            }
                        } finally {
                            Callback.afterPageSelected();
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                });
            }
        });
    }

    /**
     * Holds the views looked up once in onCreate and reused by the callbacks.
     */
    public static final class ViewHolder {
        PagerSlidingTabStrip tabStrip;
        public GBViewPager viewPager;
        CarouselComponent carousel;
        LinearLayout dummyFocus;
        GBTextView explanationText;

    }

    /**
     * Two fixed tabs, one for each entry in titles; the fragments map caches the instance shown at
     * each position.
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {getString(R.string.tna), getString(R.string.na)};
        private final Map<Integer, Fragment> fragments = new HashMap();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public final int getCount() {
            return titles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may reuse a fragment already held by the FragmentManager without
            // calling getItem. Recording it here lets getItem return that same instance to
            // onPageSelected.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public final Fragment getItem(int position) {
            // A new fragment is built only when none is cached or the cached one is of neither
            // offer type.
            Fragment fragment = fragments.get(Integer.valueOf(position));
            if (fragment == null || (!(fragment instanceof TnaOfferFragment) && !(fragment instanceof NaOfferFragment))) {
                if (titles.length == 2) {
                    if (position == 0) {
                        // Example: with offerType NKA, tab 0 gets secondDemandResult, an empty id
                        // and the flag true, while tab 1 gets demandResult with offerId.
                        if (offerType.equals("TNA")) {
                            fragment = new TnaOfferFragment(demandResult, offerId, new TnaOfferCallback(), cardFamilyName, false, demandError);
                        } else {
                            fragment = new TnaOfferFragment(secondDemandResult, "", new TnaOfferCallback(), cardFamilyName, true, secondDemandError);
                        }
                        fragments.put(position, fragment);
                    } else if (position == 1) {
                        if (offerType.equals("NKA")) {
                            fragment = new NaOfferFragment(demandResult, offerId, new NaOfferCallback(), cardFamilyName, demandError);
                        } else {
                            fragment = new NaOfferFragment(secondDemandResult, "", new NaOfferCallback(), cardFamilyName, secondDemandError);
                        }
                        fragments.put(position, fragment);
                    }
                }
            }
            return fragment;
        }
    }

    /**
     * Relays events from the TNA fragment. A failed demand uses code 1001, so closing the dialog
     * moves to the NA tab.
     */
    final class TnaOfferCallback implements TnaOfferFragment.Listener {

        private TnaOfferCallback() {
        }

        @Override
        public final void onExplanationReceived(String content) {
            // The content is parsed as HTML. Both callbacks write to the same text view, so the
            // last fragment to report sets the shown explanation.
            views.explanationText.setText(Html.fromHtml(content));
        }

        @Override
        public final void onError(ErrorOutput error) {
            showError(error, true);
        }

        @Override
        public final void onDemandFailed(ErrorOutput error) {
            showErrorDialog(error.getResponseMsg(), 1001);
        }

        @Override
        public final void onLoadingFinished() {
            hideLoading();
        }
    }

    /**
     * Relays events from the NA fragment. A failed demand uses code 1002, so closing the dialog
     * moves back to the TNA tab.
     */
    final class NaOfferCallback implements NaOfferFragment.Listener {

        private NaOfferCallback() {
        }

        @Override
        public final void onExplanationReceived(String content) {
            views.explanationText.setText(Html.fromHtml(content));
        }

        @Override
        public final void onError(ErrorOutput error) {
            showError(error, true);
        }

        @Override
        public final void onDemandFailed(ErrorOutput error) {
            showErrorDialog(error.getResponseMsg(), 1002);

        }

        @Override
        public final void onLoadingFinished() {
            hideLoading();
        }
    }
}
