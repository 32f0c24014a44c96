/*
 * Keeps a strip of text tabs in step with one ViewPager. setViewPager stores the pager, attaches a
 * PageListener and builds the tabs. The listener then writes the scroll position and offset into
 * fields that onDraw reads to place the indicator line, and it recolours the tabs on each
 * selection. The tabs are built only in notifyDataSetChanged, so it must run again whenever the
 * adapter's pages or titles change. setFaceliftDesign also rebuilds, so it may come before or
 * after setViewPager.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.ui.R;

import o.FontUtils;

/**
 * A row of tabs, one per page of a ViewPager, titled with the adapter's page titles. A tap on a
 * tab shows its page; the line under the tabs follows the pager while it scrolls, and the tab of
 * the shown page is drawn in the selected colour. Page changes are handed on to the listener set
 * with setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    /**
     * Indicator thickness in pixels, 3 dp converted for the screen: at density 2 this is 6, which
     * also makes the tab padding 24.
     */
    private final int indicatorHeight;
    public ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Page index and scrolled fraction from the last onPageScrolled, read by onDraw.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private Typeface tabTypeface;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the tab row to the strip's width, so the equal weights below divide the whole
        // width.
        setFillViewport(true);
        // A scroll view is a ViewGroup and skips onDraw by default; without this the indicator
        // line is never drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        indicatorPaint.setColor(getResources().getColor(R.color.red_FC4F34));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());
        // Taking the current item now lets onDraw mark the right tab before any scroll event
        // arrives.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /** The facelift look: the tab titles in the facelift font. */
    public void setFaceliftDesign() {
        tabTypeface = FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf");
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Old tabs are removed first, so repeated calls do not pile up duplicates. With no pager
        // or no adapter the strip ends up empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A final copy of the index, so each tab's click listener opens its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            if (tabTypeface != null) {
                tab.setTypeface(tabTypeface);
            }
            int padding = indicatorHeight * 4;
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share: three tabs on a 900 px strip
            // get 300 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        updateTabColors();
        invalidate();
    }

    private void updateTabColors() {
        // Without a pager the index is -1, which matches no tab, so all tabs are drawn unselected.
        int selected = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == selected ? R.color.red_FC4F34 : R.color.common_text_565A5C));
            tab.setSelected(i == selected);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is nothing to draw when there are no tabs, or when the page index is past the last
        // tab, as after the adapter shrank.
        if (tabsContainer.getChildCount() == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between two pages the line slides toward the next tab by the scrolled share of a page.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Example: tab 0 spans 0 to 300 and tab 1 spans 300 to 600; an offset of 0.25 gives a
            // line from 75 to 375.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                // Scrolls the strip so the current tab's left edge comes into view; smoothScrollTo
                // stops at the ends of the scroll range.
                smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
            }
            invalidate();
            // The outside listener is optional and gets each event after the strip has handled it.
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Colours follow pager.getCurrentItem() rather than position, and the indicator moves
            // only with onPageScrolled.
            updateTabColors();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
