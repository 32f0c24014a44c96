/*
 * RecyclerView adapter for the calendar's year list. The item count and each position's year come
 * from the calendar's constraints; each bound cell shows the year, takes a style from the
 * calendar's YearStyles according to today and the selected days, and gets a click listener that
 * navigates to that year.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

final class YearAdapter extends RecyclerView.Adapter {
    final CalendarView<?> calendar;

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        YearViewHolder(TextView view) {
            super(view);
            this.textView = view;
        }
    }

    YearAdapter(CalendarView<?> calendarView) {
        this.calendar = calendarView;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the constraints each time it is requested, so it follows whatever
        // constraints the calendar currently holds.
        return this.calendar.constraints.initViewTreeOwners;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemStyle style;
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        // Positions count up from the first year: with addContentView 2020, position 3 shows 2023.
        int year = this.calendar.constraints.ResultReceiver.addContentView + i;
        String description = yearViewHolder.textView.getContext().getString(com.google.android.material.R.string.mtrl_picker_navigate_to_year_description);
        // Formatting with the default locale makes the digits follow the device's locale.
        yearViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        yearViewHolder.textView.setContentDescription(String.format(description, Integer.valueOf(year)));
        YearStyles yearStyles = this.calendar.styles;
        // The same Calendar is reused as scratch for the selected days below, so the today check
        // has to run before the loop overwrites it.
        Calendar todayCalendar = CalendarDates.todayCalendar();
        // Field 1 is Calendar.YEAR.
        if (todayCalendar.get(1) == year) {
            style = yearStyles.todayStyle;
        } else {
            style = yearStyles.defaultStyle;
        }
        // A year holding a selected day gets the selected style.
        Iterator<Long> it = this.calendar.selectedDates.getSelectedDays().iterator();
        while (true) {
            if (it.hasNext()) {
                todayCalendar.setTimeInMillis(it.next().longValue());
                if (todayCalendar.get(1) == year) {
                    // The selected style wins over the today style, and the loop stops at the
                    // first selected day falling in this year.
                    style = yearStyles.selectedStyle;
                    break;
                }
            } else {
                break;
            }
        }
        style.apply(yearViewHolder.textView);
        // A fresh listener is attached on every bind because a recycled cell can now show a
        // different year.
        yearViewHolder.textView.setOnClickListener(new YearAdapter$DayClickListener(this, year));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, which RecyclerView does itself; the cast needs
        // the layout's root to be a TextView.
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(com.google.android.material.R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
