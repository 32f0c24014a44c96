/*
 * Caps an editable field at prefixLength characters and decorates it with slash spans. After each
 * edit, the watcher removes its old spans, cuts the text beyond the limit and adds a SlashSpan on
 * every second character from index 2. Each span draws a "/" before its character without
 * inserting one into the text.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;

public final class SlashSpacingWatcher implements TextWatcher {
    private boolean selfChanging;
    /**
     * Defaults to 4 and is not changed in this class.
     */
    private int prefixLength = 4;

    // Draws a "/" in front of the spanned text.
    public static class SlashSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
            // The reported width is the slash's width plus the widths of the spanned characters,
            // so layout leaves room for the slash. Each step truncates to an int.
            int i3 = i2 - i;
            float[] fArr = new float[i3];
            float[] fArr2 = new float[1];
            paint.getTextWidths(charSequence, i, i2, fArr);
            paint.getTextWidths("/", fArr2);
            int i4 = (int) fArr2[0];
            for (int i5 = 0; i5 < i3; i5++) {
                i4 = (int) (((float) i4) + fArr[i5]);
            }
            return i4;
        }

        @Override
        public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
            String str = "/" + charSequence.subSequence(i, i2);
            // The slash and the text are drawn together from x at the baseline y (i4).
            canvas.drawText(str, 0, str.length(), f, (float) i4, paint);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SlashSpacingWatcher slashSpacingWatcher = this;
        if (!slashSpacingWatcher.selfChanging) {
            // The flag is set before editing because replace triggers afterTextChanged again;
            // without it, the nested call would redo this work recursively.
            slashSpacingWatcher.selfChanging = true;
            int i = slashSpacingWatcher.prefixLength;
            int length = editable.length();
            SlashSpan[] slashSpanArr = editable.getSpans(0, editable.length(), SlashSpan.class);
            for (int i2 = 0; i2 < slashSpanArr.length; i2++) {
                editable.removeSpan(slashSpanArr[i2]);
            }
            // With the limit of 4, "123456" becomes "1234". Text of exactly 4 characters gets an
            // empty range replaced, which changes nothing.
            if (i > 0 && length > i - 1) {
                editable.replace(i, length, "");
                length = i;
            }
            // Spans go on indices 2, 4, and so on. Length 4 gives one span at index 2, shown as
            // "12/34"; length 3 shows "12/3"; length 2 or less gets no span.
            for (int i3 = 1; i3 <= (length - 1) / 2; i3++) {
                int i4 = 1 + (i3 * 2);
                editable.setSpan(new SlashSpan(), i4 - 1, i4, 33);
            }
            slashSpacingWatcher.selfChanging = false;
        }
    }
}
