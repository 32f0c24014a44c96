/*
 * Snaps the app bar to fully expanded or fully collapsed when a nested scroll leaves it partly
 * open. onStartNestedScroll records the starting offset and the scroll type. The two scroll
 * callbacks stop a non-touch scroll once the bar sits at an edge. onStopNestedScroll compares the
 * start and end offsets to pick the snap target, then animates there. pendingScrollType and
 * skipNextSnap make a scroll that starts before the previous one stopped finish the earlier snap
 * first, then ignore the next stop call; touches that have moved more sideways than vertically are
 * not intercepted.
 */
package com.solrotro.bonusapp.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

public class AppBarLayoutSnapBehavior extends AppBarLayout.Behavior {
    /**
     * True when the base behavior accepted the current nested scroll; only then does
     * onStopNestedScroll snap.
     */
    private boolean isFlinging = false;
    /**
     * Offset at the start of the current nested scroll; 0 means the bar began fully expanded, and
     * any other value takes the other branch of the snap rule.
     */
    private int preScrollOffset = 0;
    /**
     * Offset read when the last snap decision was made.
     */
    private int lastOffset = 0;
    /**
     * Created lazily by animateTopAndBottomOffset and reused; cancelled when a newly accepted
     * scroll starts, so a running snap does not fight the user's drag.
     */
    private ValueAnimator offsetAnimator;
    // -1 while no nested scroll is pending
    private int pendingScrollType = -1;
    /**
     * Set when a new start forced an early stop; the next onStopNestedScroll call returns without
     * doing anything and clears it.
     */
    private boolean skipNextSnap;

    public AppBarLayoutSnapBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // A start while a scroll is still pending settles the previous scroll's snap immediately,
        // using its stored type.
        if (pendingScrollType != -1) {
            //We were already scrolling. Continue snapping previous scroll
            onStopNestedScroll(parent, child, target, pendingScrollType);
            skipNextSnap = true;
        }
        // Stored so the matching stop, or an early stop from the next start, knows a scroll is in
        // progress.
        pendingScrollType = type;
        isFlinging = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (isFlinging && offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        // Baseline for the direction test in onStopNestedScroll.
        preScrollOffset = getTopAndBottomOffset();
        return isFlinging;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after the base has moved the bar, so the edge check sees the updated offset.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses the unconsumed delta, the part the scrolling view could not use, to detect pushing
        // past an edge.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        if (skipNextSnap) {
            skipNextSnap = false;
            return;
        }
        // A stop with no pending start does nothing.
        if (pendingScrollType == -1) {
            return;
        }
        pendingScrollType = -1;
        super.onStopNestedScroll(coordinatorLayout, child, target, type);

        // Only a scroll the base behavior accepted gets snapped.
        if (!isFlinging) {
            return;
        }

        isFlinging = false;
        int abl_height = child.getTotalScrollRange();
        //find the scroll offset to go
        lastOffset = getTopAndBottomOffset();
        // Snaps only when the bar is strictly between collapsed (-range) and expanded (0). With a
        // range of 200: starting at 0 and stopping at -20 gives -20 > -30, so it expands, while
        // stopping at -50 collapses. Starting at -200 and stopping at -150 gives 50 > 30, so it
        // expands, while stopping at -180 gives 20 and collapses.
        if (lastOffset > -abl_height && lastOffset < 0) {
            if (preScrollOffset == 0) {
                // moving upwards
                if (lastOffset - preScrollOffset > -30) {
                    // expand
                    animateTopAndBottomOffset(0);
                } else {
                    // collapse
                    animateTopAndBottomOffset(-abl_height);
                }
            } else {
                // moving towards the bottom
                if (lastOffset - preScrollOffset > 30) {
                    // expand
                    animateTopAndBottomOffset(0);
                } else {
                    // collapse
                    animateTopAndBottomOffset(-abl_height);
                }
            }
        }
    }

    /**
     * Stops the target's non-touch scroll when dy pushes toward an edge the bar already reached:
     * negative dy at offset 0, or positive dy at the full negative scroll range. Touch scrolls are
     * never stopped here.
     */
    private void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        // 1: non-touch (fling) scroll
        if (type == 1) {
            int offset = getTopAndBottomOffset();
            if (dy < 0 && offset == 0) {
                ViewCompat.stopNestedScroll(target, 1);
            } else if (dy > 0 && offset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    /**
     * Moves the bar from its current offset to scrollTo on a decelerating curve, writing each
     * frame through setTopAndBottomOffset. A running animation is cancelled first, so two snaps
     * never drive the offset at once.
     */
    private void animateTopAndBottomOffset(int scrollTo) {
        if (offsetAnimator == null) {
            offsetAnimator = new ValueAnimator();
            offsetAnimator.setInterpolator(new DecelerateInterpolator());
            offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setTopAndBottomOffset((int) animation.getAnimatedValue());
                }
            });
        } else {
            offsetAnimator.cancel();
        }
        // The start value is read at call time, so a snap that replaces a cancelled one continues
        // from wherever the bar was left.
        offsetAnimator.setIntValues(getTopAndBottomOffset(), scrollTo);
        offsetAnimator.start();
    }

    /**
     * Last pointer position and the summed absolute movement since ACTION_DOWN, used to classify
     * the gesture's direction.
     */
    private float lastTouchX;
    private float lastTouchY;

    private float totalDx;
    private float totalDy;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child,
                                         MotionEvent ev) {
        // Movement is summed as absolute values, so back-and-forth motion counts in full. For
        // example, moves of (5,2) then (-4,3) total 9 horizontal against 5 vertical, so the
        // gesture is not intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDx = totalDy = 0;
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();

                final float dx = Math.abs(x - lastTouchX);
                final float dy = Math.abs(y - lastTouchY);

                totalDx += dx;
                totalDy += dy;

                lastTouchX = x;
                lastTouchY = y;

                if (totalDx > totalDy) {
                    // Don't intercept gestures which are more horizontal than vertical.
                    return false;
                }
                break;
        }

        // Down events and moves that lean vertical go to the base behavior, which decides whether
        // to take over the drag.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

}
