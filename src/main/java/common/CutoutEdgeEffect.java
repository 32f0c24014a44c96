/*
 * Draws the top edge of a Material shape as a straight line with a cradle cut out around a circle.
 * The public fields are set from outside before drawing, and a radius of zero turns the cutout
 * off. getEdgePath scales the cutout by its drawDp argument, so 0 gives a flat edge and 1 gives
 * the full cradle. cutoutDepth chooses between one round cradle arc and a cradle built from two
 * side arcs joined by a line.
 */
package common;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class CutoutEdgeEffect extends EdgeTreatment implements Cloneable {
    public float radius;
    public float cutoutRadius;
    public float cutoutWidth;
    public float cradleVerticalOffset;
    public float offset;
    public float cutoutDepth;

    /**
     * A negative cradleVerticalOffset is rejected and zero is accepted. cutoutDepth starts at -1,
     * which getEdgePath treats as a round cradle, and offset starts at 0, so the cradle is centred
     * exactly on the given stop.
     */
    public CutoutEdgeEffect(float cutoutRadius, float cutoutWidth, float cradleVerticalOffset) {
        this.cutoutDepth = -1.0F;
        this.cutoutRadius = cutoutRadius;
        this.cutoutWidth = cutoutWidth;
        if (cradleVerticalOffset < 0.0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        } else {
            this.cradleVerticalOffset = cradleVerticalOffset;
            this.offset = 0.0F;
        }
    }

    @Override
    public final void getEdgePath(float start, float stop, float drawDp, ShapePath path) {
        float fabDiameter = this.radius;
        if (fabDiameter == 0.0F) {
            path.lineTo(start, 0.0F);
        } else {
            // The cradle radius is the circle's radius plus the margin. With radius 56 and
            // cutoutRadius 5, cradleRadius is (10 + 56) / 2 = 33.
            float cradleRadius = (this.cutoutRadius * 2.0F + fabDiameter) / 2.0F;
            float cornerOffset = drawDp * this.cutoutWidth;
            float middle = stop + this.offset;
            // Interpolates the depth. At drawDp 1 it equals cradleVerticalOffset; at drawDp 0 it
            // equals cradleRadius, so the ratio below reaches 1 and only a straight line is drawn.
            float verticalOffset = this.cradleVerticalOffset * drawDp + (1.0F - drawDp) * cradleRadius;
            if (verticalOffset / cradleRadius >= 1.0F) {
                path.lineTo(start, 0.0F);
            } else {
                float cornerSize = this.cutoutDepth;
                float scaledCornerSize = cornerSize * drawDp;
                // -1 or a corner size of half the diameter means a fully round fab
                boolean isRoundFab = cornerSize == -1.0F || Math.abs(cornerSize * 2.0F - fabDiameter) < 0.1F;
                float angleOffset;
                if (!isRoundFab) {
                    angleOffset = 1.75F;
                    verticalOffset = 0.0F;
                } else {
                    angleOffset = 0.0F;
                }

                // With cradleRadius 33, cutoutWidth 4, drawDp 1 and verticalOffset 0, outerRadius
                // is 37 and outerHeight is 4. halfChordLength is then sqrt(1369 - 16), about 36.8,
                // and the corners sit that far left and right of middle.
                float outerRadius = cradleRadius + cornerOffset;
                float outerHeight = verticalOffset + cornerOffset;
                float halfChordLength = (float) Math.sqrt(outerRadius * outerRadius - outerHeight * outerHeight);
                float leftCornerX = middle - halfChordLength;
                float rightCornerX = middle + halfChordLength;
                // In that example cornerAngle is atan(36.8 / 4), about 83.8 degrees, so a round
                // cradle gets a cutoutArcOffset of about 6.2 degrees. The non-round case adds 1.75
                // to it.
                float cornerAngle = (float) Math.toDegrees(Math.atan(halfChordLength / outerHeight));
                float cutoutArcOffset = 90.0F - cornerAngle + angleOffset;
                path.lineTo(leftCornerX, 0.0F);
                float cornerDiameter = cornerOffset * 2.0F;
                // The left corner arc starts at 270 degrees and sweeps cornerAngle, bending the
                // flat edge down into the cradle.
                path.addArc(leftCornerX - cornerOffset, 0.0F, leftCornerX + cornerOffset, cornerDiameter, 270.0F, cornerAngle);
                if (isRoundFab) {
                    // For a round cradle a single arc of the cradle circle is drawn, raised by
                    // verticalOffset. With an offset of 6.2 it starts near 173.8 degrees and
                    // sweeps about -167.6 degrees.
                    path.addArc(middle - cradleRadius, -cradleRadius - verticalOffset, middle + cradleRadius, cradleRadius - verticalOffset, 180.0F - cutoutArcOffset, cutoutArcOffset * 2.0F - 180.0F);
                } else {
                    // For a non-round cradle the path draws an arc on the left side, then a line
                    // across, then an arc on the right side. Each arc is sized by the scaled
                    // cornerSize plus cutoutRadius.
                    float margin = this.cutoutRadius;
                    float doubleCornerSize = scaledCornerSize * 2.0F;
                    float cradleLeft = middle - cradleRadius;
                    float leftArcHalfHeight = scaledCornerSize + margin;
                    path.addArc(cradleLeft, -leftArcHalfHeight, cradleLeft + (margin + doubleCornerSize), leftArcHalfHeight, 180.0F - cutoutArcOffset, (cutoutArcOffset * 2.0F - 180.0F) / 2.0F);
                    float cradleRight = middle + cradleRadius;
                    float lineMargin = this.cutoutRadius;
                    path.lineTo(cradleRight - (lineMargin / 2.0F + scaledCornerSize), lineMargin + scaledCornerSize);
                    float rightMargin = this.cutoutRadius;
                    float rightArcHalfHeight = scaledCornerSize + rightMargin;
                    path.addArc(cradleRight - (doubleCornerSize + rightMargin), -rightArcHalfHeight, cradleRight, rightArcHalfHeight, 90.0F, cutoutArcOffset - 90.0F);
                }

                // The right corner arc mirrors the left one and ends at 270 degrees, so the path
                // is back at y = 0 before the final line to start.
                path.addArc(rightCornerX - cornerOffset, 0.0F, rightCornerX + cornerOffset, cornerDiameter, 270.0F - cornerAngle, cornerAngle);
                path.lineTo(start, 0.0F);
            }
        }
    }
}
