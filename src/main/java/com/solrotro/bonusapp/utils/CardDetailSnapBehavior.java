/*
 * Snaps a card-detail app bar to fully open or fully closed after a nested scroll, and keeps an
 * expanded flag in step with a carousel expand button inside the bar. After an accepted scroll
 * stops, the bar is animated to the nearer edge. When that animation ends, or when the scroll
 * already stopped exactly at an edge, VMMoreMenu.expand or collapse is called only if the flag
 * changes. Each accepted stop also gives the button a click handler that animates the bar open.
 * The animator's end listeners are dropped whenever it is cancelled, so each run carries only its
 * own target.
 */
package com.solrotro.bonusapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solrotro.bonusapp.R;
import com.google.android.material.appbar.AppBarLayout;

import agent.Callback;
import androidx.core.view.ViewCompat;
import o.VMMoreMenu;

public class CardDetailSnapBehavior extends AppBarLayout.Behavior {
    private boolean isFlinging = false;
    private int preScrollOffset = 0;
    private ValueAnimator offsetAnimator;
    // -1 while no nested scroll is pending
    private int pendingScrollType = -1;
    private boolean skipNextSnap;
    /**
     * Starts true, matching a bar laid out fully open. It changes only alongside a VMMoreMenu
     * call, so reaching the same edge again makes no further call.
     */
    private boolean expanded = true;
    /**
     * Looked up in onStopNestedScroll, so it stays null until the first accepted scroll stops; the
     * end listener passes it to VMMoreMenu.
     */
    private LinearLayout expandButton;

    public CardDetailSnapBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (pendingScrollType != -1) {
            //We were already scrolling. Continue snapping previous scroll
            onStopNestedScroll(parent, child, target, pendingScrollType);
            skipNextSnap = true;
        }
        pendingScrollType = type;
        isFlinging = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (isFlinging && offsetAnimator != null) {
            offsetAnimator.cancel();
            // Listeners are dropped after the cancel, so an earlier snap's end listener does not
            // fire when the animator starts again. The frame update listener is kept in a separate
            // list and survives removeAllListeners.
            offsetAnimator.removeAllListeners();
        }
        preScrollOffset = getTopAndBottomOffset();
        return isFlinging;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        if (skipNextSnap) {
            skipNextSnap = false;
            return;
        }
        if (pendingScrollType == -1) {
            return;
        }
        pendingScrollType = -1;
        super.onStopNestedScroll(coordinatorLayout, child, target, type);

        if (!isFlinging) {
            return;
        }

        isFlinging = false;
        int abl_height = child.getTotalScrollRange();
        //find the scroll offset to go
        int lastOffset = getTopAndBottomOffset();
        // Fetched again, and its click listener replaced, on every accepted stop. A click animates
        // the bar fully open between Callback.onClick(v) and Callback.onClick(); the closing call
        // sits in finally so it runs even if the animation throws.
        expandButton = (LinearLayout) child.findViewById(R.id.carousel_expand_button);
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick(v);
                try {
                    animateTopAndBottomOffset(0);
                } finally {
                    Callback.onClick();
                }
            }
        });
        // Same direction rule as the snap thresholds: from an open start (0), a stop at -25
        // expands because -25 > -30. From any other start, the bar must have moved more than 30
        // toward open to expand.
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
        } else if (lastOffset == 0 && !expanded) {
            // The scroll stopped exactly at an edge, so no animation runs and the flag and button
            // are updated here instead.
            expanded = true;
            VMMoreMenu.expand(expandButton, null);
        } else if (lastOffset == -abl_height && expanded) {
            expanded = false;
            VMMoreMenu.collapse(expandButton, null);
        }
    }

    /**
     * For non-touch scrolls only, ends the nested scroll once dy points past the edge the bar is
     * already at, so the fling stops pushing against it.
     */
    private void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        // 1: non-touch (fling) scroll
        if (type == 1) {
            int offset = getTopAndBottomOffset();
            if (dy < 0 && offset == 0) {
                // Already at top
                ViewCompat.stopNestedScroll(target, 1);
            } else if (dy > 0 && offset == -child.getTotalScrollRange()) {
                // Already at bottom
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    /**
     * Each call attaches one end listener that captures this call's scrollTo: a target of 0 marks
     * the bar expanded, and any other target marks it collapsed.
     */
    private void animateTopAndBottomOffset(final int scrollTo) {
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
            offsetAnimator.removeAllListeners();
        }

        // expand or collapse is called only when the flag differs from the target state, so
        // snapping back to the current state makes no call.
        offsetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scrollTo == 0) {
                    if (!expanded) {
                        expanded = true;
                        VMMoreMenu.expand(expandButton, null);
                    }
                } else {
                    if (expanded) {
                        expanded = false;
                        VMMoreMenu.collapse(expandButton, null);
                    }
                }
            }
        });

        // Starts from the current offset, so a snap that replaces a running one continues from
        // where the bar is.
        offsetAnimator.setIntValues(getTopAndBottomOffset(), scrollTo);
        offsetAnimator.start();
    }
}
