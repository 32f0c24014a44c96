/*
 * Builds a CarouselComponent in a FragmentActivity and drives it through setItems. The second test
 * also drives it through the CarouselPagerAdapter's page callbacks. The shared listener records
 * every reported card and position and counts drag starts, so assertions read how often and with
 * what the carousel reported. With three or more cards the adapter repeats the list loopCount
 * times and the pager starts in the middle copy; two cards are shown once.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.ui.R;

import java.util.ArrayList;
import java.util.List;

import common.CarouselCardItem;
import common.CarouselSelectionListener;
import o.CarouselPagerAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card carousel that the campaign card choices (cancel, enrollment, tracking) pick a card
 * with: the card given by id is chosen and told at once, three or more cards loop around the
 * middle copy, and a settled swipe tells the card under the pager once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarouselComponentTest {
    private FragmentActivity activity;
    private CarouselComponent carousel;
    /**
     * Filled in call order by the listener. Tests clear this and toldPositions after the selection
     * setItems reports, so only later reports count.
     */
    private final List<CarouselCardItem> told = new ArrayList<>();
    private final List<Integer> toldPositions = new ArrayList<>();
    /**
     * Counts onDragStarted calls from the pager.
     */
    private int drags;

    private final CarouselSelectionListener listener = new CarouselSelectionListener() {
        @Override
        public void onItemSelected(CarouselCardItem item, int position) {
            told.add(item);
            toldPositions.add(position);
        }

        @Override
        public void onDragStarted() {
            drags++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        carousel = new CarouselComponent(activity);
    }

    /**
     * Card ids run C0, C1 and onward, and these are what setItems matches the chosen id against.
     */
    private static List<CarouselCardItem> cards(int count) {
        List<CarouselCardItem> cards = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            cards.add(new CarouselCardItem("C" + i, "5555 **** **** 000" + i, "HOLDER", null, null));
        }
        return cards;
    }

    private ViewPager pager() {
        return (ViewPager) carousel.findViewById(R.id.carousel_view_pager);
    }

    @Test
    public void theCardGivenByIdIsChosenAndLoopingStartsInTheMiddleCopy() {
        List<CarouselCardItem> four = cards(4);
        carousel.setItems(activity, activity.getSupportFragmentManager(), "C2", four, "KIP1", listener, null);

        assertEquals(1, told.size());
        assertSame(four.get(2), told.get(0));
        assertEquals(4 * CarouselComponent.loopCount, pager().getAdapter().getCount());
        // loopCount / 2 full copies of the four cards come before the middle copy, and C2 sits at
        // offset 2 within it. The division is integer division, so an odd loopCount rounds down.
        assertEquals(CarouselComponent.loopCount / 2 * 4 + 2, pager().getCurrentItem());

        // An unknown id falls back to the first card; two cards do not loop
        told.clear();
        List<CarouselCardItem> two = cards(2);
        // This call replaces the four looped cards with two unlooped ones on the same pager.
        carousel.setItems(activity, activity.getSupportFragmentManager(), "X", two, "KIP1", listener, null);
        assertSame(two.get(0), told.get(0));
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(0, pager().getCurrentItem());

        // An empty list leaves the shown cards as they are
        carousel.setItems(activity, activity.getSupportFragmentManager(), "", new ArrayList<>(), "KIP1", listener, null);
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(1, told.size());
    }

    @Test
    public void aSettledSwipeTellsTheCardUnderThePagerOnce() {
        List<CarouselCardItem> three = cards(3);
        carousel.setItems(activity, activity.getSupportFragmentManager(), "C0", three, "KIP1", listener, null);
        told.clear();
        toldPositions.clear();
        CarouselPagerAdapter adapter = (CarouselPagerAdapter) pager().getAdapter();

        // Four pages past the middle copy's start, with three cards per copy, lands on card index
        // 1 of the next copy, and page % 3 gives that same index.
        int page = CarouselComponent.loopCount / 2 * 3 + 4;
        // The drag, selection, settling and idle calls follow a swipe's order, and the report is
        // checked only after the idle state.
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        adapter.onPageSelected(page);
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);

        assertEquals(1, drags);
        assertEquals(1, told.size());
        assertSame(three.get(page % 3), told.get(0));
        // The reported position is the raw pager page, not the card's index in the list.
        assertEquals(Integer.valueOf(page), toldPositions.get(0));

        // Settling again on the same page tells nothing new
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(1, told.size());
    }
}
