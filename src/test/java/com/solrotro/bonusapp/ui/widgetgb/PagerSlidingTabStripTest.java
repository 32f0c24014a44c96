/*
 * Wires a PagerSlidingTabStrip to a ViewPager whose three-page adapter supplies titles and plain
 * views, registers a page listener on the strip, and taps the third tab. The strip's first child
 * is expected to hold one TextView tab per title. The tap is expected to move the pager, reach the
 * listener registered on the strip, and mark the tapped tab selected.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tab strip shows one tab per page title, a tap on a tab shows its page, and the page change
 * reaches the screen's own listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagerSlidingTabStripTest {
    @Test
    public void aTappedTabShowsItsPageAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Each page is an empty View added to and removed from the container. instantiateItem
        // returns that view, so isViewFromObject compares identity.
        pager.setAdapter(new PagerAdapter() {
            private final String[] titles = {"Kartlar", "Ödemeler", "Kampanyalar"};

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity);
        final List<Integer> selected = new ArrayList<>();
        // The listener is set after setViewPager, and the test still expects it to receive the
        // page change through the strip.
        strip.setViewPager(pager);
        strip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        // Tabs are read by index from the strip's first child, so tab order must follow adapter
        // positions.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Ödemeler", ((TextView) tabs.getChildAt(1)).getText().toString());

        tabs.getChildAt(2).performClick();

        assertEquals(2, pager.getCurrentItem());
        // Only the last recorded position is checked, so earlier notifications do not fail the
        // test.
        assertEquals(2, (int) selected.get(selected.size() - 1));
        assertEquals(true, tabs.getChildAt(2).isSelected());
    }
}
