/*
 * TimeSource whose readings add SystemClock.elapsedRealtime() to the base's ResultReceiver offset.
 */
package o;

import android.os.SystemClock;

public final class RealtimeTimeSource implements TimeSource {

    private final getOrderId base;

    public RealtimeTimeSource(getOrderId base) {
        this.base = base;
    }

    @Override
    public final AdjustLinkResolution now() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so the sum keeps
        // advancing while the device sleeps and ignores wall-clock changes.
        return new AdjustLinkResolution(base.ResultReceiver + SystemClock.elapsedRealtime(), getBillingStore.IconCompatParcelizer());
    }
}
