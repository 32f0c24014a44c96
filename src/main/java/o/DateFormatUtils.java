/*
 * Date helpers that work in UTC. They build today's date at midnight, cut a Calendar down to year,
 * month and day, derive a strict short date format for the default locale, turn a pattern into a
 * localized placeholder and remove the year from a pattern. The current time comes from whatever
 * CalendarProvider is stored in activityRef, falling back to CalendarProvider.EMPTY.
 * removeUnusedFields relies on indexOfUnquoted to find field letters while skipping quoted
 * literals.
 */
package o;

import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class DateFormatUtils {
    /**
     * Any provider stored here replaces the default clock for getTodayUtcCalendar, and null
     * selects CalendarProvider.EMPTY.
     */
    static AtomicReference<CalendarProvider> activityRef = new AtomicReference<>();

    public static Calendar getTodayUtcCalendar() {
        CalendarProvider source = activityRef.get();
        if (source == null) {
            source = CalendarProvider.EMPTY;
        }
        Calendar calendar = source.now();
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so these four calls
        // zero the time of day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }

    /**
     * A null input leaves the first calendar cleared at the epoch, so the result is 1 January 1970
     * in UTC.
     */
    public static Calendar toUtcDate(Calendar calendar) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance2.clear();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Copying only these into a cleared
        // UTC calendar gives midnight UTC of that day.
        instance2.set(instance.get(1), instance.get(2), instance.get(5));
        return instance2;
    }

    public static SimpleDateFormat getDateFormat() {
        // Style 3 is DateFormat.SHORT, and the cast expects the platform to return a
        // SimpleDateFormat. All whitespace is then removed, so "d. M. yy" becomes "d.M.yy".
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(3, Locale.getDefault())).toPattern();
        String replaceAll = pattern.replaceAll("\\s+", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(replaceAll, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient parsing rejects impossible dates such as month 13 instead of rolling them
        // over.
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    public static String getDatePlaceholder(Resources resources, SimpleDateFormat simpleDateFormat) {
        String pattern = simpleDateFormat.toPattern();
        String string = resources.getString(com.google.android.material.R.string.mtrl_picker_text_input_year_abbr);
        String string2 = resources.getString(com.google.android.material.R.string.mtrl_picker_text_input_month_abbr);
        String string3 = resources.getString(com.google.android.material.R.string.mtrl_picker_text_input_day_abbr);
        // A pattern with exactly one y is widened to four, so "M/d/y" becomes "M/d/yyyy". Then d,
        // M and y are replaced by the localized abbreviations; with abbreviations D, M and Y,
        // "MM/dd/yyyy" becomes "MM/DD/YYYY".
        if (pattern.replaceAll("[^y]", "").length() == 1) {
            pattern = pattern.replace("y", "yyyy");
        }
        return pattern.replace("d", string3).replace("M", string2).replace("y", string);
    }

    // Replaces the year field and the separators around it with a single space.
    public static String removeUnusedFields(String str) {
        // If no unquoted y or Y is found, the scan stops at the length and the pattern comes back
        // unchanged.
        int indexOfUnquoted = indexOfUnquoted(str, "yY", 1, 0);
        int length = str.length();
        if (indexOfUnquoted >= length) {
            return str;
        }
        // When an E, M or d follows the year, a comma also stops the backward scan. Trace "y MMM
        // d": the year is at 0, the next field is at 2, the backward scan ends at -1, so "y " is
        // replaced by a space and trimmed to "MMM d".
        int indexOfUnquoted2 = indexOfUnquoted(str, "EMd", 1, indexOfUnquoted);
        String fieldChars = "EMd";
        if (indexOfUnquoted2 < length) {
            fieldChars = fieldChars + ",";
        }
        // Trace "MMM d, y": the year is at 7 and no field follows, so the end is 8. The backward
        // scan stops on d at 4, so ", y" is replaced and the result is "MMM d".
        return str.replace(str.substring(indexOfUnquoted(str, fieldChars, -1, indexOfUnquoted) + 1, indexOfUnquoted2), " ").trim();
    }

    // Walks from i2 in steps of i until a character of str2 is met, skipping quoted text.
    private static int indexOfUnquoted(String str, String str2, int i, int i2) {
        // The result is the first matching index, or -1 or the length when nothing matches. On a
        // quote it advances to the closing quote so letters in literals are ignored, and an
        // unclosed quote runs to the end.
        while (i2 >= 0 && i2 < str.length() && str2.indexOf(str.charAt(i2)) == -1) {
            if (str.charAt(i2) == '\'') {
                do {
                    i2 += i;
                    if (i2 < 0) {
                        break;
                    } else if (i2 >= str.length()) {
                        break;
                    }
                } while (str.charAt(i2) != '\'');
            }
            i2 += i;
        }
        return i2;
    }
}
