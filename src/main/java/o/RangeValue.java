package o;

/**
 * An indicator value that spans from start to end along the indicator (no file held it), as
 * RangeIndicatorDrawer draws it: a rounded bar over the dot.
 */
public class RangeValue implements IndicatorValue {
    public int start;
    public int end;
}
