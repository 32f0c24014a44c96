/*
 * Backs a card host with a ShadowDrawable and maps the card's color, radius, elevation and maximum
 * elevation onto that drawable's fields. initialize builds the drawable from the context's
 * resources, copies the host's background value into it, installs it and sizes the host. Setters
 * change the drawable and invalidate it; those that change shadow extent or radius then call
 * updatePadding, which copies the drawable's padding to the host and sets a minimum size from
 * getMinWidthHeight and getInnerPadding. clearBackground installs a static corner painter that
 * every ShadowDrawable uses.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Every method casts the host's drawable to ShadowDrawable, so initialize must run first.
 * Otherwise each call throws ClassCastException.
 */
public class RoundedCardDelegate implements CardDelegate {

    /**
     * Scratch rectangle reused by the painter on each draw instead of allocating one per corner.
     */
    final RectF cornerRect = new RectF();

    @Override // o.CardDelegate
    public void clearBackground() {
        // edgeDrawer is static, so every ShadowDrawable uses whichever drawer was installed last.
        ShadowDrawable.painter = new ShadowDrawable.ShadowPainter() {
            @Override // o.ShadowDrawable.ShadowPainter
            public final void drawCorners(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                // width and height are the distances between neighbouring corner centres: bounds
                // 100 by 60 with radius 8 give centres 8.5 in from each edge, so width is 100
                // minus 17, which is 83, and height is 43.
                float f = cornerRadius * 2.0f;
                float width = (bounds.width() - f) - 1.0f;
                float height = (bounds.height() - f) - 1.0f;
                // Below a radius of 1 no arcs or strips are drawn; only the middle band, which at
                // radius 0 fills the whole bounds.
                if (cornerRadius >= 1.0f) {
                    // Draw the four corner arcs, then the strips between them along the top and bottom edges.
                    float f2 = 0.5f + cornerRadius;
                    // The rectangle is centred on the origin, so a 90-degree arc starting at 180
                    // degrees fills the quarter toward the upper left of the current corner
                    // centre.
                    RoundedCardDelegate.this.cornerRect.set(-f2, -f2, f2, f2);
                    int save = canvas.save();
                    canvas.translate(bounds.left + f2, bounds.top + f2);
                    // Corners are drawn top-left, top-right, bottom-right, bottom-left; after each
                    // 90-degree rotation the x axis points along the next edge, so translating by
                    // height moves down the right side.
                    canvas.drawArc(RoundedCardDelegate.this.cornerRect, 180.0f, 90.0f, true, paint);
                    canvas.translate(width, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundedCardDelegate.this.cornerRect, 180.0f, 90.0f, true, paint);
                    canvas.translate(height, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundedCardDelegate.this.cornerRect, 180.0f, 90.0f, true, paint);
                    canvas.translate(width, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(RoundedCardDelegate.this.cornerRect, 180.0f, 90.0f, true, paint);
                    // Restoring undoes the translations and rotations so the rectangles below use
                    // plain bounds coordinates.
                    canvas.restoreToCount(save);
                    // The top and bottom strips span between the corner centres and reach one
                    // pixel into the arcs on each side.
                    canvas.drawRect(bounds.left + f2 + (-1.0f), bounds.top, (bounds.right - f2) + 1.0f, bounds.top + f2, paint);
                    canvas.drawRect(bounds.left + f2 + (-1.0f), bounds.bottom - f2, (bounds.right - f2) + 1.0f, bounds.bottom, paint);
                }
                // The middle band runs the full width from top plus radius to bottom minus radius;
                // radius 8 in a height of 60 covers y 8 to 52.
                canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
            }
        };
    }

    @Override // o.CardDelegate
    public void initialize(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // updatePadding comes last because it reads the drawable back from the host.
        ShadowDrawable background = createDrawable(context, backgroundColor, radius, elevation, maxElevation);
        background.addPaddingForCorners = cardView.getBackground();
        background.invalidateSelf();
        cardView.setCardBackground(background);
        updatePadding(cardView);
    }

    private ShadowDrawable createDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        return new ShadowDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    @Override // o.CardDelegate
    public void updatePadding(CardHost cardView) {
        // Minimum width comes from getMinWidthHeight and minimum height from getInnerPadding, each
        // rounded up to a whole pixel.
        Rect rect = new Rect();
        getRoundedDrawable(cardView).getPadding(rect);
        cardView.setMinimumSize((int) Math.ceil(getMinWidthHeight(cardView)), (int) Math.ceil(getInnerPadding(cardView)));
        cardView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // o.CardDelegate
    public void refreshCard(CardHost cardView) {
        // Re-reads the host's background value into the drawable and recomputes padding.
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        roundedDrawable.addPaddingForCorners = cardView.getBackground();
        roundedDrawable.invalidateSelf();
        updatePadding(cardView);
    }

    @Override // o.CardDelegate
    public void setBackgroundColor(CardHost cardView, ColorStateList color) {
        // Color does not change geometry, so padding is not recomputed.
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        roundedDrawable.setBackgroundColor(color);
        roundedDrawable.invalidateSelf();
    }

    @Override // o.CardDelegate
    public ColorStateList getBackgroundColor(CardHost cardView) {
        return getRoundedDrawable(cardView).colors;
    }

    @Override // o.CardDelegate
    public void setRadius(CardHost cardView, float radius) {
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Rounds to the nearest whole pixel, so 3.4 becomes 3 and 3.6 becomes 4; the drawable is
        // only invalidated when the rounded value changes, but padding is always recomputed.
        float f = (int) (0.5f + radius);
        if (roundedDrawable.cornerRadius != f) {
            roundedDrawable.cornerRadius = f;
            roundedDrawable.dirty = true;
            roundedDrawable.invalidateSelf();
        }
        updatePadding(cardView);
    }

    @Override // o.CardDelegate
    public float getRadius(CardHost cardView) {
        return getRoundedDrawable(cardView).cornerRadius;
    }

    @Override // o.CardDelegate
    public void setElevation(CardHost cardView, float shadowSize) {
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        // Keeps the current maximum shadow size and does not recompute padding.
        roundedDrawable.setShadowSize(shadowSize, roundedDrawable.maxShadowSize);
    }

    @Override // o.CardDelegate
    public float getElevation(CardHost cardView) {
        return getRoundedDrawable(cardView).shadowSize;
    }

    @Override // o.CardDelegate
    public void setElevationInner(CardHost cardView, float maxShadowSize) {
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        // The maximum shadow size feeds both size formulas, so padding and minimum size are
        // recomputed.
        roundedDrawable.setShadowSize(roundedDrawable.shadowSize, maxShadowSize);
        updatePadding(cardView);
    }

    @Override // o.CardDelegate
    public float getMaxElevation(CardHost cardView) {
        return getRoundedDrawable(cardView).maxShadowSize;
    }

    @Override // o.CardDelegate
    public float getMinWidthHeight(CardHost cardView) {
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        float maxShadowSize = roundedDrawable.maxShadowSize;
        // With maxShadowSize 4, cornerRadius 8 and insetShadow 1: max(4, 8+1+2) times 2 is 22,
        // plus (4+1) times 2 is 10, giving 32.
        return (Math.max(maxShadowSize, roundedDrawable.cornerRadius + roundedDrawable.insetShadow + (maxShadowSize / 2.0f)) * 2.0f) + ((roundedDrawable.maxShadowSize + roundedDrawable.insetShadow) * 2.0f);
    }

    @Override // o.CardDelegate
    public float getInnerPadding(CardHost cardView) {
        ShadowDrawable roundedDrawable = getRoundedDrawable(cardView);
        float maxShadowSize = roundedDrawable.maxShadowSize;
        // Same shape with the shadow scaled by 1.5: max(4, 8+1+3) times 2 is 24, plus (6+1) times
        // 2 is 14, giving 38 for the same inputs.
        return (Math.max(maxShadowSize, roundedDrawable.cornerRadius + roundedDrawable.insetShadow + ((maxShadowSize * 1.5f) / 2.0f)) * 2.0f) + (((roundedDrawable.maxShadowSize * 1.5f) + roundedDrawable.insetShadow) * 2.0f);
    }

    private ShadowDrawable getRoundedDrawable(CardHost cardView) {
        return (ShadowDrawable) cardView.getDrawable();
    }

    /**
     * Left empty; the corner painter is installed by clearBackground.
     */
    @Override // o.CardDelegate
    public void initStatic(CardHost cardView) {
    }
}
