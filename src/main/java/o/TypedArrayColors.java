/*
 * Reads color state lists, drawables and pixel sizes from styled attributes. When the attribute
 * holds a resource id, AppCompatResources is tried first; otherwise the typed array's own getter
 * is used. The two color readers differ only in taking a raw TypedArray or a TintTypedArray.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.widget.TintTypedArray;

public final class TypedArrayColors {
    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int i) {
        ColorStateList colorStateList;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // A resource id of 0 means the attribute is not a reference; a null result from
            // AppCompatResources also falls through to the plain getters.
            if (!(resourceId == 0 || (colorStateList = AppCompatResources.getColorStateList(context, resourceId)) == null)) {
                return colorStateList;
            }
        }
        // On API 15 and below a plain color is read with -1 as the missing sentinel; opaque white
        // is also -1 as an int, so it skips this branch and is read by getColorStateList instead.
        if (Build.VERSION.SDK_INT <= 15) {
            int color = typedArray.getColor(i, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static ColorStateList readColorStateList(Context context, TintTypedArray tintTypedArray, int i) {
        ColorStateList colorStateList;
        if (tintTypedArray.getWrappedTypeArray().hasValue(i)) {
            int resourceId = tintTypedArray.getWrappedTypeArray().getResourceId(i, 0);
            if (!(resourceId == 0 || (colorStateList = AppCompatResources.getColorStateList(context, resourceId)) == null)) {
                return colorStateList;
            }
        }
        if (Build.VERSION.SDK_INT <= 15) {
            int color = tintTypedArray.getWrappedTypeArray().getColor(i, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return tintTypedArray.getColorStateList(i);
    }

    public static Drawable readDrawable(Context context, TypedArray typedArray, int i) {
        Drawable drawable;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (!(resourceId == 0 || (drawable = AppCompatResources.getDrawable(context, resourceId)) == null)) {
                return drawable;
            }
        }
        return typedArray.getDrawable(i);
    }

    public static int readDimensionPixelSize(Context context, TypedArray typedArray, int i) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference; any other type, or no
        // value, goes straight to getDimensionPixelSize with -1 as the default.
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, -1);
        }
        // Theme attribute reference: resolve it against the current theme
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
        // The temporary TypedArray from the theme is recycled before the size is returned.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }
}
