/*
 * Binding for the shopping-loan completing-apply layout. mapBindings fills a 17-slot view array in
 * which slot 0 is the root and slots 1 to 16 come from the ids in sViewsWithIds. The constructor
 * passes those views to the superclass and schedules a first bind. No variables or observable
 * fields are bound, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package common;


import o.ActivityShoppingLoanCompletingApplyBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanApplyBinding extends ActivityShoppingLoanCompletingApplyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The root sits in slot 0
     * and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It starts at -1 so that even a half-built binding reports
     * pending work.
     */
    private long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.shoppingLoanApplyMainContainer, 1);
        sViewsWithIds.put(R.id.shoppingLoanApplyAmountContainer, 2);
        sViewsWithIds.put(R.id.shoppingLoanApplyAmount, 3);
        sViewsWithIds.put(R.id.shoppingLoanApplyInstallments, 4);
        sViewsWithIds.put(R.id.shoppingLoanApplyInterestRate, 5);
        sViewsWithIds.put(R.id.shoppingLoanApplyFirstDateContainer, 6);
        sViewsWithIds.put(R.id.shoppingLoanApplyFirstDateTitle, 7);
        sViewsWithIds.put(R.id.shoppingLoanApplyFirstDate, 8);
        sViewsWithIds.put(R.id.shoppingLoanApplyFirstDateArrow, 9);
        sViewsWithIds.put(R.id.shoppingLoanApplyDesc, 10);
        sViewsWithIds.put(R.id.shoppingLoanApplyPaymentPlanButton, 11);
        sViewsWithIds.put(R.id.shoppingLoanApplyAccountsListCombo, 12);
        sViewsWithIds.put(R.id.shoppingLoanApplyConfirmMessage, 13);
        sViewsWithIds.put(R.id.shoppingLoanApplyButtonsLayout, 14);
        sViewsWithIds.put(R.id.shoppingLoanApplyCancelBtn, 15);
        sViewsWithIds.put(R.id.shoppingLoanApplyContinueBtn, 16);
    }

    public ShoppingLoanApplyBinding(DataBindingComponent component, View view) {
        // 17 is the slot count: the root plus the 16 mapped ids.
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private ShoppingLoanApplyBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots go to the superclass in its parameter order rather than numeric order; for
        // example, slot 12, the account combo, is passed first.
        super(component, view, (ExpandableComboControl) views[12], (GBTextView) views[3], (LinearLayoutCompat) views[2], (LinearLayoutCompat) views[14], (GBButton) views[15], (GBTextView) views[13], (GBButton) views[16], (GBTextView) views[10], (GBTextView) views[8], (AppCompatImageView) views[9], (ConstraintLayout) views[6], (GBTextView) views[7], (GBTextView) views[4], (GBTextView) views[5], (GBScrollView) views[1], (ButtonWithRightArrowView) views[11]);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        // Tagging the outer view with this binding lets DataBindingUtil.getBinding find it again
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requesting the first bind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 is enough because no other dirty bit is ever used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so executing the bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
