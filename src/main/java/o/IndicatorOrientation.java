package o;

/**
 * The page indicator's layout direction (no file held it): the drawers (CheckLimitInput,
 * CircleIndicatorDrawer) and GridMeasurer lay dots out along x when HORIZONTAL, else along y.
 */
public enum IndicatorOrientation {
    HORIZONTAL,
    VERTICAL
}
