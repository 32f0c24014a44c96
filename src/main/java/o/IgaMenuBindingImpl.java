/*
 * Builds the binding by mapping the root's views into a three-slot array, with the root at 0, the
 * toolbar at 1 and the menu item at 2, then hands the two views to the base constructor. The
 * layout has no variables, so setVariable and onFieldChange always return false and
 * executeBindings only clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

/**
 * The binding the data binding compiler generates for the activity_iga_menu layout: views found by id.
 */
public final class IgaMenuBindingImpl extends IgaMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the slot index; it must match the cast of bindings[1] in the private
        // constructor.
        sViewsWithIds.put(R.id.iga_menu_toolbar, 1);
        sViewsWithIds.put(R.id.iga_menu_item, 2);
    }

    private long dirtyFlags = -1;

    public IgaMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: one for the root and one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IgaMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (ButtonWithRightArrowView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be found later from its root view under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, since there are no variables to track separately.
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
            // The flags are read and reset under the lock but not used, as nothing needs binding.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
