/*
 * Concrete binding for the QR menu layout. The constructor maps the view tree into a three-slot
 * array, passes slots 1 and 2 to the base class as the two buttons, and keeps slot 0 as the root.
 * The layout has no variables or observed fields, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import androidx.databinding.DataBindingComponent;

public final class ActivityQrMenuBindingImpl extends ActivityQrMenuBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each button id to its slot in the bindings array, leaving slot 0 for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.qr_menu_qr_scanner, 1);
        viewsWithIds.put(R.id.qr_menu_qr_txn_list, 2);
    }

    private final LinearLayout qrMenuRoot;
    /**
     * Holds 0x1 while a full rebind is pending and 0 once executeBindings has run; the initial -1
     * is overwritten in the constructor.
     */
    private long dirtyFlags = -1;

    public ActivityQrMenuBindingImpl(DataBindingComponent component, View view) {
        // Three slots hold the root plus the two mapped buttons; includes is null because the
        // layout nests no other layouts.
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private ActivityQrMenuBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ButtonWithRightArrowViewWithBadge) bindings[1],
              (ButtonWithRightArrowViewWithBadge) bindings[2]);

        qrMenuRoot = (LinearLayout) bindings[0];
        qrMenuRoot.setTag(null);
        // Storing this binding on the view lets the library find it again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Because the flag is set first, hasPendingBindings stays true until the scheduled
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int changeId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
