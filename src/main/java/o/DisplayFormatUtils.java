/*
 * Turns raw values into display text: dotted or dashed date strings into day, month-name and year
 * forms, numeric currency codes to and from their names, and 15- or 16-digit card numbers into
 * spaced groups. Month and currency names come from string resources, so the output follows the
 * app's language. daysBetween counts calendar days between two dates in the default time zone.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solrotro.bonusapp.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DisplayFormatUtils {
    public static String formatDate(Context context, String str) {
        if (context == null || str == null || str.trim().length() <= 0) {
            return "";
        }
        // "05.03.2024" splits into "05", "03", "2024" and gives "05/" followed by the month_03
        // text. Input without a dot throws an index error. An unknown month makes read return 0,
        // which getString cannot resolve.
        String[] split = str.split("\\.");
        return new StringBuilder().append(split[0]).append("/").append(context.getResources().getString(read(split[1]))).toString();
    }

    public static String write(Context context, String str) {
        if (context == null || str == null || str.trim().length() <= 0) {
            return "";
        }
        // Only the date part before the first space is used. "2024-03-05 10:00" gives "2024",
        // "03", "05" and then "05/" with the month_03 text.
        String[] split = str.split(" ")[0].split("-");
        return new StringBuilder().append(split[2]).append("/").append(context.getResources().getString(read(split[1]))).toString();
    }

    public static String formatDateWithMonthName(Context context, String str) {
        String str2 = "";
        if (context == null) {
            return "";
        }
        String[] split = str.split("\\.");
        // Upper-casing follows Turkish rules, so a lower-case i becomes a dotted capital İ.
        Locale locale = new Locale("TR");
        String str4 = split[1];
        // String switch by hash, then equals. The hash of "01" is 48*31+49 = 1537, and of "10" it
        // is 49*31+48 = 1567. The nested switch covers the 1567 to 1569 range of "10" to "12".
        int hashCode = str4.hashCode();
        int i = -1;
        switch (hashCode) {
            case 1537:
                if (str4.equals("01")) {
                    i = 0;
                    break;
                }
                break;
            case 1538:
                if (str4.equals("02")) {
                    i = 1;
                    break;
                }
                break;
            case 1539:
                if (str4.equals("03")) {
                    i = 2;
                    break;
                }
                break;
            case 1540:
                if (str4.equals("04")) {
                    i = 3;
                    break;
                }
                break;
            case 1541:
                if (str4.equals("05")) {
                    i = 4;
                    break;
                }
                break;
            case 1542:
                if (str4.equals("06")) {
                    i = 5;
                    break;
                }
                break;
            case 1543:
                if (str4.equals("07")) {
                    i = 6;
                    break;
                }
                break;
            case 1544:
                if (str4.equals("08")) {
                    i = 7;
                    break;
                }
                break;
            case 1545:
                if (str4.equals("09")) {
                    i = 8;
                    break;
                }
                break;
            default:
                switch (hashCode) {
                    case 1567:
                        if (str4.equals("10")) {
                            i = 9;
                            break;
                        }
                        break;
                    case 1568:
                        if (str4.equals("11")) {
                            i = 10;
                            break;
                        }
                        break;
                    case 1569:
                        if (str4.equals("12")) {
                            i = 11;
                            break;
                        }
                        break;
                }
        }
        // A month that is not 01 to 12, including one without padding such as "3", leaves i at -1
        // and the name empty. "05.3.2024" thus gives "05  2024" with two spaces.
        switch (i) {
            case 0:
                str2 = context.getString(R.string.month_01).toUpperCase(locale);
                break;
            case 1:
                str2 = context.getString(R.string.month_02).toUpperCase(locale);
                break;
            case 2:
                str2 = context.getString(R.string.month_03).toUpperCase(locale);
                break;
            case 3:
                str2 = context.getString(R.string.month_04).toUpperCase(locale);
                break;
            case 4:
                str2 = context.getString(R.string.month_05).toUpperCase(locale);
                break;
            case 5:
                str2 = context.getString(R.string.month_06).toUpperCase(locale);
                break;
            case 6:
                str2 = context.getString(R.string.month_07).toUpperCase(locale);
                break;
            case 7:
                str2 = context.getString(R.string.month_08).toUpperCase(locale);
                break;
            case 8:
                str2 = context.getString(R.string.month_09).toUpperCase(locale);
                break;
            case 9:
                str2 = context.getString(R.string.month_10).toUpperCase(locale);
                break;
            case 10:
                str2 = context.getString(R.string.month_11).toUpperCase(locale);
                break;
            case 11:
                str2 = context.getString(R.string.month_12).toUpperCase(locale);
                break;
            default:
                break;
        }
        return new StringBuilder().append(split[0]).append(" ").append(str2).append(" ").append(split[2]).toString();
    }

    public static String currencyName(String str, Resources resources) {
        // Maps the numeric currency codes 978, 949, 840 and 826 to their resource names. Any other
        // code, including null, gives "".
        return "978".equals(str) ? resources.getString(R.string.currency_978) : "949".equals(str) ? resources.getString(R.string.currency_949) : "840".equals(str) ? resources.getString(R.string.currency_840) : "826".equals(str) ? resources.getString(R.string.currency_826) : "";
    }

    public static String write(String str, Resources resources) {
        // The reverse of currencyName: a currency name back to its numeric code. A null or unknown
        // name gives "".
        return TextUtils.equals(resources.getString(R.string.currency_949), str) ? "949" : TextUtils.equals(resources.getString(R.string.currency_978), str) ? "978" : TextUtils.equals(resources.getString(R.string.currency_840), str) ? "840" : TextUtils.equals(resources.getString(R.string.currency_826), str) ? "826" : "";
    }

    public static int read(String str) {
        // Pads a single digit, so "3" and "03" both map to month_03.
        if (str.length() == 1) {
            str = new StringBuilder().append("0").append(str).toString();
        }
        // Returns 0 for anything not 01 to 12.
        return "01".equals(str) ? R.string.month_01 : "02".equals(str) ? R.string.month_02 : "03".equals(str) ? R.string.month_03 : "04".equals(str) ? R.string.month_04 : "05".equals(str) ? R.string.month_05 : "06".equals(str) ? R.string.month_06 : "07".equals(str) ? R.string.month_07 : "08".equals(str) ? R.string.month_08 : "09".equals(str) ? R.string.month_09 : "10".equals(str) ? R.string.month_10 : "11".equals(str) ? R.string.month_11 : "12".equals(str) ? R.string.month_12 : 0;
    }

    /**
     * Both dates are moved to midnight, so the time of day has no effect: 1 March 23:00 to 3 March
     * 01:00 counts 2. If date2 is on or before date's day the result is 0. The loop steps one day
     * per pass.
     */
    public static long daysBetween(Date date, Date date2) {
        Calendar write = write(date);
        Calendar write2 = write(date2);
        long j = 0;
        while (write.before(write2)) {
            write.add(5, 1);
            j++;
        }
        return j;
    }

    private static Calendar write(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Clears hour of day, minute, second and millisecond in the default time zone, leaving
        // midnight of the same day.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance;
    }

    public static String write(String str) {
        if (str == null) {
            return "";
        }
        // 16 digits become four groups of four, and 15 become groups of 4, 6 and 5. Any other
        // length is returned unchanged.
        if (str.length() == 16) {
            return new StringBuilder().append(str.substring(0, 4)).append(" ").append(str.substring(4, 8)).append(" ").append(str.substring(8, 12)).append(" ").append(str.substring(12, 16)).toString();
        }
        return str.length() == 15 ? new StringBuilder().append(str.substring(0, 4)).append(" ").append(str.substring(4, 10)).append(" ").append(str.substring(10, 15)).toString() : str;
    }

    public static String formatCardNumberWide(String str) {
        if (str == null) {
            return "";
        }
        // Same grouping as write(String) but with three spaces between groups.
        if (str.length() == 16) {
            return new StringBuilder().append(str.substring(0, 4)).append("   ").append(str.substring(4, 8)).append("   ").append(str.substring(8, 12)).append("   ").append(str.substring(12, 16)).toString();
        }
        return str.length() == 15 ? new StringBuilder().append(str.substring(0, 4)).append("   ").append(str.substring(4, 10)).append("   ").append(str.substring(10, 15)).toString() : str;
    }
}
