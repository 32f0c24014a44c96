/*
 * Turns a window layout snapshot into a FoldingLayoutInfo for an activity. foldingGroups walks
 * each display feature, keeps only folding features whose type and state it recognizes, checks
 * their bounds against the activity's current window bounds, and wraps each one that passes in a
 * Transition. Features of other kinds, or that fail any check, are dropped, and the kept ones stay
 * in their input order.
 */
package o;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FoldingGroupFactory {
    public static final FoldingGroupFactory INSTANCE = new FoldingGroupFactory();

    private FoldingGroupFactory() {
    }

    /**
     * Both arguments must be non-null; an empty feature list gives a FoldingLayoutInfo over an
     * empty list.
     */
    public static FoldingLayoutInfo foldingGroups(Activity activity, WindowLayoutInfo windowLayoutInfo) {
        FoldingGroup foldingGroup;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(windowLayoutInfo, "");
        Iterable<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        Intrinsics.checkNotNullExpressionValue(displayFeatures, "");
        Iterable<DisplayFeature> iterable = displayFeatures;
        Collection arrayList = new ArrayList();
        for (DisplayFeature displayFeature : iterable) {
            foldingGroup = null;
            // The labeled block lets an unknown type or state abandon the current feature while
            // foldingGroup is still null.
            convert:
            if (displayFeature instanceof FoldingFeature) {
                Intrinsics.checkNotNullExpressionValue(displayFeature, "");
                FoldingFeature foldingFeature = (FoldingFeature) displayFeature;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(foldingFeature, "");
                Transition.Type featureType;
                int type = foldingFeature.getType();
                // Type 1 maps to a fold and type 2 to a hinge; any other value drops the feature.
                if (type == 1) {
                    featureType = Transition.Type.fold();
                } else if (type == 2) {
                    featureType = Transition.Type.hinge();
                } else {
                    break convert;
                }
                FoldingGroup.FoldState foldState;
                int state = foldingFeature.getState();
                // State 1 maps to FLAT and state 2 to HALF_OPENED; any other value drops the
                // feature.
                if (state == 1) {
                    foldState = FoldingGroup.FoldState.FLAT;
                } else if (state == 2) {
                    foldState = FoldingGroup.FoldState.HALF_OPENED;
                } else {
                    break convert;
                }
                Rect featureRect = foldingFeature.getBounds();
                Intrinsics.checkNotNullExpressionValue(featureRect, "");
                Bounds rect = new Bounds(featureRect);
                // The window bounds come from the activity's current metrics and are computed
                // again for each folding feature.
                Bounds windowBounds = WindowMetricsSupport.Calculator.computeCurrentMetrics(activity).bounds;
                Rect rect2 = new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
                // Keep only non-empty features that span the full width or the full height of the window, but not both.
                boolean valid = true;
                // Example in a 1080 by 2400 window: a feature 1080 wide and 0 tall passes. One of
                // 1080 by 2400 fails because it spans both sides, one of 100 by 100 fails because
                // it spans neither, and one of 0 by 0 fails as empty.
                if ((rect.bottom - rect.top == 0 && rect.right - rect.left == 0)
                        || (rect.right - rect.left != rect2.width() && rect.bottom - rect.top != rect2.height())
                        || (rect.right - rect.left < rect2.width() && rect.bottom - rect.top < rect2.height())
                        || (rect.right - rect.left == rect2.width() && rect.bottom - rect.top == rect2.height())) {
                    valid = false;
                }
                if (valid) {
                    Rect bounds = foldingFeature.getBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "");
                    foldingGroup = new Transition(new Bounds(bounds), featureType, foldState);
                } else {
                    foldingGroup = null;
                }
            }
            // Only converted features are added; skipped or invalid features leave foldingGroup
            // null and are left out.
            if (foldingGroup != null) {
                arrayList.add(foldingGroup);
            }
        }
        return new FoldingLayoutInfo((List) arrayList);
    }
}
