/*
 * Lets callers read and set an image tint list and a Porter-Duff tint mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportImageTintable
{
    ColorStateList getSupportImageTintList();

    PorterDuff.Mode getSupportImageTintMode();

    void setSupportImageTintList(ColorStateList p0);

    void setSupportImageTintMode(PorterDuff.Mode p0);
}
