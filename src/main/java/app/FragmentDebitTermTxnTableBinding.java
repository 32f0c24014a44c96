/*
 * Declares the debit term transaction table binding: five views handed in by the generated
 * subclass, plus the card details view model. The views are final and fixed at construction; only
 * viewModel changes, through the subclass's setViewModel.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the fragment_debit_term_txn_table layout: the views and variables that CardDebitTransactionsBindingImpl binds.
 */
public abstract class FragmentDebitTermTxnTableBinding extends ViewDataBinding {
    public final LinearLayout layoutDebitTransaction;
    public final LinearLayout layoutDebitTransactionTable;
    public final LinearLayout layoutExtra;
    public final GBTextView textDebitCurrentPeriodTitle;
    public final GBTextView textNoTrxFound;
    protected VMCardDetailsMain viewModel;

    protected FragmentDebitTermTxnTableBinding(Object bindingComponent, View root, LinearLayout layoutDebitTransaction, LinearLayout layoutDebitTransactionTable, LinearLayout layoutExtra, GBTextView textDebitCurrentPeriodTitle, GBTextView textNoTrxFound) {
        // No observable fields are watched, hence the local field count of 0.
        super(bindingComponent, root, 0);
        this.layoutDebitTransaction = layoutDebitTransaction;
        this.layoutDebitTransactionTable = layoutDebitTransactionTable;
        this.layoutExtra = layoutExtra;
        this.textDebitCurrentPeriodTitle = textDebitCurrentPeriodTitle;
        this.textNoTrxFound = textNoTrxFound;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(VMCardDetailsMain viewModel);
}
