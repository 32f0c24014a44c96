/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false it neither
 * intercepts nor handles touches, so the page stays put and the events are left to the child
 * views.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BonusAppViewPager extends ViewPager {
    private boolean pagingEnabled;

    public BonusAppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    public BonusAppViewPager(Context context) {
        super(context);
        this.pagingEnabled = true;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // A null event is refused as well, rather than being passed to the pager.
        if (!this.pagingEnabled || event == null) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
