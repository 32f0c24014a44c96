/*
 * Generated data binding for a layout whose only mapped view is its root ConstraintLayout and
 * which declares no variables. Construction marks the binding dirty and requests a rebind.
 * executeBindings then has nothing to set and only clears the dirty flag that hasPendingBindings
 * reports.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class AddOtherBankCardsBindingImpl extends AddOtherBankCardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit flags of pending work: -1 during construction, 1 after construction or invalidateAll,
     * and 0 once executeBindings runs.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AddOtherBankCardsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps one view slot with no includes and no id table, so objArr holds only the root at
        // index 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private AddOtherBankCardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id because the layout declares none.
        return false;
    }
}
