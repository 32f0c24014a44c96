/*
 * Sets a view's tooltip text through the platform View method on API 26 and above, and through
 * AndroidX TooltipCompat below that.
 */
package o;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public class ViewTooltipHelper {
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(charSequence);
        } else {
            TooltipCompat.setTooltipText(view, charSequence);
        }
    }
}
