package o;

/**
 * A RangeValue with a thickness across the indicator (no file held it), as CircleIndicatorDrawer
 * draws it.
 */
public class SegmentItem extends RangeValue {
    public int thickness;
}
