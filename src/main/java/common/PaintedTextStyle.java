package common;

import android.graphics.Paint;

/**
 * Adds nothing to BaseTextStyle. The paint and fontInfo are handed on unchanged.
 */
public final class PaintedTextStyle extends BaseTextStyle {
    public PaintedTextStyle(Paint paint, FontInfo fontInfo) {
        super(paint, fontInfo);
    }
}
