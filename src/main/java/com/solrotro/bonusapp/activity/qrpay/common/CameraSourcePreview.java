/*
 * Hosts a SurfaceView for camera preview and starts the CameraFrameSource only once two conditions
 * meet: a start has been requested through start, and the surface has been created. Both
 * surfaceCreated and onLayout call startIfReady, so whichever comes last actually starts the
 * camera. After the camera starts, the linked GraphicOverlay receives the preview size oriented
 * for the current screen, and its graphics are cleared. onLayout scales the child views so the
 * preview fills the view, cropping the overflow evenly.
 */
package com.solrotro.bonusapp.activity.qrpay.common;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import o.CameraFrameSource;

public class CameraSourcePreview extends ViewGroup {
    /**
     * Public, so callers can reach the source directly; start is the only path here that replaces
     * or releases it.
     */
    public CameraFrameSource cameraSource;
    private GraphicOverlay graphicOverlay;
    /**
     * True from a start call with a non-null source until the camera starts successfully. A failed
     * start leaves it set, so a later surface or layout event retries.
     */
    private boolean startRequested;
    /**
     * Tracks the SurfaceView's surface lifetime; the camera may only start while this is true.
     */
    private boolean surfaceReady;
    private SurfaceView surfaceView;

    final class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surface) {
            CameraSourcePreview.this.surfaceReady = true;
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surface) {
            CameraSourcePreview.this.surfaceReady = false;
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    private Context context;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceReady = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(this.surfaceView);
    }

    /**
     * A null source releases the current one and leaves nothing requested. A non-null source is
     * stored and started at once if the surface already exists, otherwise later by the surface
     * callback.
     */
    private void setCameraSource(CameraFrameSource newCameraSource) throws IOException {
        if (newCameraSource == null && this.cameraSource != null) {
            this.cameraSource.release();
        }
        this.cameraSource = newCameraSource;
        this.startRequested = false;
        if (this.cameraSource != null) {
            this.startRequested = true;
            startIfReady();
        }
    }

    public final void start(CameraFrameSource newCameraSource, GraphicOverlay overlay) throws IOException {
        this.graphicOverlay = overlay;
        setCameraSource(newCameraSource);
    }

    /**
     * Both flags must hold. startRequested is cleared only after start returns, so an IOException
     * thrown by start leaves the request pending.
     */
    private void startIfReady() throws IOException {
        if (this.startRequested && this.surfaceReady) {
            this.cameraSource.start(this.surfaceView.getHolder());
            if (this.graphicOverlay != null) {
                Size size = this.cameraSource.previewSize;
                // Sorting the two sides lets portrait hand the overlay the short side as width.
                // For example, a 640x480 preview becomes 480x640 in portrait and stays 640x480 in
                // landscape.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.graphicOverlay.setCameraInfo(min, max, this.cameraSource.cameraFacing);
                } else {
                    this.graphicOverlay.setCameraInfo(max, min, this.cameraSource.cameraFacing);
                }
                GraphicOverlay overlay = this.graphicOverlay;
                // Clearing under the overlay's lock keeps this from racing onDraw, which iterates
                // the same list under that lock.
                synchronized (overlay.lock) {
                    overlay.graphics.clear();
                }
                overlay.postInvalidate();
            }
            this.startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback size used while no source or preview size is known yet.
        int width = 320;
        int height = 240;
        if (this.cameraSource != null) {
            Size size = this.cameraSource.previewSize;
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }
        // swap the preview dimensions unless the device is in portrait
        if (this.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            int temp = width;
            width = height;
            height = temp;
        }
        int previewWidth = right - left;
        int previewHeight = bottom - top;
        // Each ratio compares a view side with the preview side that maps onto it after the swap.
        // In portrait, with a 640x480 preview in a 1080x1920 view, widthRatio = 1080/480 = 2.25
        // and heightRatio = 1920/640 = 3.0, so the else branch runs. There scaledWidth = 480*3.0 =
        // 1440 and childLeft = (1440-1080)/2 = 180, so the child spans -180 to 1260 horizontally
        // and 0 to 1920 vertically.
        float widthRatio = ((float) previewWidth) / ((float) height);
        float heightRatio = ((float) previewHeight) / ((float) width);
        int childLeft;
        int childTop;
        // scale the preview to fill the view and crop the overflow evenly on both sides
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (((float) width) * widthRatio);
            childTop = (scaledHeight - previewHeight) / 2;
            previewHeight = scaledHeight;
            childLeft = 0;
        } else {
            int scaledWidth = (int) (((float) height) * heightRatio);
            childLeft = (scaledWidth - previewWidth) / 2;
            previewWidth = scaledWidth;
            childTop = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Negative offsets push the oversized child past the view's edges, so the overflow is
            // split between both sides.
            getChildAt(i).layout(childLeft * -1, childTop * -1, previewWidth - childLeft, previewHeight - childTop);
        }
        try {
            // Gives the camera another chance to start after layout; failures here are ignored.
            startIfReady();
        } catch (IOException e) {
        }
    }
}
