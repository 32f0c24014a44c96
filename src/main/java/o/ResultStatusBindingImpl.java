/*
 * Binds the delete-card result layout: the button, root container, status image and two header
 * texts are found and handed to the base class. The binding has no variables and no observed
 * fields. The first bind, and any after invalidateAll, only clears the pending bit and changes no
 * view.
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

public final class ResultStatusBindingImpl extends DeleteIstanbulCardResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only bit 1, set by the constructor and invalidateAll. Zero means no bind is pending.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.image_view_status, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.result_text_view_header, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.result_text_view_sub_header, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_show_cards, 4);
    }

    public ResultStatusBindingImpl(DataBindingComponent component, View view) {
        // Five slots: slot 0 is the root container and slots 1 to 4 come from the id map.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ResultStatusBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ButtonWithRightArrowView) bindings[4], (LinearLayout) bindings[0], (ImageView) bindings[1], (GBTextView) bindings[2], (GBTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public final void executeBindings() {
        // No view depends on data, so the bind only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
