/*
 * A RecyclerView that keeps running totals of absolute horizontal and vertical pointer travel
 * since the last ACTION_DOWN. On any move where horizontal travel is larger, it declines to
 * intercept, leaving the event to its children. Every other event is left to RecyclerView's own
 * decision.
 */
package com.solrotro.bonusapp.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class GBRecyclerView extends RecyclerView {

    private float totalDy = 0;
    private float totalDx = 0;
    private float lastY;
    private float lastX;

    public GBRecyclerView(Context context) {
        super(context);
    }

    public GBRecyclerView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    public GBRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Mostly horizontal drags are not intercepted, so children can handle them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting here keeps each gesture's totals separate from earlier touches.
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Step lengths are summed rather than net displacement. Example: steps (dx 4, dy
                // 1) and (dx -4, dy 2) give 8 against 3, so the move is not intercepted.
                totalDx += Math.abs(currentX - lastX);
                totalDy += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                if(totalDx > totalDy) return false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
