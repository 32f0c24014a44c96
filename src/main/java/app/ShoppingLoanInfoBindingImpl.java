/*
 * Data binding for a layout whose root is a ConstraintLayout holding one web view and which
 * declares no binding variables. The dirty flag only moves between 1 and 0: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether it is nonzero.
 */
package app;


import common.ActivityShoppingLoanInfoBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanInfoBindingImpl extends ActivityShoppingLoanInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.shoppingLoanInfoWebView, 1);
    }

    public ShoppingLoanInfoBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects two views: index 0 is the root, and index 1 is the web view
        // registered in sViewsWithIds and passed to the base class.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ShoppingLoanInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (GBWebView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout has no variables to set.
        return false;
    }
}
