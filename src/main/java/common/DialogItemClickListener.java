package common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards clicks to CardDetailsScreen.onDialogItemClick with the captured screen, dialog and
 * items. The row id is not passed.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final CardDetailsScreen screen;
    public final AlertDialog dialog;
    public final String[] items;

    public DialogItemClickListener(CardDetailsScreen screen, AlertDialog alertDialog, String[] items) {
        this.screen = screen;
        this.dialog = alertDialog;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        CardDetailsScreen.onDialogItemClick(this.screen, this.dialog, this.items, view, i);
    }
}
