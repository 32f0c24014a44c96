package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DeferredNodeBase<E> extends ListNode implements DeferredNode<E> {
   public abstract void attach(ClosedNode<?> closed);

   /**
    * By default no cancellation handler is attached to the element.
    */
   public Function1<Throwable, Unit> onCancelled(E element) {
      return null;
   }

   /**
    * Final, so every subclass reports plain success.
    */
   @Override
   public final Object result() {
      return ChannelSymbols.OFFER_SUCCESS;
   }
}
