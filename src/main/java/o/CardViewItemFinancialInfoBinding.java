/*
 * Concrete data binding for a layout that has no variables. Construction maps the root and the one
 * view with an id, keeps the RecyclerView, and tags the root so the binding can be found from it.
 * The dirty flag follows the usual pending-binding rules, but executeBindings only clears it
 * because nothing is bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the card_view_item_financial_info layout: the
 * panel's list, found by id.
 */
public final class CardViewItemFinancialInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value 1 is the slot in the mapBindings array where the RecyclerView is placed; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.financial_info_list, 1);
    }

    public final RecyclerView list;

    /**
     * It starts at -1, all bits set, so a binding counts as pending from the start; invalidateAll
     * then narrows it to the single bit this layout uses.
     */
    private long dirtyFlags = -1;

    public CardViewItemFinancialInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 covers the root plus the one view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardViewItemFinancialInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.list = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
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
