/*
 * Declares getters and setters for a background tint color list and blend mode that implementing
 * classes supply.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportBackgroundTintable {
    ColorStateList getSupportBackgroundTintList();

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(ColorStateList colorStateList);

    void setSupportBackgroundTintMode(PorterDuff.Mode mode);
}
