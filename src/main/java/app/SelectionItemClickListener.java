package app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a list click to SelectionDialog.onItemSelected, together with the dialog, item and
 * option array captured at construction.
 */
public final class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    public final GoldTransactionsFragment.SelectionDialog selectionDialog;
    public final AlertDialog dialog;
    public final GoldTransactionsFragment.SelectionDialog.Item item;
    public final String[] options;

    public SelectionItemClickListener(GoldTransactionsFragment.SelectionDialog selectionDialog, AlertDialog alertDialog, GoldTransactionsFragment.SelectionDialog.Item item, String[] strArr) {
        this.selectionDialog = selectionDialog;
        dialog = alertDialog;
        this.item = item;
        options = strArr;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the clicked position i is passed on; the row id j is dropped.
        GoldTransactionsFragment.SelectionDialog.onItemSelected(selectionDialog, dialog, item, options, view, i);
    }
}
