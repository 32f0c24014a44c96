package o;

import app.Orientation;

/**
 * The options that PaintRenderer's drawers are made with (no file held it): the dot radius, the colours of the
 * selected and other dots and the layout direction, which CheckLimitInput and CircleIndicatorDrawer read.
 */
public class RenderModule {
    public int radius;
    public int selectedColor;
    public int unselectedColor;
    public Orientation orientation;
}
