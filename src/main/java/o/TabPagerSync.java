/*
 * Keeps a TabLayout and a ViewPager2 in step. populate builds one tab per adapter item and selects
 * the current page's tab, PageChangeCallback moves the indicator and selection as the pager
 * scrolls, and ViewPagerTabSelectedListener turns a tab selection into a page change. The adapter,
 * listeners, observer and attached flag are public fields assigned from outside, and nothing in
 * this class registers them. Because onPageSelected skips an already selected tab, a tab selection
 * that changes the page does not loop back into a second selection.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPagerSync {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    private final TabConfigurator tabConfigurator;
    public final boolean autoRefresh;
    public final boolean smoothScroll;
    public RecyclerView.Adapter<?> adapter;
    public boolean attached;
    public TabLayout.ResultReceiver tabSelectedListener;
    public PageChangeCallback pageChangeCallback;
    public RecyclerView.AdapterDataObserver adapterObserver;

    public TabPagerSync(TabLayout tabLayout, ViewPager2 viewPager2, TabConfigurator tabConfigurator) {
        // Defaults both autoRefresh and smoothScroll to true.
        this(tabLayout, viewPager2, true, tabConfigurator);
    }

    private TabPagerSync(TabLayout tabLayout, ViewPager2 viewPager2, boolean z, TabConfigurator tabConfigurator) {
        this(tabLayout, viewPager2, z, true, tabConfigurator);
    }

    private TabPagerSync(TabLayout tabLayout, ViewPager2 viewPager2, boolean z, boolean z2, TabConfigurator tabConfigurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.autoRefresh = z;
        this.smoothScroll = z2;
        this.tabConfigurator = tabConfigurator;
    }

    /**
     * Rebuilds every tab from the adapter. It runs again whenever AdapterObserver sees any data change.
     */
    public final void populate() {
        tabLayout.removeAllTabs();

        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                // Each tab is configured before it is appended at the end of the tab list.
                tabConfigurator.configure(tab);
                tabLayout.addTab(tab, tabLayout.tabs.size(), false);
            }
            if (itemCount > 0) {
                int size = tabLayout.tabs.size();
                // The pager's page is clamped to the last tab. With the pager at page 5 and 3
                // items, tab 2 is chosen, and the selection is skipped when that tab is already
                // selected.
                int min = Math.min(viewPager.mCurrentItem, size - 1);
                if (min != (tabLayout.selectedTab != null ? tabLayout.selectedTab.position : -1)) {
                    TabLayout tabLayout2 = tabLayout;
                    tabLayout2.selectTab(tabLayout2.getTabAt(min), true);
                }
            }
        }
    }

    public interface TabConfigurator {
        void configure(TabLayout.Tab tab);
    }

    /**
     * Inner rather than static, so it rebuilds this instance's tabs. Positions, counts and
     * payloads are ignored.
     */
    public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public final void onChanged() {
            populate();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            populate();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            populate();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            populate();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            populate();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populate();
        }
    }

    /**
     * Holds the TabLayout weakly so the pager does not keep it alive. Once the TabLayout is
     * collected, the callbacks do nothing.
     */
    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final WeakReference<TabLayout> tabLayoutRef;
        private int previousScrollState;
        private int scrollState;

        public PageChangeCallback(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
            scrollState = 0;
            previousScrollState = 0;
        }

        @Override
        public final void onPageScrollStateChanged(int i) {
            // States are ViewPager2's 0 idle, 1 dragging and 2 settling. Keeping the previous
            // state lets the callbacks tell a settle after a user drag from one started by
            // setCurrentItem.
            previousScrollState = scrollState;
            scrollState = i;
        }

        @Override
        public final void onPageScrolled(int i, float f, int i2) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                int i3 = scrollState;
                // The third argument is false only when settling did not follow a drag, and the
                // fourth only when settling came straight from idle, as after a programmatic
                // smooth scroll.
                tabLayout.setScrollPosition(i, f, i3 != 2 || previousScrollState == 1, (i3 == 2 && previousScrollState == 0) ? false : true);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // The size check stops a page index beyond the current tab count, possible before
            // populate reruns, from selecting a tab that does not exist.
            if (tabLayout != null && (tabLayout.selectedTab != null ? tabLayout.selectedTab.position : -1) != position && position < tabLayout.tabs.size()) {
                int i = scrollState;
                // The flag is true for an idle jump or for a settle that began from idle.
                tabLayout.selectTab(tabLayout.getTabAt(position), i == 0 || (i == 2 && previousScrollState == 0));
            }
        }
    }

    public static final class ViewPagerTabSelectedListener implements TabLayout.ResultReceiver {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public ViewPagerTabSelectedListener(ViewPager2 viewPager2, boolean z) {
            viewPager = viewPager2;
            smoothScroll = z;
        }

        @Override
        public final void read(TabLayout.Tab tab) {
            // Moves the pager to the selected tab's index, animated when smoothScroll is set.
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }
    }
}
