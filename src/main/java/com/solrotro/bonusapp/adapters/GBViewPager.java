/*
 * A ViewPager that turns down every touch, so the user cannot swipe between pages and only code
 * can change the page shown. It also keeps a page-changed flag and a position that its callers
 * set.
 */
package com.solrotro.bonusapp.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GBViewPager extends ViewPager {
    private boolean pageChanged = false;
    private int position = 0;


    public GBViewPager(Context parent) {
        super(parent);
    }

    public GBViewPager(Context parent, AttributeSet attrs) {
        super(parent, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        return false;
    }


    /**
     * Returning false here and in onInterceptTouchEvent means the pager neither takes over nor
     * handles any gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        return false;
    }

    public void setPageChanged() {
        this.pageChanged = true;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
