package common;

import android.app.Activity;

/**
 * Stand-in for the Cells bridge widget's context (the runtime is not served here): the screen
 * that shows the bridge.
 */
public class BridgeContext {
    public final Activity activity;

    public BridgeContext(Activity activity) {
        this.activity = activity;
    }
}
