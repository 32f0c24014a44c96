/*
 * A virtual layout that, after the usual solver setup, pins its first child edge to edge onto
 * itself with zero margins, so the child takes the container's bounds. With no children nothing is
 * added, and further children get no extra constraints.
 */
package o;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.VirtualLayout;

public final class PlaceholderWidget extends VirtualLayout {
    @Override
    public final void addToSolver(LinearSystem theme, boolean flag) {
        super.addToSolver(theme, flag);
        if (mWidgetsCount > 0) {
            // Attach all four sides of the first child to this container.
            ConstraintWidget child = mWidgets[0];
            // Clears the child's existing constraints so they cannot compete with these four
            // connections.
            child.resetAllConstraints();
            child.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT, 0);
            child.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT, 0);
            child.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP, 0);
            child.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM, 0);
        }
    }
}
