/*
 * Static log helpers that return early on a null or empty message and otherwise pass it to mask.
 * Only maskSecret asks mask to star characters.
 */
package o;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class MaskingLogHelper {
    private static final Pattern MASK_PATTERN = Pattern.compile("");

    public static void maskSecret(String str) {
        // !(isEmpty ^ true) equals isEmpty, so null or empty input returns here.
        if (!(TextUtils.isEmpty(str) ^ true)) {
            return;
        }
        mask(str, true);
    }

    public static void logDebug(String str) {
        if (!TextUtils.isEmpty(str)) {
            mask(str, false);
        }
    }

    public static void logError(String str, Throwable th) {
        if (!TextUtils.isEmpty(str)) {
            th.getMessage();
        }
    }

    public static void logInfo(String str) {
        if (!TextUtils.isEmpty(str)) {
            mask(str, false);
        }
    }

    private static String mask(String str, boolean z) {
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(str)) {
            if (!z) {
                sb.append(str);
            } else if (TextUtils.isEmpty(str)) {
                sb.append(str);
            } else {
                int length = str.length();
                // A one-character string is replaced by "*" whether or not it matches the pattern.
                if (1 == length) {
                    str = "*";
                } else {
                    // Replace every second character that matches the pattern with '*'
                    StringBuilder sb2 = new StringBuilder(length);
                    // i counts matched characters from 1, so every second match is starred.
                    // Unmatched characters are copied as they are and leave i unchanged. If
                    // positions 0, 2 and 3 matched, i would be 1, 2 and 3 there, so only position
                    // 2 becomes '*'.
                    int i = 1;
                    for (int i2 = 0; i2 < length; i2++) {
                        char charAt = str.charAt(i2);
                        if (MASK_PATTERN.matcher(String.valueOf(charAt)).matches()) {
                            if (i % 2 == 0) {
                                charAt = '*';
                            }
                            i++;
                        }
                        sb2.append(charAt);
                    }
                    str = sb2.toString();
                }
                sb.append(str);
            }
        }
        return sb.toString();
    }
}
