/*
 * Formats dotted day.month.year strings for display and counts the days between two dates.
 * formatDateWithMonthName replaces the middle token with a resource string chosen by
 * DisplayFormatUtils.read. toSlashSeparatedDate swaps dots for slashes. daysBetween parses both
 * inputs with a caller-supplied pattern.
 */
package o;

import android.content.res.Resources;
import android.text.TextUtils;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public final class DateFormatter {

    public static String formatDateWithMonthName(String dateString) {
        Resources resources = GBApplication.getInstance().getResources();

        String output = dateString;
        String[] dateTokens = output.split("\\.");

        // If the input has fewer than three dot-separated parts, the exception is caught and the
        // input comes back unchanged, so "5.3" returns "5.3".
        try {
            output = dateTokens[0].trim()
                    + " "
                    + resources.getString(DisplayFormatUtils.read(dateTokens[1])).trim()
                    + " "
                    + dateTokens[2].trim();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.getMessage();
            GBApplication.isLogEnabled();
        }

        return output;
    }

    public static String toSlashSeparatedDate(String input) {
        String output = "-";
        // Null, empty and the "01.01.0001" value all give "-".
        if (!TextUtils.isEmpty(input) && !TextUtils.equals(input, "01.01.0001")) {
            output = "";
            String[] dateTokens = input.split("\\.");
            // Each token except the last gets a trailing slash, so "1.2.3" becomes "1/2/3".
            for (int i = 0; i < dateTokens.length; i++) {
                if (i < dateTokens.length - 1) {
                    output += dateTokens[i] + "/";
                } else {
                    output += dateTokens[i];
                }
            }
        }
        return output;
    }

    // Whole days from d1 to d2, both parsed with the given pattern; 0 if either fails to parse.
    public static int daysBetween(String d1, String d2, String format) {
        int daysdiff = 0;
        java.util.Calendar one = new GregorianCalendar();
        java.util.Calendar two = new GregorianCalendar();
        DateFormat df = new SimpleDateFormat(format);
        try {
            one.setTime(df.parse(d1));
            two.setTime(df.parse(d2));
            java.util.Date date1After = two.getTime();
            // A day is 86400000 ms, and integer division truncates toward zero. So 36 hours counts
            // as 1, and a d2 earlier than d1 gives a negative count.
            daysdiff = (int) ((date1After.getTime() - one.getTime().getTime()) / 86400000);
        } catch (ParseException e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        return daysdiff;
    }
}
