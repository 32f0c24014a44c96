/*
 * Implements data binding for the shopping-loan amount screen, which has thirteen view slots and
 * no bound variables or expressions. The public constructor has mapBindings fill an Object array
 * from the id table. It passes the casts to the superclass, tags the root with this binding and
 * schedules a first pass. The mDirtyFlags counter is the only state, and it is always read and
 * written under the instance lock. Since nothing is bound, a binding pass only resets that counter
 * to zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import androidx.databinding.DataBindingComponent;

public final class ActivityShoppingLoanAmountBindingImpl extends ActivityShoppingLoanAmountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots 1 to 12 come from here, and
     * slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bitmask: 1 means everything needs rebinding and 0 means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shoppingLoanLlayout, 1);
        sViewsWithIds.put(R.id.shoppingLoanAmount, 2);
        sViewsWithIds.put(R.id.shoppingLoanInstallmentCombo, 3);
        sViewsWithIds.put(R.id.shoppingLoanMonthlyInterestRate, 4);
        sViewsWithIds.put(R.id.shoppingLoanMonthlyInstallmentAmount, 5);
        sViewsWithIds.put(R.id.shoppingLoanCreditAllocationFee, 6);
        sViewsWithIds.put(R.id.shoppingLoanAnnualCostRate, 7);
        sViewsWithIds.put(R.id.shoppingLoanTotalRefundAmount, 8);
        sViewsWithIds.put(R.id.shoppingLoanPaymentPlanButton, 9);
        sViewsWithIds.put(R.id.shoppingLoanAmountButtonsLayout, 10);
        sViewsWithIds.put(R.id.shoppingLoanAmountCancelBtn, 11);
        sViewsWithIds.put(R.id.shoppingLoanAmountContinueBtn, 12);
    }

    public ActivityShoppingLoanAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at index 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingLoanAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds, e.g. bindings[2] is the GeneralAmountText from
        // shoppingLoanAmount, while bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, (GeneralAmountText) bindings[2], (LinearLayoutCompat) bindings[10], (GBButton) bindings[11], (GBButton) bindings[12], (GBTextView) bindings[7], (GBTextView) bindings[6], (ExpandableComboControl) bindings[3], (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[0], (GBTextView) bindings[5], (GBTextView) bindings[4], (ButtonWithRightArrowView) bindings[9], (GBTextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.shoppingLoanRootLayout.setTag(null);
        // Lets the data binding library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag set just above makes the scheduled pass run executeBindings.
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
            // Any nonzero bit, including the initial 1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
