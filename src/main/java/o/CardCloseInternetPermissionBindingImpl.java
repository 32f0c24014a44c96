/*
 * Binds two text views of a card-close internet-permission screen to string resource keys chosen
 * by the view model. Construction and invalidateAll set the dirty bit 2 and request a rebind.
 * executeBindings later takes and clears the flags under the lock, asks the view model whether
 * this is the one-day case, and hands the matching head and description keys to
 * TextResourceHelper. No variables or observed fields are handled here, so rebinding only follows
 * an explicit invalidation.
 */
package o;


import app.TimeStringBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.VMCardCloseInternetPermission;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class CardCloseInternetPermissionBindingImpl extends TimeStringBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public CardCloseInternetPermissionBindingImpl(DataBindingComponent component, View view) {
        // Binding mapping collects three views from the inflated layout; index 0 is the root
        // ConstraintLayout and indexes 1 and 2 are the two text views handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, sViewsWithIds));
    }

    private CardCloseInternetPermissionBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (GBTextView) views[2], (GBTextView) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.headText.setTag(null);
        this.descText.setTag(null);
        // Tags the root view with this binding under the data-binding library's id, so the binding
        // can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks everything as dirty; because it is inside mask 3, the first
            // executeBindings pass always sets both texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever schedules a rebind in this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        long mergedFlags;
        long branchFlag;
        String descKey;
        String headKey;
        // Taking and zeroing the flags under the lock means an invalidation that arrives during
        // binding sets new bits and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VMCardCloseInternetPermission viewModel = this.viewModel;
        boolean oneDay = false;
        if ((flags & 3) != 0) {
            // A null view model leaves oneDay false, so the renewal keys are used; for example
            // flags 2 with no view model bind the two renewal keys.
            if (viewModel != null) {
                oneDay = viewModel.isScreenCardCloseOneDay();
            }
            if ((flags & 3) != 0) {
                if (oneDay) {
                    mergedFlags = flags | 8;
                    branchFlag = 32;
                } else {
                    mergedFlags = flags | 4;
                    branchFlag = 16;
                }
                flags = mergedFlags | branchFlag;
            }
            headKey = oneDay ? "card_close_one_day_int_permission_head" : "card_close_renewal_int_permission_head";
            descKey = oneDay ? "card_close_one_day_int_permission_desc" : "card_close_renewal_int_permission_desc";
        } else {
            descKey = null;
            headKey = null;
        }
        if ((flags & 3) != 0) {
            GBTextView textView = this.headText;
            String none = null;
            // Both text views get their key with the same two null trailing arguments.
            TextResourceHelper.setResourceText(textView, headKey, none, none);
            TextResourceHelper.setResourceText(this.descText, descKey, none, none);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, so the view model read in executeBindings has to be assigned
        // through the superclass.
        return false;
    }
}
