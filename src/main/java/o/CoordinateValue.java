package o;

/**
 * A page indicator animation's value of one coordinate along the indicator (no file held it), which
 * SlideIndicatorAnimator moves from start to end.
 */
public class CoordinateValue implements IndicatorValue {
    public int coordinate;
}
