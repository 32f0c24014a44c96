/*
 * Turns timestamp strings into display text. parseTimestamp keeps the first 19 characters, turns
 * dashes into dots and parses the result as year.month.day.hour.minute.second. The three format
 * methods print that DateTime with different patterns and return an empty string on any failure.
 * formatCompact parses a run-together digits form instead, and formatOrDash only swaps placeholder
 * values for a dash.
 */
package o;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public final class TimestampFormatUtils {

    // Null, empty and placeholder dates are shown as "-".
    public static String formatOrDash(String input) {
        // Only a non-null input that matches none of the three placeholders (ignoring case) is
        // returned unchanged.
        if (input != null && (
                !"01.01.0001".equalsIgnoreCase(input) &&
                !"01/01/0001".equalsIgnoreCase(input) &&
                !"".equalsIgnoreCase(input))) {
            return input;
        }
        return "-";
    }

    public static DateTime parseTimestamp(String raw) {
        try {
            // Anything past index 19, such as fractions or a zone, is dropped. Each of the five
            // separators must be a dash or a dot. A shorter string throws
            // StringIndexOutOfBoundsException and a null one NullPointerException; both reach the
            // caller.
            String cleaned = raw.substring(0, 19).replace('-', '.');
            return DateTimeFormat
                    .forPattern("yyyy.MM.dd.HH.mm.ss")
                    .parseDateTime(cleaned);
        } catch (Exception e) {
            e.getMessage();
            throw e;
        }
    }

    public static String formatDate(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return DateTimeFormat.forPattern("dd/MM/yyyy").print(date);
        } catch (Exception e) {
            e.getMessage();
            // Any parse failure, including null or short input, gives an empty string here, not
            // the dash that formatOrDash uses.
            return "";
        }
    }

    public static String formatDateTime(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static String formatDateTimeSeconds(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss").print(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static String formatCompact(String input) {
        try {
            // Expects day, month, year, hour and minute run together with no separators. The value
            // is parsed as a LocalDateTime, so no time zone is applied.
            LocalDateTime parsed = DateTimeFormat.forPattern("ddMMyyyyHHmm").parseLocalDateTime(input);
            return DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(parsed);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }
}
