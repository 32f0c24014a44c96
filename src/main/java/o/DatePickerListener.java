/*
 * Takes the date chosen in the picker dialog and stores its year, month and day in the activity's
 * fields. It then shows that date in the birth date field, formatted with the activity's
 * dateFormat.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final CardApplyTraceLoginActivity activity;

    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CardApplyTraceLoginActivity cardApplyTraceLoginActivity = this.activity;
        cardApplyTraceLoginActivity.year = year;
        cardApplyTraceLoginActivity.month = month;
        cardApplyTraceLoginActivity.day = dayOfMonth;
        // getInstance starts from the current moment, and set changes only the date fields, so the
        // time of day stays as now. Month stays 0-based as the picker gives it, so onDateSet(1990,
        // 4, 12) formats 12 May 1990.
        Calendar instance = Calendar.getInstance();
        instance.set(cardApplyTraceLoginActivity.year, cardApplyTraceLoginActivity.month, cardApplyTraceLoginActivity.day);
        cardApplyTraceLoginActivity.views.birthDateText.setInput(cardApplyTraceLoginActivity.dateFormat.format(instance.getTime()));
    }

    public DatePickerListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
