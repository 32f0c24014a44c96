package o;

/**
 * A page indicator animation's value of two coordinates that swap places (no file held it), which
 * SwapIndicatorAnimator moves from start to end and from end to start.
 */
public class CoordinatePairValue implements IndicatorValue {
    public int forwardCoordinate;
    public int reverseCoordinate;
}
