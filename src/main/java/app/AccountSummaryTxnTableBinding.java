/*
 * Declares the views and the one variable of the account summary table binding.
 * AccountSummaryTxnTableBindingImpl passes in the views it has mapped and supplies setViewModel.
 * The view fields are fixed at construction; viewModel changes only through the subclass's setter.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;

import o.HeaderBindingBase;

/**
 * Binding of the fragment_account_summary_txn_table layout: the statement table's containers,
 * its empty state, the header and footer rows it includes, and the card details view model.
 */
public abstract class AccountSummaryTxnTableBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout. The subclass runs its rebinds and hands it the
     * lifecycle owner together with this binding's own.
     */
    public final HeaderBindingBase headerBinding;
    public final LinearLayout summaryLayout;
    public final LinearLayout tableContainer;
    public final LinearLayout rowsContainer;
    public final LinearLayout secondaryContainer;
    public final LinearLayout additionalContainer;
    public final LinearLayout emptyStateLayout;
    public final TextView emptyMessageText;
    /**
     * Binding of the included footer row. The subclass invalidates, checks and executes it right
     * after the header.
     */
    public final CountDownBinding footerBinding;
    protected VMCardDetailsMain viewModel;

    protected AccountSummaryTxnTableBinding(Object bindingComponent, View root, HeaderBindingBase headerBinding, LinearLayout summaryLayout, LinearLayout tableContainer, LinearLayout rowsContainer, LinearLayout secondaryContainer, LinearLayout additionalContainer, LinearLayout emptyStateLayout, TextView emptyMessageText, CountDownBinding footerBinding) {
        // The 0 is the count of observable fields this binding watches; with none, onFieldChange
        // in the subclass has nothing to react to.
        super(bindingComponent, root, 0);
        this.headerBinding = headerBinding;
        this.summaryLayout = summaryLayout;
        this.tableContainer = tableContainer;
        this.rowsContainer = rowsContainer;
        this.secondaryContainer = secondaryContainer;
        this.additionalContainer = additionalContainer;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyMessageText = emptyMessageText;
        this.footerBinding = footerBinding;
    }

    /**
     * Implemented by the subclass, which stores the model, raises a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(VMCardDetailsMain viewModel);
}
