/*
 * Data-binding implementation for the debit transaction table layout, whose root is a FrameLayout
 * holding five id-mapped child views. The public constructor has mapBindings collect six views
 * into an array, and the private constructor hands that array to the superclass fields. A single
 * dirty-flag word, read and written under the object's lock, records whether a rebind is due. No
 * view model values are written to views, so a rebind only clears the flag.
 */
package o;


import app.FragmentDebitTermTxnTableBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class CardDebitTransactionsBindingImpl extends FragmentDebitTermTxnTableBinding {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
     * take slots 1 to 5, and the private constructor reads those same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_debitTransaction, 1);
        CardDebitTransactionsBindingImpl.sViewsWithIds.put(R.id.text_debitCurrentPeriodTitle, 2);
        CardDebitTransactionsBindingImpl.sViewsWithIds.put(R.id.layout_debitTransactionTable, 3);
        CardDebitTransactionsBindingImpl.sViewsWithIds.put(R.id.text_noTrxFound, 4);
        CardDebitTransactionsBindingImpl.sViewsWithIds.put(R.id.layout_extra, 5);
    }
    
    public CardDebitTransactionsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The count 6 is the root plus the five mapped ids, and it sizes the returned array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, CardDebitTransactionsBindingImpl.sIncludes, CardDebitTransactionsBindingImpl.sViewsWithIds));
    }
    
    private CardDebitTransactionsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (LinearLayout)array[1], (LinearLayout)array[3], (LinearLayout)array[5], (GBTextView)array[2], (GBTextView)array[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)array[0]).setTag(null);
        // Registers this binding on the root view so that DataBindingUtil lookups on the view find
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 is the same flag invalidateAll sets, so the first rebind runs as it
            // would after a full invalidation.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    // Nothing is bound from the view model here, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    // Reports whether bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    // Marks the bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setViewModel(final VMCardDetailsMain viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
