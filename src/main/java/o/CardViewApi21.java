/*
 * Implements the card delegate with the platform's own elevation and outline clipping. Corner
 * radius, shadow size and the two padding flags live on a CardViewBackground installed as the
 * host's background, while elevation is held by the host view itself. initialize must run first,
 * because every other method reaches that state by casting the host's background. Setters touch
 * the background only when a value differs, then recompute its bounds and redraw it. setShadowSize
 * always ends by recomputing padding, and the flag-change callbacks reuse it with the current size
 * so the new flags are picked up.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewApi21 implements CardViewDelegate {

    @Override
    public void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius,
                           float elevation, float maxElevation) {
        CardViewBackground cardBackground = new CardViewBackground(backgroundColor, radius);
        cardView.setCardBackground(cardBackground);
        View view = cardView.getCardView();
        // Clips children to the view's outline so content follows the rounded corners rather than
        // spilling past them.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Shadow size comes from maxElevation, not elevation, so padding reserved at startup
        // covers the largest elevation the card can reach.
        setShadowSize(cardView, maxElevation);
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void setRadius(CardViewHost cardView, float radius) {
        CardViewBackground bg = getCardBackground(cardView);
        // Skipping an equal radius avoids a needless bounds update and redraw.
        if (radius != bg.cornerRadius) {
            bg.cornerRadius = radius;
            bg.updateBounds(null);
            bg.invalidateSelf();
        }
    }

    @Override
    public void setShadowSize(CardViewHost cardView, float size) {
        CardViewBackground bg = getCardBackground(cardView);
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The host's flags are compared as well, so a flag change alone rebuilds the bounds even
        // when the size is unchanged.
        if (size != bg.shadowSize || bg.useCompatPadding != useCompatPadding
            || bg.preventCornerOverlap != preventCornerOverlap) {
            bg.shadowSize = size;
            bg.useCompatPadding = useCompatPadding;
            bg.preventCornerOverlap = preventCornerOverlap;
            bg.updateBounds(null);
            bg.invalidateSelf();
        }
        // Runs on every call, whether or not the background changed.
        updatePadding(cardView);
    }

    @Override
    public float getShadowSize(CardViewHost cardView) {
        return getCardBackground(cardView).shadowSize;
    }

    @Override
    public float getMinWidth(CardViewHost cardView) {
        // Twice the radius lets both rounded corners fit; a radius of 8 gives a minimum of 16.
        return getRadius(cardView) * 2f;
    }

    @Override
    public float getMinHeight(CardViewHost cardView) {
        return getRadius(cardView) * 2f;
    }

    @Override
    public float getRadius(CardViewHost cardView) {
        return getCardBackground(cardView).cornerRadius;
    }

    @Override
    public void setElevation(CardViewHost cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewHost cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardViewHost cardView) {
        // Without compat padding no space is reserved for the shadow, so any earlier padding is
        // cleared.
        if (!cardView.getUseCompatPadding()) {
            cardView.setPadding(0, 0, 0, 0);
            return;
        }
        float shadowSize = getShadowSize(cardView);
        float radius = getRadius(cardView);
        // Math.ceil rounds fractional padding up so the reserved space never falls short; 4.2
        // becomes 5 pixels.
        int hPadding = (int) Math.ceil(ShadowPaddingCalculator.calculateHorizontalPadding(shadowSize, radius,
                cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowPaddingCalculator.calculateVerticalPadding(shadowSize, radius,
                cardView.getPreventCornerOverlap()));
        cardView.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void onCompatPaddingChanged(CardViewHost cardView) {
        // Passing the current size means only the changed flag can make setShadowSize's comparison
        // differ.
        setShadowSize(cardView, getShadowSize(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewHost cardView) {
        setShadowSize(cardView, getShadowSize(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewHost cardView, ColorStateList color) {
        CardViewBackground bg = getCardBackground(cardView);
        bg.setColor(color);
        bg.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost cardView) {
        return getCardBackground(cardView).color;
    }

    private CardViewBackground getCardBackground(CardViewHost cardView) {
        return (CardViewBackground) cardView.getCardBackground();
    }
}
