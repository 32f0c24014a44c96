/*
 * Keeps the fee information binding's state in dirty flags: bit 1 marks the fee text as changed
 * and bit 2 asks for a full rebind. Setters and invalidateAll set their bits under the object's
 * lock and then request a rebind. executeBindings later takes and clears the bits, and if either
 * was set it writes the fee text to the view. setVariable accepts only variable id 1.
 */
package common;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_card_apply_by_card_fee_info layout: views found by id, variables written to their views.
 */
public final class ActivityCardApplyByCardFeeInfoBindingImpl extends ActivityCardApplyByCardFeeInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the fee text view's id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.fee_info_text, 1);
    }

    private long dirtyFlags = -1;

    public ActivityCardApplyByCardFeeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views mapped: the root and the fee text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCardApplyByCardFeeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFeeText(Spanned feeText) {
        this.mFeeText = feeText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setFeeText((Spanned) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and after only setFeeText
        // they are 1; 2 & 3 and 1 & 3 are both nonzero, so the text is written in either case.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.feeInfoText, this.mFeeText);
        }
    }
}
