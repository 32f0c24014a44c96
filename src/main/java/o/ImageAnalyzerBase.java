package o;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

import java.nio.ByteBuffer;

/**
 * Base of the ML Kit frame processors (BarcodeDetailHeader): each NV21 preview frame that
 * CameraFrameSource hands over becomes an InputImage for the subclass's detector, and a successful
 * result goes to onDetectionSuccess. A failed detection drops the frame; after stop nothing more
 * is detected or delivered.
 */
public abstract class ImageAnalyzerBase implements FrameImageProcessor {
    private volatile boolean stopped;

    protected abstract Task<?> detectInImage(InputImage inputImage);

    protected abstract void onDetectionSuccess(Object result);

    @Override
    public void process(ByteBuffer data, FrameInfo frameInfo, GraphicOverlay graphicOverlay) {
        if (stopped) {
            return;
        }
        InputImage image = InputImage.fromByteBuffer(data, frameInfo.width, frameInfo.height, frameInfo.rotation, InputImage.IMAGE_FORMAT_NV21);
        detectInImage(image).addOnSuccessListener(result -> {
            if (!stopped) {
                onDetectionSuccess(result);
            }
        });
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
