package o;

import android.graphics.Paint;

/**
 * A paint and the listener told of its updates ({@link StrokedPaint} extends it).
 */
public abstract class PaintBase {
    public final Paint paint;
    public final PaintUpdateListener listener;

    protected PaintBase(Paint paint, PaintUpdateListener listener) {
        this.paint = paint;
        this.listener = listener;
    }
}
