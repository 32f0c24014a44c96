/*
 * Abstract back-press callback holding an enabled flag, an optional hook for enabled changes, and
 * a list of cancellables; subclasses implement handleOnBackPressed.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OnBackPressedCallback {
   public Function0<Unit> enabledChangedCallback;
   public boolean enabled;
   public final CopyOnWriteArrayList<Cancellable> cancellables;

   public OnBackPressedCallback(boolean enabled) {
      this.enabled = enabled;
      this.cancellables = new CopyOnWriteArrayList();
   }

   /**
    * Cancels each registered cancellable; the copy-on-write list lets iteration run over a
    * snapshot while entries are added or removed.
    */
   public final void notifyCancellables() {
      Iterator iterator = this.cancellables.iterator();

      while(iterator.hasNext()) {
         ((Cancellable)iterator.next()).cancel();
      }

   }

   public abstract void handleOnBackPressed();
}
