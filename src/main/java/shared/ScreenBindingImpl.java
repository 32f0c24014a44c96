/*
 * The public constructor maps the inflated tree into a two-slot array, with slot 0 the root and
 * slot 1 the WebView found by its id, then passes the WebView up, tags the root with this binding
 * and marks it dirty. With no variables and no observed fields, invalidating only sets a flag and
 * requests a rebind, and executeBindings only clears that flag under the same lock.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_virtual_debit_account_amount_info layout: views found by id.
 */
public final class ScreenBindingImpl extends ScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.virtual_debit_account_amount_info_web_view, 1);
    }

    /**
     * -1 sets every bit, so the binding reports pending bindings even before the constructor's
     * invalidateAll sets 1.
     */
    private long dirtyFlags = -1;

    public ScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // After this, DataBindingUtil.getBinding on the root view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
