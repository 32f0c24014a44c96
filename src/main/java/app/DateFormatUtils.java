/*
 * Formats epoch milliseconds as localized medium-length dates, with or without the year, always in
 * UTC. API 24 and later use ICU skeleton formats. Older versions use the java.text medium date
 * style, and the yearless variant rewrites its pattern first. formatDate chooses between the two
 * variants unless a caller supplies its own format.
 */
package app;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {
    public static String formatDateWithYear(long timeInMillis, Locale locale) {
        // Because the time zone is forced to UTC, the date shown is the UTC calendar date of the
        // timestamp and not the device's local date.
        if (Build.VERSION.SDK_INT >= 24) {
            DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMd", locale);
            instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
            return instanceForSkeleton.format(new Date(timeInMillis));
        }
        java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(2, locale);
        dateInstance.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return dateInstance.format(new Date(timeInMillis));
    }

    public static String formatDateWithoutYear(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("MMMd", locale);
            instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
            return instanceForSkeleton.format(new Date(timeInMillis));
        }
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) java.text.DateFormat.getDateInstance(2, locale);
        // The locale's medium pattern is passed through o.DateFormatUtils.removeUnusedFields and
        // reapplied before formatting.
        simpleDateFormat.applyPattern(o.DateFormatUtils.removeUnusedFields(simpleDateFormat.toPattern()));
        simpleDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date(timeInMillis));
    }

    // Uses the given format if any, otherwise leaves out the year for dates in the current year.
    public static String formatDate(long timeInMillis, SimpleDateFormat simpleDateFormat) {
        // Calendar field 1 is YEAR. If both calendars report the same year, the date is shown
        // without the year. A timestamp from the previous year keeps the year.
        Calendar today = o.DateFormatUtils.getTodayUtcCalendar();
        Calendar instance = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        instance.clear();
        instance.setTimeInMillis(timeInMillis);
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(new Date(timeInMillis));
        }
        if (today.get(1) == instance.get(1)) {
            return formatDateWithoutYear(timeInMillis, Locale.getDefault());
        }
        return formatDateWithYear(timeInMillis, Locale.getDefault());
    }
}
