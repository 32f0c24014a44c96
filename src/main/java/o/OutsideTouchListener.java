/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside events. The
 * content bounds are rebuilt on every touch from the content view's position plus the left and top
 * insets captured at construction.
 */
package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
   private final Dialog dialog;
   private final int leftOffset;
   private final int topOffset;
   private final int touchSlop;

   /**
    * Only the left and top insets are kept because they shift the content origin. The touch slop
    * comes from the dialog context's display metrics.
    */
   public OutsideTouchListener(Dialog dialog, Rect insets) {
      this.dialog = dialog;
      this.leftOffset = insets.left;
      this.topOffset = insets.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   public final boolean onTouch(View view, MotionEvent event) {
      // Looks up the view with id 16908290 within the touched view; its offset and size bound the
      // area that counts as inside.
      View content = view.findViewById(16908290);
      int left = this.leftOffset + content.getLeft();
      int width = content.getWidth();
      int top = this.topOffset + content.getTop();
      int height = content.getHeight();
      RectF bounds = new RectF((float)left, (float)top, (float)(left + width), (float)(top + height));
      // A touch inside the content returns false, so the view handles it normally.
      if (bounds.contains(event.getX(), event.getY())) {
         return false;
      } else {
         MotionEvent outsideEvent = MotionEvent.obtain(event);
         // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE. A release outside the content becomes an
         // outside event on the copy, and the original event is left unchanged.
         if (event.getAction() == 1) {
            outsideEvent.setAction(4);
         }

         // Older platforms get a down event placed just beyond the window touch slop
         if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            // With a slop of 16 pixels, the copy is placed at (-17, -17).
            float outside = -this.touchSlop - 1;
            outsideEvent.setLocation(outside, outside);
         }

         view.performClick();
         return this.dialog.onTouchEvent(outsideEvent);
      }
   }
}
