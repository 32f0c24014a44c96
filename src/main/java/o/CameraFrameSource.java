/*
 * Opens an Android camera with the requested facing, chooses preview size, frame rate range,
 * rotation and focus mode, and streams NV21 preview frames to a FrameImageProcessor on a separate
 * thread. The camera writes into four preallocated byte arrays. BufferCallback hands the newest
 * filled array to FrameProcessor through pendingBuffer under the processor lock. FrameProcessor
 * runs the current image processor under the outer lock, then gives the array back to the camera.
 * start and stop are synchronized on the instance: start does nothing while a camera is open, and
 * stop ends the thread before it releases the camera.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class CameraFrameSource {

    Camera camera;
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public Size previewSize;
    /**
     * Rotation in degrees computed in start and sent with every frame in its FrameInfo.
     */
    int rotation;
    FrameImageProcessor rewards;

    /**
     * Guards rewards: it is held while a frame is processed and while the processor is swapped or
     * stopped.
     */
    final Object lock = new Object();
    /**
     * Maps each byte array the camera fills back to the ByteBuffer wrapping it; onPreviewFrame
     * drops any array not in it, for example after stop empties it.
     */
    final IdentityHashMap<byte[], ByteBuffer> bufferMap = new IdentityHashMap<>();
    final FrameProcessor frameProcessor;

    private Thread processingThread;
    final GraphicOverlay graphicOverlay;
    protected Activity activity;

    public CameraFrameSource(Activity activity,
                             GraphicOverlay overlay) {
        this.activity = activity;
        graphicOverlay = overlay;

        // Old graphics are cleared under the overlay's own lock, then postInvalidate schedules a
        // redraw, which it can do from any thread.
        synchronized (overlay.lock) {
            overlay.graphics.clear();
        }
        overlay.postInvalidate();

        frameProcessor = new FrameProcessor();
    }

    /**
     * Stops the camera first, outside the processor lock: stop waits for the processing thread,
     * which takes that lock for its last frame. Then holds the lock so the image processor cannot
     * be swapped while it is stopped.
     */
    public final void release() {
        stop();
        synchronized (lock) {
            clearOverlay();

            if (rewards != null) {
                rewards.stop();
            }
        }
    }

    public final CameraFrameSource start(SurfaceHolder holder) throws IOException {
        synchronized (this) {
            // When a camera is already open the call returns at once, and the open camera stays as
            // it is.
            if (camera != null) {
                return this;
            }

            int facing = cameraFacing;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraId = -1;
            // Takes the first camera whose facing matches; if none matches, an IOException is
            // thrown.
            for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                    break;
                }
            }
            if (cameraId == -1)
                throw new IOException("Could not find requested camera.");

            Camera cam = Camera.open(cameraId);

            Camera.Parameters parameters = cam.getParameters();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

            // Pair each preview size with a picture size of the same aspect ratio
            List<SizePair> validPreviewSizes = new ArrayList<>();
            for (Camera.Size previewSizeOption : previewSizes) {
                // A preview size is kept only with the first picture size whose ratio is within
                // 0.01 of its own, for example 1280x720 (1.778) with 1920x1080 (1.778).
                float previewAspectRatio = (float) previewSizeOption.width / previewSizeOption.height;

                for (Camera.Size pictureSizeOption : pictureSizes) {
                    float pictureAspectRatio = (float) pictureSizeOption.width / pictureSizeOption.height;
                    if (Math.abs(previewAspectRatio - pictureAspectRatio) < 0.01f) {
                        validPreviewSizes.add(new SizePair(previewSizeOption, pictureSizeOption));
                        break;
                    }
                }
            }

            // When no ratio matched, every preview size is allowed and no picture size is set
            // later.
            if (validPreviewSizes.size() == 0) {
                for (Camera.Size previewSizeOption : previewSizes) {
                    validPreviewSizes.add(new SizePair(previewSizeOption, null));
                }
            }

            // Choose the preview size closest to 640x480
            SizePair selectedPair = null;
            int minDiff = Integer.MAX_VALUE;
            for (SizePair sizePair : validPreviewSizes) {
                Size size = sizePair.previewSize;
                // The score is the sum of the width and height gaps: 720x480 scores 80 and 640x360
                // scores 120, so 720x480 wins; on a tie the earlier size stays.
                int diff = Math.abs(size.getWidth() - 640) + Math.abs(size.getHeight() - 480);
                if (diff < minDiff) {
                    selectedPair = sizePair;
                    minDiff = diff;
                }
            }

            if (selectedPair == null)
                throw new IOException("Could not find suitable preview size.");

            previewSize = selectedPair.previewSize;

            // Range values are frames per second times 1000.
            List<int[]> ranges = cam.getParameters().getSupportedPreviewFpsRange();

            // Choose the range whose maximum is closest to 30 fps, preferring the lowest minimum
            int[] selectedRange = null;
            int lowestBoundDiff = Integer.MAX_VALUE;
            int lowestLowerBound = Integer.MAX_VALUE;
            for (int[] range : ranges) {
                // A range replaces the current choice only if its maximum is at least as close to
                // 30000 and its minimum is no higher, so the result depends on list order.
                // Example: with [15000, 30000] then [30000, 30000], the second ties on the maximum
                // but has a higher minimum, so [15000, 30000] stays.
                if (Math.abs(30000 - range[1]) <= lowestBoundDiff && range[0] <= lowestLowerBound) {
                    selectedRange = range;
                    lowestBoundDiff = Math.abs(30000 - range[1]);
                    lowestLowerBound = range[0];
                }
            }

            if (selectedRange == null)
                throw new IOException("Could not find suitable preview frames per second range.");

            Camera.Parameters params = cam.getParameters();

            Size pictureSize = selectedPair.pictureSize;
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
            }
            params.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
            params.setPreviewFpsRange(
                    selectedRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    selectedRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            // NV21 is also the format used to size the callback buffers in createPreviewBuffer.
            params.setPreviewFormat(ImageFormat.NV21);

            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            int degrees = 0;
            int rotation = windowManager.getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }

            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            int angle, displayAngle;
            // Example: a back camera mounted at 90 with the display at ROTATION_90 gives (90 - 90
            // + 360) % 360 = 0; a front camera at 270 with the display at 0 gives angle 270 and
            // display angle 90.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                angle = (cameraInfo.orientation + degrees) % 360;
                // Front camera preview is mirrored
                displayAngle = (360 - angle) % 360;
            } else {
                angle = (cameraInfo.orientation - degrees + 360) % 360;
                displayAngle = angle;
            }
            this.rotation = angle;

            int infoFacing = cameraInfo.facing;
            int infoOrientation = cameraInfo.orientation;
            cam.setDisplayOrientation(displayAngle);
            params.setRotation(this.rotation);

            List<String> modes = params.getSupportedFocusModes();
            // Continuous picture focus is set only when the camera supports it; otherwise the
            // default mode stays.
            if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            cam.setParameters(params);

            // Four buffers let the camera keep filling frames while one waits and one is
            // processed; createPreviewBuffer registers each array in bufferMap.
            cam.setPreviewCallbackWithBuffer(new BufferCallback());
            cam.addCallbackBuffer(createPreviewBuffer(previewSize));
            cam.addCallbackBuffer(createPreviewBuffer(previewSize));
            cam.addCallbackBuffer(createPreviewBuffer(previewSize));
            cam.addCallbackBuffer(createPreviewBuffer(previewSize));

            // camera is set before the processing thread starts, because that thread returns
            // buffers through this field.
            camera = cam;

            cam.setPreviewDisplay(holder);
            camera.startPreview();

            // Each start makes a new thread, and running is set back to true because stop left it
            // false.
            processingThread = new Thread(frameProcessor);
            FrameProcessor processor = frameProcessor;
            synchronized (processor.lock) {
                processor.running = true;
                processor.lock.notifyAll();
            }
            processingThread.start();
        }
        return this;
    }

    public final void stop() {
        synchronized (this) {
            // Clearing running and notifying wakes the thread from its wait, so it returns instead
            // of taking another frame.
            FrameProcessor processor = frameProcessor;
            synchronized (processor.lock) {
                processor.running = false;
                processor.lock.notifyAll();
            }

            // Joining before release lets the thread's last addCallbackBuffer call run while the
            // camera is still open. If the join is interrupted, the interrupt flag is restored and
            // the release goes on.
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }

            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                // Failures while detaching the preview surface are ignored, so release and the
                // null assignment still happen.
                try {
                    camera.setPreviewTexture(null);
                    previewTexture = null;

                    camera.setPreviewDisplay(null);
                } catch (Exception e) {
                }
                camera.release();
                camera = null;
            }

            // With the map empty, a late preview callback ignores its array.
            bufferMap.clear();
        }
    }

    private SurfaceTexture previewTexture;

    private byte[] createPreviewBuffer(Size previewSize) {
        // NV21 uses 12 bits per pixel, so 640x480 needs 3,686,400 bits; that is 460,800 bytes,
        // plus one gives 460,801.
        long sizeInBits = (long) previewSize.getHeight() * previewSize.getWidth() * ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0) + 1;

        byte[] byteArray = new byte[bufferSize];
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        // The check makes sure array() returns this same array, which the callback and the thread
        // pass back to the camera.
        if (!buffer.hasArray() || buffer.array() != byteArray) {
            throw new IllegalStateException("Failed to create valid buffer for camera source.");
        }

        bufferMap.put(byteArray, buffer);
        return byteArray;
    }

    // Hands each filled preview buffer to the processing thread and returns the previous one to the camera
    final class BufferCallback implements Camera.PreviewCallback {
        @Override
        public final void onPreviewFrame(byte[] data, Camera camera) {
            FrameProcessor processor = frameProcessor;
            synchronized (processor.lock) {
                // If the previous frame was never taken, its array goes straight back to the
                // camera, so only the newest frame waits and older ones are dropped.
                if (processor.pendingBuffer != null) {
                    camera.addCallbackBuffer(processor.pendingBuffer.array());
                    processor.pendingBuffer = null;
                }

                // An array that createPreviewBuffer did not register for this session is ignored.
                if (!bufferMap.containsKey(data)) {
                    return;
                }

                processor.pendingBuffer = bufferMap.get(data);

                processor.lock.notifyAll();
            }
        }
    }

    final class FrameProcessor implements Runnable {
        boolean running;
        ByteBuffer pendingBuffer;
        final Object lock;

        {
            running = true;
            lock = new Object();
        }

        @Override
        public final void run() {
            ByteBuffer data;

            while (true) {
                synchronized (lock) {
                    // Waits until a frame arrives or stop clears running; an interrupt ends the
                    // thread.
                    while (running && pendingBuffer == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }

                    // Once stopped, the thread exits and leaves any pending frame unprocessed.
                    if (!running) {
                        return;
                    }

                    data = pendingBuffer;
                    // Clearing pendingBuffer keeps onPreviewFrame from handing this array back to
                    // the camera a second time.
                    pendingBuffer = null;
                }

                try {
                    // Processing runs outside the processor lock, so new frames can be queued
                    // meanwhile, but inside the outer lock, so setImageProcessor and release wait
                    // for it.
                    synchronized (CameraFrameSource.this.lock) {
                        FrameImageProcessor processor = rewards;
                        FrameInfo.Builder parameters = new FrameInfo.Builder();
                        parameters.width = previewSize.getWidth();
                        parameters.height = previewSize.getHeight();
                        parameters.rotation = rotation;

                        processor.process(data, new FrameInfo(parameters.width, parameters.height, parameters.rotation, parameters.cameraFacing, (byte) 0), graphicOverlay);
                    }
                } catch (Exception ignored) {
                } finally {
                    // The array goes back to the camera whether processing succeeded or threw, so
                    // a failed frame does not take a buffer out of use.
                    camera.addCallbackBuffer(data.array());
                }
            }
        }
    }

    public final void setImageProcessor(FrameImageProcessor rewards) {
        synchronized (lock) {
            // The old processor is stopped and the overlay cleared before the new processor is
            // set, all under the lock the thread holds for each frame, so no frame runs during the
            // swap.
            clearOverlay();

            if (this.rewards != null) {
                this.rewards.stop();
            }

            this.rewards = rewards;
        }
    }

    private void clearOverlay() {
        GraphicOverlay overlay = graphicOverlay;
        synchronized (overlay.lock) {
            overlay.graphics.clear();
        }
        overlay.postInvalidate();
    }

    /**
     * Pairs a preview size with a picture size of the same aspect ratio; pictureSize is null when
     * no ratio matched.
     */
    public static final class SizePair {
        public final Size previewSize;
        public final Size pictureSize;

        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = new Size(previewSize.width, previewSize.height);
            this.pictureSize = pictureSize != null
                    ? new Size(pictureSize.width, pictureSize.height) : null;
        }
    }
}
