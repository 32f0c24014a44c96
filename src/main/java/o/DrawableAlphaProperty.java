/*
 * Animatable alpha property for a Drawable. From API 19 the drawable reports its own alpha. Below
 * 19, set remembers each value in a weak map, so get can return it without keeping the drawable
 * alive.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty
extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();
    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        int n;
        if (Build.VERSION.SDK_INT >= 19) {
            return drawable.getAlpha();
        }
        // A drawable that was never set through this property reads as fully opaque (255).
        if (this.alphaMap.containsKey(drawable)) {
            return this.alphaMap.get(drawable);
        }
        n = 255;
        return n;
    }

    @Override
    public void set(Drawable drawable, Integer n) {
        // Records the value only on older APIs, but always applies it to the drawable. A null
        // value fails when unboxed.
        if (Build.VERSION.SDK_INT < 19) {
            this.alphaMap.put(drawable, n);
        }
        drawable.setAlpha((int)n);
    }
}
