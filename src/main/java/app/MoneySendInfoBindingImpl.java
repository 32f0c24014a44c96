/*
 * Concrete binding for the money-send info screen that shows a bitmap in an image view.
 * mapBindings resolves the views once, and a long of dirty flags records what has changed.
 * setBitmap and invalidateAll set flags and request a rebind. When executeBindings later runs, it
 * clears the flags and pushes the bitmap into the image if a relevant bit was set.
 */
package app;


import common.ActivityMoneysendInfoBinding;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class MoneySendInfoBindingImpl extends ActivityMoneysendInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the message and continue-button ids to slots 2 and 3 of the bindings array. Slot 0 (the
     * root layout) and slot 1 (the image) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private long dirtyFlags;
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_info_message, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_info_button_continue, 3);
    }

    public MoneySendInfoBindingImpl(DataBindingComponent component, View view) {
        // 4 is the size of the bindings array, one slot for each mapped view.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private MoneySendInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is cast to the button and slot 2 to the message text, matching the id table.
        super(component, view, (GBButton) bindings[3], (GBTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks everything for binding, so the first executeBindings pushes the bitmap
            // even if setBitmap was never called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        synchronized (this) {
            // Bit 1 records a bitmap change. For example, flags of 0 become 1, and since 1 & 3 is
            // nonzero the next pass sets the image.
            this.dirtyFlags |= 1;
        }
        // notify observers of the bitmap property (id 37)
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for another pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        Bitmap bitmap = this.bitmap;
        // 3 covers bit 1 (the bitmap was set) and bit 2 (everything was invalidated). A null
        // bitmap is passed through unchanged.
        if ((flags & 3) != 0) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is handled, and any other id returns false. A value that is not a
        // Bitmap throws ClassCastException.
        if (37 == variableId) {
            setBitmap((Bitmap) variable);
        } else {
            return false;
        }
        return true;
    }
}
