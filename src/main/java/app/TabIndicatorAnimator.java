/*
 * Works out where a tab indicator drawable sits and moves it between tabs. contentBounds measures
 * a tab in one of two ways: by the union of its visible children, widened to a minimum and centred
 * on the tab, or by the whole view. setIndicatorBounds and moveIndicator apply only its left and
 * right edges and keep the drawable's current top and bottom. FadeTabIndicatorAnimator overrides
 * moveIndicator to give a different transition.
 */
package app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator {
    // Bounds of the visible tab content, at least 24dp wide and centred on the tab.
    static RectF contentBounds(TabLayout tabLayout, View view) {
        // A null view yields an empty rectangle at 0,0, so the indicator ends up zero wide at the
        // left edge.
        if (view == null) {
            return new RectF();
        }
        // Content measuring applies only when addOnConfigurationChangedListener is false and the
        // view is a TabView; otherwise the full view bounds are used.
        if (!tabLayout.addOnConfigurationChangedListener && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            View[] children = new View[]{tabView.access$001, tabView.addContentView, tabView.initViewTreeOwners};
            int left = 0;
            int right = 0;
            boolean found = false;
            // The first visible child seeds left and right, and later ones widen them; if no child
            // is visible, the width stays 0.
            for (int index = 0; index < 3; index++) {
                View child = children[index];
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    if (found) {
                        left = Math.min(left, child.getLeft());
                    } else {
                        left = child.getLeft();
                    }
                    if (found) {
                        right = Math.max(right, child.getRight());
                    } else {
                        right = child.getRight();
                    }
                    found = true;
                }
            }
            int contentWidth = right - left;
            View[] verticalChildren = new View[]{tabView.access$001, tabView.addContentView, tabView.initViewTreeOwners};
            int top = 0;
            int bottom = 0;
            boolean foundVertical = false;
            // The same scan for the vertical extent; if no child is visible, the height is 0 and
            // the box becomes a line through the tab's centre.
            for (int index = 0; index < 3; index++) {
                View child = verticalChildren[index];
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    if (foundVertical) {
                        top = Math.min(top, child.getTop());
                    } else {
                        top = child.getTop();
                    }
                    if (foundVertical) {
                        bottom = Math.max(bottom, child.getBottom());
                    } else {
                        bottom = child.getBottom();
                    }
                    foundVertical = true;
                }
            }
            int contentHeight = bottom - top;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 24dp in pixels, e.g. 48 at density
            // 2.
            int minWidth = (int) TypedValue.applyDimension(1, 24.0f, tabView.getContext().getResources().getDisplayMetrics());
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            // Child positions are relative to the tab, so only their width and height are kept and
            // the box is recentred on the tab's position in its parent. Example: content 30px wide
            // is widened to 48, and a tab spanning 100 to 300 gives left 176 and right 224.
            // Halving by integer division drops a pixel from odd sizes.
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            int halfWidth = contentWidth / 2;
            int halfHeight = contentHeight / 2;
            return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static void setIndicatorBounds(TabLayout tabLayout, View view, Drawable drawable) {
        RectF bounds = contentBounds(tabLayout, view);
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
    }

    // Slides the indicator linearly between the two tabs.
    public void moveIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF fromBounds = contentBounds(tabLayout, view);
        RectF toBounds = contentBounds(tabLayout, view2);
        int fromLeft = (int) fromBounds.left;
        // Each edge is interpolated linearly: with f at 0.25, a left edge moving from 0 to 100
        // lands at 25; f at 0 and 1 give the two tabs' edges exactly.
        int left = fromLeft + Math.round(((int) toBounds.left - fromLeft) * f);
        int top = drawable.getBounds().top;
        int fromRight = (int) fromBounds.right;
        drawable.setBounds(left, top, fromRight + Math.round(f * ((int) toBounds.right - fromRight)), drawable.getBounds().bottom);
    }
}
