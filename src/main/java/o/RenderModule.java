package o;

import app.Orientation;

/**
 * The options that PaintRenderer's drawers are made with (no file held it): the dot radius, the colours of the
 * selected and other dots and the layout direction, which RangeIndicatorDrawer and CircleIndicatorDrawer read.
 * The page indicator's model too (IndicatorConfig in StrokeCircleDrawer and GridMeasurer, IndicatorOptions in
 * SecondaryIndicatorDrawer): dot count, stroke, gap, paddings, selected position, scale factor and animation type.
 */
public class RenderModule {
    public int radius;
    public int selectedColor;
    public int unselectedColor;
    public Orientation orientation;
    public int count;
    public int stroke;
    public int padding;
    public int paddingLeft;
    public int paddingTop;
    public int selectedPosition;
    public float scaleFactor;
    public AnimationType animationType;
}
