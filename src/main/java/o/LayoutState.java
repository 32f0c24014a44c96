/*
 * Mutable cursor describing where and how far the next layout pass should fill. Callers set its
 * fields directly, and isPositionValid checks the cursor against the item count taken from a
 * RecyclerView.State.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int endLine = 0;
    public int itemDirection;
    public int layoutDirection;
    public boolean layoutEnabled = true;
    public boolean infinite;
    public boolean recycle;
    public int startLine = 0;

    public final boolean isPositionValid(RecyclerView.State state) {
        int i = this.currentPosition;
        // The upper bound depends on state.RemoteActionCompatParcelizer: when it is true, the
        // count is initViewTreeOwners minus IconCompatParcelizer, otherwise it is
        // createFullyDrawnExecutor. For example, with the flag true, 10 and 2 allow positions 0 to
        // 7. A negative position is always invalid.
        return i >= 0 && i < (state.RemoteActionCompatParcelizer ? state.initViewTreeOwners - state.IconCompatParcelizer : state.createFullyDrawnExecutor);
    }

    @Override
    public final String toString() {
        // Leaves out layoutEnabled, infinite and recycle, so those flags never show in logs.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        sb.append(this.endLine);
        sb.append('}');
        return sb.toString();
    }
}
