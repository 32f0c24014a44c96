/*
 * Scroll view that intercepts touches only for mainly vertical scrolls, leaving horizontal
 * gestures to its children, and draws no fading edge.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class GBScrollView extends ScrollView {
	private GestureDetector gestureDetector;

	public GBScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context,new ScrollGestureListener());
		this.setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Both conditions must hold, and because && short-circuits, the detector only sees events
		// the base class already wants to intercept.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}

	// Return false if we're scrolling in the x direction
	final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {
			// For example, distanceX 12 and distanceY 5 gives false, so the child keeps the
			// gesture.
			return Math.abs(distanceY) > Math.abs(distanceX);
		}
	}

	
			
	
}
