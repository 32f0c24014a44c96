/*
 * Keeps fonts applied as views are added under a tracked view tree. Each added child triggers a
 * regular font pass on its parent, and Buttons also get a bold font. Nested ViewGroups are
 * registered so that additions inside them are seen too. Removed ViewGroups are unregistered along
 * with all their nested groups.
 */
package common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import o.FontUtils;

public final class FontApplier implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (child != null && (child instanceof ViewGroup)) {
            unregister((ViewGroup) child);
        }
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        FontUtils.applyFontKeepStyle(parent, "Roboto-Regular.ttf");
        // A ViewGroup child is registered and then returns early, so the Button check below is not
        // applied to it.
        if (child != null && (child instanceof ViewGroup)) {
            register((ViewGroup) child);
            return;
        }
        if (child != null && (child instanceof Button)) {
            FontUtils.applyBoldFont(child, "Roboto-Bold.ttf");
        }
    }

    // Listens for hierarchy changes on the group and on every nested group.
    public final void register(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.setOnHierarchyChangeListener(this);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) != null
                        && (viewGroup.getChildAt(i) instanceof ViewGroup)) {
                    register((ViewGroup) viewGroup.getChildAt(i));
                }
            }
        }
    }

    private void unregister(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // A ViewGroup holds a single hierarchy listener, so passing null detaches this one.
            viewGroup.setOnHierarchyChangeListener(null);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) != null
                        && (viewGroup.getChildAt(i) instanceof ViewGroup)) {
                    unregister((ViewGroup) viewGroup.getChildAt(i));
                }
            }
        }
    }
}
