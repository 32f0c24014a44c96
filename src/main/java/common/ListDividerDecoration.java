/*
 * Draws a divider drawable after each RecyclerView child and reserves room for it. getItemOffsets
 * grows each item's bottom edge, or its right edge, by the divider's intrinsic size. onDraw then
 * paints the divider inside that strip, measured back from the edge of the child's decorated
 * bounds. Both methods read the same divider and orientation fields, and a null divider turns both
 * off.
 */
package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
   private static final int[] ATTRS = new int[]{16843284};
   /**
    * Reused for every child in onDraw, so no Rect is created per draw.
    */
   private final Rect bounds = new Rect();
   private Drawable divider;
   // 1: vertical list, dividers drawn below each child; otherwise to the right of each child
   private int orientation;

   public ListDividerDecoration(Context context) {
      // Takes the divider from the theme attribute in ATTRS; if the theme has none, the drawable
      // is null and nothing is reserved or drawn.
      TypedArray attributes = context.obtainStyledAttributes(ATTRS);
      this.divider = attributes.getDrawable(0);
      attributes.recycle();
      this.orientation = 1;
   }

   /**
    * Null is rejected, so after this call a divider is present.
    */
   public final void setDrawable(Drawable drawable) {
      if (drawable == null) {
         throw new IllegalArgumentException("Drawable cannot be null.");
      } else {
         this.divider = drawable;
      }
   }

   @Override
   public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      if (parent.getLayoutManager() != null) {
         if (this.divider != null) {
            if (this.orientation == 1) {
               canvas.save();
               int left;
               int right;
               // When the list clips to its padding the canvas is clipped as well, so dividers
               // stay out of the padding; otherwise they span the full width.
               if (parent.getClipToPadding()) {
                  left = parent.getPaddingLeft();
                  right = parent.getWidth() - parent.getPaddingRight();
                  int top = parent.getPaddingTop();
                  int bottom = parent.getHeight() - parent.getPaddingBottom();
                  canvas.clipRect(left, top, right, bottom);
               } else {
                  right = parent.getWidth();
                  left = 0;
               }
               int childCount = parent.getChildCount();
               for (int i = 0; i < childCount; i++) {
                  View child = parent.getChildAt(i);
                  parent.getDecoratedBoundsWithMargins(child, this.bounds);
                  // Example: decorated bottom 200 with translationY 10.4 gives bottom 210, and a
                  // divider 2 high then spans 208 to 210, so it moves with an animating child.
                  int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                  int top = bottom - this.divider.getIntrinsicHeight();
                  this.divider.setBounds(left, top, right, bottom);
                  this.divider.draw(canvas);
               }

               // Restoring undoes the clip set after save, so later drawing on the canvas is not
               // affected.
               canvas.restore();
            } else {
               canvas.save();
               int top;
               int bottom;
               if (parent.getClipToPadding()) {
                  top = parent.getPaddingTop();
                  bottom = parent.getHeight() - parent.getPaddingBottom();
                  canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
               } else {
                  bottom = parent.getHeight();
                  top = 0;
               }

               int childCount = parent.getChildCount();
               for (int i = 0; i < childCount; i++) {
                  View child = parent.getChildAt(i);
                  RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                  layoutManager.getDecoratedBoundsWithMargins(child, this.bounds);
                  // Same as the vertical case along x: the divider ends at the child's right
                  // decorated edge plus its horizontal translation.
                  int right = this.bounds.right + Math.round(child.getTranslationX());
                  int left = right - this.divider.getIntrinsicWidth();
                  this.divider.setBounds(left, top, right, bottom);
                  this.divider.draw(canvas);
               }

               canvas.restore();
            }
         }
      }

   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // With no divider no space is reserved, which matches onDraw drawing nothing.
      if (this.divider == null) {
         outRect.set(0, 0, 0, 0);
      } else if (this.orientation == 1) {
         outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
      } else {
         outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
      }
   }
}
