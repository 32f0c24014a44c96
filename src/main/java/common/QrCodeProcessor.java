package common;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

import java.nio.ByteBuffer;

import o.FrameImageProcessor;
import o.FrameInfo;

/**
 * Reads QR codes from the camera's preview frames (NV21, whose first width x height bytes are the
 * luminance plane) and tells the listener each code's text.
 */
public final class QrCodeProcessor implements FrameImageProcessor {
    public OnQrCodeListener listener;
    private final QRCodeReader reader = new QRCodeReader();
    private boolean stopped;

    @Override
    public final void process(ByteBuffer data, FrameInfo frameInfo, GraphicOverlay graphicOverlay) {
        if (stopped || listener == null) {
            return;
        }
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, frameInfo.width, frameInfo.height,
                0, 0, frameInfo.width, frameInfo.height, false);
        String text;
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            text = result.getText();
        } catch (Exception notFound) {
            // No readable code in this frame.
            return;
        } finally {
            reader.reset();
        }
        listener.onQrCode(text);
    }

    @Override
    public final void stop() {
        stopped = true;
    }

    public interface OnQrCodeListener {
        void onQrCode(String qrValue);
    }
}
