package common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.CurrentTermSpendingFragment;

/**
 * Forwards clicks to CurrentTermSpendingFragment.onCurrencySelected with the captured screen, dialog and
 * items. The row id is not passed.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final CurrentTermSpendingFragment screen;
    public final AlertDialog dialog;
    public final String[] items;

    public DialogItemClickListener(CurrentTermSpendingFragment screen, AlertDialog alertDialog, String[] items) {
        this.screen = screen;
        this.dialog = alertDialog;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        CurrentTermSpendingFragment.onCurrencySelected(this.screen, this.dialog, this.items, view, i);
    }
}
