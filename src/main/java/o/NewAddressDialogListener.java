/*
 * Connects a GTDialog result to the address screen's option handler, passing on only the chosen
 * index.
 */
package o;

import com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class NewAddressDialogListener implements GTDialog.OnDialogResultListener
{
    public final NewAddressActivity.OptionHandler listener;
    
    public NewAddressDialogListener(final NewAddressActivity.OptionHandler listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onResult(final int which, final boolean checked) {
        // The checked flag is ignored, and only the index reaches the handler.
        this.listener.handleOption(which);
    }
}
