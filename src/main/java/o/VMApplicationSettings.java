/*
 * Geometry helper: the distance from a point to the furthest corner comes from four Math.hypot
 * calls, one per corner, fed to a four-way max.
 */
package o;

public final class VMApplicationSettings {

    // Distance from the point to the furthest corner of the rectangle (0, 0, width, height).
    public static float distanceToFurthestCorner(float pointX, float pointY, float width, float height) {
        double toLeft = 0.0F - pointX;
        double toTop = 0.0F - pointY;
        float topLeft = (float) Math.hypot(toLeft, toTop);
        double toRight = width - pointX;
        float topRight = (float) Math.hypot(toRight, toTop);
        double toBottom = height - pointY;
        // Example: point (10, 20) in a 100 by 50 rectangle gives 22.4, 92.2, 94.9 and 31.6, so the
        // result is 94.9, at the bottom-right corner.
        return max(topLeft, topRight, (float) Math.hypot(toRight, toBottom), (float) Math.hypot(toLeft, toBottom));
    }

    private static float max(float a, float b, float c, float d) {
        // a wins only if it is strictly greater than all three others; ties pass on to later
        // values, which are equal anyway.
        if (!(a > b) || !(a > c) || !(a > d)) {
            if (b > c && b > d) {
                a = b;
            } else if (c > d) {
                a = c;
            } else {
                a = d;
            }
        }
        return a;
    }
}
