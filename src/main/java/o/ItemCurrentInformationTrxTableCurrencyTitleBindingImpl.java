/*
 * Data binding for a layout whose root LinearLayout holds a single GBTextView, found by the
 * text_currencyCode id. No variables or observed fields are bound, so each binding pass only
 * clears the dirty flag.
 */
package o;


import common.SingleTextViewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ItemCurrentInformationTrxTableCurrencyTitleBindingImpl extends SingleTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_currencyCode, 1);
    }

    public ItemCurrentInformationTrxTableCurrencyTitleBindingImpl(DataBindingComponent view, View view2) {
        // Two slots are mapped: slot 0 is the root, and slot 1 is the text view registered in
        // viewsWithIds.
        this(view, view2, mapBindings(view, view2, 2, includes, viewsWithIds));
    }

    private ItemCurrentInformationTrxTableCurrencyTitleBindingImpl(DataBindingComponent view, View stringAdapter, Object[] objArr) {
        super(view, stringAdapter, (GBTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) objArr[0];
        // The root's layout tag is cleared once it is mapped, and the binding is stored on the
        // view under the dataBinding id.
        this.mRoot.setTag((Object) null);
        stringAdapter.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A flag of 1 marks one pass as pending, so hasPendingBindings reports true until
            // executeBindings resets it to 0.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares no variables.
        return false;
    }
}
