package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final CardApplyTraceLoginActivity activity;

    /**
     * month is zero-based as DatePickerDialog delivers it, which is what Calendar.set expects, so
     * it is passed on without adjustment.
     */
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CardApplyTraceLoginActivity cardApplyTraceLoginActivity = this.activity;
        cardApplyTraceLoginActivity.selectedYear = year;
        cardApplyTraceLoginActivity.selectedMonth = month;
        cardApplyTraceLoginActivity.selectedDay = dayOfMonth;
        Calendar instance = Calendar.getInstance();
        // Only the date is set. The time of day keeps the current clock values.
        instance.set(cardApplyTraceLoginActivity.selectedYear, cardApplyTraceLoginActivity.selectedMonth, cardApplyTraceLoginActivity.selectedDay);
        cardApplyTraceLoginActivity.binding.dateInput.setInput(cardApplyTraceLoginActivity.dateFormat.format(instance.getTime()));
    }

    public DatePickerListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
