/*
 * Concrete data binding for the reward amount layout. The static table maps nine view ids to
 * slots, mapBindings fills a ten-slot array from the inflated view, and the constructor casts each
 * slot into the superclass's view fields. With no variables or observed fields, mDirtyFlags only
 * records whether a rebind was requested, and executeBindings writes nothing to the views.
 */
package o;


import app.StartValueBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class RewardAmountBindingImpl extends StartValueBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 is reserved for the root, and the ids fill slots 1 to 9, giving the 10 slots
        // passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.relLayout_totalRewardAmount, 1);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_titleTotalRewardAmountForDebit, 2);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_totalRewardAmountForDebit, 3);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.relLayout_usableRewardAmount, 4);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_titleUsableRewardAmountForDebit, 5);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_usableRewardAmountForDebit, 6);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.relLayout_termNoPiastreAmount, 7);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_titleTermNoPiastreAmountForDebit, 8);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.text_termNoPiastreAmountForDebit, 9);
    }

    private RewardAmountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slot
        // 7, the term layout, is the second view argument.
        super(bindingComponent, view, (LinearLayout) bindings[0], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (GBTextView) bindings[9], (GBTextView) bindings[8], (GBTextView) bindings[2], (GBTextView) bindings[5], (GBTextView) bindings[3], (GBTextView) bindings[6]);
        // Every bit is set during construction, then narrowed to the single bit 1 that marks a
        // full rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public RewardAmountBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 1, counts as a pending rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the rebind does, since there are no bound values to push.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }
}
