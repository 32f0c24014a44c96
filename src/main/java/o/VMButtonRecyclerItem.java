/*
 * Focus listener for one address input: it keeps an edit text and its error view and passes that
 * pair plus the focus flag to NewAddressActivity, ignoring the view argument, so each input needs
 * its own instance.
 */
package o;

import android.view.View;
import android.widget.EditText;

import com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class VMButtonRecyclerItem implements View.OnFocusChangeListener {
    public final NewAddressActivity activity;
    public final EditText editText;
    public final GBTextView errorView;

    public VMButtonRecyclerItem(NewAddressActivity newAddressActivity, EditText editText, GBTextView gBTextView) {
        this.activity = newAddressActivity;
        this.editText = editText;
        this.errorView = gBTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onInputFocusChanged(this.editText, this.errorView, hasFocus);
    }
}
