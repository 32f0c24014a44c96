/*
 * Supplies pager pages as fragments made by getItem, saves each removed page's fragment state by
 * index, and hands that state back when the page is built again. instantiateItem, destroyItem and
 * setPrimaryItem add to one lazily created transaction that finishUpdate commits and clears.
 * Behavior 1 holds pages other than the primary at STARTED and resumes the primary; otherwise the
 * user-visible hint marks the primary page. saveState and restoreState carry saved states and live
 * fragments across recreation.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

@Deprecated
public abstract class FragmentPageAdapter extends BasePageAdapter {
    private Fragment currentPrimary = null;
    /**
     * Guards finishUpdate against a nested call while its commit runs.
     */
    private boolean executingFinishUpdate;
    private final FragmentManager fragmentManager;
    /**
     * Live fragments by page index, where null marks a page with no fragment.
     */
    private ArrayList<Fragment> fragments;
    private final int mBehavior;
    /**
     * Saved fragment state by page index. destroyItem fills it and instantiateItem reads it, and
     * null means there is nothing to restore.
     */
    private ArrayList<Fragment.SavedState> savedStates;
    /**
     * Pending transaction shared by all page operations until finishUpdate commits and clears it.
     */
    private FragmentTransactionBase transaction;

    @Deprecated
    public FragmentPageAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, 0);
    }

    public FragmentPageAdapter(FragmentManager fragmentManager, int i) {
        this.transaction = null;
        this.savedStates = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        this.mBehavior = i;
    }

    @Override // o.BasePageAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. The pager's id is the container id that every added fragment is placed
        // in, so it must exist before any page is added.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    public abstract Fragment getItem(int i);

    @Override // o.BasePageAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment.SavedState savedState;
        // A fragment already held for this index is returned as is, without opening a transaction.
        if (this.fragments.size() > i) {
            Fragment fragment = this.fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        if (this.transaction == null) {
            this.transaction = new FragmentTransactionRecord(this.fragmentManager);
        }
        Fragment item = getItem(i);
        // Restores the state saved when this page was last destroyed, before the fragment is
        // added.
        if (this.savedStates.size() > i && (savedState = this.savedStates.get(i)) != null) {
            item.setInitialSavedState(savedState);
        }
        // Pads with nulls so index i can be set: with 2 entries and i = 4, three nulls are added.
        while (this.fragments.size() <= i) {
            this.fragments.add(null);
        }
        // New pages start hidden from the menu, and setPrimaryItem later shows the one on screen.
        item.setMenuVisibility(false);
        if (this.mBehavior == 0) {
            item.setUserVisibleHint(false);
        }
        this.fragments.set(i, item);
        this.transaction.addOperation(viewGroup.getId(), item, null, 1);
        // In behavior 1 a new page is held at STARTED until it becomes primary.
        if (this.mBehavior == 1) {
            this.transaction.setMaxLifecycle(item, ComponentLifecycle.State.STARTED);
        }
        return item;
    }

    @Override // o.BasePageAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.transaction == null) {
            this.transaction = new FragmentTransactionRecord(this.fragmentManager);
        }
        // fragments.set below needs i to be an index that instantiateItem already filled, while
        // savedStates is padded here as needed.
        while (this.savedStates.size() <= i) {
            this.savedStates.add(null);
        }
        // Only a fragment still added to the manager has state to save. Otherwise the slot is
        // cleared, so a later instantiateItem starts fresh.
        this.savedStates.set(i, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
        this.fragments.set(i, null);
        this.transaction.remove(fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override // o.BasePageAdapter
    public final void setPrimaryItem(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentPrimary;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                if (this.mBehavior == 1) {
                    if (this.transaction == null) {
                        this.transaction = new FragmentTransactionRecord(this.fragmentManager);
                    }
                    this.transaction.setMaxLifecycle(this.currentPrimary, ComponentLifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (this.mBehavior == 1) {
                if (this.transaction == null) {
                    this.transaction = new FragmentTransactionRecord(this.fragmentManager);
                }
                this.transaction.setMaxLifecycle(fragment, ComponentLifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override // o.BasePageAdapter
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransactionBase pendingTransaction = this.transaction;
        if (pendingTransaction != null) {
            // A nested call skips the commit but still clears the field, so the transaction is
            // committed once.
            if (!this.executingFinishUpdate) {
                try {
                    this.executingFinishUpdate = true;
                    pendingTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.executingFinishUpdate = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override // o.BasePageAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override // o.BasePageAdapter
    public Parcelable saveState() {
        Bundle bundle;
        // Saved states go under "states", and each added fragment's mWho goes under "f" plus its
        // index, e.g. "f2" for page 2. A null result means there is nothing to save.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] savedStateArr = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(savedStateArr);
            bundle.putParcelableArray("states", savedStateArr);
        } else {
            bundle = null;
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment fragment = this.fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                String str = "f" + i;
                FragmentManager fragmentManager = this.fragmentManager;
                // A fragment held for a page but attached to another manager is reported through
                // the manager's throwException.
                if (fragment.mFragmentManager != fragmentManager) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragment ");
                    sb.append(fragment);
                    sb.append(" is not currently in the FragmentManager");
                    fragmentManager.throwException(new IllegalStateException(sb.toString()));
                }
                bundle.putString(str, fragment.mWho);
            }
        }
        return bundle;
    }

    @Override // o.BasePageAdapter
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (Parcelable parcelable2 : parcelableArray) {
                    this.savedStates.add((Fragment.SavedState) parcelable2);
                }
            }
            for (String str : bundle.keySet()) {
                // Only "f"-prefixed keys name fragments: "f3" yields index 3 and pads the list to
                // four entries.
                if (str.startsWith("f")) {
                    int parseInt = Integer.parseInt(str.substring(1));
                    Fragment fragment = this.fragmentManager.getFragment(bundle, str);
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            this.fragments.add(null);
                        }
                        // Restored fragments stay hidden from the menu until setPrimaryItem picks
                        // one.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(parseInt, fragment);
                    }
                }
            }
        }
    }
}
