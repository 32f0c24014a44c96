/*
 * Resolves colors from theme attributes through the given Context. getColorInt and
 * getColorStateList load a single attribute by reusing the static TEMP_ARRAY. getDisabledColor
 * builds on both, and falls back to applying the theme's disabledAlpha when no stateful list
 * exists. The static state sets describe view states for color-state lookups.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    /**
     * A negative attribute id means that state must be absent, so this set matches any state in
     * which enabled is not set.
     */
    static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    static final int[] ACTIVATED_STATE_SET = new int[]{android.R.attr.state_activated};
    static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    static final int[] SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
    /**
     * Matches states in which neither pressed nor focused is set.
     */
    static final int[] NOT_PRESSED_NOT_FOCUSED_STATE_SET = new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused};
    static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Holds one reusable TypedValue per thread, so disabled-color lookups do not allocate a new
     * one each time.
     */
    private static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();
    private static final int[] TEMP_ARRAY = new int[1];

    public static int getColorInt(Context context, int resId) {
        int value;
        // A null attribute set plus this one-element array resolves just resId against the context
        // theme, so the value sits at index 0.
        TEMP_ARRAY[0] = resId;
        TintingTypedArray afs = new TintingTypedArray(context, context.obtainStyledAttributes(null, TEMP_ARRAY));
        try {
            // Falls back to 0 when the attribute holds no color.
            value = afs.typedArray.getColor(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            afs.typedArray.recycle();
        }
        return value;
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        ColorStateList csl;
        TEMP_ARRAY[0] = resId;
        TintingTypedArray afs = new TintingTypedArray(context, context.obtainStyledAttributes(null, TEMP_ARRAY));
        try {
            // The result can be null; getDisabledColor handles that case.
            csl = afs.getColorStateList(0);
        } finally {
            afs.typedArray.recycle();
        }
        return csl;
    }

    public static int getDisabledColor(Context context, int resId) {
        final ColorStateList csl = getColorStateList(context, resId);
        if (csl != null && csl.isStateful()) {
            // A stateful list already knows its disabled color, with the default color as fallback
            return csl.getColorForState(ThemeColors.DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            ThreadLocal<TypedValue> sTempTypedValue = ThemeColors.sTempTypedValue;
            TypedValue typedValue = sTempTypedValue.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                sTempTypedValue.set(typedValue);
            }
            // Resolves the theme's disabledAlpha as a float multiplier between 0 and 1.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            final float disabledAlpha = typedValue.getFloat();

            final int baseColor = getColorInt(context, resId);
            // Scales only the alpha channel. For example, base color 0xFF3366CC with disabledAlpha
            // 0.5 gives round(255 × 0.5) = 128, which yields 0x803366CC.
            return ColorUtils.setAlphaComponent(baseColor, Math.
                    round(Color.alpha(baseColor) * disabledAlpha));
        }
    }

    public static void checkThemeAttributes(Context context) {
        // Loads the AppCompatTheme styleable from the context's current theme.
        TypedArray atype = context.obtainStyledAttributes(
                androidx.appcompat.R.styleable.AppCompatTheme);

        try {
            // The result of the check is ignored
            atype.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar);
        } finally {
            // Recycled in finally, so the TypedArray is released even if the lookup throws.
            atype.recycle();
        }
    }
}
