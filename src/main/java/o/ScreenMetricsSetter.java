package o;

import android.util.DisplayMetrics;

/**
 * Written for o.AdjustThirdPartySharing (no file held it): takes the screen metrics that the agent's
 * state keeps.
 */
public interface ScreenMetricsSetter {
    void setConfig(DisplayMetrics config);
}
