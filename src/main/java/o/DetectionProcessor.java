package o;

import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;

/** The processor that OverlaySuccessListener tells of a successful detection. */
public interface DetectionProcessor {
    void onDetectionSuccess(GraphicOverlay overlay);
}
