package app;

import o.IndicatorValue;

/**
 * The page indicator's drop animation value (no file held it): the width, height and radius that ShapeAnimation
 * animates together and hands to its listener in one object.
 */
public class ShapeAnimationValue implements IndicatorValue {
    public int width;
    public int height;
    public int radius;
}
