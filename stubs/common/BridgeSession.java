package common;

/**
 * Stand-in for the Cells bridge widget's session (the runtime is not served here): it keeps the
 * view spec from start to stop.
 */
public class BridgeSession {
    public ViewSpec current;

    public void start(ViewSpec spec) {
        current = spec;
    }

    public void stop() {
        current = null;
    }
}
