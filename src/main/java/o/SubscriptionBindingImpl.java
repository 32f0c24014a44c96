/*
 * Looks up the three views once through mapBindings and tracks pending work in dirtyFlags.
 * setEmptyState and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears those bits under the lock before it hides or shows the list.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_subscription layout: views found by id, variables written to their views.
 */
public final class SubscriptionBindingImpl extends SubscriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so four slots
     * are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subscription_scroll_view, 1);
        sViewsWithIds.put(R.id.subscription_info_text, 2);
        sViewsWithIds.put(R.id.subscription_list, 3);
    }

    /**
     * Bit 1 marks a changed empty state and bit 2 a full invalidation. Starting at -1 sets every
     * bit.
     */
    private long dirtyFlags = -1;

    public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the full-invalidation
            // bit, which executeBindings still handles.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setEmptyState(Boolean emptyState) {
        this.mEmptyState = emptyState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known. Any other id returns false to tell the caller it was not
        // handled.
        if (1 == variableId) {
            setEmptyState((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are cleared inside the lock, so a change made after this snapshot sets a
            // bit again and waits for the next pass.
            dirtyFlags = 0;
        }
        if ((flags & 3) != 0) {
            // Only TRUE hides the list: TRUE makes it GONE, while false or null leave it VISIBLE.
            this.subscriptionList.setVisibility(Boolean.TRUE.equals(this.mEmptyState) ? View.GONE : View.VISIBLE);
        }
    }
}
