/*
 * Binds a balance summary layout of eleven rows, each a RelativeLayout holding a title and a value
 * GBTextView, to the CountDownBinding base by resolving the views through mapBindings into a
 * 34-slot array. It binds no variables or observables, so its only state is a dirty flag. The
 * constructor and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package o;


import app.CountDownBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class BalanceInfoBinding extends CountDownBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings builds. Slot 0 holds the
     * root view, so the ids take slots 1 through 33.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    
    static {
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_outStandingBalance, 1);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleOutStandingBalance, 2);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_outStandingBalance, 3);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_totalDueAmount, 4);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleTotalDueAmount, 5);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_totalDueAmount, 6);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_minimumDueAmount, 7);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleMinimumDueAmount, 8);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_minimumDueAmount, 9);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_automaticPaymentAmount, 10);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleAutomaticPaymentAmount, 11);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_automaticPaymentAmount, 12);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_totalSpentAmount, 13);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleTotalSpentAmount, 14);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_totalSpentAmount, 15);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_totalTransactionAmount, 16);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleTotalTransactionAmount, 17);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_totalTransactionAmount, 18);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_shoppingInterestRate, 19);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleShoppingInterestRate, 20);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_shoppingInterestRate, 21);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_cashInterestRate, 22);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleCashInterestRate, 23);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_cashInterestRate, 24);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_totalInterestFeeAmount, 25);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleTotalInterestFeeAmount, 26);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_totalInterestFeeAmount, 27);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_cutoffDate, 28);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titleCutoffDate, 29);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_cutoffDate, 30);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_paymentDeadline, 31);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_titlePaymentDeadline, 32);
        BalanceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_paymentDeadline, 33);
    }
    
    /**
     * Resolves views into 34 slots, the root plus the 33 mapped ids. A null sIncludes means no
     * included layouts are resolved.
     */
    public BalanceInfoBinding(final DataBindingComponent getColorStateList, final View view) {
        this(getColorStateList, view, mapBindings(getColorStateList, view, 34, BalanceInfoBinding.sIncludes, BalanceInfoBinding.sViewsWithIds));
    }
    
    private BalanceInfoBinding(final DataBindingComponent getColorStateList, final View view, final Object[] array) {
        // Slots are passed in the order the base constructor expects, not by slot number. For
        // example, array[10], the automatic payment row container, comes right after the root
        // LinearLayout in array[0].
        super(getColorStateList, view, (LinearLayout)array[0], (RelativeLayout)array[10], (RelativeLayout)array[22], (RelativeLayout)array[28], (RelativeLayout)array[7], (RelativeLayout)array[1], (RelativeLayout)array[31], (RelativeLayout)array[19], (RelativeLayout)array[4], (RelativeLayout)array[25], (RelativeLayout)array[13], (RelativeLayout)array[16], (GBTextView)array[12], (GBTextView)array[24], (GBTextView)array[30], (GBTextView)array[9], (GBTextView)array[3], (GBTextView)array[33], (GBTextView)array[21], (GBTextView)array[11], (GBTextView)array[23], (GBTextView)array[29], (GBTextView)array[8], (GBTextView)array[2], (GBTextView)array[32], (GBTextView)array[20], (GBTextView)array[5], (GBTextView)array[26], (GBTextView)array[14], (GBTextView)array[17], (GBTextView)array[6], (GBTextView)array[27], (GBTextView)array[15], (GBTextView)array[18]);
        this.mDirtyFlags = -1L;
        ((View) array[0]).setTag(null);
        // The root's tag is cleared just above, and this binding is then stored under the data
        // binding tag key so the library can find it again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A value of 1 keeps hasPendingBindings true until executeBindings runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
        this.requestRebind();
    }
    
    /**
     * Sets the dirty flag the same way the constructor does and asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Reads the flag under the same lock that writes it, so a check that races executeBindings
     * sees either the set or the cleared value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only clears the flag, because no expressions are bound and nothing is pushed to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * No observable fields are bound, so no change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts no variables. Returning false tells the caller that this layout does not know the
     * variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
