package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxLengthFilter implements InputFilter {
    private int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    // Rejects the whole edit when the resulting text would be longer than maxLength.
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The length after the edit is the current length, minus the replaced span, plus the
        // inserted text. For example, 10 characters with 2 replaced by 3 gives 11. Returning ""
        // drops the edit and null keeps it.
        if ((dest.toString().length() - (dend - dstart)) + source.length() > this.maxLength) {
            return "";
        }
        return null;
    }
}
