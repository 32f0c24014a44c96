/*
 * Shows two card-family tabs, personal and commercial, as pages of a ViewPager driven by a
 * FragmentPagerAdapter, with a tab strip bound to the same pager. onCreate sets up the header,
 * wires the pager, adapter and strip together, then reports a page view through VisilabsBridge.
 * The adapter stores each page fragment it builds or restores in the activity's two fragment
 * fields. The page change listener reads those fields to call trackPage on the newly selected
 * tab's fragment, between Callback.onPageSelected and Callback.afterPageSelected.
 */
package com.solrotro.bonusapp.activity.cards;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.HashMap;

import o.CardFamilyFragment;
import agent.Callback;
import common.VisilabsBridge;

public class CardsActivity extends BaseBonusActivity {
    private CardFamilyFragment commercialCardsFragment;
    private CardFamilyFragment personalCardsFragment;
    private PagerAdapter pagerAdapter;
    private ViewHolder views;

    /**
     * Holds the pager and tab strip found in onCreate; both fields stay null until then.
     */
    static final class ViewHolder {
        ViewPager pager;
        PagerSlidingTabStrip tabStrip;

        private ViewHolder() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_cards, null);
        setContentLayout(view);
        this.selectedTab = 0;
        setHeaderTitle(getString(R.string.menu_cards));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });
        this.views = new ViewHolder();
        this.views.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_families);
        this.views.pager = (ViewPager) findViewById(R.id.pager_card_family);
        // The adapter uses the support FragmentManager, so after recreation the framework can
        // bring page fragments back without calling getItem again, which is why instantiateItem
        // also sets the fields.
        this.pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        this.views.pager.setAdapter(this.pagerAdapter);
        this.views.tabStrip.setFocusable(false);
        this.views.tabStrip.setClickable(false);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 4 dp becomes 4 times the display density in
        // pixels, truncated by the cast: 8 px at density 2.0, or 10 px at 2.625 (10.5 truncated).
        int pageMargin = (int) TypedValue.applyDimension(1, 4.0f, getResources().getDisplayMetrics());
        this.views.pager.setPageMargin(pageMargin);
        this.views.tabStrip.setViewPager(this.views.pager);
        this.views.tabStrip.setOnPageChangeListener(new PageChangeListener());
        HashMap<String, String> params = new HashMap<>();
        // Any exception from the page report is caught and dropped, so an analytics failure cannot
        // stop the screen from being created; the params map is sent empty.
        try {
            VisilabsBridge.getInstance(this).sendPage("mobile_kartlar_content", params);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final String getScreenCode() {
        return "CCN1";
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * i is the newly selected page index: 0 maps to personalCardsFragment and 1 to
         * commercialCardsFragment, matching the adapter's positions; any other index tracks
         * nothing.
         */
        @Override
        public final void onPageSelected(int i) {
            Callback.onPageSelected();
            // If the matching field is still null, the NullPointerException is swallowed by the
            // inner catch. Once Callback.onPageSelected has returned, the finally block still
            // calls Callback.afterPageSelected even when trackPage fails.
            try {
                // Tell the fragment of the newly selected tab that it is shown
                try {
                    if (i == 0) {
                        CardsActivity.this.personalCardsFragment.trackPage();
                    } else if (i == 1) {
                        CardsActivity.this.commercialCardsFragment.trackPage();
                    }
                } catch (Exception e) {
                }
            } finally {
                Callback.afterPageSelected();
            }
        }
    }

    final class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles in page order; this array's length of two is the page count, so the pager asks
         * only for positions 0 and 1.
         */
        private final String[] titles;

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.titles = new String[]{CardsActivity.this.getString(R.string.cards_personalcards), CardsActivity.this.getString(R.string.cards_commercialcards)};
        }

        @Override
        public final int getCount() {
            return this.titles.length;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        public final Fragment getItem(int position) {
            if (position == 0) {
                // Each field is set when the adapter instantiates or restores that page, and stays
                // null until then. onPageSelected depends on these references.
                CardsActivity.this.personalCardsFragment = CardFamilyFragment.newInstance(position);
                return CardsActivity.this.personalCardsFragment;
            }
            if (position == 1) {
                CardsActivity.this.commercialCardsFragment = CardFamilyFragment.newInstance(position);
                return CardsActivity.this.commercialCardsFragment;
            }
            // Any position other than 0 or 1 yields null; getCount keeps the pager from requesting
            // such positions.
            GBApplication.isLogEnabled();
            return null;
        }

        /**
         * super.instantiateItem returns the fragment the FragmentManager already holds for this
         * pager and position if there is one, and otherwise calls getItem; overriding here
         * captures restored fragments that getItem never built.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                CardsActivity.this.personalCardsFragment = (CardFamilyFragment) fragment;
            } else if (position == 1) {
                CardsActivity.this.commercialCardsFragment = (CardFamilyFragment) fragment;
            }
            return fragment;
        }
    }
}
