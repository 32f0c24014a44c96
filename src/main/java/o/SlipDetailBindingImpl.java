/*
 * Binds the digital slip layout, which declares no binding variables, so the only work is locating
 * views. mapBindings fills six slots: slot 0 is the root FrameLayout and slots 1 to 5 are the
 * views listed in sViewsWithIds, handed to the superclass in its own parameter order. The dirty
 * flag is 1 while a rebind is pending, and executeBindings only resets it to 0.
 */
package o;


import app.ActivityDigitalSlipBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import androidx.databinding.DataBindingComponent;

public final class SlipDetailBindingImpl extends ActivityDigitalSlipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and the constructor sets it to 1, so hasPendingBindings stays true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mRootFrame;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each view id maps to its index in the array returned by mapBindings.
        sparseIntArray.put(R.id.slip_up_image, 1);
        sparseIntArray.put(R.id.slip_detail_layout, 2);
        sparseIntArray.put(R.id.product_family_image, 3);
        sparseIntArray.put(R.id.slip_detail_web_view, 4);
        sparseIntArray.put(R.id.slip_down_image, 5);
    }

    public SlipDetailBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private SlipDetailBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[2], (WebView) objArr[4], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[1]);
        this.mRootFrame = (FrameLayout) objArr[0];
        this.mRootFrame.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables.
        return false;
    }
}
