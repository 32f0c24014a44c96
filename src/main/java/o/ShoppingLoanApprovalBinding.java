/*
 * Data-binding class for a layout with a root ConstraintLayout and fourteen tagged child views,
 * which it locates once and hands to the base class. It declares no bindable variables, so its
 * dirty flag only records whether a rebind was requested: the constructor and invalidateAll set
 * it, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanApprovalBinding extends ShoppingLoanApprovalBindingBase {

    /**
     * Null means the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view's resource id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalDesc1, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalDesc2, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalDesc3, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalDesc4, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalEcomFirValue, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalEcomAmountValue, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.llytShoppingLoanApprovallShippingAddress, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovallShippingAddressValue, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalCardTypeValue, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalCardNumberValue, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tvShoppingLoanApprovalDesc5, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.shoppingLoanApprovalButtonsLayout, 12);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.shoppingLoanApprovalCancelBtn, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.shoppingLoanApprovalBtn, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1l;

    public ShoppingLoanApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: index 0 is the root, and 1 to 14 follow the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ShoppingLoanApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in index order; e.g.
        // slot 7, the llytShoppingLoanApprovallShippingAddress view, comes first.
        super(bindingComponent, root, (LinearLayout) bindings[7],
                (GBButton) bindings[14],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[12],
                (GBButton) bindings[13],
                (GBTextView) bindings[10],
                (GBTextView) bindings[9],
                (GBTextView) bindings[1],
                (GBTextView) bindings[2],
                (GBTextView) bindings[3],
                (GBTextView) bindings[4],
                (GBTextView) bindings[11],
                (GBTextView) bindings[6],
                (GBTextView) bindings[5],
                (GBTextView) bindings[8]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets the library
        // find the binding from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks everything dirty so the first requestRebind leads to executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no variables there are no view values to set.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; callers get false for every id.
        return false;
    }
}
