/*
 * Counts how many bytes the chars of str from index i up to, but not including, i2 take in UTF-8.
 * It first checks that i2 lies between 0 and str.length(). Index i is not checked: if it is not
 * below i2, the loop does not run and 0 is returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8Utils {
    public static final long utf8Length(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "");
        while (true) {
            if (!(i2 >= 0)) {
                StringBuilder sb = new StringBuilder("endIndex < beginIndex: ");
                sb.append(i2);
                sb.append(" < ");
                sb.append(0);
                throw new IllegalArgumentException(sb.toString().toString());
            } else if (!(i2 <= str.length())) {
                StringBuilder sb2 = new StringBuilder("endIndex > string.length: ");
                sb2.append(i2);
                sb2.append(" > ");
                sb2.append(str.length());
                throw new IllegalArgumentException(sb2.toString().toString());
            } else {
                long j = 0;
                while (i < i2) {
                    char charAt = str.charAt(i);
                    // Chars below 128 take 1 byte, below 2048 take 2, and other non-surrogates
                    // take 3. For example, "aé" gives 1 + 2 = 3.
                    if (charAt < 128) {
                        j++;
                    } else {
                        if (charAt < 2048) {
                            j += 2;
                        } else if (charAt < 55296 || charAt > 57343) {
                            j += 3;
                        } else {
                            // surrogate: a valid pair takes 4 bytes, a lone surrogate is counted as 1
                            int i3 = i + 1;
                            // At the end of the range the next char is taken as 0, which is not a
                            // low surrogate, so a trailing high surrogate counts alone.
                            char charAt2 = i3 < i2 ? str.charAt(i3) : 0;
                            // A pair needs a high surrogate (up to 56319) followed by a char in
                            // 56320..57343; it counts 4 bytes and consumes both chars.
                            if (charAt > 56319 || 56320 > charAt2 || charAt2 >= 57344) {
                                j++;
                                i = i3;
                            } else {
                                j += 4;
                                i += 2;
                            }
                            continue;
                        }
                    }
                    i++;
                }
                return j;
            }
        }
    }
}
