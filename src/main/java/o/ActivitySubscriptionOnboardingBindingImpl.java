/*
 * Generated binding for the subscription onboarding screen: it finds the layout's views once,
 * hands them to the base binding, and on each rebind fills the image view with the stored
 * screenshot taken with its header. A single dirty bit drives the work: construction and
 * invalidateAll set it and ask for a rebind, and executeBindings clears it and does the load.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import misc.ScreenshotStorage;

public final class ActivitySubscriptionOnboardingBindingImpl extends ActivitySubscriptionOnboardingBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the nine-entry bindings array that mapBindings fills; slots
     * 0 and 1 are not listed here, and slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(R.id.rl_overlay_wrapper, 2);
        viewsWithIds.put(R.id.im_transparent_bg_container, 3);
        viewsWithIds.put(R.id.onboarding_layout, 4);
        viewsWithIds.put(R.id.sub_onboarding_title, 5);
        viewsWithIds.put(R.id.sub_onboarding_card_image, 6);
        viewsWithIds.put(R.id.sub_onboarding_info, 7);
        viewsWithIds.put(R.id.close_wrapper_btn, 8);
    }

    public ActivitySubscriptionOnboardingBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewsWithIds));
    }

    private ActivitySubscriptionOnboardingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the casts pick slots
        // out of order (8, 1, 3, 4, 2, 6, 7, 5); each cast must match the view type at that slot.
        super(component, view, (ImageButton) bindings[8], (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RelativeLayout) bindings[2], (ImageView) bindings[6], (WebView) bindings[7], (GBTextView) bindings[5]);
        this.bitmapImageView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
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
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidateAll during the load sets
            // the bit again and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            this.bitmapImageView.setImageBitmap(
                    ScreenshotStorage.loadScreenshot(
                        GBApplication.getInstance().getResources(),
                        ScreenshotHeaderMode.WITHHEADER
                    )
            );
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no field change marks this binding dirty;
        // setVariable likewise accepts no variable id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
