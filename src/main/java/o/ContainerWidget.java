/*
 * A constraint widget that owns a list of child widgets and keeps each child's mParent link
 * pointing back to it. reset, resolveChildren and resetSolverVariables walk down through the
 * children, so a call on one container reaches every nested ContainerWidget below it.
 */
package o;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class ContainerWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    /**
     * The widget is appended here first, and then detached from any previous parent.
     */
    public final void addChild(ConstraintWidget widget) {
        children.add(widget);
        // The cast assumes that any existing parent is a ContainerWidget; any other parent type
        // throws ClassCastException. The widget is also reset after it is removed from that
        // parent.
        if (widget.mParent != null) {
            ContainerWidget parent = (ContainerWidget) widget.mParent;
            parent.children.remove(widget);
            widget.reset();
        }
        widget.mParent = this;
    }

    public void resolveChildren() {
        // This level does no resolving of its own, so the walk only recurses depth-first into
        // child containers.
        AbstractCollection childListToResolve = children;
        if (childListToResolve == null) {
            return;
        }
        int size = childListToResolve.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ContainerWidget) {
                ContainerWidget container = (ContainerWidget) widget;
                container.resolveChildren();
            }
        }
    }

    /**
     * Resets this widget's solver variables before those of its direct children. A child that is
     * itself a container repeats the step through this override, so the whole subtree is covered.
     */
    @Override
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(cache);
        }
    }
}
