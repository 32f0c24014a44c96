package o;

import org.joda.time.DateTime;

public final class NotifDisplayActivity {

    // Null, empty and placeholder dates are shown as "-".
    public static String formatOrDash(String input) {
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
            // Keeps the first 19 characters and turns '-' into '.', so yyyy-MM-dd-HH.mm.ss… fits
            // the dotted pattern. Null or shorter input throws.
            String cleaned = raw.substring(0, 19).replace('-', '.');
            return CardDetailHeader
                    .read("yyyy.MM.dd.HH.mm.ss")
                    .parseDate(cleaned);
        } catch (Exception e) {
            e.getMessage();
            throw e;
        }
    }

    /**
     * This and the two formatters below return an empty string, not "-", on any parse failure,
     * including null or short input.
     */
    public static String formatDate(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return CardDetailHeader.read("dd/MM/yyyy").printDate(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static String formatDateTime(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return CardDetailHeader.read("dd/MM/yyyy HH:mm").printDate(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    public static String formatDateTimeSeconds(String input) {
        try {
            DateTime date = parseTimestamp(input);
            return CardDetailHeader.read("dd/MM/yyyy HH:mm:ss").printDate(date);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Expects ddMMyyyyHHmm with no separators or seconds; failure gives an empty string.
     */
    public static String formatCompact(String input) {
        try {
            DateTimeValue parsed = CardDetailHeader.read("ddMMyyyyHHmm").read(input);
            return CardDetailHeader.read("dd/MM/yyyy HH:mm").printLocalDateTime(parsed);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }
}
