/*
 * Data binding for an Istanbul card load-history row that shows an item's payment date and its
 * amount with currency. Setting the item or invalidating sets bits in a dirty mask and requests a
 * rebind. executeBindings later takes and clears that mask under the object lock, reloads the
 * Roboto-Regular typeface only on a full rebind, and writes both texts whenever either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoadHistoryItemBindingImpl extends IstanbulCardLoadHistoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the dummy view's id to slot 3 of the bindings array, so mapBindings places that id-only
     * view there.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Dirty mask in which bit value 1 means the item changed and 2 means everything must be
     * rebound. Starting at -1 leaves every bit set until the constructor narrows it.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.solrotro.bonusapp.R.id.dummy, 3);
    }

    public LoadHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: the root at 0, the two text views at 1 and 2,
        // and the dummy view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoadHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        this.paymentDateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts with a full rebind, so the typefaces are applied on the first executeBindings
            // even before an item is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(IstanbulCardLoadHistoryItem item) {
        // The item is stored before the bit is marked, so the next executeBindings reads the new
        // item.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notify registered observers that property 22 changed
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String amount;
        String paymentDate = null;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a setItem that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IstanbulCardLoadHistoryItem item = this.item;
        // Bit 1: item changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && item != null) {
            amount = item.getAmountWithCurrency();
            paymentDate = item.getPaymentDate();
        } else {
            // Example: with a null item both strings stay null, and the texts are cleared whenever
            // bit 1 or 2 is set.
            amount = null;
        }
        // Example: after only setItem the mask is 1. Since 1 & 2 is 0, the typefaces are not
        // reloaded, while 1 & 3 is nonzero, so the texts update.
        if ((dirtyFlags & 2) != 0) {
            this.paymentDateText.setTypeface(FontUtils.loadTypeface(this.paymentDateText.getContext(), "Roboto-Regular.ttf"));
            this.amountText.setTypeface(FontUtils.loadTypeface(this.amountText.getContext(), "Roboto-Regular.ttf"));
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.paymentDateText, paymentDate);
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 22 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setItem((IstanbulCardLoadHistoryItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
