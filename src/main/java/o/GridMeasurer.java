/*
 * Computes the pixel centre of one dot in a row of indicator dots. The coordinate along the row's
 * orientation comes from horizontalSize, and the coordinate across it comes from verticalSize.
 * Padding is added last. A null orientation or animation type is replaced with HORIZONTAL or NONE
 * and written back into the indicator.
 */
package o;

import app.Orientation;

public final class GridMeasurer {
    public static int getXCoordinate(RenderModule indicator, int position) {
        // With no indicator both coordinates are 0.
        if (indicator == null) {
            return 0;
        }
        if (indicator.orientation == null) {
            indicator.orientation = Orientation.HORIZONTAL;
        }
        int coordinate;
        // In a vertical orientation the two helpers swap axes, so the position moves along y
        // instead of x.
        if (indicator.orientation == Orientation.HORIZONTAL) {
            coordinate = horizontalSize(indicator, position);
        } else {
            coordinate = verticalSize(indicator);
        }
        return coordinate + indicator.paddingLeft;
    }

    public static int getYCoordinate(RenderModule indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        if (indicator.orientation == null) {
            indicator.orientation = Orientation.HORIZONTAL;
        }
        int coordinate;
        if (indicator.orientation == Orientation.HORIZONTAL) {
            coordinate = verticalSize(indicator);
        } else {
            coordinate = horizontalSize(indicator, position);
        }
        return coordinate + indicator.paddingTop;
    }

    private static int horizontalSize(RenderModule indicator, int position) {
        int count = indicator.count;
        int radius = indicator.radius;
        int stroke = indicator.stroke;
        int padding = indicator.padding;
        int cursor = 0;
        // Each dot takes its diameter plus stroke, followed by a padding gap. With radius 10,
        // stroke 4 and padding 6, dot 0 is centred at 12, the cursor then moves to 30, and dot 1
        // is centred at 42.
        for (int i = 0; i < count; i++) {
            int halfStroke = stroke / 2;
            int center = cursor + (radius + halfStroke);
            if (position == i) {
                return center;
            }
            cursor = center + (radius + padding + halfStroke);
        }
        if (indicator.animationType == null) {
            indicator.animationType = AnimationType.NONE;
        }
        // A position outside 0 to count-1 gets the cursor after the last dot, which is the row
        // length. DROP adds one diameter to that.
        return indicator.animationType == AnimationType.DROP ? cursor + radius * 2 : cursor;
    }

    private static int verticalSize(RenderModule indicator) {
        int radius = indicator.radius;
        if (indicator.animationType == null) {
            indicator.animationType = AnimationType.NONE;
        }
        // The cross-axis centre sits one radius in, or three radii for DROP.
        return indicator.animationType == AnimationType.DROP ? radius * 3 : radius;
    }
}
