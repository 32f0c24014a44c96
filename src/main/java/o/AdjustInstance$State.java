package o;

import android.util.DisplayMetrics;

import agent.Global;

/**
 * Written for o.AdjustThirdPartySharing (no file held it): the agent's one shared state, holding the
 * partner name and the screen metrics it is handed.
 */
public final class AdjustInstance$State {
    public static final String TAG = Global.logTagPrefix + "AgentState";
    private static final AdjustInstance$State INSTANCE = new AdjustInstance$State();

    public String partnerName;
    public DisplayMetrics screenMetrics;

    private AdjustInstance$State() {
    }

    public static AdjustInstance$State getInstance() {
        return INSTANCE;
    }
}
