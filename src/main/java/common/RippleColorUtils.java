/*
 * Builds ripple colour state lists from a base ColorStateList. Each interaction state's colour is
 * looked up in the base list, and on API 21 and later its alpha is doubled, capped at 255. The
 * result has two entries on those versions and ten entries, most specific first, on older ones.
 * sanitize turns a null list into a transparent one, and hasEnabledAndInteractiveState tests a
 * state set for enabled plus hovered, focused or pressed.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class RippleColorUtils {
    static final String TAG = "RippleUtils";
    private static final int[] PRESSED_STATE = {16842919};
    private static final int[] HOVERED_FOCUSED_STATE = {16843623, 16842908};
    private static final int[] FOCUSED_STATE = {16842908};
    private static final int[] HOVERED_STATE = {16843623};
    private static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE = {16842913, 16843623, 16842908};
    private static final int[] SELECTED_FOCUSED_STATE = {16842913, 16842908};
    private static final int[] SELECTED_HOVERED_STATE = {16842913, 16843623};
    private static final int[] SELECTED_STATE = {16842913};
    private static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};

    /**
     * Read once at class load, so createColorStateList and colorForStateWithAlpha always branch on
     * the same value.
     */
    public static final boolean hasLollipop = (Build.VERSION.SDK_INT >= 21);

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        if (hasLollipop) {
            // A selected view takes the selected-and-pressed colour and any other view takes the
            // pressed colour. StateSet.NOTHING matches every state, so it must stay last.
            return new ColorStateList(new int[][]{SELECTED_STATE, StateSet.NOTHING}, new int[]{colorForStateWithAlpha(colorStateList, SELECTED_PRESSED_STATE), colorForStateWithAlpha(colorStateList, PRESSED_STATE)});
        }
        // ColorStateList picks the first entry whose states are all present, so combined selected
        // states precede plain SELECTED_STATE and the single states. Bare selected and the NOTHING
        // fallback map to 0, leaving no tint.
        return new ColorStateList(new int[][]{SELECTED_PRESSED_STATE, SELECTED_HOVERED_FOCUSED_STATE, SELECTED_FOCUSED_STATE, SELECTED_HOVERED_STATE, SELECTED_STATE, PRESSED_STATE, HOVERED_FOCUSED_STATE, FOCUSED_STATE, HOVERED_STATE, StateSet.NOTHING}, new int[]{colorForStateWithAlpha(colorStateList, SELECTED_PRESSED_STATE), colorForStateWithAlpha(colorStateList, SELECTED_HOVERED_FOCUSED_STATE), colorForStateWithAlpha(colorStateList, SELECTED_FOCUSED_STATE), colorForStateWithAlpha(colorStateList, SELECTED_HOVERED_STATE), 0, colorForStateWithAlpha(colorStateList, PRESSED_STATE), colorForStateWithAlpha(colorStateList, HOVERED_FOCUSED_STATE), colorForStateWithAlpha(colorStateList, FOCUSED_STATE), colorForStateWithAlpha(colorStateList, HOVERED_STATE), 0});
    }

    public static ColorStateList sanitize(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return colorStateList;
        }
        // A null list becomes a single transparent colour, so callers never receive null.
        return ColorStateList.valueOf(0);
    }

    public static boolean hasEnabledAndInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            // This value equals the first entry of ENABLED_PRESSED_STATE, and the three below
            // match the hovered, focused and pressed constants; the loop scans the whole set, so
            // order does not matter.
            if (i == 16842910) {
                z2 = true;
            } else if (i == 16843623 || i == 16842908 || i == 16842919) {
                z = true;
            }
        }
        // Both flags are required: a set holding only the pressed value returns false, while
        // enabled plus pressed returns true.
        if (z2 && z) {
            return true;
        }
        return false;
    }

    private static int colorForStateWithAlpha(ColorStateList colorStateList, int[] iArr) {
        int i;
        if (colorStateList != null) {
            // Falls back to the list's default colour when no entry matches the given states.
            i = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        } else {
            i = 0;
        }
        // Only alpha changes: 64 becomes 128, and 200 would become 400 so it is capped at 255; the
        // colour channels are kept.
        return hasLollipop ? ColorUtils.setAlphaComponent(i, Math.min(Color.alpha(i) * 2, 255)) : i;
    }
}
