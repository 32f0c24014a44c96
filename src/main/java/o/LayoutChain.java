/*
 * Groups constraint widgets into numbered horizontal, vertical or combined chains and measures
 * them with the constraint solver. merge moves a chain's widgets into another chain and records
 * that chain as its owner. linkTo later repeats that merge against the owner found in a list, or
 * drops the chain from the list when it is empty. measure solves a container and its widgets,
 * keeps rounded anchor positions in chainInfos and returns the container's span.
 */
package o;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LayoutChain {
    /**
     * Shared by all instances: each constructor takes the current value as its id and increments
     * it, so ids rise from 0 in creation order.
     */
    static int nextId;
    public int direction;
    public boolean hasMarker;
    int id;
    public ArrayList<ConstraintWidget> children = new ArrayList<>();
    ArrayList<ChainInfo> chainInfos = null;
    /**
     * Id of the chain this one was merged into, or -1 while unmerged; linkTo reads it.
     */
    private int ownerId;

    /**
     * Snapshot of one widget's solved anchor positions, holding the widget through a weak
     * reference so it does not keep the widget alive.
     */
    final class ChainInfo {
        WeakReference<ConstraintWidget> itemRef;
        int left;
        int top;
        int right;
        int bottom;
        int padding;
        int mode;

        public ChainInfo(ConstraintWidget item, int mode) {
            this.itemRef = new WeakReference<>(item);
            SolverVariable leftPresenter = item.mLeft.getSolverVariable();
            // Adding 0.5 before the int cast rounds a non-negative value to the nearest int, e.g.
            // 12.6 becomes 13 and 12.4 becomes 12. An anchor without a solver variable records 0.
            this.left = leftPresenter != null ? (int) (leftPresenter.computedValue + 0.5f) : 0;
            SolverVariable topPresenter = item.mTop.getSolverVariable();
            this.top = topPresenter != null ? (int) (topPresenter.computedValue + 0.5f) : 0;
            SolverVariable rightPresenter = item.mRight.getSolverVariable();
            this.right = rightPresenter != null ? (int) (rightPresenter.computedValue + 0.5f) : 0;
            SolverVariable bottomPresenter = item.mBottom.getSolverVariable();
            this.bottom = bottomPresenter != null ? (int) (bottomPresenter.computedValue + 0.5f) : 0;
            SolverVariable paddingPresenter = item.mBaseline.getSolverVariable();
            this.padding = paddingPresenter != null ? (int) (paddingPresenter.computedValue + 0.5f) : 0;
            this.mode = mode;
        }
    }

    public LayoutChain(int direction) {
        this.ownerId = -1;
        this.id = -1;
        this.hasMarker = false;
        this.direction = 0;
        this.id = nextId++;
        this.direction = direction;
    }

    @Override
    public final String toString() {
        // For example, a vertical chain with id 3 holding widgets a and b prints "Vertical [3] < a
        // b >".
        String str = this.direction == 0 ? "Horizontal" : this.direction == 1 ? "Vertical" : this.direction == 2 ? "Both" : "Unknown";
        StringBuilder sb = new StringBuilder();
        sb.append(str).append(" [").append(this.id).append("] <");
        String r = sb.toString();
        for (ConstraintWidget element : this.children) {
            r += " " + element.getDebugName();
        }
        return r + " >";
    }

    /**
     * Orientation 0 sets each widget's horizontalGroup to other.id and any other value sets
     * verticalGroup. Widgets already in other are not added twice but still get the group id, and
     * this chain's own list is left unchanged.
     */
    public final void merge(int orientation, LayoutChain other) {
        for (ConstraintWidget str : this.children) {
            if (!other.children.contains(str)) {
                other.children.add(str);
            }
            if (orientation == 0) {
                str.horizontalGroup = other.id;
            } else {
                str.verticalGroup = other.id;
            }
        }
        this.ownerId = other.id;
    }

    public final int measure(LinearSystem c, ArrayList<ConstraintWidget> elements, int orientation) {
        // elements must be non-empty and the first element's parent must be a
        // ConstraintWidgetContainer, or this get or cast throws.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) (elements.get(0)).getParent();
        c.reset();
        container.addToSolver(c, false);
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).addToSolver(c, false);
        }
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, c, elements, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, c, elements, 1);
        }
        try {
            c.minimize();
        } catch (Exception e) {
        }
        this.chainInfos = new ArrayList<>();
        for (int i2 = 0; i2 < elements.size(); i2++) {
            ConstraintWidget element = elements.get(i2);
            ChainInfo info = new ChainInfo(element, orientation);
            this.chainInfos.add(info);
        }
        int start = 0;
        int end = 0;
        // Returns the container's solved width for orientation 0, or its height otherwise, with
        // each end rounded as in ChainInfo; e.g. left 0.3 and right 480.6 give 481 - 0 = 481.
        if (orientation == 0) {
            SolverVariable presenter = container.mLeft.getSolverVariable();
            if (presenter != null) {
                start = (int) (presenter.computedValue + 0.5f);
            }
            presenter = container.mRight.getSolverVariable();
            if (presenter != null) {
                end = (int) (presenter.computedValue + 0.5f);
            }
            c.reset();
        } else {
            SolverVariable presenter = container.mTop.getSolverVariable();
            if (presenter != null) {
                start = (int) (presenter.computedValue + 0.5f);
            }
            presenter = container.mBottom.getSolverVariable();
            if (presenter != null) {
                end = (int) (presenter.computedValue + 0.5f);
            }
            c.reset();
        }
        return end - start;
    }

    public final void linkTo(ArrayList<LayoutChain> chainList) {
        // Despite its name, this local holds the number of children, not an id.
        int ownerId = this.children.size();
        if (this.ownerId != -1 && ownerId > 0) {
            for (int i = 0; i < chainList.size(); i++) {
                LayoutChain ch = chainList.get(i);
                if (this.ownerId == ch.id) {
                    merge(this.direction, ch);
                }
            }
        }
        // An empty chain removes itself from chainList; a chain with children stays in the list
        // even after merging.
        if (ownerId == 0) {
            chainList.remove(this);
        }
    }
}
