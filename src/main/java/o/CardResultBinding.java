/*
 * Binds a result layout with a status image, a header, a sub-header and a button to the fields of
 * IstanbulCardLoadResultBinding. It declares no variables and observes no fields, so binding only
 * manages a dirty flag. The constructor and invalidateAll set the flag to 1 and request a rebind,
 * and executeBindings resets it to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class CardResultBinding extends IstanbulCardLoadResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.image_view_status, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.result_text_view_header, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.result_text_view_sub_header, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button, 4);
    }

    public CardResultBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus the four mapped views.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private CardResultBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ButtonWithRightArrowView) objArr[4], (LinearLayout) objArr[0], (ImageView) objArr[1], (GBTextView) objArr[2], (GBTextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets data binding find it again from the view.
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
            // Any non-zero flag means a rebind is still owed.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No variable is declared, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
