package o;

import android.graphics.Paint;

public class PaintRenderer {
    public PaintRenderer(Paint paint, RenderModule module) {
    }
}
