/*
 * Data binding for the digital consent screen. The public constructor has mapBindings collect four
 * views: sViewsWithIds puts the scroll view, recycler view and description text in slots 1 to 3,
 * and the root layout is in slot 0. The private constructor passes these views to the superclass.
 * There are no bindable variables, so the only state is mDirtyFlags. The constructors and
 * invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class FragmentDigitalConsentBinding extends DigitalConsentSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so bindings count as pending until the constructor sets it. Every read and
     * write happens under the instance lock.
     */
    private long mDirtyFlags = -1;
    private final androidx.appcompat.widget.LinearLayoutCompat mBoundView0;

    private FragmentDigitalConsentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (GBTextView) bindings[3], (GBScrollView) bindings[1]);
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mBoundView0 = linearLayoutCompat;
        // The root's tag is cleared, then this binding is stored on the view under the dataBinding
        // id so it can be found again from the view.
        linearLayoutCompat.setTag(null);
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
            return this.mDirtyFlags != 0;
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
        // No fields are observed, so a change is never reported.
        return false;
    }

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.scroll_view, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.consent_recyler_view, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.digital_consent_desc, 3);
    }

    public FragmentDigitalConsentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }
}
