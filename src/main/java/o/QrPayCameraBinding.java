/*
 * Binds a QR camera scan layout to its views: nine view slots are looked up once from the inflated
 * view and handed to the superclass fields. No variables or observable fields take part, so
 * rebinding only clears a dirty flag that is guarded by synchronizing on the binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class QrPayCameraBinding extends FragmentIstanbulCardQrScanBinding {
    /**
     * No included layouts, so only the root and the id map define the slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending until it first binds.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 8 are the id views; index 0 is the root.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.camera_source_preview, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.graphic_overlay, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.cicleOverlay, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_window, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.checkup_camera_info_text, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_success_layout, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_success_icon, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_success_text, 8);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    public QrPayCameraBinding(DataBindingComponent component, View view) {
        // Nine slots: the root plus the eight mapped ids.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private QrPayCameraBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts must match each slot's view type, and their order must match the superclass
        // constructor parameters.
        super(component, view, (com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview) bindings[1], (GBTextView) bindings[5], (com.solrotro.bonusapp.activity.qrpay.common.CircleOverlayView) bindings[3], (com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[7], (LinearLayout) bindings[6], (GBTextView) bindings[8], (android.widget.ImageView) bindings[4]);
        this.rootLayout.setTag(null);
        // Registering the binding on the view lets it be fetched back from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 is the only dirty bit used; invalidateAll sets the same value.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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
            // Pending while any dirty bit is set, so the initial value of -1 also counts.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
