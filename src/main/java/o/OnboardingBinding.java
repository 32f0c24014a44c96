/*
 * Data binding for the onboarding screen, whose only bound value is a Bitmap shown in the image
 * view. setBitmap and invalidateAll set bits in a shared dirty mask under the object lock and then
 * request a rebind. executeBindings takes and clears the mask and pushes the current bitmap to the
 * image view if bit 1 or bit 2 is set.
 */
package o;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;

public final class OnboardingBinding extends ActivityIgaOnboardingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids without binding expressions fill slots 2 to 5 of the array mapBindings returns. Slot
        // 0 is the root and slot 1 the bound image view, as the constructor casts them.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.igaOnboardingCloseBtn, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.igaOnboardingView, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.igaOnboardingViewPager, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.igaOnboardingTabLayout, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRoot;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root,
                              Object[] views) {
        super(bindingComponent, root, (AppCompatImageView) views[1],
                (AppCompatImageButton) views[2],
                (TabLayout) views[5],
                (ConstraintLayout) views[3],
                (ViewPager2) views[4]);
        this.mImageView.setTag(null);
        this.mRoot = (ConstraintLayout) views[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replacing the initial all-ones mask with bit 2 makes the first executeBindings apply the
        // bitmap, even if it is still null.
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Bitmap setBitmap = this.bitmap;
        // Mask 3 covers bit 1 (a new bitmap) and bit 2 (a full invalidation), so either one leads
        // to a single setImageBitmap call with the bitmap read above.
        if ((dirtyFlags & 3L) != 0L) {
            this.mImageView.setImageBitmap(setBitmap);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBitmap(Bitmap Bitmap) {
        this.bitmap = Bitmap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notify registered property callbacks about the changed bitmap
        // The property id here is 37, while AccountBalanceBinding uses 1. Each id must match
        // what listeners expect for this property.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so every change callback is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only id 37 is accepted, the same id setBitmap reports; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            setBitmap((Bitmap) variable);
        } else {
            return false;
        }
        return true;
    }
}
