package o;

import android.view.View;
import android.view.ViewGroup;

/**
 * Unbinds a destroyed screen's views: drops each background's callback so the drawables no longer
 * hold the views, child views first.
 */
public final class ViewUnbinder {
    public static void unbindView(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
    }

    public static void unbindViewGroup(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                unbindViewGroup((ViewGroup) child);
            }
            unbindView(child);
        }
    }
}
