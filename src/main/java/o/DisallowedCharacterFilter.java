/*
 * Input filter that rejects an entire insertion when any of its characters falls into one of three
 * Unicode categories, and otherwise lets the insertion through unchanged.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class DisallowedCharacterFilter implements InputFilter {
    // Rejects input containing surrogates (19), non-spacing marks (6) or other symbols (28), e.g. emoji
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            int type = Character.getType(charSequence.charAt(start));
            if (type == 19 || type == 6 || type == 28) {
                // Returning "" replaces the whole source range start..end, so a single disallowed
                // character in pasted text drops all of it.
                return "";
            }
            start++;
        }
        // Under the InputFilter contract, null keeps the source text as it is.
        return null;
    }
}
