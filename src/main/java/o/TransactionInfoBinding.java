/*
 * Data binding that writes date, description and point strings into three text views. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings then takes and clears
 * the bits under the lock and updates only the affected views. A full-refresh bit, set at
 * construction and by invalidateAll, makes a pass fill all three views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionInfoBinding extends OtherBankCardsTransactionBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 description, 0x2 date, 0x4 point, 0x8 refresh everything.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    private TransactionInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The array comes from mapBindings with 7 slots; slot 0 is the root, and slots 4 to 6 are
        // the views listed in sViewsWithIds.
        super(bindingComponent, view, (GBTextView)array[3], (GBTextView)array[2], (LinearLayout)array[5], (ConstraintLayout)array[4], (GBTextView)array[1], (GBTextView)array[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.transactionDate.setTag((Object)null);
        this.transactionDescription.setTag((Object)null);
        this.transactionPoint.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public TransactionInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, TransactionInfoBinding.sIncludes, TransactionInfoBinding.sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setDate(final String date) {
        this.date = date;
        // Locking only around the flag update lets a setter called during executeBindings set its
        // bit again after the snapshot was cleared, so the new value is bound on the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setPoint(final String point) {
        this.point = point;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setDescription(final String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so each bit set before this point is handled
            // by this pass alone.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String description = this.description;
        final String date = this.date;
        final String point = this.point;
        // Each mask pairs one field's bit with 0x8; after setDate alone the flags are 0x2, so only
        // transactionDate is updated and the other two views keep their text.
        if ((0xAL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.transactionDate, date);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.transactionDescription, description);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.transactionPoint, point);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because this binding observes no fields, so there is no change to react
        // to.
        return false;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.transaction_info_wrapper, 4);
        TransactionInfoBinding.sViewsWithIds.put(R.id.transaction_info_layout, 5);
        TransactionInfoBinding.sViewsWithIds.put(R.id.transaction_sector, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDate((String) variable);
        } else if (23 == variableId) {
            setPoint((String) variable);
        } else if (8 == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
