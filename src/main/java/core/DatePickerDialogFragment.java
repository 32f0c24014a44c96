/*
 * Builds a Holo-styled date picker dialog that opens on the fragment's date field and is bounded
 * below in the year 1923 and above by maxDate when maxDate is set. The fragment registers itself
 * as the dialog's date-set listener, but its own onDateSet does nothing. On SDK 16 to 20 the
 * positive button reads the picker and calls callback directly. On other versions both buttons are
 * handled by the dialog itself. The date field must be assigned before the dialog is created.
 */
package core;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public Calendar maxDate;
    public DatePickerDialog.OnDateSetListener callback;
    public Calendar date;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on the
        // day held in date.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, this, this.date.get(1), this.date.get(2), this.date.get(5));
        // A ColorDrawable of colour 0 is fully transparent, so only the dialog's own content
        // shows.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Calendar.getInstance();
        Calendar instance = Calendar.getInstance();
        // Only the year is replaced, so the minimum is today's month, day and time of day in 1923
        // rather than the start of that year.
        instance.set(1, 1923);
        datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
        if (this.maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(this.maxDate.getTimeInMillis());
        }
        // FOCUS_BLOCK_DESCENDANTS: keeps the keyboard from opening on the picker fields
        datePickerDialog.getDatePicker().setDescendantFocusability(393216);
        int i = Build.VERSION.SDK_INT;
        // Button ids -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE. In this range the positive
        // button passes the picker's current year, month and day to callback, so callback must be
        // non-null, and the negative button does nothing beyond closing.
        if (i >= 16 && i < 21) {
            datePickerDialog.setButton(-1, getResources().getString(com.solrotro.bonusapp.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    DatePickerDialogFragment.this.callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
            });
            datePickerDialog.setButton(-2, getResources().getString(com.solrotro.bonusapp.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        } else {
            // Here the dialog is its own click listener, and the positive button is labelled with
            // the set string instead of ok.
            datePickerDialog.setButton(-2, getResources().getString(com.solrotro.bonusapp.R.string.cancel), datePickerDialog);
            datePickerDialog.setButton(-1, getResources().getString(com.solrotro.bonusapp.R.string.set), datePickerDialog);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    }
}
