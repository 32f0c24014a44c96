/*
 * Binds a result layout that has a status image, header and sub-header texts and a load-balance
 * button, handing the views to the constructor inherited from
 * ActivityAddIstanbulCardResultBinding. It declares no variables, so the dirty flags only record
 * whether a rebind was requested: construction and invalidateAll set them, hasPendingBindings
 * reads them, and executeBindings clears them without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class BalanceResultBinding extends ActivityAddIstanbulCardResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0, passed on as rootLayout,
     * has no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    public BalanceResultBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: rootLayout plus the four views mapped by id in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BalanceResultBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ButtonWithRightArrowView) objArr[4], (LinearLayout) objArr[0], (ImageView) objArr[1], (GBTextView) objArr[2], (GBTextView) objArr[3]);
        // The root's tag is cleared, then the view is tagged with this binding so the binding can
        // be found from the view.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.image_view_status, 1);
        sViewsWithIds.put(R.id.result_text_view_header, 2);
        sViewsWithIds.put(R.id.result_text_view_sub_header, 3);
        sViewsWithIds.put(R.id.button_load_balance, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
