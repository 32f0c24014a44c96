/*
 * Nested-scroll helper for one view: startNestedScroll walks up the ancestors until one accepts
 * and stores it per type, the two dispatch methods forward deltas to that stored parent and report
 * how far the view moved in its window, and stopNestedScroll notifies it and clears the slot.
 * Calls must go start, dispatch, stop; dispatching with no stored parent returns false. Start and
 * dispatch do nothing while nestedScrollingEnabled is false, but stop ignores that flag.
 */
package common;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewParentCompat;

/**
 * Keeps the nested scrolling parent of a view for each scroll type (0 and 1)
 * and forwards nested scroll events to it.
 */
public final class ViewScrollDelegate {

    public final View view;

    /**
     * Set by startNestedScroll for type 0 and cleared by stopNestedScroll.
     */
    public ViewParent primaryParent;

    /**
     * Same role as primaryParent, for type 1.
     */
    private ViewParent secondaryParent;

    /**
     * Defaults to false, so nothing starts or dispatches until a caller enables it.
     */
    public boolean nestedScrollingEnabled;

    /**
     * Allocated on first need and reused when a caller passes no consumed array.
     */
    private int[] scratchConsumed;

    public ViewScrollDelegate(View view) {
        this.view = view;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // An already stored parent is kept, so a repeated start does not walk the tree again.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent viewParent = this.view.getParent();
        View child = this.view;
        // child stays the direct child of viewParent on the path to view, e.g. view inside A
        // inside B asks A with child view, then B with child A.
        while (viewParent != null) {
            if (ViewParentCompat.onStartNestedScroll(viewParent, child, this.view, axes, type)) {
                // Any type other than 0 or 1 is accepted and notified but not stored, so
                // hasNestedScrollingParent stays false and stop does nothing for it.
                if (type == 0) {
                    this.primaryParent = viewParent;
                } else if (type == 1) {
                    this.secondaryParent = viewParent;
                }
                ViewParentCompat.onNestedScrollAccepted(viewParent, child, this.view, axes, type);
                return true;
            }
            if (viewParent instanceof View) {
                child = (View) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        ViewParent resolveType;
        if (type == 0) {
            resolveType = this.primaryParent;
        } else if (type == 1) {
            resolveType = this.secondaryParent;
        } else {
            resolveType = null;
        }
        if (resolveType != null) {
            ViewParentCompat.onStopNestedScroll(resolveType, this.view, type);
            if (type == 0) {
                this.primaryParent = null;
            } else if (type == 1) {
                this.secondaryParent = null;
            }
        }
    }

    public final boolean hasNestedScrollingParent(int type) {
        if (type == 0) {
            if (this.primaryParent != null) {
                return true;
            }
            return false;
        } else if (type != 1) {
            return false;
        } else {
            if (this.secondaryParent != null) {
                return true;
            }
            return false;
        }
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent viewParent = null;
        if (type == 0) {
            viewParent = this.primaryParent;
        } else if (type == 1) {
            viewParent = this.secondaryParent;
        }
        if (viewParent == null) {
            return false;
        }
        // With no movement at all the parent is not called; the offset is reset and the result is
        // false.
        if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        int i = 0;
        int i2 = 0;
        if (offsetInWindow != null) {
            // Location before the call, subtracted afterwards, e.g. y 300 before and 280 after
            // leaves offsetInWindow[1] at -20.
            this.view.getLocationInWindow(offsetInWindow);
            i = offsetInWindow[0];
            i2 = offsetInWindow[1];
        }
        // Only the scratch array is zeroed here; a consumed array supplied by the caller is passed
        // on as is.
        if (consumed == null) {
            if (this.scratchConsumed == null) {
                this.scratchConsumed = new int[2];
            }
            consumed = this.scratchConsumed;
            consumed[0] = 0;
            consumed[1] = 0;
        }
        ViewParentCompat.onNestedScroll(viewParent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] = offsetInWindow[0] - i;
            offsetInWindow[1] = offsetInWindow[1] - i2;
        }
        // True whenever a parent received the call, whatever it consumed.
        return true;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent viewParent = null;
        if (type == 0) {
            viewParent = this.primaryParent;
        } else if (type == 1) {
            viewParent = this.secondaryParent;
        }
        if (viewParent == null) {
            return false;
        }
        if (dx != 0 || dy != 0) {
            int i = 0;
            int i2 = 0;
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                i = offsetInWindow[0];
                i2 = offsetInWindow[1];
            }
            if (consumed == null) {
                if (this.scratchConsumed == null) {
                    this.scratchConsumed = new int[2];
                }
                consumed = this.scratchConsumed;
            }
            // Unlike dispatchNestedScroll, the consumed array is zeroed even when the caller
            // supplied it, so it holds only this parent's share.
            consumed[0] = 0;
            consumed[1] = 0;
            ViewParentCompat.onNestedPreScroll(viewParent, this.view, dx, dy, consumed, type);
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] = offsetInWindow[0] - i;
                offsetInWindow[1] = offsetInWindow[1] - i2;
            }
            // True only if the parent took part of dx or dy.
            if (consumed[0] != 0 || consumed[1] != 0) {
                return true;
            }
        } else if (offsetInWindow != null) {
            // Zero deltas skip the parent and report no window movement.
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
        }
        return false;
    }
}
