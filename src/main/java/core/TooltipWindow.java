/*
 * Inflates the AppCompat tooltip layout once and prepares the window layout parameters for showing
 * it in its own window, keeping the message TextView for callers to fill. hide detaches the view
 * again. The Rect and the two int arrays are scratch storage allocated once per instance.
 */
package core;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class TooltipWindow {
    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    final Rect tempRect = new Rect();
    final Context context;
    final View contentView;
    final TextView messageView;
    final int[] viewLocation = new int[2];
    final int[] rootLocation = new int[2];

    TooltipWindow(Context context) {
        this.context = context;
        // Inflating with a null parent leaves the view detached, so getParent() stays null until
        // the view is added to a window, and hide depends on that.
        this.contentView = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_tooltip, null);
        this.messageView = (TextView) this.contentView.findViewById(androidx.appcompat.R.id.message);
        this.layoutParams.setTitle(this.getClass().getSimpleName());
        this.layoutParams.packageName = context.getPackageName();
        this.layoutParams.type = 1002;
        this.layoutParams.width = -2;
        this.layoutParams.height = -2;
        this.layoutParams.format = -3;
        this.layoutParams.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Tooltip;
        this.layoutParams.flags = 24;
    }

    // Detaches the tooltip view from the window manager if it is currently shown
    final void hide() {
        if (this.contentView.getParent() == null) return;
        ((WindowManager) this.context.getSystemService("window")).removeView(this.contentView);
    }
}
