package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;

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
            // Returns the flag for either direction, whatever the current page.
            return pagingEnabled;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * The field is a boxed Boolean. Passing null makes canScrollHorizontally throw a
     * NullPointerException when it unboxes the flag.
     */
    public void setPagingEnabled(Boolean pagingEnabled){
        this.pagingEnabled = pagingEnabled;
    }

}
