/*
 * Coroutine context element that intercepts and releases continuations, keyed by the singleton
 * ContextElement.Key. Helper supplies key lookup and key removal for implementations. A
 * polymorphic AbstractCoroutineContextKey matches when it is a super key of the element's own key
 * and its cast succeeds. Any other key matches only by identity with ContextElement.key.
 */
package o;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public interface ContextElement extends CoroutineContext.Element {
   ContextElement.Key key = ContextElement.Key.INSTANCE;

   void releaseInterceptedContinuation(Continuation<?> continuation);

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   public final class Helper {
      /**
       * Returns the element itself on a match and null otherwise; with a polymorphic key, a failed
       * cast also gives null.
       */
      public static <E extends CoroutineContext.Element> E get(ContextElement element, CoroutineContext.Key<E> key) {
         Intrinsics.checkNotNullParameter(key, "");
         if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey derivedKey = (AbstractCoroutineContextKey)key;
            if (derivedKey.isSubKey$kotlin_stdlib(element.getKey())) {
               Object cast = derivedKey.tryCast$kotlin_stdlib((CoroutineContext.Element)element);
               if (!(cast instanceof CoroutineContext.Element)) {
                  cast = null;
               }

               return (E)cast;
            }
         } else if (ContextElement.key == key) {
            Intrinsics.checkNotNull(element);
            return (E)(CoroutineContext.Element)element;
         }

         return null;
      }

      /**
       * The element acts as a single-entry context, so removing a matching key leaves
       * EmptyCoroutineContext and a non-matching key leaves the element unchanged.
       */
      public static CoroutineContext minusKey(ContextElement element, CoroutineContext.Key<?> key) {
         Intrinsics.checkNotNullParameter(key, "");
         if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey derivedKey = (AbstractCoroutineContextKey)key;
            return (derivedKey.isSubKey$kotlin_stdlib(element.getKey()) && derivedKey.tryCast$kotlin_stdlib((CoroutineContext.Element)element) != null ? EmptyCoroutineContext.INSTANCE : element);
         } else {
            return (ContextElement.key == key ? EmptyCoroutineContext.INSTANCE : element);
         }
      }
   }

   /**
    * The private constructor keeps INSTANCE the only key, so identity comparison with
    * ContextElement.key is enough.
    */
   public static final class Key implements CoroutineContext.Key<ContextElement> {
      static final ContextElement.Key INSTANCE;

      static {
         ContextElement.Key instance = new ContextElement.Key();
         INSTANCE = instance;
      }

      private Key() {
      }
   }
}
