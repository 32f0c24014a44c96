/*
 * Creates a ContextComponent through reflection, using the class that ClassResolver.resolve
 * returns and calling its constructor that takes a single Context. Any failure is rethrown
 * unchecked, after being replaced by its cause when it has one.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import common.ClassResolver;

enum ReflectiveInstanceFactory {
   INSTANCE;

   // Resolves the implementation class at runtime and instantiates it with the given context.
   public static ContextComponent createInstance(Context context) {
      try {
         try {
            Object[] args = {context};
            // Both this index and the other two resolve arguments are computed from runtime values
            // on each call.
            int index = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return (ContextComponent) ((Class) ClassResolver.resolve(index,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                    (char) (-1 - android.os.Process.getGidForName("")))).getDeclaredConstructor(Context.class)
                    .newInstance(args);
         } catch (Throwable exception) {
            // A constructor that throws comes back wrapped in InvocationTargetException, so the
            // cause is the exception the caller actually needs to see.
            Throwable cause = exception.getCause();
            if (cause != null) {
               throw cause;
            }
            throw exception;
         }
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Casting to the type parameter T lets a checked Throwable escape without a throws clause,
    * because the cast is erased at runtime.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
