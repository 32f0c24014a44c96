package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Text-size conversions between pixels and scaled pixels, on the system's display metrics, and
 * the padding of a dialog's title.
 */
public final class DimensionUtils {
    private static final int DIALOG_PADDING_DP = 10;

    private DimensionUtils() {
    }

    public static float pxToSp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /** The size in pixels of a font of the given size in scaled pixels. */
    public static float fontSize(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getDialogPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIALOG_PADDING_DP, context.getResources().getDisplayMetrics());
    }
}
