package o;

/**
 * A page indicator animation's current value, which a drawer draws (no file held it); the drawers
 * check its kind (RangeValue, SegmentItem) before they draw.
 */
public interface IndicatorValue {
}
