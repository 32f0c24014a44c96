/*
 * One-shot lifecycle observer that finishes placing a pager page's fragment once the fragment
 * manager permits it. On the first event where neither of the manager's ensureViewModelStore and
 * getFullyDrawnReporter flags is set, it unregisters itself. If the page container is attached to
 * a window, it then does one of three things: it attaches the fragment's existing view, waits for
 * that view through placeFragment, or adds the fragment in a synchronous transaction. It works on
 * the adapter's fragment map, manager, lifecycle and max-lifecycle enforcer.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLifecycleObserver implements LifecycleEventObserver {
    final FragmentPagerAdapterBase adapter;
    final FragmentPageHolder holder;

    private FragmentLifecycleObserver(FragmentPagerAdapterBase fragmentAdapter, FragmentPageHolder holder) {
        this.adapter = fragmentAdapter;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // While either flag is set, the event is ignored and the observer stays registered, so a
        // later event retries.
        if (!this.adapter.fragmentManager.ensureViewModelStore && !this.adapter.fragmentManager.getFullyDrawnReporter) {
            source.getLifecycle().removeObserver(this);
            // A detached container gets nothing, and since the observer is already removed, no
            // retry is scheduled on this path.
            if (ViewSupport.isAttachedToWindow((FrameLayout) this.holder.itemView)) {
                FragmentPagerAdapterBase fragmentPagerAdapterBase = this.adapter;
                FragmentPageHolder pageHolder = this.holder;
                // The page's fragment must already be in the map under the holder's item id; a
                // missing entry throws.
                Fragment fragment = fragmentPagerAdapterBase.fragments.get(pageHolder.itemId, (Fragment) null);
                if (fragment == null) {
                    throw new IllegalStateException("Design assumption violated.");
                }
                FrameLayout frameLayout = (FrameLayout) pageHolder.itemView;
                View view = fragment.getView();
                // The only rejected combination is a fragment not yet added that already has a
                // view, which reaches the throwing else branch.
                if (fragment.isAdded() || (view == null)) {
                    // Added but without a view yet: attaching is deferred until the view is
                    // created.
                    if (fragment.isAdded() && view == null) {
                        fragmentPagerAdapterBase.placeFragment(fragment, frameLayout);
                        return;
                    } else if (fragment.isAdded() && view.getParent() != null) {
                        if (view.getParent() != frameLayout) {
                            FragmentPagerAdapterBase.attachView(view, frameLayout);
                            return;
                        }
                        return;
                    } else if (fragment.isAdded()) {
                        // Added, with a view that has no parent: the view goes straight into the
                        // container.
                        FragmentPagerAdapterBase.attachView(view, frameLayout);
                        return;
                    } else {
                        if ((fragmentPagerAdapterBase.fragmentManager.ensureViewModelStore || fragmentPagerAdapterBase.fragmentManager.getFullyDrawnReporter)) {
                            // transactions are not allowed now; retry on the next lifecycle change
                            if (!fragmentPagerAdapterBase.fragmentManager.ComponentActivity) {
                                // A fresh observer is registered on the adapter's lifecycle unless
                                // the manager's ComponentActivity flag is set, in which case the
                                // page is left as is.
                                fragmentPagerAdapterBase.lifecycle.addObserver(new FragmentLifecycleObserver(fragmentPagerAdapterBase, pageHolder));
                                return;
                            }
                            return;
                        }
                        // The view-created callback is registered before the synchronous commit,
                        // so the view created during commitNow is caught and moved into this
                        // container.
                        fragmentPagerAdapterBase.placeFragment(fragment, frameLayout);
                        FragmentManager fragmentManager = fragmentPagerAdapterBase.fragmentManager;
                        FragmentChangeSet transaction = new BackStackChangeSet(fragmentManager);
                        // The tag is "f" followed by the item id, so item id 7 gives "f7".
                        transaction.addOperation(0, fragment, "f" + pageHolder.itemId, 1);
                        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
                        // The new fragment starts capped at STARTED, and the enforcer then decides
                        // whether it becomes the resumed page.
                        fragmentPagerAdapterBase.maxLifecycleEnforcer.updateFragmentMaxLifecycle();
                        return;
                    }
                } else {
                    throw new IllegalStateException("Design assumption violated.");
                }
            }
        }
    }
}
