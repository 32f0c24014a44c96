/*
 * Runnable wrapping a SavedStateHolder; run checks the holder for null and reads its entry, text
 * and items into locals.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRunnable implements Runnable {
   public final SavedStateHolder holder;

   @Override
   public final void run() {
      SavedStateHolder holder = this.holder;
      // Throws a NullPointerException at once if the holder is null.
      Intrinsics.checkNotNullParameter(holder, "");
      StateObserver.Entry entry = holder.entry;
      String text = holder.text;
      List<Object> items = holder.items;
   }

   public SavedStateRunnable(SavedStateHolder holder) {
      this.holder = holder;
   }
}
