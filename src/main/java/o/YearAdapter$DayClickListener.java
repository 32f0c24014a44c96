/*
 * Click handler for a single year cell. It builds a Month from the clicked year and the current
 * selection's ResultReceiver, clamps it between the constraints' bounds, shows it and switches the
 * calendar back to day selection. Callback.onClick brackets the work, and the closing call sits in
 * finally so it runs even if navigation throws.
 */
package o;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import agent.Callback;

final class YearAdapter$DayClickListener implements View.OnClickListener {
    final int year;
    final YearAdapter this$0;

    YearAdapter$DayClickListener(YearAdapter yearAdapter, int i) {
        this.this$0 = yearAdapter;
        this.year = i;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            Month moveTo = Month.RemoteActionCompatParcelizer(this.year, this.this$0.calendar.selection.ResultReceiver);
            // Keep the target month inside the allowed range.
            CalendarConstraints calendarConstraints = this.this$0.calendar.constraints;
            Month start = calendarConstraints.ResultReceiver;
            // Months are compared by their read values: one before ResultReceiver is replaced by
            // it, one after RemoteActionCompatParcelizer by that bound, and any other month is
            // kept.
            if (moveTo.read.compareTo(start.read) < 0) {
                moveTo = calendarConstraints.ResultReceiver;
            } else {
                Month end = calendarConstraints.RemoteActionCompatParcelizer;
                if (moveTo.read.compareTo(end.read) > 0) {
                    moveTo = calendarConstraints.RemoteActionCompatParcelizer;
                }
            }
            this.this$0.calendar.setCurrentMonth(moveTo);
            this.this$0.calendar.setSelector(CalendarView.Selector.DAY);
        } finally {
            Callback.onClick();
        }
    }
}
