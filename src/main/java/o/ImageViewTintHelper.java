/*
 * Reads and sets an ImageView's image tint list and tint mode across API levels. From API 21 the
 * framework's own image tint methods are used. Below that, only views implementing
 * SupportImageTintable are tinted through their support methods. Any other view reads back null,
 * and setting a tint on it does nothing. On API 21 exactly, each setter also pushes the view state
 * into the drawable and hands the drawable back to the view.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageViewTintHelper {
   public static ColorStateList getTintList(ImageView view) {
      ColorStateList tintList;
      if (Build.VERSION.SDK_INT >= 21) {
         tintList = Api21Impl.getTintList(view);
      } else if (view instanceof SupportImageTintable) {
         tintList = ((SupportImageTintable)view).getSupportImageTintList();
      } else {
         // A pre-21 view without the support interface has no tint to read.
         tintList = null;
      }

      return tintList;
   }

   public static PorterDuff.Mode getTintMode(ImageView view) {
      PorterDuff.Mode mode;
      if (Build.VERSION.SDK_INT >= 21) {
         mode = Api21Impl.getTintMode(view);
      } else if (view instanceof SupportImageTintable) {
         mode = ((SupportImageTintable)view).getSupportImageTintMode();
      } else {
         mode = null;
      }

      return mode;
   }

   public static void setTintList(ImageView view, ColorStateList tintList) {
      if (Build.VERSION.SDK_INT >= 21) {
         Api21Impl.setTintList(view, tintList);
         // API 21 does not refresh the drawable after a tint change
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            // The refresh is skipped when there is no drawable or no tint list. setTintMode checks
            // the list as well, so changing only the mode while no list is set gets no refresh.
            if (drawable != null && Api21Impl.getTintList(view) != null) {
               if (drawable.isStateful()) {
                  // A stateful drawable is given the view's current state first, so a
                  // state-dependent tint resolves to the right colour.
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
            }
         }
      } else if (view instanceof SupportImageTintable) {
         ((SupportImageTintable)view).setSupportImageTintList(tintList);
      }

   }

   public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
      if (Build.VERSION.SDK_INT >= 21) {
         Api21Impl.setTintMode(view, mode);
         // API 21 does not refresh the drawable after a tint change
         if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = view.getDrawable();
            if (drawable != null && Api21Impl.getTintList(view) != null) {
               if (drawable.isStateful()) {
                  drawable.setState(view.getDrawableState());
               }

               view.setImageDrawable(drawable);
            }
         }
      } else if (view instanceof SupportImageTintable) {
         ((SupportImageTintable)view).setSupportImageTintMode(mode);
      }

   }

   static class Api21Impl {
      static ColorStateList getTintList(ImageView view) {
         return view.getImageTintList();
      }

      static PorterDuff.Mode getTintMode(ImageView view) {
         return view.getImageTintMode();
      }

      static void setTintList(ImageView view, ColorStateList tintList) {
         view.setImageTintList(tintList);
      }

      static void setTintMode(ImageView view, PorterDuff.Mode mode) {
         view.setImageTintMode(mode);
      }
   }
}
