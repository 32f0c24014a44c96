package common;

import android.graphics.Paint;

import o.PaintRenderer;
import o.RenderModule;

/**
 * Adds nothing to PaintRenderer. The paint and fontInfo are handed on unchanged.
 */
public final class PaintedTextStyle extends PaintRenderer {
    public PaintedTextStyle(Paint paint, RenderModule fontInfo) {
        super(paint, fontInfo);
    }
}
