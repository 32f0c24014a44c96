/*
 * Concrete binding for the QR camera onboarding layout. A static table maps seventeen view ids to
 * slots 1 to 17, and the constructor gathers the views into an array of 18 slots with the root at
 * slot 0, then casts each slot into the superclass constructor. The binding declares no variables
 * and no observable fields, so its binding cycle only sets and clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.CircleOverlayView;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class QrCameraOnboardingBinding extends ActivityIstanbulCardQrScanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor then overwrites it with 2, so a binding is
     * pending either way until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their binding indexes.
    static {
        sViewsWithIds.put(R.id.camera_source_preview, 1);
        sViewsWithIds.put(R.id.graphic_overlay, 2);
        sViewsWithIds.put(R.id.cicleOverlay, 3);
        sViewsWithIds.put(R.id.qr_icon_layout, 4);
        sViewsWithIds.put(R.id.qr_icon_text, 5);
        sViewsWithIds.put(R.id.qr_icon, 6);
        sViewsWithIds.put(R.id.qr_window, 7);
        sViewsWithIds.put(R.id.ist_card_camera_info_text, 8);
        sViewsWithIds.put(R.id.qr_success_layout, 9);
        sViewsWithIds.put(R.id.qr_success_icon, 10);
        sViewsWithIds.put(R.id.qr_success_text, 11);
        sViewsWithIds.put(R.id.qr_onboarding, 12);
        sViewsWithIds.put(R.id.qr_onboarding_close, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.qr_onboarding_header, 15);
        sViewsWithIds.put(R.id.qr_onboarding_image, 16);
        sViewsWithIds.put(R.id.qr_onboarding_text, 17);
    }

    public QrCameraOnboardingBinding(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots hold the 17 mapped ids plus the root view at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private QrCameraOnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts must follow the superclass parameter order exactly. If a view's layout type
        // differs from the cast, for example the root not being a ConstraintLayout, construction
        // fails with a ClassCastException.
        super(bindingComponent, view, (CameraSourcePreview) views[1], (CardView) views[14], (CircleOverlayView) views[3], (GraphicOverlay) views[2], (GBTextView) views[8], (ConstraintLayout) views[0], (ImageView) views[6], (ConstraintLayout) views[4], (GBTextView) views[5], (RelativeLayout) views[12], (ImageButton) views[13], (GBTextView) views[15], (ImageView) views[16], (WebView) views[17], (ImageView) views[10], (LinearLayout) views[9], (GBTextView) views[11], (ImageView) views[7]);
        // This clears the layout tag that the mapping step left on that view.
        this.fourthText.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil find it again from
        // the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting flag 2 marks a full rebind; requestRebind then schedules executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 if the constructor
            // has not yet overwritten it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so clearing the flags is the whole bind pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observable field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is accepted, so any setVariable call is
        // ignored.
        return false;
    }
}
