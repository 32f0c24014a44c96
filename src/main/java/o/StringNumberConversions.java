/*
 * Parses text to Integer or Long, returning null instead of throwing for empty text, a lone sign,
 * a character that is not a digit in the radix, or a value out of range. The one-argument forms
 * hand off to the Kotlin standard library in radix 10, while the two-argument forms parse by hand.
 * Each hand parser checks a limit before every multiply and subtract, then fixes the sign at the
 * end.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class StringNumberConversions extends StringNumberConversionsJvm {
    public static final Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringsKt.toIntOrNull(str, 10);
    }

    public static final Integer toIntOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // the value is accumulated as a negative number to cover Integer.MIN_VALUE
        int result = 0;
        char charAt = str.charAt(0);
        // -Integer.MAX_VALUE for positive input; a leading "-" lowers it to Integer.MIN_VALUE.
        int limit = -2147483647;
        boolean isNegative = true;
        int index;
        // Only characters below '0' are sign candidates. Anything else, including letters that are
        // digits in higher radixes, starts the digits at index 0.
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                limit = Integer.MIN_VALUE;
                index = 1;
            } else {
                if (charAt != '+') {
                    return null;
                }
                index = 1;
                isNegative = false;
            }
        } else {
            index = 0;
            isNegative = false;
        }
        // Integer.MIN_VALUE / 36, for the largest radix. While result stays above it, no multiply
        // can overflow. The first time result falls below it, the guard is recomputed once as
        // limit / radix, and falling below that new guard returns null.
        int limitBeforeMultiply = -59652323;
        while (index < length) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply != -59652323) {
                    return null;
                }
                limitBeforeMultiply = limit / radix;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            int multiplied = result * radix;
            // Trace "2147483648": after nine digits result is -214748364, equal to limit/10, so it
            // passes; then multiplied is -2147483640 and limit + 8 is -2147483639, so null. For
            // "2147483647", limit + 7 is -2147483640, and the result -2147483647 is negated to the
            // maximum.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        if (isNegative) {
            return Integer.valueOf(result);
        }
        return Integer.valueOf(-result);
    }

    public static final Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return StringsKt.toLongOrNull(str, 10);
    }

    public static final Long toLongOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        char charAt = str.charAt(0);
        long limit = -9223372036854775807L;
        // Starts past a sign; reset to 0 below when the first character is not below '0'.
        int index = 1;
        if (Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else if (charAt != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // the value is accumulated as a negative number to cover Long.MIN_VALUE
        long result = 0L;
        // Long.MIN_VALUE / 36, with the same guard scheme as the Integer parser.
        long limitBeforeMultiply = -256204778801521550L;
        while (index < length) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply != -256204778801521550L) {
                    return null;
                }
                limitBeforeMultiply = limit / radix;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            long multiplied = result * radix;
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
            index++;
        }
        // Positive input was accumulated negated, so negating gives its value; "-5" keeps its -5.
        if (!isNegative) {
            return Long.valueOf(-result);
        }
        return Long.valueOf(result);
    }
}
