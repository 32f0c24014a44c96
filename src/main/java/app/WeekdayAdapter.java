/*
 * Adapter for a weekday header row with one label for each day in the week, starting from the
 * locale's first day of the week. A single UTC Calendar is reused: each getView call moves it to
 * the needed weekday and reads its display names. getItem returns the same wrapped Calendar day
 * number.
 */
package app;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class WeekdayAdapter extends BaseAdapter {
    // Narrow day names from API 26 on, short ones before.
    private static final int DAY_NAME_STYLE = (Build.VERSION.SDK_INT >= 26 ? 4 : 1);
    private final Calendar calendar;
    private final int daysInWeek;
    private final int firstDayOfWeek;

    public WeekdayAdapter() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.calendar = instance;
        instance.clear();
        // Field 7 is DAY_OF_WEEK, so this is the number of weekdays, which is 7 for a Gregorian
        // calendar.
        this.daysInWeek = instance.getMaximum(7);
        this.firstDayOfWeek = instance.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        Calendar calendar = this.calendar;
        // Day numbers wrap past the last day. For example, with Monday (2) as the first day,
        // position 6 gives 8, which becomes 1, Sunday.
        int dayOfWeek = i + this.firstDayOfWeek;
        int dayCount = this.daysInWeek;
        if (dayOfWeek > dayCount) {
            dayOfWeek -= dayCount;
        }
        calendar.set(7, dayOfWeek);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The content description uses the long day name in the default locale, while the visible
        // text uses the view's locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    @Override
    public final Object getItem(int i) {
        int dayCount = this.daysInWeek;
        // Positions at or beyond the day count return null instead of a day number.
        if (i >= dayCount) {
            return null;
        }
        int dayOfWeek = i + this.firstDayOfWeek;
        return dayOfWeek > dayCount ? dayOfWeek - dayCount : dayOfWeek;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }
}
