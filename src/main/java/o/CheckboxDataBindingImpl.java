/*
 * Binds a layout made of a LinearLayout root and one GBCheckbox, with no variables and no
 * observable fields. The constructor collects both views, tags the root with this binding, sets
 * the single dirty bit and asks for a rebind; executeBindings then only clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import androidx.databinding.DataBindingComponent;

public final class CheckboxDataBindingImpl extends CheckboxBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // The checkbox is found by its view id and stored at slot 1; the root takes slot 0.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.cbShoppingLoanDocListItem, 1);
    }

    public CheckboxDataBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CheckboxDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GBCheckbox) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the constructor and invalidateAll set the flag, so this stays true until the
            // next executeBindings.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
