/*
 * Draws a list of Graphic objects over the camera preview and tracks the preview size and facing
 * passed to setCameraInfo. One lock guards that camera info, the scale factors and the graphics
 * list. onDraw, setCameraInfo and CameraSourcePreview's clearing of the list all take this lock
 * before touching them.
 */
package com.solrotro.bonusapp.activity.qrpay.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    private int cameraFacing;
    /**
     * Public, so callers can synchronize on it when they change graphics.
     */
    public final Object lock;
    private int previewHeight;
    private int previewWidth;
    public final List<Graphic> graphics;
    private float heightScaleFactor;
    private float widthScaleFactor;

    public static abstract class Graphic {
        private GraphicOverlay overlay;

        public abstract void draw(Canvas canvas);

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lock = new Object();
        this.graphics = new ArrayList<>();
        this.widthScaleFactor = 1.0f;
        this.heightScaleFactor = 1.0f;
        this.cameraFacing = 0;
    }

    /**
     * Callable from any thread, because it writes under the lock and uses postInvalidate rather
     * than invalidate.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (this.lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.cameraFacing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // Scale factors are recomputed only when both preview sides are non-zero, which avoids
            // dividing by zero; until then they stay 1. For example, a 1080x1920 canvas with a
            // 480x640 preview gives 2.25 and 3.0.
            if (!(this.previewWidth == 0 || this.previewHeight == 0)) {
                this.widthScaleFactor = ((float) canvas.getWidth()) / ((float) this.previewWidth);
                this.heightScaleFactor = ((float) canvas.getHeight()) / ((float) this.previewHeight);
            }
            for (Graphic graphic : this.graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
