/*
 * Offers static null-and-empty checks for strings and lists of strings.
 */
package o;

import java.util.List;
import java.util.regex.Pattern;

public final class InputValidator {
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");
    private static final Pattern TOKEN_PATTERN = Pattern.compile("^[.0-9a-zA-Z_-]{1,}$");

    /**
     * An empty list gives false; the first null or empty element returns true at once, and a null
     * list throws NullPointerException.
     */
    public static boolean hasEmptyElement(List<String> list) {
        if (!list.isEmpty()) {
            for (String str : list) {
                if (str == null) {
                    return true;
                }
                if (str.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
