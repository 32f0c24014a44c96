/*
 * Lets a plain AdapterView list inside an alert dialog drive the transaction adapter's currency
 * selection. Each click calls the static handler with the captured state plus the clicked view and
 * position.
 */
package app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a list click to TransactionAdapter.onCurrencyItemClick, together with the dialog, item and
 * option array captured at construction.
 */
public final class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds the TransactionAdapter that is passed as the handler's first argument.
     */
    public final CurrentTermSpendingFragment.TransactionAdapter selectionDialog;
    public final AlertDialog dialog;
    public final CurrentTermSpendingFragment.TransactionAdapter.TransactionViewHolder item;
    public final String[] options;

    public SelectionItemClickListener(CurrentTermSpendingFragment.TransactionAdapter selectionDialog, AlertDialog alertDialog, CurrentTermSpendingFragment.TransactionAdapter.TransactionViewHolder item, String[] strArr) {
        this.selectionDialog = selectionDialog;
        dialog = alertDialog;
        this.item = item;
        options = strArr;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the position identifies the clicked row; the row id and the list view itself are
        // not passed on.
        CurrentTermSpendingFragment.TransactionAdapter.onCurrencyItemClick(selectionDialog, dialog, item, options, view, i);
    }
}
