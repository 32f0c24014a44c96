/*
 * Writes the partner name and screen metrics into the shared AdjustInstance$State singleton, so
 * other readers of that state see what is set here. Display metrics are stored only when they pass
 * validation; otherwise the stored value is cleared.
 */
package o;

import android.util.DisplayMetrics;

import agent.Global;
import agent.Utility;

public final class AdjustThirdPartySharing implements PartnerNameSetter, ScreenMetricsSetter {

    public EnabledState sharingState;

    @Override
    public final void setPartnerName(String partnerName) {
        AdjustInstance$State.getInstance().partnerName = partnerName;
    }

    @Override
    public final void setConfig(DisplayMetrics config) {
        AdjustInstance$State state = AdjustInstance$State.getInstance();
        // Rejects null, zero or negative width, height or dpi, and infinite, zero, negative or NaN
        // density. For example, a width of 0 fails.
        if (!(config != null && config.widthPixels > 0
                && config.heightPixels > 0
                && config.densityDpi > 0
                && config.density != Float.POSITIVE_INFINITY
                && config.density > 0.0F)) {
            // The warning is logged only when debug logging is enabled.
            if (Global.debugEnabled) {
                String tag = AdjustInstance$State.TAG;
                Utility.logWarning();
            }
            // Clearing the field means rejected input leaves no stale metrics from an earlier
            // call.
            state.screenMetrics = null;
            return;
        }
        state.screenMetrics = config;
    }
}
