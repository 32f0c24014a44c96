package o;

public abstract class DeferredNodeBase<E> extends ListNode implements DeferredNode<E> {
   public abstract void attach(ClosedNode<?> closed);

   /**
    * By default no cancellation handler is attached to the element.
    */
   public UnaryFunction<Throwable, UnitValue> onCancelled(E element) {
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
