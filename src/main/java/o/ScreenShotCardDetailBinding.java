/*
 * Concrete binding for a layout with a screenshot image, an info text and a continue button, built
 * on ActivityUnMatchSuccessfulBinding. The static table maps three view ids to slots in the array
 * that mapBindings fills. The constructor hands slots 3, 1 and 2 to the superclass and keeps slot
 * 0 as the root. With no variables or observed fields, the dirty flag only marks a pending rebind,
 * which executeBindings clears without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ScreenShotCardDetailBinding extends ActivityUnMatchSuccessfulBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root, so the registered ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.imageScreenShot, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.info_text, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_continue, 3);
    }

    public ScreenShotCardDetailBinding(DataBindingComponent component, View view) {
        // 4 is the array size: the root plus the three ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ScreenShotCardDetailBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (GBButton) objArr[3], (ImageView) objArr[1], (GBTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending. After construction or invalidateAll the flag is
            // 1 until executeBindings resets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no binding variable is ever accepted.
        return false;
    }
}
