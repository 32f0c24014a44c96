/*
 * Draws a right-angled point at the edge centre from two 45-degree segments, each of length r. For
 * r = 10 the ends are 7.07 either side at y 2.93 and the apex is at y -4.14.
 */
package o;

public final class LeftPaddingShape extends EdgeShape {
    private final float r;

    public LeftPaddingShape(float f) {
        this.r = f - 0.001f;
    }

    @Override
    final boolean forceIntersection() {
        return true;
    }

    @Override
    public final void getEdgePath(float length, float center, float interpolation, PathBuilder path) {
        float offset = (float) (this.r * Math.sqrt(2.0d) / 2.0d);
        float height = (float) Math.sqrt(Math.pow(this.r, 2.0d) - Math.pow(offset, 2.0d));
        path.reset(center - offset, (float) -(this.r * Math.sqrt(2.0d) - this.r) + height, 270.0f, 0.0f);
        path.lineTo(center, (float) -(this.r * Math.sqrt(2.0d) - this.r));
        path.lineTo(center + offset, (float) -(this.r * Math.sqrt(2.0d) - this.r) + height);
    }
}
