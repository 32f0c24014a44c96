/*
 * Feeds a fragment pager from a list padded for wrap-around: with two or more items, position 0
 * repeats the last item and the final position repeats the first, so the count is size plus two.
 * setPages swaps the list and notifies both observers.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class LastUpdatePagerAdapter<Item> extends FragmentPagerAdapterBase {
    private List<Item> pages;

    public LastUpdatePagerAdapter(FragmentManager fragmentManager, List<Item> list) {
        super(fragmentManager);
        this.pages = list;
    }

    @Override
    public final Fragment getItem(int position) {
        int count = this.pages.size();
        if (count == 1) {
            return createFragment(this.pages.get(0), 1);
        }
        // For three items, positions 0 to 4 give items 2, 0, 1, 2, 0; a single item gives a count
        // of 1 and is built with position 1.
        if (position == 0) {
            return createFragment(this.pages.get(count - 1), position);
        }
        if (position == count + 1) {
            return createFragment(this.pages.get(0), position);
        }
        return createFragment(this.pages.get(position - 1), position);
    }

    @Override
    public final int getCount() {
        int size = this.pages.size();
        return size > 1 ? size + 2 : size;
    }

    public void setPages(List<Item> list) {
        this.pages = list;
        synchronized (this) {
            if (this.viewPagerObserver != null) {
                this.viewPagerObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    protected abstract Fragment createFragment(Item item, int position);
}
