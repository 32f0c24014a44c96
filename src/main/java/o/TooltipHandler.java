/*
 * Shows a tooltip popup for a view on long press, or after the pointer rests while hovering. The
 * popup is placed next to the anchor within the visible window and hidden after a timeout, on
 * hover exit, or on detach. setup installs a handler as the view's long-click and hover listener,
 * or removes both listeners when the text is empty. Two static slots keep at most one tooltip
 * visible (sCurrent) and one waiting to appear (sPending) across all views. show replaces the
 * current handler, and hide clears whichever slot points at this handler.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.R;

class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener,
        View.OnAttachStateChangeListener {

    /**
     * The only handler whose popup is showing; show hides any previous one before taking this
     * slot.
     */
    private static TooltipHandler sCurrent;

    /**
     * The handler whose delayed hover show is queued; setPendingTooltip cancels the old handler's
     * callback before replacing it.
     */
    private static TooltipHandler sPending;

    private final View anchorView;

    private final CharSequence tooltipText;

    private final int hoverSlop;

    /**
     * Pointer position within the anchor that the tooltip pivots on; Integer.MAX_VALUE in both
     * means unknown, so the next hover move always counts as beyond the slop.
     */
    private int anchorX;

    private int anchorY;

    private TooltipPopup popup;

    private final Runnable showNonTouchRunnable = new Runnable() {
        @Override
        public void run() {
            show(false /* fromTouch */);
        }
    };

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * True when the visible popup came from a long press; hover events are then ignored so a
     * moving pointer cannot replace it.
     */
    private boolean fromTouch;

    public static void setup(View view, CharSequence tooltipText) {
        // Drops a queued show for this view before reconfiguring it, since its handler is about to
        // be replaced or disabled.
        if (sPending != null && sPending.anchorView == view) {
            setPendingTooltip(null /* tooltip */);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            if (sCurrent != null && sCurrent.anchorView == view) {
                sCurrent.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            new TooltipHandler(view, tooltipText);
        }
    }

    private TooltipHandler(View anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;
        this.hoverSlop = ViewConfigurationHelper.getScaledHoverSlop(ViewConfiguration.get(anchorView.getContext()));
        clearAnchorPosition();
        anchorView.setOnLongClickListener(this);
        anchorView.setOnHoverListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press carries no pointer position, so the tooltip pivots on the view's centre.
        anchorX = v.getWidth() / 2;
        anchorY = v.getHeight() / 2;
        show(true /* fromTouch */);
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (popup != null && fromTouch) {
            return false;
        }

        AccessibilityManager manager = (AccessibilityManager) anchorView.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on, hover events are left to the accessibility service.
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                // Each move past the slop restarts the long-press-timeout delay, so the tooltip
                // appears only after the pointer rests.
                if (anchorView.isEnabled() && popup == null
                        && hasMovedBeyondSlop(event)) {
                    setPendingTooltip(this);
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                clearAnchorPosition();
                hide();
                break;
        }

        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    /**
     * Detaching the anchor removes its popup and pending callbacks; the attach listener added in
     * show is removed again in hide.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        hide();
    }

    void show(boolean fromTouch) {
        if (!ViewHelper.isAttachedToWindow(anchorView)) {
            return;
        }

        setPendingTooltip(null);

        if (sCurrent != null) {
            sCurrent.hide();
        }

        sCurrent = this;
        this.fromTouch = fromTouch;

        TooltipPopup popup = new TooltipPopup(anchorView.getContext());

        this.popup = popup;

        View anchor = anchorView;
        int anchorPivotX = anchorX;
        int anchorPivotY = anchorY;
        boolean popupFromTouch = this.fromTouch;
        CharSequence text = tooltipText;

        if (popup.contentView.getParent() != null) {
            popup.hide();
        }

        popup.messageView.setText(text);
        WindowManager.LayoutParams p = popup.layoutParams;
        p.token = anchor.getApplicationWindowToken();

        int preciseAnchorThreshold = popup.context.getResources()
                .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_threshold);

        // Narrow anchors centre the tooltip horizontally instead of following the touch or hover
        // x.
        if (anchor.getWidth() < preciseAnchorThreshold) {
            anchorPivotX = anchor.getWidth() / 2;
        }
        int anchorTop;
        int anchorBottom;
        // Tall anchors place the tooltip a fixed extra offset above or below the pointer y; short
        // ones use the whole view's top and bottom.
        if (anchor.getHeight() >= preciseAnchorThreshold) {
            int yOffset = popup.context.getResources()
                    .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_extra_offset);
            anchorTop = anchorPivotY - yOffset;
            anchorBottom = anchorPivotY + yOffset;
        } else {
            anchorTop = 0;
            anchorBottom = anchor.getHeight();
        }

        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

        int yOffset = popup.context.getResources()
                .getDimensionPixelOffset(popupFromTouch
                        ? R.dimen.tooltip_y_offset_touch
                        : R.dimen.tooltip_y_offset_non_touch);

        View rootView = anchor.getRootView();
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        // If the root view is not a plain application window, the hosting Activity's decor view is
        // used instead, found by unwrapping ContextWrapper layers, so positions are measured
        // against the activity window.
        if (!(lp instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) lp).type != WindowManager.LayoutParams.TYPE_APPLICATION) {
            Context context = anchor.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    rootView = ((Activity) context).getWindow().getDecorView();
                    break;
                } else {
                    context = ((ContextWrapper) context).
                            getBaseContext();
                }
            }
        }

        if (rootView != null) {

            rootView.getWindowVisibleDisplayFrame(popup.displayFrame);
            // No usable visible frame: assume the whole display below the status bar.
            if (popup.displayFrame.left < 0 && popup.displayFrame.top < 0) {
                Resources res = popup.context.getResources();

                int resourceId = res.getIdentifier(
                        "status_bar_height", "dimen", "android"
                );

                int statusBarHeight = 0;
                if (resourceId != 0) {
                    statusBarHeight = res.getDimensionPixelSize(resourceId);
                }

                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                popup.displayFrame.set(0, statusBarHeight, displayMetrics.widthPixels, displayMetrics.heightPixels);
            }

            rootView.getLocationOnScreen(popup.rootLocation);

            anchor.getLocationOnScreen(popup.anchorLocation);
            popup.anchorLocation[0] -= popup.rootLocation[0];
            popup.anchorLocation[1] -= popup.rootLocation[1];

            // With CENTER_HORIZONTAL gravity, x is an offset from the window centre; e.g. anchor
            // at 100, pivot 40 and root width 1080 give 140 - 540 = -400.
            p.x = popup.anchorLocation[0] + anchorPivotX - rootView.getWidth() / 2;

            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            popup.contentView.measure(spec, spec);

            int tooltipHeight = popup.contentView.getMeasuredHeight();
            int yAbove = popup.anchorLocation[1] + anchorTop - yOffset - tooltipHeight;
            int yBelow = popup.anchorLocation[1] + anchorBottom + yOffset;
            // Touch prefers a spot above the finger and falls back to below when yAbove is
            // negative; hover prefers below and falls back to above when the popup would pass the
            // visible frame height.
            if (popupFromTouch) {
                if (yAbove >= 0) {
                    p.y = yAbove;
                } else {
                    p.y = yBelow;
                }
            } else {
                if (yBelow + tooltipHeight <= popup.displayFrame.height()) {
                    p.y = yBelow;
                } else {
                    p.y = yAbove;
                }
            }
        }

        WindowManager wm = (WindowManager) popup.context.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(popup.contentView, popup.layoutParams);

        anchorView.addOnAttachStateChangeListener(this);

        // Touch tooltips hide after 2.5 s; hover tooltips stay 15 s, or 3 s in low-profile mode,
        // minus the long-press timeout that preceded the show.
        long timeout;
        if (this.fromTouch) {
            timeout = 2500;
        } else {
            if ((ViewHelper.getWindowSystemUiVisibility(anchorView) & View.SYSTEM_UI_FLAG_LOW_PROFILE)
                    == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
                timeout = 3000 - ViewConfiguration.getLongPressTimeout();
            } else {
                timeout = 15000 - ViewConfiguration.getLongPressTimeout();
            }
        }
        // Removing first keeps only one pending hide, so the timeout restarts on each show.
        anchorView.removeCallbacks(hideRunnable);
        anchorView.postDelayed(hideRunnable, timeout);
    }

    void hide() {
        // Only the handler in sCurrent owns a popup to remove; the pending slot and the hide
        // callback are cleared either way.
        if (sCurrent == this) {
            sCurrent = null;
            if (popup != null) {
                popup.hide();
                popup = null;
                clearAnchorPosition();
                anchorView.removeOnAttachStateChangeListener(this);
            }
        }
        if (sPending == this) {
            setPendingTooltip(null);
        }
        anchorView.removeCallbacks(hideRunnable);
    }

    /**
     * Cancelling before replacing keeps at most one delayed show queued across all handlers;
     * passing null only cancels.
     */
    private static void setPendingTooltip(TooltipHandler tooltip) {
        if (sPending != null) {
            sPending.cancelShow();
        }
        sPending = tooltip;
        if (sPending != null) {
            sPending.scheduleShow();
        }
    }

    private void scheduleShow() {
        anchorView.postDelayed(showNonTouchRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelShow() {
        anchorView.removeCallbacks(showNonTouchRunnable);
    }

    private boolean hasMovedBeyondSlop(MotionEvent event) {
        int newAnchorX = (int) event.getX();
        int newAnchorY = (int) event.getY();
        // Moves within hoverSlop on both axes are ignored; a move beyond it on either axis becomes
        // the new anchor. E.g. with slop 8, anchor (50,50) and event (55,60), y differs by 10, so
        // the anchor updates.
        if (Math.abs(newAnchorX - anchorX) <= hoverSlop
                && Math.abs(newAnchorY - anchorY) <= hoverSlop) {
            return false;
        }
        anchorX = newAnchorX;
        anchorY = newAnchorY;
        return true;
    }

    private void clearAnchorPosition() {
        anchorX = Integer.MAX_VALUE;
        anchorY = Integer.MAX_VALUE;
    }
}
