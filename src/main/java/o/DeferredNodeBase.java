/*
 * Linked-list node base for DeferredNode receivers; result always reports OFFER_SUCCESS, and
 * onCancelled returns null, meaning no handler, unless overridden.
 */
package o;

import kotlin.Unit;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.functions.Function1;

public abstract class DeferredNodeBase<E> extends LockFreeLinkedListNode implements DeferredNode<E> {
   public abstract void attach(Closed<?> closed);

   public Function1<Throwable, Unit> onCancelled(E element) {
      return null;
   }

   @Override
   public final Object result() {
      return AbstractChannelKt.OFFER_SUCCESS;
   }
}
