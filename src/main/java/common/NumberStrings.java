/*
 * Parses a string to BigDecimal only when it matches NUMBER_PATTERN. It returns null when there is
 * no match or when the BigDecimal constructor throws NumberFormatException.
 */
package common;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public class NumberStrings extends NumberStringsBase {
    public static final BigDecimal toBigDecimalOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            if (NumberPatterns.NUMBER_PATTERN.matches(str)) {
                return new BigDecimal(str);
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }
}
