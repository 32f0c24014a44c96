/*
 * Binds VMCardDetailsMain's statement date, payment value and ready flag to two text views and the
 * root layout's visibility. Dirty bits record what changed: 1 date, 2 value, 4 ready, 8 new view
 * model, 16 full rebind. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock, re-registers the observables and
 * pushes only the values whose masks match.
 */
package o;


import app.CardDetailsMainBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;

public final class FuturePaymentsBinding extends CardDetailsMainBinding {
    /**
     * No included layouts are bound here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3-5; slots 0-2 (root, statement date, payment value) are the
     * tagged views passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_view_future_payments, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.recycler_grid_buttons, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.container_txn_table, 5);
    }

    public FuturePaymentsBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the number of binding slots, 0 through 5, filled by mapBindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FuturePaymentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView)bindings[3], (FrameLayout)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (TextView)bindings[1], (TextView)bindings[2]);
        // Clears the tags used to find these views while mapping, so they are no longer matched as
        // binding tags.
        this.rootLayout.setTag(null);
        this.textStatementDate.setTag(null);
        this.textPaymentValue.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 16 alone forces every branch of executeBindings, including the one-time typeface
            // setup.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(VMCardDetailsMain viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The masks 0x19, 0x1A and 0x1C all contain 8, so a new view model refreshes all three
            // values but not the typefaces.
            this.mDirtyFlags |= 8L;
        }
        // notify property observers of the new view model
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // n is the local field id given to updateRegistration: 0 statement date, 1 payment value,
        // 2 ready flag.
        if (n != 0) {
            if (n == 1) {
                object = (ObservableField)object;
                return this.onChangeFuturePaymentValue(n2);
            }
            if (n == 2) {
                object = (ObservableBoolean)object;
                return this.onChangeIsViewModelReady(n2);
            }
            return false;
        }
        object = (ObservableField)object;
        return this.onChangeFuturePaymentStatementDate(n2);
    }

    private boolean onChangeFuturePaymentStatementDate(int n) {
        // Only property id 0 marks the field dirty; any other id returns false and triggers no
        // rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFuturePaymentValue(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsViewModelReady(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VMCardDetailsMain viewModel = this.viewModel;
        String statementDate = null;
        String paymentValue = null;
        boolean isViewModelReady = false;
        // 0x1F covers all five bits; with none set, no observable is read.
        if ((dirtyFlags & 0x1FL) != 0L) {
            // 0x19 is 16|8|1, so the date is reloaded on a full rebind, a new view model or a date
            // change.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField statementDateField = viewModel != null ? viewModel.getFuturePaymentStatementDate() : null;
                // With a null view model the field is null and this slot's registration is
                // dropped.
                this.updateRegistration(0, statementDateField);
                if (statementDateField != null) {
                    statementDate = (String)statementDateField.get();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                ObservableField paymentValueField = viewModel != null ? viewModel.getFuturePaymentValueWithCurrency() : null;
                this.updateRegistration(1, paymentValueField);
                if (paymentValueField != null) {
                    paymentValue = (String)paymentValueField.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0L) {
                ObservableBoolean viewModelReady = viewModel != null ? viewModel.getIsViewModelReady() : null;
                this.updateRegistration(2, viewModelReady);
                if (viewModelReady != null) {
                    isViewModelReady = viewModelReady.get();
                }
            }
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE; a missing view model or flag leaves
            // isViewModelReady false, so the root is hidden.
            this.rootLayout.setVisibility(isViewModelReady ? 0 : 8);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.textStatementDate, statementDate);
        }
        // Only the full-rebind bit reaches this branch, so typefaces load in the constructor pass
        // and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.textStatementDate.setTypeface(FontUtils.loadTypeface(this.textStatementDate.getContext(), "Metropolis-Regular.otf"));
            this.textPaymentValue.setTypeface(FontUtils.loadTypeface(this.textPaymentValue.getContext(), "Metropolis-Bold.otf"));
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(this.textPaymentValue, paymentValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 47 is the same variable id that setViewModel reports through notifyPropertyChanged.
        if (47 == variableId) {
            setViewModel((VMCardDetailsMain) variable);
        } else {
            return false;
        }
        return true;
    }
}
