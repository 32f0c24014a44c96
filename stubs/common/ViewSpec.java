package common;

/**
 * Stand-in for the Cells bridge widget's view spec (the runtime is not served here): what a
 * bridge session shows, for one screen.
 */
public class ViewSpec {
    public final BridgeContext context;

    public ViewSpec(BridgeContext context) {
        this.context = context;
    }
}
