/*
 * Draws a rounded-rectangle card with a soft shadow by hand, with the card's background color
 * taken from a ColorStateList. Sizes are set through the constructor and setShadowSize. Bounds
 * changes, size changes and state changes set the dirty flag, and the next draw then rebuilds the
 * cached corner path, gradient shaders and shadow bounds. The draw call paints four rotated copies
 * of one quarter-ring corner and the straight edges between them, then hands the inner rectangle
 * to the static painter for the background. getPadding reports the same shadow margins that draw
 * reserves around the card.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

final class ShadowDrawable extends Drawable {
    /**
     * Largest shadow the card reserves room for; it sets the padding and the shadow bounds inset,
     * not the shadow actually drawn.
     */
    float maxShadowSize;
    /**
     * Current shadow size, always an even pixel count no larger than maxShadowSize once
     * setShadowSize has run.
     */
    float shadowSize;
    float cornerRadius;
    /**
     * Set whenever geometry or color changes; draw rebuilds the path and shaders only while this
     * is true.
     */
    boolean dirty = true;
    /**
     * When true, padding also covers the part of the rounded corner that sticks out past a
     * 45-degree inset.
     */
    boolean addPaddingForCorners = true;
    ColorStateList colors;
    private static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    private final RectF shadowBounds;
    final int insetShadow;
    private final int startColor;
    private final int endColor;
    private Paint cornerShadowPaint;
    private Paint edgeShadowPaint;
    private Path shadowPath;
    /**
     * Thickness of the shadow ring around each corner, derived from shadowSize and insetShadow in
     * setShadowSize.
     */
    private float shadowOffset;
    private boolean shadowSizeClamped = false;
    /**
     * Shared by all instances and called at the end of every draw, so it must be assigned before
     * the first draw.
     */
    static ShadowPainter painter;
    private Paint backgroundPaint;

    // Draws the rounded background inside the shadow bounds.
    interface ShadowPainter {
        void drawCorners(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    ShadowDrawable(Resources resources, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize) {
        this.startColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_start_color);
        this.endColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(androidx.cardview.R.dimen.cardview_compat_inset_shadow);
        // Flags 5 combine ANTI_ALIAS_FLAG and DITHER_FLAG.
        this.backgroundPaint = new Paint(5);
        setBackgroundColor(colorStateList);
        this.cornerShadowPaint = new Paint(5);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Rounds a non-negative radius to the nearest whole pixel, e.g. 7.5 becomes 8.
        this.cornerRadius = (int) (radius + 0.5f);
        this.shadowBounds = new RectF();
        // The edge paint copies the corner paint's style and flags but turns antialiasing off.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    final void setBackgroundColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        this.colors = colorStateList;
        // The paint takes the color for the drawable's current state, falling back to the list's
        // default color; a null list becomes a fully transparent single color.
        this.backgroundPaint.setColor(this.colors.getColorForState(getState(), this.colors.getDefaultColor()));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha goes to all three paints so the shadow fades together with the background.
        this.backgroundPaint.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Only flags the rebuild; the new bounds are read lazily in draw.
        this.dirty = true;
    }

    final void setShadowSize(float size, float maxSize) {
        if (size < 0.0f) {
            StringBuilder sb = new StringBuilder("Invalid shadow size ");
            sb.append(size);
            sb.append(". Must be >= 0");
            throw new IllegalArgumentException(sb.toString());
        } else if (maxSize < 0.0f) {
            StringBuilder sb2 = new StringBuilder("Invalid max shadow size ");
            sb2.append(maxSize);
            sb2.append(". Must be >= 0");
            throw new IllegalArgumentException(sb2.toString());
        } else {
            // Round both sizes to an even number of pixels.
            int roundedSize = (int) (size + 0.5f);
            // An odd rounded value drops by one, so 5.3 rounds to 5 and becomes 4, while 7.6
            // rounds to 8 and stays 8.
            float evenSize = (float) (roundedSize % 2 == 1 ? roundedSize - 1 : roundedSize);
            int roundedMaxSize = (int) (maxSize + 0.5f);
            float evenMaxSize = (float) (roundedMaxSize % 2 == 1 ? roundedMaxSize - 1 : roundedMaxSize);
            // A shadow larger than the reserved maximum is cut down to the maximum rather than
            // rejected.
            if (evenSize > evenMaxSize) {
                if (!this.shadowSizeClamped) {
                    this.shadowSizeClamped = true;
                }
                evenSize = evenMaxSize;
            }
            // Repeated calls with sizes that round to the same even values cause no invalidation.
            if (this.shadowSize != evenSize || this.maxShadowSize != evenMaxSize) {
                this.shadowSize = evenSize;
                this.maxShadowSize = evenMaxSize;
                // Rounded to whole pixels; with an even size of 4 and insetShadow 1, 4 × 1.5 + 1 +
                // 0.5 = 7.5 truncates to 7.
                this.shadowOffset = (float) ((int) ((evenSize * 1.5f) + ((float) this.insetShadow) + 0.5f));
                this.dirty = true;
                invalidateSelf();
            }
        }
    }

    @Override
    public final boolean getPadding(Rect rect) {
        float maxSize = this.maxShadowSize;
        float radius = this.cornerRadius;
        // The vertical margin is 1.5 times the horizontal one, leaving extra room for the shadow,
        // which draw shifts downward.
        float calculateVerticalPadding = calculateVerticalPadding(maxSize, radius, this.addPaddingForCorners);
        float calculateHorizontalPadding = calculateHorizontalPadding(this.maxShadowSize, radius, this.addPaddingForCorners);
        int vertical = (int) Math.ceil((double) calculateVerticalPadding);
        int horizontal = (int) Math.ceil((double) calculateHorizontalPadding);
        // The same inset goes on both sides of each axis; e.g. max size 8 and radius 10 give
        // ceil(14.93) = 15 vertical and ceil(10.93) = 11 horizontal.
        rect.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    /**
     * The corner term is (1 − cos 45°) × radius, about 0.29 × radius, the gap between a rounded
     * corner and the square one it replaces.
     */
    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) ((maxShadowSize * 1.5f) + ((1.0d - COS_45) * ((double) cornerRadius)));
        }
        return maxShadowSize * 1.5f;
    }

    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (((double) maxShadowSize) + ((1.0d - COS_45) * ((double) cornerRadius)));
        }
        return maxShadowSize;
    }

    @Override
    protected final boolean onStateChange(int[] stateSet) {
        int colorForState = this.colors.getColorForState(stateSet, this.colors.getDefaultColor());
        // An unchanged color reports no state change and skips the invalidation.
        if (this.backgroundPaint.getColor() == colorForState) {
            return false;
        }
        this.backgroundPaint.setColor(colorForState);
        this.dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.colors;
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the background is filtered; the shadow paints keep their colors.
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    // -3 is PixelFormat.TRANSLUCENT.
    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        float cornerOffset;
        float radius;
        float edgeTop;
        float cornersSize;
        boolean drawHorizontalEdges;
        boolean drawVerticalEdges;
        if (this.dirty) {
            // Rebuild the shadow bounds, the corner path and both gradients.
            android.graphics.Rect bounds = getBounds();
            float verticalOffset = this.maxShadowSize * 1.5f;
            // Insets the bounds by maxShadowSize sideways and 1.5 × maxShadowSize vertically,
            // matching getPadding without the corner term; e.g. bounds 0,0,100,60 with maximum 8
            // give 8,12,92,48.
            this.shadowBounds.set(((float) bounds.left) + this.maxShadowSize, ((float) bounds.top) + verticalOffset, ((float) bounds.right) - this.maxShadowSize, ((float) bounds.bottom) - verticalOffset);
            radius = this.cornerRadius;
            RectF innerBounds = new RectF(-radius, -radius, radius, radius);
            RectF outerBounds = new RectF(innerBounds);
            float outset = -this.shadowOffset;
            // A negative inset grows the square by shadowOffset on every side, so the outer arc
            // has radius cornerRadius + shadowOffset.
            outerBounds.inset(outset, outset);
            if (this.shadowPath == null) {
                this.shadowPath = new Path();
            } else {
                this.shadowPath.reset();
            }
            // Even-odd filling with the outer arc, the reversed inner arc and the closing line
            // makes a quarter ring in the top-left quadrant around the origin.
            this.shadowPath.setFillType(Path.FillType.EVEN_ODD);
            this.shadowPath.moveTo(-this.cornerRadius, 0.0f);
            this.shadowPath.rLineTo(-this.shadowOffset, 0.0f);
            this.shadowPath.arcTo(outerBounds, 180.0f, 90.0f, false);
            this.shadowPath.arcTo(innerBounds, 270.0f, -90.0f, false);
            this.shadowPath.close();
            radius = this.cornerRadius;
            // The gradient stays at startColor out to the inner arc, then fades to endColor at the
            // outer arc; radius 10 and offset 7 give 10 / 17 ≈ 0.59.
            float startRatio = radius / (this.shadowOffset + radius);
            Paint paint = this.cornerShadowPaint;
            RadialGradient cornerGradient = new RadialGradient(0.0f, 0.0f, this.cornerRadius + this.shadowOffset, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0f, startRatio, 1.0f}, Shader.TileMode.CLAMP);
            paint.setShader(cornerGradient);
            Paint edgePaint = this.edgeShadowPaint;
            // The gradient runs upward from −radius + offset to −radius − offset, so its 0.5 stop
            // falls on y = −radius, where the fade begins.
            LinearGradient edgeGradient = new LinearGradient(0.0f, (-this.cornerRadius) + this.shadowOffset, 0.0f, (-this.cornerRadius) - this.shadowOffset, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
            edgePaint.setShader(edgeGradient);
            this.edgeShadowPaint.setAntiAlias(false);
            this.dirty = false;
        }
        // Shifts the whole shadow down by half its size, so it shows more below the card than
        // above.
        canvas.translate(0.0f, this.shadowSize / 2.0f);
        radius = this.cornerRadius;
        edgeTop = (-radius) - this.shadowOffset;
        // Distance from a shadow-bounds corner to the center of its corner ring; radius 10, inset
        // 1 and size 4 give 13, so the two corners on a side use 26 pixels.
        cornerOffset = (radius + ((float) this.insetShadow)) + (this.shadowSize / 2.0f);
        cornersSize = cornerOffset * 2.0f;
        // Edges are drawn only when the two corners on a side leave a positive gap, e.g. only if
        // the width exceeds 26 with the numbers above.
        if (this.shadowBounds.width() - cornersSize > 0.0f) {
            drawHorizontalEdges = true;
        } else {
            drawHorizontalEdges = false;
        }
        if (this.shadowBounds.height() - cornersSize > 0.0f) {
            drawVerticalEdges = true;
        } else {
            drawVerticalEdges = false;
        }
        // Each corner is the same path, rotated into place, followed by its edge.
        int saveCount = canvas.save();
        // save and restoreToCount around each corner keep one corner's translate and rotate from
        // moving the next.
        canvas.translate(this.shadowBounds.left + cornerOffset, this.shadowBounds.top + cornerOffset);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            // The edge strip fills from the outer shadow line down to the card edge, along the
            // local x-axis running to the next corner.
            canvas.drawRect(0.0f, edgeTop, this.shadowBounds.width() - cornersSize, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saveCount);
        int rotatedSaveCount = canvas.save();
        canvas.translate(this.shadowBounds.right - cornerOffset, this.shadowBounds.bottom - cornerOffset);
        canvas.rotate(180.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            // The bottom edge strip reaches past the card edge to −radius + offset, filling the
            // area the downward shift uncovers.
            canvas.drawRect(0.0f, edgeTop, this.shadowBounds.width() - cornersSize, (-this.cornerRadius) + this.shadowOffset, this.edgeShadowPaint);
        }
        canvas.restoreToCount(rotatedSaveCount);
        saveCount = canvas.save();
        canvas.translate(this.shadowBounds.left + cornerOffset, this.shadowBounds.bottom - cornerOffset);
        canvas.rotate(270.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeTop, this.shadowBounds.height() - cornersSize, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saveCount);
        saveCount = canvas.save();
        canvas.translate(this.shadowBounds.right - cornerOffset, this.shadowBounds.top + cornerOffset);
        canvas.rotate(90.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeTop, this.shadowBounds.height() - cornersSize, -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saveCount);
        // Undoes the earlier downward shift so the background is painted at the unshifted shadow
        // bounds.
        canvas.translate(0.0f, (-this.shadowSize) / 2.0f);
        // The background is painted after all shadow pieces, so it covers the inner parts of the
        // shadow.
        painter.drawCorners(canvas, this.shadowBounds, this.cornerRadius, this.backgroundPaint);
    }
}
