/*
 * Drives measurement of layout widgets through a Measurer callback, refilling one shared Measure
 * object for each widget. collectMatchConstraintWidgets gathers the children that use
 * MATCH_CONSTRAINT on either axis and marks the layout's measure state invalidated. measureLayout
 * sizes a root at the origin and then resolves children. measureWidget passes a widget's current
 * size and behaviors to the measurer and copies back its results.
 */
package o;

import java.util.ArrayList;

public final class WidgetMeasurer {
    /**
     * Rebuilt on every collectMatchConstraintWidgets call.
     */
    public final ArrayList<LayoutWidget> matchConstraintWidgets = new ArrayList<>();
    /**
     * Reused across measureWidget calls, so its values hold only until the next call.
     */
    private Measure measure = new Measure();
    public RootContainer layout;

    public WidgetMeasurer(RootContainer layout) {
        this.layout = layout;
    }

    public final void collectMatchConstraintWidgets(RootContainer layout) {
        // Clearing first keeps repeated calls from adding the same widget twice.
        matchConstraintWidgets.clear();
        int size = layout.children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget widget = layout.children.get(i);
            // Index 0 is the horizontal axis and index 1 the vertical one. A widget qualifies if
            // either axis is MATCH_CONSTRAINT.
            if (widget.dimensionBehaviors[0] == LayoutWidget.Behavior.MATCH_CONSTRAINT ||
                    widget.dimensionBehaviors[1] == LayoutWidget.Behavior.MATCH_CONSTRAINT) {
                matchConstraintWidgets.add(widget);
            }
        }
        // The flag is set even when no child qualifies.
        layout.measureState.invalidated = true;
    }

    /**
     * Sizes are applied to the layout argument, while flags and child resolution go to the layout
     * given at construction.
     */
    public final void measureLayout(RootContainer layout, int flags, int widthMode, int heightMode) {
        int startPaddingX = layout.getX();
        int startPaddingY = layout.getY();
        // Position is zeroed while the size is set and then restored, so the layout's x and y are
        // unchanged on return.
        layout.setX(0);
        layout.setY(0);
        // widthMode is passed to setWidth, and layout.write receives heightMode.
        layout.setWidth(widthMode);
        layout.write(heightMode);
        layout.setX(startPaddingX);
        layout.setY(startPaddingY);
        this.layout.flags = flags;
        this.layout.resolveChildren();
    }

    public final boolean measureWidget(Measurer measurer, LayoutWidget widget,
                                       int pass) {
        measure.horizontalBehavior = widget.dimensionBehaviors[0];
        measure.verticalBehavior = widget.dimensionBehaviors[1];
        // A widget whose visibility is 8 is passed to the measurer with zero width and height.
        measure.horizontalDimension = widget.visibility == 8 ? 0 : widget.width;
        measure.verticalDimension = widget.visibility == 8 ? 0 : widget.height;
        measure.useCurrentDimensions = false;
        measure.measureStrategy = pass;

        boolean horizontalMatchConstraints = measure.horizontalBehavior == LayoutWidget.Behavior.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior == LayoutWidget.Behavior.MATCH_CONSTRAINT;
        // A ratio counts only when the axis is MATCH_CONSTRAINT and dimensionRatio is positive.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0;

        // When that axis also has matchConstraintDefaults equal to 4, the measurer sees FIXED
        // instead. For example, a horizontal MATCH_CONSTRAINT with ratio 1.5 and default 4 is
        // passed as FIXED.
        if (horizontalUseRatio && widget.matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = LayoutWidget.Behavior.FIXED;
        }
        if (verticalUseRatio && widget.matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = LayoutWidget.Behavior.FIXED;
        }
        // The measurer is expected to fill measuredWidth, measuredHeight, baseline, hasBaseline
        // and useCurrentDimensions.
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.write(measure.measuredHeight);
        widget.hasBaseline = measure.hasBaseline;
        // This overwrites the value copied on the previous line, so hasBaseline ends up true only
        // when baseline is above 0. A baseline of 0 gives false.
        widget.hasBaseline = (widget.baselineDistance =
                measure.baseline) > 0;

        // Resets the strategy so the shared Measure does not carry this pass into the next call.
        measure.measureStrategy = Measure.MODE_NONE;
        // Returns the flag as the measurer left it, after it was reset to false above.
        return measure.useCurrentDimensions;
    }

    /**
     * Callback that measures one widget into a Measure, plus a second overload that takes no
     * arguments.
     */
    public interface Measurer {
        void measure(LayoutWidget widget, Measure measure);

        void measure();
    }

    /**
     * measureWidget fills the behavior and dimension fields; the measurer writes back the measured
     * size and baseline fields.
     */
    public final static class Measure {
        /**
         * These mode values are static but not final, so they can be reassigned at runtime.
         */
        public static int MODE_NONE = 0;
        public static int MODE_WRAP = 1;
        public static int MODE_RATIO = 2;
        public LayoutWidget.Behavior horizontalBehavior;
        public LayoutWidget.Behavior verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int baseline;
        public boolean useCurrentDimensions;
        public boolean hasBaseline;
        public int measuredWidth;
        public int measuredHeight;
        public int measureStrategy;
    }
}
