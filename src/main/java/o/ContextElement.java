package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface ContextElement extends ExecutionContext.Element {
   ContextElement.Key key = ContextElement.Key.INSTANCE;

   void releaseInterceptedContinuation(Continuation<?> continuation);

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   public final class Helper {
      /**
       * Returns this element when the key is its own key, or a derived key that accepts it;
       * otherwise returns null.
       */
      public static <E extends ExecutionContext.Element> E get(ContextElement element, ExecutionContext.Key<E> key) {
         Intrinsics.checkNotNullParameter(key, "");
         if (key instanceof DerivedContextKey) {
            DerivedContextKey derivedKey = (DerivedContextKey)key;
            if (derivedKey.isSubKey$kotlin_stdlib(element.getKey())) {
               Object cast = derivedKey.tryCast$kotlin_stdlib((ExecutionContext.Element)element);
               // A cast result that is not a context element counts as no match.
               if (!(cast instanceof ExecutionContext.Element)) {
                  cast = null;
               }

               return (E)cast;
            }
         } else if (ContextElement.key == key) {
            Intrinsics.checkNotNull(element);
            return (E)(ExecutionContext.Element)element;
         }

         return null;
      }

      public static ExecutionContext minusKey(ContextElement element, ExecutionContext.Key<?> key) {
         Intrinsics.checkNotNullParameter(key, "");
         if (key instanceof DerivedContextKey) {
            DerivedContextKey derivedKey = (DerivedContextKey)key;
            // Removing a matching key leaves the empty context. Any other key leaves the element
            // unchanged.
            return (ExecutionContext)(derivedKey.isSubKey$kotlin_stdlib(element.getKey()) && derivedKey.tryCast$kotlin_stdlib((ExecutionContext.Element)element) != null ? EmptyContext.INSTANCE : element);
         } else {
            return (ExecutionContext)(ContextElement.key == key ? EmptyContext.INSTANCE : element);
         }
      }
   }

   /**
    * Private constructor and one shared INSTANCE, so identity checks on this key are reliable.
    */
   public static final class Key implements ExecutionContext.Key<ContextElement> {
      static final ContextElement.Key INSTANCE;

      static {
         ContextElement.Key instance = new ContextElement.Key();
         INSTANCE = instance;
      }

      private Key() {
      }
   }
}
