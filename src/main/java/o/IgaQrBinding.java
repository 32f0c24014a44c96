/*
 * Binds the IGA QR layout, which has no variables and no observed fields. The constructor maps
 * five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 come from sViewsWithIds. It
 * passes four views to the superclass and marks a full invalidation. executeBindings only clears
 * that mark, and setVariable and onFieldChange refuse every input.
 */
package o;


import shared.ActivityIgaQrBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class IgaQrBinding extends ActivityIgaQrBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * The root is kept here because the superclass constructor receives only the four child views.
     */
    private final ConstraintLayout rootLayout;

    // views with ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.igaQrFrameImg, 1);
        sViewsWithIds.put(R.id.igaQrImg, 2);
        sViewsWithIds.put(R.id.igaQrId, 3);
        sViewsWithIds.put(R.id.igaQrContent, 4);
    }

    public IgaQrBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private IgaQrBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in superclass order, not index order (4, 1, 3, 2), so any reordering must
        // follow the superclass parameters.
        super(bindingComponent, view, (GBTextView) bindings[4], (AppCompatImageView) bindings[1], (GBTextView) bindings[3], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only flag. hasPendingBindings stays true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written, because the layout binds no expressions; only the pending state is
        // cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected, because this layout declares no variables.
        return false;
    }
}
