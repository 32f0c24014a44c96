/*
 * Forwards a date picker's chosen date to the new-address activity. DatePickerDialog passes year,
 * month and day in that order, with the month counted from zero.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class NewAddressDateSetListener
        implements DatePickerDialog.OnDateSetListener {
    public final com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity activity;

    public NewAddressDateSetListener(
            com.solrotro.bonusapp.activity.settings.addresses.NewAddressActivity newAddressActivity) {
        this.activity = newAddressActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i1,
            int i2) {
        activity.onDateSelected(i, i1, i2);
    }
}
