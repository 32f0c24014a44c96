package o;

import android.util.DisplayMetrics;

/**
 * Written for o.AdjustThirdPartySharing (no file held it): takes the screen metrics that the agent's
 * state keeps.
 */
public interface GranularOptionsReceiver {
    void setConfig(DisplayMetrics config);
}
