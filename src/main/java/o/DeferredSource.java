/*
 * Channel variant with no buffer of its own: both buffer checks always report true. offerInternal
 * first offers to a waiting receiver through the base class and falls back to sendBuffered.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredSource<E> extends ChannelBase<E> {
   public DeferredSource(Function1<? super E, Unit> onUndeliveredElement) {
      super(onUndeliveredElement);
   }

   @Override
   protected final boolean isBufferAlwaysEmpty() {
      return true;
   }

   @Override
   protected final boolean isBufferEmpty() {
      return true;
   }

   @Override
   protected final Object offerInternal(E element) {
      // Repeats until success or a closed node; any base result other than success, failure or a
      // closed node throws.
      while(true) {
         Object result = super.offerInternal(element);
         if (result == ChannelSymbols.OFFER_SUCCESS) {
            return ChannelSymbols.OFFER_SUCCESS;
         }

         if (result != ChannelSymbols.OFFER_FAILED) {
            if (result instanceof ClosedNode) {
               return result;
            } else {
               StringBuilder message = new StringBuilder();
               message.append("Invalid offerInternal result ");
               message.append(result);
               throw new IllegalStateException(message.toString().toString());
            }
         }

         // no waiting receiver took the element, so try to buffer it
         DeferredNode<?> receiver = this.sendBuffered(element);
         // Null from sendBuffered means the element was accepted, a closed node is returned to the
         // caller, and any other node makes the loop retry the offer.
         if (receiver == null) {
            break;
         }

         if (receiver instanceof ClosedNode) {
            return receiver;
         }
      }

      return ChannelSymbols.OFFER_SUCCESS;
   }
}
