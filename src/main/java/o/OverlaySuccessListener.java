/*
 * Task success listener that ignores the result value and calls onDetectionSuccess on the stored
 * processor with the stored overlay.
 */
package o;

import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.google.android.gms.tasks.OnSuccessListener;

public final class OverlaySuccessListener implements OnSuccessListener {
    public final DetectionProcessor processor;
    public final GraphicOverlay overlay;

    public OverlaySuccessListener(DetectionProcessor request, GraphicOverlay overlay) {
        this.processor = request;
        this.overlay = overlay;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only the overlay given at construction is passed on; obj is not used.
        this.processor.onDetectionSuccess(this.overlay);
    }
}
