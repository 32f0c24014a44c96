package o;

import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

import java.nio.ByteBuffer;

/**
 * What the camera source hands each preview frame to: process gets the frame's bytes with its
 * size, rotation and facing; stop ends the processor when the source drops it.
 */
public interface FrameImageProcessor {
    void process(ByteBuffer data, FrameInfo frameInfo, GraphicOverlay graphicOverlay);

    void stop();
}
