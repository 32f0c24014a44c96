/*
 * Routes editor actions from a CheckupEditText to CheckUpAdapter.onBarcodeAction, passing the edit
 * text it was built with and the action id.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;
import o.CheckUpAdapter;

import com.solrotro.bonusapp.ui.widgetgb.CheckupEditText;

public final class CheckupEditorActionListener implements TextView.OnEditorActionListener {
    public final CheckupEditText editText;

    public CheckupEditorActionListener(CheckupEditText checkupEditText) {
        this.editText = checkupEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return CheckUpAdapter.onBarcodeAction(this.editText, actionId);
    }
}
