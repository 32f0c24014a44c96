/*
 * Concrete data binding for the fast QR payment confirmation layout. It maps nine views, hands the
 * wrapper and button views to the base class, and keeps the root and four text views itself.
 * setModel and setInfoText store a value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock, copies the model's three values into the first
 * three text views and copies the info text into the fourth. Bit 4, set at construction and by
 * invalidateAll, forces both updates.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.models.FastQRPaymentConfirmationModel;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FastQrConfirmationBinding extends FastQrPaymentConfirmationBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids that have no binding expressions to slots 5 to 8 of the views array;
     * slots 0 to 4 are the tagged root and text views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the model, bit 2 the info text and bit 4 a full rebind; every access is
     * synchronized on this.
     */
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final GBTextView textView1;
    private final GBTextView textView2;
    private final GBTextView textView3;
    private final GBTextView textView4;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.content_wrapper, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_wrapper, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.fast_qr_button_back, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.fast_qr_button_approve, 8);
    }

    public FastQrConfirmationBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includes, sViewsWithIds));
    }

    private FastQrConfirmationBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots 6, 5, 8 and 7 hold button_wrapper, content_wrapper, fast_qr_button_approve and
        // fast_qr_button_back, as mapped in sViewsWithIds.
        super(component, view, (LinearLayout) views[6], (LinearLayout) views[5], (GBButton) views[8], (GBButton) views[7]);
        this.mDirtyFlags = -1L;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        GBTextView firstTextView = (GBTextView) views[1];
        this.textView1 = firstTextView;
        firstTextView.setTag(null);
        GBTextView secondTextView = (GBTextView) views[2];
        this.textView2 = secondTextView;
        secondTextView.setTag(null);
        GBTextView thirdTextView = (GBTextView) views[3];
        this.textView3 = thirdTextView;
        thirdTextView.setTag(null);
        GBTextView fourthTextView = (GBTextView) views[4];
        this.textView4 = fourthTextView;
        fourthTextView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(FastQRPaymentConfirmationModel fastQRPaymentConfirmationModel) {
        this.model = fastQRPaymentConfirmationModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setInfoText(String text) {
        infoText = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String tertiaryText;
        String secondaryText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter that runs after this
            // point marks a new pending rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        FastQRPaymentConfirmationModel confirmationModel = this.model;
        String currentInfoText = infoText;
        String primaryText = null;
        // Example: after only setInfoText the flags are 2, and 2 & 5 is 0, so the first three text
        // views keep their text while 2 & 6 updates the fourth. A dirty but null model writes null
        // to all three.
        if ((dirtyFlags & 5) == 0 || confirmationModel == null) {
            tertiaryText = null;
            secondaryText = null;
        } else {
            primaryText = confirmationModel.firstValue;
            tertiaryText = confirmationModel.thirdValue;
            secondaryText = confirmationModel.secondValue;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView1, primaryText);
            TextViewBindingAdapter.setText(this.textView2, secondaryText);
            TextViewBindingAdapter.setText(this.textView3, tertiaryText);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView4, currentInfoText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 25 and 2 match the ids the two setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (25 == variableId) {
            setModel((FastQRPaymentConfirmationModel) variable);
        } else if (2 == variableId) {
            setInfoText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
