/*
 * Data-binding class for the shopping loan confirmation layout. It collects the layout's views
 * into a 24-slot array, passes fourteen of them to the base binding, and keeps the root and nine
 * labels itself. It has no bound variables, so the single dirty bit only means that all label
 * texts still have to be set. The constructor and invalidateAll set that bit and request a rebind.
 * executeBindings clears the bit under the lock and, if it was set, writes ten labels through
 * TextResourceHelper.
 */
package common;
import o.TextResourceHelper;


import app.ActivityShoppingLoanConfirmBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanConfirmBinding extends ActivityShoppingLoanConfirmBinding {
    /**
     * There are no included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 11 to 23 of the bindings array. Slots 0 to 10 hold the root and
     * the text views that the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final GBTextView relatedAccountText;
    private final GBTextView loanAmountText;
    private final GBTextView maturityText;
    private final GBTextView interestRateText;
    private final GBTextView installmentAmountText;
    private final GBTextView totalRefundAmountText;
    private final GBTextView startDateText;
    private final GBTextView endDateText;
    private final GBTextView paymentStartDateText;
    /**
     * Bit 0x1 means the labels still need their texts, and 0 means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(R.id.shoppingLoanConfirmScrollContainer, 11);
        sViewsWithIds.put(R.id.shoppingLoanConfirmAmount, 12);
        sViewsWithIds.put(R.id.shoppingLoanConfirmDueNum, 13);
        sViewsWithIds.put(R.id.shoppingLoanConfirmInterestRate, 14);
        sViewsWithIds.put(R.id.shoppingLoanConfirmInstallmentAmount, 15);
        sViewsWithIds.put(R.id.shoppingLoanConfirmRepaymentAmount, 16);
        sViewsWithIds.put(R.id.shoppingLoanConfirmStartDate, 17);
        sViewsWithIds.put(R.id.shoppingLoanConfirmEndDate, 18);
        sViewsWithIds.put(R.id.shoppingLoanConfirmFirstPaymentDate, 19);
        sViewsWithIds.put(R.id.shoppingLoanConfirmAccountStr, 20);
        sViewsWithIds.put(R.id.shoppingLoanConfirmButtonsContainer, 21);
        sViewsWithIds.put(R.id.shoppingLoanConfirmCancelBtn, 22);
        sViewsWithIds.put(R.id.shoppingLoanConfirmContinueBtn, 23);
    }

    public ShoppingLoanConfirmBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 24 views indexed by slot. Its size must cover the highest
        // slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, ShoppingLoanConfirmBinding.sIncludes, ShoppingLoanConfirmBinding.sViewsWithIds));
    }

    private ShoppingLoanConfirmBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base-class views are passed by slot. Slot 1 is the only slot below 11 that goes to
        // the base class.
        super(bindingComponent, root, (GBTextView)bindings[20], (GBTextView)bindings[12], (LinearLayoutCompat)bindings[21], (GBButton)bindings[22], (GBButton)bindings[23], (GBTextView)bindings[13], (GBTextView)bindings[18], (GBTextView)bindings[1], (GBTextView)bindings[19], (GBTextView)bindings[15], (GBTextView)bindings[14], (GBTextView)bindings[16], (ScrollView)bindings[11], (GBTextView)bindings[17]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.relatedAccountText = (GBTextView)bindings[10];
        this.relatedAccountText.setTag((Object)null);
        this.loanAmountText = (GBTextView)bindings[2];
        this.loanAmountText.setTag((Object)null);
        this.maturityText = (GBTextView)bindings[3];
        this.maturityText.setTag((Object)null);
        this.interestRateText = (GBTextView)bindings[4];
        this.interestRateText.setTag((Object)null);
        this.installmentAmountText = (GBTextView)bindings[5];
        this.installmentAmountText.setTag((Object)null);
        this.totalRefundAmountText = (GBTextView)bindings[6];
        this.totalRefundAmountText.setTag((Object)null);
        this.startDateText = (GBTextView)bindings[7];
        this.startDateText.setTag((Object)null);
        this.endDateText = (GBTextView)bindings[8];
        this.endDateText.setTag((Object)null);
        this.paymentStartDateText = (GBTextView)bindings[9];
        this.paymentStartDateText.setTag((Object)null);
        this.usageExplanationText.setTag((Object)null);
        // Stores this binding on the root under the data-binding id, so the library can find the
        // existing binding for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Marks all labels as pending and asks for a rebind, which later runs executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 1, counts as pending work.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock as one step. An invalidateAll that
            // arrives during the pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x1 is ever set, and it applies all ten label texts at once from their resource
        // keys.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            TextResourceHelper.setResourceText(this.relatedAccountText, "shopping_loan_related_account", null, null);
            TextResourceHelper.setResourceText(this.loanAmountText, "shopping_loan_loan_amount", null, null);
            TextResourceHelper.setResourceText(this.maturityText, "shopping_loan_maturity2", null, null);
            TextResourceHelper.setResourceText(this.interestRateText, "shopping_loan_monthly_interest_rate", null, null);
            TextResourceHelper.setResourceText(this.installmentAmountText, "shopping_loan_monthly_installment_amnt", null, null);
            TextResourceHelper.setResourceText(this.totalRefundAmountText, "shopping_loan_total_refund_amount", null, null);
            TextResourceHelper.setResourceText(this.startDateText, "shopping_loan_start_date", null, null);
            TextResourceHelper.setResourceText(this.endDateText, "shopping_loan_end_date", null, null);
            TextResourceHelper.setResourceText(this.paymentStartDateText, "shopping_loan_payment_start_date", null, null);
            TextResourceHelper.setResourceText(this.usageExplanationText, "shopping_loan_usage_explanation", null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected by returning false.
        return false;
    }
}
