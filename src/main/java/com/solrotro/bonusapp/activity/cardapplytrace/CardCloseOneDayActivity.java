/*
 * Shows a two-tab pager in which each page is a CardCloseOneDayFragment told by its position which
 * screen to show. onCreate inflates the layout, creates the adapter, binds the tab strip to the
 * pager and registers a listener that sends one of two analytics events whenever a page is
 * selected. The views are kept in a static holder that other code reads through getPagerHolder;
 * onDestroy clears it only when this finishing instance still owns it.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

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
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.HashMap;

import agent.Callback;
import common.VisilabsBridge;
import o.CardCloseOneDayFragment;

public class CardCloseOneDayActivity extends BaseBonusActivity {
    private static CardCloseOneDayActivity.PagerHolder pagerHolder;
    private CardCloseOneDayActivity.CardPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything the base class checks during its own
        // onCreate already sees level 2.
        requiredLoginLevel = 2;

        super.onCreate(savedInstanceState);

        HashMap<String, String> omnitureMap = new HashMap<>();
        // The page-load event goes out with an empty map before any layout is inflated.
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_kartkayipcalinti_gecicikapama", omnitureMap);


        View baseView = LayoutInflater.from(this)
                .inflate(R.layout.activity_card_close_one_day, null);

        setContentLayout(baseView);
        setHeaderTitle(getString(R.string.one_day_close));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });

        // Static holder is replaced on every onCreate, so getPagerHolder returns the views of the
        // most recently created instance while it lives, and null before any or after it finishes.
        pagerHolder = new PagerHolder();
        pagerHolder.tabStrip = findViewById(R.id.tab_close_card);
        pagerHolder.pager = findViewById(R.id.pager_close_card);

        pagerAdapter = new CardCloseOneDayActivity.CardPagerAdapter(getSupportFragmentManager());
        pagerHolder.pager.setAdapter(pagerAdapter);

        pagerHolder.tabStrip.setFocusable(false);
        pagerHolder.tabStrip.setClickable(false);

        // Converts 4dp to pixels and truncates; at density 1.5 this gives 6px, at 2.0 it gives
        // 8px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());

        pagerHolder.pager.setPageMargin(pageMargin);
        pagerHolder.tabStrip.setViewPager(pagerHolder.pager);
        // Page changes are observed through the strip after it is bound to the pager.
        pagerHolder.tabStrip.setOnPageChangeListener(new PageChangeListener());

    }

    @Override
    public void onDestroy() {
        // Kept across a recreation: the restored tabs read it before the new instance replaces it.
        if (isFinishing() && pagerHolder != null && pagerHolder.pager == findViewById(R.id.pager_close_card)) {
            // The identity check means an older instance finishing after a newer one was created
            // leaves the newer holder in place.
            pagerHolder = null;
        }
        super.onDestroy();
    }

    public static CardCloseOneDayActivity.PagerHolder getPagerHolder() {
        return pagerHolder;
    }


    @Override
    public final void onContentReady() {
    }

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageSelected(int position) {
            // traced section around the analytics call
            Callback.onPageSelected();
            HashMap<String, String> omnitureMap = new HashMap<>();
            try {

                // Position 0 is the new-request tab (the first title); with only two pages, the
                // else branch is reached only by position 1.
                if (position==0){
                    omnitureMap.put("OM.ButtonAction","KartKayipCalintiGeciciKapamaYeniKapamaTalebi");
                    VisilabsBridge.getInstance(CardCloseOneDayActivity.this).sendEvent("mobile_kartkayipcalinti_gecicikapama_yenikapamatalebi",omnitureMap);
                }else {
                    omnitureMap.put("OM.ButtonAction","KartKayipCalintiGeciciKapamaKapatilanKartlariniz");
                    VisilabsBridge.getInstance(CardCloseOneDayActivity.this).sendEvent("mobile_kartkayipcalinti_gecicikapama_kapatilankartlariniz",omnitureMap);
                }

            }  finally {
                // Runs even if sendEvent throws, so every onPageSelected call is paired with
                // afterPageSelected.
                Callback.afterPageSelected();
            }

        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    }

    public static final class PagerHolder {
        PagerSlidingTabStrip tabStrip;
        /**
         * Only pager is public, so code outside this package can reach the pager through
         * getPagerHolder but not the strip.
         */
        public ViewPager pager;
    }

    final class CardPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
            // The page count comes from this array, so adding a title also adds a page.
            titles = new String[] {getString(R.string.one_day_close_new),getString(R.string.one_day_closed)};
        }

        public final Fragment getItem(int position) {
            Bundle args = new Bundle();

            Fragment fragment = new CardCloseOneDayFragment();

            // Each page gets a new fragment whose screenType equals its position, 0 or 1.
            args.putInt("screenType", position);
            fragment.setArguments(args);
            return fragment;
        }

        public final int getCount() {
            return titles.length;
        }

        public final CharSequence getPageTitle(int position) {
            // Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }

    @Override
    public final String getScreenCode() {
        // Each instance returns the same fixed code.
        return "CTC";
    }
}
