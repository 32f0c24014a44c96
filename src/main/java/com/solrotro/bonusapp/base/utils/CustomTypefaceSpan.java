package com.solrotro.bonusapp.base.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    /**
     * Creates a TypefaceSpan from a family name and typeface.
     *
     * @param family family name, such as "monospace", "sans-serif" or "serif".
     *               If an empty string is provided, the default font family will be used.
     * @param type typeface you want spans to have.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyStyle(paint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint, typeface);
    }

    /**
     * Drawing and measuring both use this, so measured widths match the drawn text. Example: old
     * BOLD_ITALIC (3), new BOLD (1): fake = 3 & ~1 = 2, so only italic is emulated by skew.
     */
    private static void applyStyle(Paint paint, Typeface tf) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as NORMAL (0), so nothing is faked.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles the old typeface had but the new one lacks are emulated on the paint
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // Set last, because the old style must be read from the paint before it is replaced.
        paint.setTypeface(tf);
    }}
