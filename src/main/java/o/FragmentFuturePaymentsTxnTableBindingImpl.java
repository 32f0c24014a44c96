/*
 * Concrete binding for the future payments transaction table. A static map gives each view that
 * has an id a slot, and the constructor passes those slots to the base class by position and
 * schedules a full pass. setViewModel, or setVariable with id 1, stores the view model and marks
 * bit 0x1 dirty. executeBindings copies and clears the flags under the lock, and these flags are
 * what hasPendingBindings checks.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;

/**
 * The binding the data binding compiler generates for the fragment_future_payments_txn_table layout: views found by id.
 */
public final class FragmentFuturePaymentsTxnTableBindingImpl extends FragmentFuturePaymentsTxnTableBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 follow the base constructor's parameter order, and slot 0 is left for the
        // root view.
        sViewsWithIds.put(R.id.future_payments_period_header, 1);
        sViewsWithIds.put(R.id.future_payments_period_selector, 2);
        sViewsWithIds.put(R.id.future_payments_period_date, 3);
        sViewsWithIds.put(R.id.future_payments_currency_selector, 4);
        sViewsWithIds.put(R.id.future_payments_currency, 5);
        sViewsWithIds.put(R.id.future_payments_empty, 6);
        sViewsWithIds.put(R.id.future_payments_transactions, 7);
        sViewsWithIds.put(R.id.future_payments_footer, 8);
    }

    private long dirtyFlags = -1;

    public FragmentFuturePaymentsTxnTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, and 8 is the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFuturePaymentsTxnTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, kept separate from the view model's bit 0x1.
            dirtyFlags = 2;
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
    public void setViewModel(VMCardDetailsMain viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((VMCardDetailsMain) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the flags are copied and then cleared under the lock, a setter that runs
            // during a pass sets fresh bits and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
