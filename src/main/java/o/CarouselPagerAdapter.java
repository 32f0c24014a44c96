/*
 * Feeds a ViewPager with carousel card fragments and also listens to its paging events. With three
 * or more items the page count is multiplied by CarouselComponent.loopCount, and positions wrap
 * back onto the list by modulo, so the cards repeat. While scrolling it finds the two visible page
 * layouts by fragment tag and scales them in opposite directions. The position recorded in
 * onPageSelected reaches the listener only once scrolling settles to idle.
 */
package o;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.BonusAppViewPager;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.CarouselItemLayout;

import java.util.Date;
import java.util.List;

import agent.Callback;
import app.CarouselItemFragment;
import common.CarouselCardItem;
import common.CarouselSelectionListener;

public final class CarouselPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private androidx.fragment.app.FragmentActivity activity;
    private FragmentManager fragmentManager;
    CarouselSelectionListener listener;
    private String tag;
    private BonusAppViewPager viewPager;
    private int scrollState;
    private List<CarouselCardItem> items;
    private float pageWidth;
    private CarouselItemLayout currentLayout = null;
    private CarouselItemLayout nextLayout = null;
    private int selectedPosition = -1;
    /**
     * Both positions start at -1, so nothing is reported until a real page has been selected.
     */
    private int lastNotifiedPosition = -1;

    /**
     * Milliseconds that paging stays disabled after a selection is reported.
     */
    public int pagingDelay = 500;

    private boolean userDragging = false;

    public CarouselPagerAdapter(androidx.fragment.app.FragmentActivity activity, FragmentManager fragmentManager, BonusAppViewPager bonusAppViewPager, List<CarouselCardItem> list, String str, CarouselSelectionListener carouselListener) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.viewPager = bonusAppViewPager;
        this.items = list;
        this.tag = str;
        this.listener = carouselListener;
    }

    private CarouselItemLayout getPageLayout(int i) {
        try {
            // Uses the tag FragmentPagerAdapter gives each page, built from the pager id and the
            // position. Any failure, such as a page not yet created or one without a view, yields
            // null.
            return (CarouselItemLayout) this.fragmentManager.findFragmentByTag("android:switcher:" + this.viewPager.getId() + ":" + i).getView().findViewById(R.id.root);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Fragment getItem(int i) {
        this.pageWidth = CarouselComponent.getSmallScale();
        // Wraps looped positions onto the list: with 4 items, position 9 shows item 1.
        int size = i % this.items.size();
        return CarouselItemFragment.newInstance(this.activity, size, this.pageWidth, this.items.get(size), this.tag);
    }

    @Override
    public final int getCount() {
        List<CarouselCardItem> list = this.items;
        if (list == null) {
            return 0;
        }
        // Lists shorter than three items are not looped, so 2 items give 2 pages, while 5 items
        // give 5 × loopCount pages.
        return list.size() < 3 ? this.items.size() : this.items.size() * CarouselComponent.loopCount;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0.0f && positionOffset <= 1.0f) {
            CarouselItemLayout pageLayout = getPageLayout(position);
            this.currentLayout = pageLayout;
            if (pageLayout != null) {
                // The current page starts at the big scale and shrinks by diffScale as the offset
                // goes from 0 to 1. At offset 0.5 it is big − diff/2 while the next page is small
                // + diff/2.
                this.currentLayout.setScaleBoth(CarouselComponent.getBigScale() - (CarouselComponent.getDiffScale() * positionOffset));
            }
            // Skipped for a single item and for the last page, since neither has a following page
            // to enlarge.
            if (this.items.size() >= 2 && position < getCount() - 1) {
                CarouselItemLayout pageLayout2 = getPageLayout(position + 1);
                this.nextLayout = pageLayout2;
                if (pageLayout2 != null) {
                    this.nextLayout.setScaleBoth(CarouselComponent.getSmallScale() + (CarouselComponent.getDiffScale() * positionOffset));
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Callback.onPageSelected();
        try {
            // Only records the position; the listener is told later, when the scroll settles. The
            // finally keeps afterPageSelected paired with onPageSelected.
            this.selectedPosition = i;
        } finally {
            Callback.afterPageSelected();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 1 is ViewPager's dragging state.
        if (1 == i) {
            this.userDragging = true;
            CarouselSelectionListener carouselListener = this.listener;
            if (carouselListener != null) {
                carouselListener.onDragStarted();
            }
        }
        // Fires only on the change from settling (2) to idle (0), and only for a position not yet
        // reported, so settling back onto the same page does not notify twice.
        if (this.scrollState == 2 && i == 0 && this.listener != null && this.lastNotifiedPosition != this.selectedPosition) {
            this.lastNotifiedPosition = this.selectedPosition;
            GBApplication.setLastDate(new Date());
            // Paging is locked while the listener handles the selection and is unlocked
            // pagingDelay ms later through a Handler.
            this.viewPager.setPagingEnabled(false);
            // With 4 items, selected position 9 reports item 1 together with the raw position 9.
            this.listener.onItemSelected(this.items.get(this.selectedPosition % this.items.size()), this.selectedPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CarouselPagerAdapter.this.viewPager.setPagingEnabled(true);
                }
            }, this.pagingDelay);
        }
        // Stored last so that the check above compares against the previous state.
        this.scrollState = i;
    }
}
