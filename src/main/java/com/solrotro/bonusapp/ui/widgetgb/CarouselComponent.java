/*
 * Shows a list of card items as a paged carousel in a BonusAppViewPager, which it inflates from a
 * layout and hosts as its only child. setItems must run before setCurrentPage(int), since items
 * stays null until then. setItems builds the adapter, picks the first card and reports it to the
 * listener, then sets the page margin and touch routing. When there are more than two items, every
 * pager position is offset by loopCount / 2 copies of the list. The static scale values are shared
 * with CarouselItemLayout, and initView lowers them on narrow screens.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.ui.R;

import java.util.List;

import common.CarouselCardItem;
import common.CarouselSelectionListener;
import o.CarouselPagerAdapter;
import misc.DisplayUtils;

public class CarouselComponent extends RelativeLayout {

	/**
	 * Created in setItems and null until then, so setAdapterDelayTime checks for null.
	 */
	private CarouselPagerAdapter adapter;

	private BonusAppViewPager viewPager;

	private List<CarouselCardItem> items;

    /**
     * The scales are static, so a change made by initView or a setter reaches every instance and
     * every CarouselItemLayout created after it.
     */
    private static float smallScale = 0.7f;
    /**
     * Kept equal to bigScale - smallScale: 1.0 - 0.7 = 0.3 by default, and 0.8 - 0.56 = 0.24 on
     * narrow screens.
     */
    private static float diffScale = 0.3f;
    private static float bigScale = 1.0f;
	public static int loopCount = 1000;

	public CarouselComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// In the layout editor no view is inflated, so viewPager stays null there.
		if (!isInEditMode()) {
			initView(context);
		}
	}

	public CarouselComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	public CarouselComponent(Context context) {
		super(context);
		if (!isInEditMode()) {
			initView(context);
		}
	}

	private void initView(Context context) {

        final Activity activity = findActivity(context);

        // Once lowered for a screen whose first getScreenSizeDp value is at most 320, the scales
        // stay lowered for the rest of the process.
        if(activity != null && DisplayUtils.getScreenSizeDp(activity)[0] <=320){
            setBigScale(0.8f);
            setSmallScale(0.56f);
            setDiffScale(bigScale - smallScale);
        }
        RelativeLayout rl = new RelativeLayout(context);
		View.inflate(context, R.layout.carousel_component_main_layout, rl);
		viewPager = (BonusAppViewPager) rl.findViewById(R.id.carousel_view_pager);
		// Stops the pager's parent from intercepting touches, so horizontal swipes reach the pager
		// from the start.
		viewPager.getParent().requestDisallowInterceptTouchEvent(true);
		addView(rl);

	}

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. It returns null when it reaches a
     * context that is neither an Activity nor a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if(context instanceof ContextWrapper){
                context = ((ContextWrapper) context).getBaseContext();
            }
            else{
                return null;
            }
        }
        return null;
    }

	public void setCurrentPage(int page) {
		// Needs items to be set. Two or fewer items use the plain index; otherwise offsets into
		// the middle copy, evaluated left to right:
		// 1000 / 2 * 5 items + page 2 = 2502.
		if (items.size() <= 2) {
			viewPager.setCurrentItem(page);
		} else {
			viewPager.setCurrentItem(loopCount / 2 * items.size() + page);
		}
	}
	
	/**
	 * Does nothing while items is null. The index mapping matches setCurrentPage(int).
	 */
	public void setCurrentPage(String tag) {
		if (items != null) {
			int position = 0;
			// The last matching card id wins. With no match, position stays 0.
			for (int i = 0; i < items.size(); i++) {
				if(items.get(i) != null && items.get(i).cardId != null && items.get(i).cardId.equals(tag)){
					position = i;
				}
			}
			if(items.size() <= 2){
				viewPager.setCurrentItem(position);
			}else{
				viewPager.setCurrentItem(loopCount / 2 * items.size() + position);
			}
		}
	}



    /**
     * A null or blank tag selects index 0, and among matching ids the last one wins. When no id
     * matches, the listener receives the first item with index 0. Example: with 4 items and a
     * match at index 3, the pager moves to 1000 / 2 * 4 + 3 = 2003.
     */
    private void applySelection(CarouselSelectionListener carouselItemSelectedListener, String selectedTag) {

        boolean selectedTagFound = false;
        CarouselCardItem selectedObject=items.get(0);//preselect first
        int selectedIndex=0;

        if (selectedTag != null && selectedTag.trim().length() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).cardId.equals(selectedTag)) {
                    selectedObject=items.get(i);
                    selectedIndex=i;
                    selectedTagFound = true;
                }
            }
        }
        if (carouselItemSelectedListener != null) {
            if (selectedTagFound) {
                carouselItemSelectedListener.onItemSelected(selectedObject,selectedIndex);
            } else {
                carouselItemSelectedListener.onItemSelected(items.get(0), selectedIndex);
            }
        }

            if (items.size() < 3) {
                viewPager.setCurrentItem(selectedIndex);
            } else {
                viewPager.setCurrentItem(loopCount / 2 * items.size() + selectedIndex);
            }

	}
	/**
	 * A null or empty list returns at once and changes nothing. If building the adapter throws,
	 * items is already replaced but the old adapter is kept and no selection is made.
	 */
	public final void setItems(FragmentActivity cc, FragmentManager fm, String selectedTag,
			List<CarouselCardItem> items, String pageKey, final CarouselSelectionListener carouselItemSelectedListener, final ScrollView scrollViewParent) {
        if (items == null || items.size() == 0) {
            return;
        }
		this.items = items;
        try {
            adapter = new CarouselPagerAdapter(cc, fm, viewPager, items, pageKey, carouselItemSelectedListener);
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            return;
        }

        // Runs after setAdapter, because ViewPager ignores setCurrentItem while it has no adapter.
        applySelection(carouselItemSelectedListener, selectedTag);

        // Registered after the first selection, so the adapter does not receive that first jump as
        // a page change.
        viewPager.setOnPageChangeListener(adapter);
        // Limit and negative margin are applied only while the offscreen page limit is not already 3. The
        // negative margin lets neighbouring pages overlap the current one.
        if (!(viewPager.getOffscreenPageLimit() == 3)) {
            viewPager.setOffscreenPageLimit(3);
            // After the first call the limit is already 3, so a later setItems keeps the first
            // margin and touch listener, along with that call's scrollViewParent.
            viewPager.setPageMargin(this.getResources().getDimensionPixelOffset(R.dimen.carousel_page_margin) * (-1));

            if(scrollViewParent != null) {
                // Vertical drags go to the enclosing scroll view, horizontal drags stay in the pager
                this.viewPager.setOnTouchListener(new View.OnTouchListener() {
                    // The slop is compared with raw screen pixels, not dp.
                    int touchSlop = 30;
                    int startX;
                    int startY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:

                                startX = (int) event.getRawX();
                                startY = (int) event.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                int endX = (int) event.getRawX();
                                int endY = (int) event.getRawY();

                                int distanceX = Math.abs(endX - startX);
                                int distanceY = Math.abs(endY - startY);

                                // Example: a move of 10 px across and 40 px down takes the
                                // vertical branch. A move where neither distance passes 30, or
                                // where both are equal, changes nothing.
                                if (distanceY > distanceX && distanceY > touchSlop) {
                                    CarouselComponent.this.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                                    scrollViewParent.getParent().requestDisallowInterceptTouchEvent(true);
                                } else if (distanceX > distanceY && distanceX > touchSlop){
                                    CarouselComponent.this.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                                    scrollViewParent.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                                break;
                            case MotionEvent.ACTION_UP:

                                // Lifting the finger gives interception back to both parents for
                                // the next gesture.
                                scrollViewParent.getParent().requestDisallowInterceptTouchEvent(false);
                                CarouselComponent.this.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                                break;

                        }

                        // Returning false lets the pager handle every event as usual.
                        return false;
                    }
                });
            }
        }
	}

    /**
     * Has no effect before setItems has created an adapter.
     */
    public void setAdapterDelayTime(int delayTime) {
        if(adapter!=null)
            adapter.pagingDelay = delayTime;
    }

    public static float getBigScale() {
        return bigScale;
    }

    public static void setBigScale(float bigScale) {
        CarouselComponent.bigScale = bigScale;
    }

    public static float getSmallScale() {
        return smallScale;
    }

    public static void setSmallScale(float smallScale) {
        CarouselComponent.smallScale = smallScale;
    }

    public static float getDiffScale() {
        return diffScale;
    }

    public static void setDiffScale(float diffScale) {
        CarouselComponent.diffScale = diffScale;
    }
}
