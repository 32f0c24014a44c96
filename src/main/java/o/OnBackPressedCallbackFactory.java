package o;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates {@link OnBackPressedCallback} instances that run a given action
 * and registers them with an {@link OnBackPressedDispatcher}.
 *
 * @see OnBackPressedCallback
 * @see OnBackPressedDispatcher
 */
public final class OnBackPressedCallbackFactory {

   /**
    * Creates and registers a new OnBackPressedCallback with the specified dispatcher and action.
    *
    * @param dispatcher The OnBackPressedDispatcher that will handle the callback
    * @param action A function that will be called when the back button is pressed
    * @return The created OnBackPressedCallback instance
    */
   public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, Function1 action) {
      // A null argument throws before anything is registered.
      Intrinsics.checkNotNullParameter(dispatcher, "");
      Intrinsics.checkNotNullParameter(action, "");

      ActionCallback callback;
      ActionCallback created = callback = new ActionCallback(action);
      OnBackPressedCallback registered = (OnBackPressedCallback)callback;
      Intrinsics.checkNotNullParameter(registered, "");
      // The registered instance is the one returned, so callers can later toggle enabled on it.
      dispatcher.addCallback(registered);

      return (OnBackPressedCallback)created;
   }
}
