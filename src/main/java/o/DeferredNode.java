/*
 * Receiver contract: claim an element with tryAcquire, complete it with releaseItem, then report
 * result.
 */
package o;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public interface DeferredNode<E> {
   Symbol tryAcquire(E element, LockFreeLinkedListNode.PrepareOp prepareOp);

   Object result();

   void releaseItem(E element);
}
