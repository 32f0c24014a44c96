/*
 * Builds the account summary table binding from an inflated root. One mapBindings pass fills a
 * ten-slot array: slots 1 and 9 hold the included header and footer bindings, and slots 2 to 8
 * hold the views with ids. dirtyFlags records pending work, with bit 1 for a new view model and 2
 * for a full invalidation. The setter and invalidateAll raise it and request a rebind, and
 * executeBindings clears it. A rebind writes nothing to this layout's own views; it only runs the
 * two included bindings, which also share this binding's lifecycle owner and pending state.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import o.HeaderBindingBase;

/**
 * The binding the data binding compiler generates for the fragment_account_summary_txn_table layout: views found by id, the
 * included rows bound through their own bindings, and the screen's view models kept for it.
 */
public final class AccountSummaryTxnTableBindingImpl extends AccountSummaryTxnTableBinding {
    /**
     * Ten slots: the root at 0, the includes at 1 and 9, and the seven views with ids between
     * them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both layouts are included directly under slot 0, the root, and their bindings land in
        // slots 1 and 9.
        sIncludes.setIncludes(0, new String[]{"activity_header", "item_account_summary_footer"}, new int[]{1, 9}, new int[]{R.layout.activity_header, R.layout.item_account_summary_footer});
        sViewsWithIds.put(R.id.account_summary_txn_table_summary_layout, 2);
        sViewsWithIds.put(R.id.account_summary_txn_table_table_container, 3);
        sViewsWithIds.put(R.id.account_summary_txn_table_rows_container, 4);
        sViewsWithIds.put(R.id.account_summary_txn_table_secondary_container, 5);
        sViewsWithIds.put(R.id.account_summary_txn_table_additional_container, 6);
        sViewsWithIds.put(R.id.account_summary_txn_table_empty_state_layout, 7);
        sViewsWithIds.put(R.id.account_summary_txn_table_empty_message_text, 8);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public AccountSummaryTxnTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AccountSummaryTxnTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeaderBindingBase) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (CountDownBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Makes each include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        // Stores the binding on its root under the library's dataBinding tag id, where
        // DataBindingUtil looks it up again for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full invalidation replaces any bit the setter raised.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set or while either include has work waiting. For
            // example, after setViewModel sets bit 1 this returns true until executeBindings
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VMCardDetailsMain viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a full invalidation that is still pending: 2 | 1 gives 3.
            dirtyFlags |= 1;
        }
        // Id 1 is the viewModel variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is known here; any other id returns false so the caller learns this layout
        // lacks that variable. A value that is not a VMCardDetailsMain fails the cast.
        if (1 == variableId) {
            setViewModel((VMCardDetailsMain) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first. The view model is stored but written to no view, so a rebind only
            // runs the includes, header then footer.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
