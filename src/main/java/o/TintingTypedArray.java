/*
 * Pairs a TypedArray with a Context so that drawable and color attributes naming a resource are
 * resolved through lambda$new$2$ComponentActivity or R$bool rather than by the array. Each getter
 * first checks that the attribute has a value with a nonzero resource id. Otherwise, getDrawable
 * and getColorStateList fall back to the plain TypedArray and getDrawableIfKnown returns null.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class TintingTypedArray {
    public final TypedArray typedArray;
    final Context context;
    TypedValue tempValue;

    public TintingTypedArray(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public final Drawable getDrawable(int i) {
        int resourceId;
        // The assignment inside the condition runs only when hasValue is true. A literal value
        // such as an inline color has no resource id, so getResourceId returns 0 and the array
        // decodes it itself.
        if (!this.typedArray.hasValue(i) || (resourceId = this.typedArray.getResourceId(i, 0)) == 0) {
            return this.typedArray.getDrawable(i);
        }
        return lambda$new$2$ComponentActivity.write(this.context, resourceId);
    }

    public final Drawable getDrawableIfKnown(int i) {
        int resourceId;
        if (!this.typedArray.hasValue(i) || (resourceId = this.typedArray.getResourceId(i, 0)) == 0) {
            return null;
        }
        return R$bool.IconCompatParcelizer().RemoteActionCompatParcelizer(this.context, resourceId, true);
    }

    public final ColorStateList getColorStateList(int i) {
        int resourceId;
        ColorStateList colorStateList;
        // A null from the resource lookup also falls back to the array's own getColorStateList.
        if (!this.typedArray.hasValue(i) || (resourceId = this.typedArray.getResourceId(i, 0)) == 0 || (colorStateList = lambda$new$2$ComponentActivity.read(this.context, resourceId)) == null) {
            return this.typedArray.getColorStateList(i);
        }
        return colorStateList;
    }
}
