/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false, touch handling,
 * touch interception and horizontal scroll checks all return false, so swipes do not change pages
 * and are not taken from child views. Both constructors start with paging enabled.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager{
    private Boolean pagingEnabled;

    public CustomViewPager(Context context) {
        super(context);
        this.pagingEnabled = true;
    }
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
            // Scrollable only when paging is enabled and the pager can move that way.
            return pagingEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the && skips super entirely, so the pager never begins tracking a drag.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public void setPagingEnabled(Boolean pagingEnabled){
        this.pagingEnabled = pagingEnabled;
    }

}
