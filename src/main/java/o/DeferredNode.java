package o;

/**
 * A null token from tryAcquire makes callers skip this node. releaseItem then completes the
 * delivery.
 */
public interface DeferredNode<E> {
   Symbol tryAcquire(E element, ListNode.PrepareOp prepareOp);

   Object result();

   void releaseItem(E element);
}
