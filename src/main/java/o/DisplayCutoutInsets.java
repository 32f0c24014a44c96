/*
 * Exposes the four safe-inset sizes of a DisplayCutout through one shared INSTANCE. Each method
 * rejects a null cutout with Kotlin's parameter check before reading the inset.
 */
package o;

import android.view.DisplayCutout;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayCutoutInsets {
   public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

   private DisplayCutoutInsets() {
   }

   /**
    * Returns the left safe inset in pixels, as the platform reports it.
    */
   public final int left(DisplayCutout cutout) {
      Intrinsics.checkNotNullParameter(cutout, "");
      return cutout.getSafeInsetLeft();
   }

   public final int top(DisplayCutout cutout) {
      Intrinsics.checkNotNullParameter(cutout, "");
      return cutout.getSafeInsetTop();
   }

   public final int right(DisplayCutout cutout) {
      Intrinsics.checkNotNullParameter(cutout, "");
      return cutout.getSafeInsetRight();
   }

   public final int bottom(DisplayCutout cutout) {
      Intrinsics.checkNotNullParameter(cutout, "");
      return cutout.getSafeInsetBottom();
   }
}
