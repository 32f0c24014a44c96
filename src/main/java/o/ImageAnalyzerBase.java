package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

import java.nio.ByteBuffer;

/**
 * Base of the ML Kit frame processors (BarcodeDetailHeader): each NV21 preview frame that
 * CameraFrameSource hands over becomes an InputImage for the subclass's detector, and a successful
 * result goes to onDetectionSuccess on the main thread through the first commit's GuardedExecutor. A
 * failed detection drops the frame; stop sets the executor's flag, so nothing more is detected or
 * delivered.
 */
public abstract class ImageAnalyzerBase implements FrameImageProcessor {
    private final GuardedExecutor executor = new GuardedExecutor(TaskExecutors.MAIN_THREAD);

    protected abstract Task<?> detectInImage(InputImage inputImage);

    protected abstract void onDetectionSuccess(Object result);

    @Override
    public void process(ByteBuffer data, FrameInfo frameInfo, GraphicOverlay graphicOverlay) {
        if (executor.executed.get()) {
            return;
        }
        InputImage image = InputImage.fromByteBuffer(data, frameInfo.width, frameInfo.height, frameInfo.rotation, InputImage.IMAGE_FORMAT_NV21);
        detectInImage(image).addOnSuccessListener(executor, this::onDetectionSuccess);
    }

    @Override
    public void stop() {
        executor.executed.set(true);
    }
}
