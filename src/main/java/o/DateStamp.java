/*
 * Formats the current local date as six digits for year, month and day, then parses the result
 * with HexBuffer.fromHex.
 */
package o;

import java.util.Calendar;

public final class DateStamp {
    // Builds a yyMMdd stamp of the current date.
    public static HexBuffer today() {
        Calendar now = Calendar.getInstance();
        int year = now.get(1);
        int month = now.get(2);
        int day = now.get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(padTwoDigits(String.valueOf(year - 2000)));
        sb.append(padTwoDigits(String.valueOf(month + 1)));
        sb.append(padTwoDigits(String.valueOf(day)));
        return HexBuffer.fromHex(sb.toString());
    }

    /**
     * Adds a leading zero to one-character strings only, so year minus 2000 gives exactly two
     * digits only for years 2000 to 2099.
     */
    private static String padTwoDigits(String str) {
        return str.length() == 1 ? "0".concat(String.valueOf(str)) : str;
    }
}
