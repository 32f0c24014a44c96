/*
 * Computes elevation-tinted colours from theme attributes: overlay enabled, overlay colour, accent
 * colour, surface colour and display density. overlay tints only colours whose opaque form equals
 * the surface colour. compositeOverlayWithElevation blends the overlay over the colour with an
 * alpha that grows logarithmically with elevation, adds an accent tint and keeps the input's
 * alpha.
 */
package o;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayHelper {
    /**
     * Rounds to 5 out of 255, the fixed alpha of the accent tint.
     */
    private static final int ELEVATION_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final boolean enabled;
    private final int overlayAccentColor;
    private final int overlayColor;
    public final int surfaceColor;
    private final float density;

    public ElevationOverlayHelper(Context context) {
        this(MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, com.solrotro.bonusapp.R.attr.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    private ElevationOverlayHelper(boolean z, int i, int i2, int i3, float f) {
        this.enabled = z;
        this.overlayColor = i;
        this.overlayAccentColor = i2;
        this.surfaceColor = i3;
        this.density = f;
    }

    public final int overlay(int i, float f) {
        // Alpha is ignored in the comparison, so a half-transparent surface colour is still
        // tinted. Other colours, and any colour when the helper is disabled, come back unchanged.
        return (!this.enabled || ColorUtils.setAlphaComponent(i, 255) != this.surfaceColor) ? i : compositeOverlayWithElevation(i, f);
    }

    public final int compositeOverlayWithElevation(int i, float f) {
        float f2;
        float f3 = this.density;
        if (f3 <= 0.0f || f <= 0.0f) {
            f2 = 0.0f;
        } else {
            // Elevation is divided by density to get dp, and the fraction is capped at 1. For
            // example, 8 px at density 2 is 4 dp: log1p(4) is about 1.609, times 4.5 plus 2 is
            // about 9.24, giving about 9.2% of the overlay's alpha.
            f2 = Math.min((((float) Math.log1p(f / f3)) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(i);
        int opaqueColor = ColorUtils.setAlphaComponent(i, 255);
        // The overlay is laid over the opaque colour first, the accent tint on top of that.
        int blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayColor, Math.round(Color.alpha(this.overlayColor) * f2)), opaqueColor);
        // The accent tint is added only when some overlay applies and an accent colour is set.
        if (f2 > 0.0f && this.overlayAccentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayAccentColor, ELEVATION_OVERLAY_ALPHA), blended);
        }
        // The input's alpha is put back, so a 50% transparent input stays 50% transparent.
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
