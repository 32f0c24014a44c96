package o;

/**
 * The "no element yet" sentinel of FlowFirst's first(): it tells a missing first element from a
 * first element that is null. No file held it.
 */
public final class FlowMarkers {
    public static final Object NO_VALUE = new Object();

    private FlowMarkers() {
    }
}
