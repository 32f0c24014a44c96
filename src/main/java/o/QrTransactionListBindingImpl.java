/*
 * Binds the QR transaction list screen's header views to three plain variables: an expand title,
 * an info text and an info-visibility flag. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then updates only the views
 * whose bits were set. No observable fields are used, so changes arrive only through the setters
 * or setVariable.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QrTransactionListBindingImpl extends ActivityQrTxnListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9. Slots 0 to 3 hold the root, the expand text and the info
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the title, 2 the info text, 4 the visibility flag, and 8 a full rebind.
     * Constructing the binding and invalidateAll set 8 alone.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final GBTextView expandText;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.dummy_focus, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.nested_scroll_wrapper, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_icon, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_exp_wrapper, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_exp_text, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_txn_list_recycler, 9);
    }

    public QrTransactionListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private QrTransactionListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[4], (GBTextView) bindings[3], (LinearLayout) bindings[2], (NestedScrollView) bindings[5], (GBTextView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[6], (RecyclerView) bindings[9]);
        this.dirtyFlags = -1;
        this.infoTextView.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandText = (GBTextView) bindings[1];
        this.expandText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setExpandTitle(String title) {
        this.expandTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setInfoText(String text) {
        this.infoText = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setInfoVisible(Boolean visible) {
        this.infoVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibility = 0;
        // The bits are read and cleared together under the lock, so a setter running during the
        // bind leaves its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.expandTitle;
        String info = this.infoText;
        Boolean visible = this.infoVisible;
        boolean show = false;
        // Mask 12 is the visibility bit or a full rebind. For example, setInfoVisible(TRUE) gives
        // flags 4 and the info layout becomes VISIBLE (0).
        if ((flags & 12) != 0) {
            // A null visibility flag counts as false, so the info layout is set to GONE (8).
            if (visible != null) {
                show = visible.booleanValue();
            }
            if ((flags & 12) != 0) {
                flags |= show ? 32 : 16;
            }
            visibility = show ? 0 : 8;
        }
        // Mask 10 is the info-text bit or a full rebind. Flags 4 alone skips this step, because 4
        // & 10 is 0.
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.infoTextView, info);
        }
        if ((flags & 12) != 0) {
            this.infoLayout.setVisibility(visibility);
        }
        // Mask 9 is the title bit or a full rebind.
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.expandText, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6, 10 and 18 match the property ids the setters notify. A value of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setExpandTitle((String) variable);
        } else if (10 == variableId) {
            setInfoText((String) variable);
        } else if (18 == variableId) {
            setInfoVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
