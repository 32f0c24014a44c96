/*
 * Records a shape outline as line and arc operations that can be replayed into an android Path,
 * and builds a parallel list of shadow operations that paint gradient shadows along edges, arcs
 * and corners. Each add call appends to both lists and moves the current point and heading
 * forward, so calls must follow the outline in order after reset. Where the heading turns between
 * segments, addEdgeToAngle inserts a corner shadow arc. applyOperations replays the geometry;
 * createShadowOp turns the heading to the end angle and freezes the shadow list and matrix into
 * one drawable op.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class ShapePath {
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    @Deprecated
    public float endAngle;
    @Deprecated
    public float initialX;
    @Deprecated
    public float initialY;
    boolean closed;
    private final List<PathOperation> operations = new ArrayList<>();
    /**
     * Corner arcs are interleaved here, each one placed before the edge or arc shadow it turns
     * into.
     */
    private final List<ShadowOp> shadowOps = new ArrayList<>();

    public static final class ArcOperation extends PathOperation {
        /**
         * Every ArcOperation shares this scratch rectangle, and each apply overwrites it before
         * use.
         */
        private static final RectF tmpRect = new RectF();
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float top;

        public ArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void apply(Matrix matrix, Path path) {
            // The path is mapped into the shape's local space so the arc bounds apply there, then
            // mapped back again. The op's own matrix field is reused to hold the inverse.
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            RectF rectF = tmpRect;
            rectF.set(this.left, this.top, this.right, this.bottom);
            // forceMoveTo is false, so the arc is joined to the previous point by a line.
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    static abstract class ShadowOp {
        static final Matrix IDENTITY_MATRIX = new Matrix();

        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas);
    }

    public static final class LineOperation extends PathOperation {
        float x;
        float y;

        @Override
        public final void apply(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public static abstract class PathOperation {
        protected final Matrix matrix = new Matrix();

        public abstract void apply(Matrix matrix, Path path);
    }

    static final class ArcShadowOp extends ShadowOp {
        private final ArcOperation arc;

        public ArcShadowOp(ArcOperation arcOperation) {
            this.arc = arcOperation;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
            float startAngle = this.arc.startAngle;
            float sweepAngle = this.arc.sweepAngle;
            RectF rectF = new RectF(this.arc.left, this.arc.top, this.arc.right, this.arc.bottom);
            // A negative sweep reverses the colour order and builds no clip path, so only the
            // filled pie is drawn.
            boolean negativeSweep = sweepAngle < 0.0f;
            Path path = shadowRenderer.path;
            if (negativeSweep) {
                int[] colors = ShadowRenderer.colors4;
                colors[0] = 0;
                colors[1] = shadowRenderer.colorC;
                colors[2] = shadowRenderer.colorB;
                colors[3] = shadowRenderer.colorA;
            } else {
                // For a positive sweep, the pie wedge of the arc is built first so it can be
                // clipped out below, which keeps shadow off the shape's interior. The rect then
                // grows outward by shadowSize on every side.
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, startAngle, sweepAngle);
                path.close();
                float inset = (float) (-shadowSize);
                rectF.inset(inset, inset);
                int[] colors = ShadowRenderer.colors4;
                colors[0] = 0;
                colors[1] = shadowRenderer.colorA;
                colors[2] = shadowRenderer.colorB;
                colors[3] = shadowRenderer.colorC;
            }
            // The gradient radius is half the rect's width, and ratio marks where the shadow
            // begins. Example: a corner arc's zero-size rect grown by shadowSize 4 has width 8 and
            // radius 4, so ratio is 0 and positions[2] is 0.5; a grown width of 20 with shadowSize
            // 4 gives radius 10, ratio 0.6 and positions[2] 0.8.
            float width = rectF.width() / 2.0f;
            // RadialGradient rejects a radius that is not positive, so nothing is drawn in that
            // case.
            if (!(width <= 0.0f)) {
                float ratio = 1.0f - (((float) shadowSize) / width);
                float[] positions = ShadowRenderer.positions4;
                positions[1] = ratio;
                positions[2] = ((1.0f - ratio) / 2.0f) + ratio;
                RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, ShadowRenderer.colors4, positions, Shader.TileMode.CLAMP);
                shadowRenderer.fillPaint.setShader(radialGradient);
                canvas.save();
                canvas.concat(matrix);
                // Scaling by height over width squashes the circular gradient so it follows an
                // elliptical arc.
                canvas.scale(1.0f, rectF.height() / rectF.width());
                if (!negativeSweep) {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawPath(path, shadowRenderer.shadowPaint);
                }
                canvas.drawArc(rectF, startAngle, sweepAngle, true, shadowRenderer.fillPaint);
                canvas.restore();
            }
        }
    }

    static final class EdgeShadowOp extends ShadowOp {
        private final LineOperation line;
        private final float startX;
        private final float startY;

        public EdgeShadowOp(LineOperation lineOperation, float startX, float startY) {
            this.line = lineOperation;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
            // The edge is laid out in its own frame: a zero-height rect along the x axis as long
            // as the segment, then translated to the start point and rotated to the segment's
            // angle. Example: a segment from (0,0) to (3,4) has length 5 and an angle of about
            // 53.13 degrees.
            RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot((double) (this.line.y - this.startY), (double) (this.line.x - this.startX)), 0.0f);
            Matrix edgeMatrix = new Matrix(matrix);
            edgeMatrix.preTranslate(this.startX, this.startY);
            edgeMatrix.preRotate(angle());
            // The rect grows to shadowSize tall and shifts up, so it covers y from -shadowSize to
            // 0 on one side of the edge. The gradient runs from colorC at the top to colorA on the
            // edge line.
            rectF.bottom += (float) shadowSize;
            rectF.offset(0.0f, (float) (-shadowSize));
            int[] colors = ShadowRenderer.colors3;
            colors[0] = shadowRenderer.colorC;
            colors[1] = shadowRenderer.colorB;
            colors[2] = shadowRenderer.colorA;
            shadowRenderer.copyPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, ShadowRenderer.positions3, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(edgeMatrix);
            canvas.drawRect(rectF, shadowRenderer.copyPaint);
            canvas.restore();
        }

        final float angle() {
            // Math.atan gives -90 to 90 degrees, so a leftward and a rightward segment with the
            // same slope get the same angle. For a vertical segment the float division gives
            // infinity, so the angle comes out as 90 or -90.
            return (float) Math.toDegrees(Math.atan((this.line.y - this.startY) / (this.line.x - this.startX)));
        }
    }

    public ShapePath() {
        // The path starts at the origin with heading 270 and no sweep, so endAngle is also 270.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.initialX = startX;
        this.initialY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // Float % keeps the sign of the dividend; for example, start 270 with sweep 180 gives 450
        // % 360 = 90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        // Clearing drops all earlier segments; an op already returned by createShadowOp keeps its
        // own copy of the list.
        this.operations.clear();
        this.shadowOps.clear();
        this.closed = false;
    }

    public final void addLineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = x;
        lineOperation.y = y;
        this.operations.add(lineOperation);
        // The edge shadow starts at the point before this line, so it must be built before
        // currentX and currentY move.
        EdgeShadowOp edgeShadowOp = new EdgeShadowOp(lineOperation, this.currentX, this.currentY);
        float angle = edgeShadowOp.angle();
        float angle2 = edgeShadowOp.angle();
        // An edge's heading is 270 plus its slope angle, and the corner from the old heading goes
        // in before the edge shadow. Example: a line from (0,0) to (10,0) has angle 0 and heading
        // 270, so from the constructor's heading of 270 no corner is added.
        addEdgeToAngle(270.0f + angle);
        this.shadowOps.add(edgeShadowOp);
        // The heading is set here as well because addEdgeToAngle leaves it unchanged when it skips
        // a turn of more than 180 degrees.
        this.currentAngle = 270.0f + angle2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void addArcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOperation arcOperation = new ArcOperation(left, top, right, bottom);
        arcOperation.startAngle = startAngle;
        arcOperation.sweepAngle = sweepAngle;
        this.operations.add(arcOperation);
        ArcShadowOp arcShadowOp = new ArcShadowOp(arcOperation);
        float arcEndAngle = startAngle + sweepAngle;
        boolean negativeSweep = sweepAngle < 0.0f;
        // A negative sweep traces the arc backwards, so the entry and exit headings are both
        // turned by 180 degrees. Example: start 90 with sweep -90 gives an exit heading of 180 and
        // an entry heading of 270.
        float nextAngle = negativeSweep ? (arcEndAngle + 180.0f) % 360.0f : arcEndAngle;
        addEdgeToAngle(negativeSweep ? (startAngle + 180.0f) % 360.0f : startAngle);
        this.shadowOps.add(arcShadowOp);
        this.currentAngle = nextAngle;
        // The end point is taken from the unadjusted arc end angle
        double endDegrees = (double) arcEndAngle;
        // The end point is the ellipse centre plus the half-widths scaled by the cosine and sine
        // of the end angle. Example: rect (0,0,20,20) with end angle 270 gives about (10,0),
        // because sin 270 is -1.
        this.currentX = (left + right) * 0.5f;
        this.currentX += ((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(endDegrees)));
        this.currentY = (top + bottom) * 0.5f;
        this.currentY += ((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endDegrees)));
    }

    public final void applyOperations(Matrix matrix, Path path) {
        int i = 0;
        int size = this.operations.size();
        while (i < size) {
            // Operations are replayed in the order they were added, and each continues from where
            // the previous one left the path.
            this.operations.get(i).apply(matrix, path);
            i++;
        }
    }

    final ShadowOp createShadowOp(Matrix matrix) {
        // This adds the final corner to the live list and heading before copying. Repeated calls
        // therefore add at most one such corner.
        addEdgeToAngle(this.endAngle);
        // The matrix and the list are copied, so later reset or add calls don't change what the
        // returned op draws; the individual ops are shared, not copied.
        final Matrix transform = new Matrix(matrix);
        final List<ShadowOp> ops = new ArrayList<>(this.shadowOps);
        return new ShadowOp() {
            @Override
            public final void draw(Matrix ignoredMatrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
                for (ShadowOp op : ops) {
                    // The matrix argument is ignored, and every sub-op is drawn with the matrix
                    // captured at creation.
                    op.draw(transform, shadowRenderer, shadowSize, canvas);
                }
            }
        };
    }

    // Adds a corner shadow arc turning from the current angle to the given one; turns over 180 degrees are skipped.
    private void addEdgeToAngle(float angle) {
        float fromAngle = this.currentAngle;
        if (fromAngle != angle) {
            // Example: turning from heading 270 to 0 gives (0 - 270 + 360) % 360 = 90, a 90-degree
            // corner. Turning from 0 to 270 gives 270, which is skipped and leaves the heading at
            // 0.
            float sweep = (angle - fromAngle + 360.0f) % 360.0f;
            if (!(sweep > 180.0f)) {
                // The arc has zero size at the current point; ArcShadowOp grows it by shadowSize,
                // so the corner shadow is a pie of radius shadowSize centred on the joint.
                ArcOperation arcOperation = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
                arcOperation.startAngle = this.currentAngle;
                arcOperation.sweepAngle = sweep;
                this.shadowOps.add(new ArcShadowOp(arcOperation));
                this.currentAngle = angle;
            }
        }
    }
}
