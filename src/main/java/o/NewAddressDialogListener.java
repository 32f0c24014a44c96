package o;

import com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Forwards only the pressed button index to the handler and drops the checked flag.
 */
public final class NewAddressDialogListener implements GTDialog.OnButtonClickListener
{
    public final NewAddressActivity.OptionHandler listener;
    
    public NewAddressDialogListener(final NewAddressActivity.OptionHandler listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onButtonClick(final int which, final boolean checked) {
        this.listener.handleOption(which);
    }
}
