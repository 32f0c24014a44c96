/*
 * A ListView that turns scroll movement into up and down callbacks on an OnDetectScrollListener
 * and forwards every raw scroll event to a listener a caller sets. Each constructor registers an
 * internal scroll listener through super, so the overridden setOnScrollListener only swaps the
 * forwarded listener and never removes the detector. Direction comes from two sources: the
 * top-offset change of the first visible child in onScroll, and the vertical delta in
 * overScrollBy. Both are muted while CampaignsActivity reports detection as paused. Touch
 * interception is skipped for drags that have been mostly horizontal since the last down event.
 */
package com.solrotro.bonusapp.widgetgb;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;

import listeners.OnDetectScrollListener;

public class GBListView extends ListView {

    /**
     * Set only through the overridden setOnScrollListener; null means raw scroll events are not
     * forwarded.
     */
    private AbsListView.OnScrollListener externalScrollListener = null;
    /**
     * Null turns off direction detection in both onScroll and overScrollBy.
     */
    private OnDetectScrollListener detectScrollListener = null;

    public GBListView(Context context) {
        super(context);
        // Registered through super because this class's setOnScrollListener only stores the
        // listener; calling it here would leave nothing installed.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            // These values persist between onScroll calls of this listener instance and start at
            // 0.
            private int lastFirstVisibleItem;
            private int lastTop;

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (detectScrollListener != null) {
                    View v = view.getChildAt(0);
                    // With no children, such as an empty list, the top is taken as 0.
                    int currentTop = (v == null) ? 0 : v.getTop();

                    // Offsets are compared only while the same item stays first. When the first
                    // item changes, its top jumps, so that call only resets the stored state
                    // below.
                    if (firstVisibleItem == lastFirstVisibleItem) {
                        final int topDiff = currentTop - lastTop;

                        // Example: lastTop -10 and currentTop 45 give a diff of 55, so content
                        // moved down and onScrollUp fires. A diff of exactly 50 or -50 fires
                        // nothing.
                        if (topDiff > 50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollUp();
                        }
                        else if (topDiff < -50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollDown();
                        }
                    }

                    // Updated on every call, so the 50 threshold applies to the change between two
                    // calls, not to a running total.
                    lastTop = currentTop;
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
        setFadingEdgeLength(0);
    }

    public GBListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same internal listener as the one-argument constructor, with its own fresh tracking
        // state.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int lastFirstVisibleItem;
            private int lastTop;

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (detectScrollListener != null) {
                    View v = view.getChildAt(0);
                    int currentTop = (v == null) ? 0 : v.getTop();

                    if (firstVisibleItem == lastFirstVisibleItem) {
                        final int topDiff = currentTop - lastTop;

                        if (topDiff > 50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollUp();
                        }
                        else if (topDiff < -50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollDown();
                        }
                    }

                    lastTop = currentTop;
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
        setFadingEdgeLength(0);
    }

    public GBListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Same internal listener again, so every constructor path installs direction detection.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int lastFirstVisibleItem;
            private int lastTop;

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (detectScrollListener != null) {
                    View v = view.getChildAt(0);
                    int currentTop = (v == null) ? 0 : v.getTop();

                    if (firstVisibleItem == lastFirstVisibleItem) {
                        final int topDiff = currentTop - lastTop;

                        if (topDiff > 50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollUp();
                        }
                        else if (topDiff < -50 && !CampaignsActivity.isScrollDetectionPaused()) {
                            detectScrollListener.onScrollDown();
                        }
                    }

                    lastTop = currentTop;
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener());
        setFadingEdgeLength(0);
    }

    /**
     * Positive deltaY is movement toward the end of the list, so it maps to onScrollDown. This
     * matches onScroll, where items moving up give onScrollDown. Example: deltaY 40 fires
     * onScrollDown, while 30 or -30 fires nothing.
     */
    @Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// Exceptions from the callbacks are swallowed, so super.overScrollBy still runs and its
		// result is returned.
		try {
			if (detectScrollListener != null) {
				if (deltaY > 30) {
					if (!CampaignsActivity.isScrollDetectionPaused()) {
						detectScrollListener.onScrollDown();
					}
				} else if (deltaY < -30) {
					if (!CampaignsActivity.isScrollDetectionPaused()) {
						detectScrollListener.onScrollUp();
					}
				}
			}
		} catch (Exception e) {

		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
				scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
	}


    /**
     * Deliberately skips super: the internal listener stays registered and forwards to whatever is
     * stored here. Passing null stops forwarding but not detection.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        externalScrollListener = listener;
    }

    public void setOnDetectScrollListener(OnDetectScrollListener listener) {
        detectScrollListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // An IndexOutOfBoundsException raised while drawing children is caught and ignored, so it
        // does not leave dispatchDraw.
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * Running distances and last pointer position for the current gesture, reset on ACTION_DOWN
     * and used only by onInterceptTouchEvent.
     */
    private float totalDy = 0;
    private float totalDx = 0;
    private float lastY;
    private float lastX;

    final class VerticalScrollGestureListener
            extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Reports a scroll as handled only when its vertical step is larger than its
            // horizontal one. For example, distanceY -8 and distanceX 3 gives true.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    private GestureDetector gestureDetector;


    // Mostly horizontal drags are not intercepted, so children can handle them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts its totals from zero, so earlier drags do not carry
                // over.
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Absolute steps are summed, so back-and-forth motion counts in full. Example:
                // steps (dx 5, dy 2) then (dx -5, dy 3) give totalDx 10 and totalDy 5, so that
                // move returns false.
                totalDx += Math.abs(currentX - lastX);
                totalDy += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                // Checked again on each move, so a drag that turns vertical later can reach super.
                // A tie goes to super.
                if(totalDx > totalDy) return false;
                break;
        }

        // Down, up, cancel and vertical-leaning moves are left to ListView's own interception
        // logic.
        return super.onInterceptTouchEvent(ev);
    }

}
