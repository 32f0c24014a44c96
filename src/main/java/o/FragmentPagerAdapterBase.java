/*
 * Base RecyclerView adapter that shows fragments inside FrameLayout page containers, with the
 * fragments keyed by item id in a LongSparseMap. attachView moves a fragment's view into a
 * container, and placeFragment defers that move until the fragment's view exists. The nested
 * enforcer caps every added fragment except the current page's at STARTED and resumes the current
 * one. The manager, map and lifecycle fields are shared with the observers that call these
 * methods.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPagerAdapterBase extends RecyclerView.Adapter<FragmentPageHolder> implements SavedStateAdapter {
    public FragmentManager fragmentManager;
    public FragmentMaxLifecycleEnforcer maxLifecycleEnforcer;
    public Lifecycle lifecycle;
    public LongSparseMap<Fragment> fragments;

    // Moves the page view into the container, which holds at most one child.
    public static void attachView(View v, FrameLayout container) {
        // A container with more than one child breaks the single-child rule and throws.
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        // A view already in this container is left alone, so repeating the attach does not remove
        // and re-add it.
        if (v.getParent() == container) {
            return;
        }
        // Any other page view left in the reused container is dropped first.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A view can have only one parent, and addView throws if the child still has one, so the
        // view is detached from its old parent first.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
    }

    /**
     * Registers a callback entry in the manager's addMenuProvider.callbacks list that waits for
     * this specific fragment's view to be created; view creation for other fragments is ignored.
     */
    public final void placeFragment(final Fragment fragment, final FrameLayout container) {
        fragmentManager.addMenuProvider.callbacks.add(new LifecycleCallbacksDispatcher.CallbacksEntry(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == fragment) {
                    // The callback unregisters itself before attaching, so it fires at most once
                    // for this fragment.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    attachView(v, container);
                }
            }
        }));
    }

    public final class FragmentMaxLifecycleEnforcer {
        private ViewPager2 viewPager;
        FragmentPagerAdapterBase adapter;
        /**
         * Item id last given RESUMED; a call whose current item equals it returns without building
         * a transaction.
         */
        private long primaryItemId;

        // Only the current page's fragment is resumed; the other added fragments are capped at STARTED.
        public final void updateFragmentMaxLifecycle() {
            // Nothing changes while either manager flag is set, the same check the page observer
            // makes.
            if (this.adapter.fragmentManager.ensureViewModelStore || this.adapter.fragmentManager.getFullyDrawnReporter) {
                return;
            }
            // The update is skipped while the pager's createFullyDrawnExecutor.write is nonzero.
            if (this.viewPager.createFullyDrawnExecutor.write != 0) {
                return;
            }
            LongSparseMap<Fragment> fragmentMap = this.adapter.fragments;
            // The map is compacted before size is read so that entries removed earlier are not
            // counted.
            if (fragmentMap.hasGarbage) {
                fragmentMap.compact();
            }
            if ((fragmentMap.size != 0) && this.adapter.getItemCount() != 0) {
                // The pager's current index is used directly as the item id, and an index at or
                // past the item count skips the update.
                int currentItem = this.viewPager.RemoteActionCompatParcelizer;
                if (currentItem < this.adapter.getItemCount()) {
                    long longValue = (long) currentItem;
                    if (longValue != this.primaryItemId) {
                        Fragment candidate = this.adapter.fragments.get(longValue, (Fragment) null);
                        // If the current page's fragment is missing or not yet added,
                        // primaryItemId stays unchanged, so a later call tries again.
                        if (candidate == null || !candidate.isAdded()) {
                            return;
                        }
                        this.primaryItemId = longValue;
                        FragmentChangeSet transaction = new BackStackChangeSet(this.adapter.fragmentManager);
                        Fragment toResume = null;
                        // Each size, key and value read compacts the map first, so that index i
                        // refers to the packed arrays; with fragments at keys 0, 1 and 2 and
                        // current item 1, the fragments at keys 0 and 2 are capped at STARTED with
                        // their menus hidden, and the fragment at key 1 is resumed with its menu
                        // visible.
                        int i = 0;
                        while (true) {
                            LongSparseMap<Fragment> sizeMap = this.adapter.fragments;
                            if (sizeMap.hasGarbage) {
                                sizeMap.compact();
                            }
                            if (i >= sizeMap.size) {
                                break;
                            }
                            LongSparseMap<Fragment> keyMap = this.adapter.fragments;
                            if (keyMap.hasGarbage) {
                                keyMap.compact();
                            }
                            long key = keyMap.keys[i];
                            LongSparseMap<Fragment> valueMap = this.adapter.fragments;
                            if (valueMap.hasGarbage) {
                                valueMap.compact();
                            }
                            Fragment child = (Fragment) valueMap.values[i];
                            if (child.isAdded()) {
                                if (key != this.primaryItemId) {
                                    transaction.setMaxLifecycle(child, Lifecycle.State.STARTED);
                                } else {
                                    toResume = child;
                                }
                                child.setMenuVisibility(key == this.primaryItemId);
                            }
                            i++;
                        }
                        // RESUMED is queued only after the loop, once every other fragment has
                        // been capped.
                        if (toResume != null) {
                            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
                        }
                        // A transaction with no queued operations is not committed, for example
                        // when no fragment is added.
                        if (!transaction.isEmpty()) {
                            transaction.commitNow();
                        }
                    }
                }
            }
        }
    }

}
