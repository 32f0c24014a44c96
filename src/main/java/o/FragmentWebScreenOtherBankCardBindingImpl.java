/*
 * Data-binding class for a layout with a root FrameLayout that holds a GeneralWebView. It declares
 * no variables, so binding only tracks a dirty flag. Construction and invalidateAll set the flag
 * to 1 and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero. Each access to the flag is synchronized on the instance.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GeneralWebView;
import androidx.databinding.DataBindingComponent;

public final class FragmentWebScreenOtherBankCardBindingImpl extends FragmentWebScreenOtherBankCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = viewsWithIds;
        // Puts the web view's id in bindings slot 1, with slot 0 holding the root. This matches
        // the two-slot array that the public constructor passes to mapBindings.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.web_view, 1);
    }

    public FragmentWebScreenOtherBankCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private FragmentWebScreenOtherBankCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GeneralWebView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
