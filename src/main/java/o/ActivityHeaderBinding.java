/*
 * Binds a header layout that has no bound variables, so it only resolves views and tracks one
 * dirty flag. The static table gives four view ids the slots 1 to 4 of the bound-views array, and
 * slot 0 holds the root FrameLayout. The public constructor resolves all five slots with
 * mapBindings and passes them to the base class. The constructor and invalidateAll set the flag to
 * 1 and request a rebind, and executeBindings only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ActivityHeaderBinding extends HeaderBindingBase {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.activityHeaderLeftLayout, 1);
        sViewsWithIds.put(R.id.activityHeaderTitleTextView, 2);
        sViewsWithIds.put(R.id.activityHeaderTitleImageView, 3);
        sViewsWithIds.put(R.id.activityHeaderRightLayout, 4);
    }

    public ActivityHeaderBinding(DataBindingComponent bindingComponent, View[] views) {
        // 5 is the slot count: the root at index 0 plus the four ids in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHeaderBinding(DataBindingComponent bindingComponent, View[] views, Object[] boundViews) {
        // The slot order follows the static table: 1 is the left layout, 2 the title text, 3 the
        // title image and 4 the right layout.
        super(bindingComponent, views[0], (FrameLayout) boundViews[0], (LinearLayout) boundViews[1], (LinearLayout) boundViews[4], (ImageView) boundViews[3], (GBTextView) boundViews[2]);
        this.headerLayout.setTag(null);
        for (View view : views) {
            // Tags each root view with this binding under the library's dataBinding id, so the
            // binding can later be found from the view.
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        synchronized (this) {
            // A nonzero flag means a rebind is pending, and requestRebind schedules
            // executeBindings to run.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so a rebind only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected.
        return false;
    }
}
