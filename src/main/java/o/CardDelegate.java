/*
 * Contract for operations on a card host: radius, elevation, inner padding, minimum size and
 * background color. Every method except clearBackground receives the CardHost it acts on, so an
 * implementation works on whichever host the caller passes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {
    float getRadius(CardHost cardRef);

    float getMaxElevation(CardHost cardRef);

    void refreshCard(CardHost cardRef);

    /**
     * Takes the starting color list, radius, elevation and maximum elevation together in a single
     * call.
     */
    void initialize(CardHost cardRef, Context context, ColorStateList colorStateList, float radius,
                    float elevation, float maxElevation);

    void setBackgroundColor(CardHost cardRef, ColorStateList colorStateList);

    ColorStateList getBackgroundColor(CardHost cardRef);

    void initStatic(CardHost cardRef);

    void setRadius(CardHost cardRef, float radius);

    float getElevation(CardHost cardRef);

    void setElevation(CardHost cardRef, float elevation);

    void setElevationInner(CardHost cardRef, float elevation);

    float getInnerPadding(CardHost cardRef);

    float getMinWidthHeight(CardHost cardRef);

    void updatePadding(CardHost cardRef);

    /**
     * This is the only operation that takes no host argument.
     */
    void clearBackground();

}
