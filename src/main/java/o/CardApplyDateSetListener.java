/*
 * Forwards a date picked in a DatePickerDialog to the card application activity's onDateSelected,
 * passing year, month and day unchanged, so the month keeps the picker's zero-based numbering.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class CardApplyDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CardApplyActivity activity;

    public CardApplyDateSetListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.activity.onDateSelected(year, month, dayOfMonth);
    }
}
