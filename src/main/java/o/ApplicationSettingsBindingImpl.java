/*
 * Binds the application settings layout, whose root ConstraintLayout holds four tagged child views
 * that are looked up once and handed to the base class. No variables exist, so binding only tracks
 * a dirty flag: construction and invalidateAll set it to 1 and request a rebind, and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import androidx.databinding.DataBindingComponent;

public final class ApplicationSettingsBindingImpl extends ApplicationSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.applicationSettingsMainInfo, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.applicationSettingsLocation, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.applicationSettingsKvkk, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.applicationSettingsAllowance, 4);
    }

    public ApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in reverse id order: 4 allowance, 3 kvkk agreement, 2 location, 1 main
        // info.
        super(bindingComponent, view, (GBTextView) objArr[4], (GeneralAgreement) objArr[3], (GBTextView) objArr[2], (GBTextView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Tags the root so the binding can be found again from the view.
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
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to push to views, so binding only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
