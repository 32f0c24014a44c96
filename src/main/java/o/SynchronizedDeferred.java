/*
 * Conflated channel with a one-element slot guarded by a ReentrantLock; value holds the latest
 * undelivered element or EMPTY. An offer hands the element to a waiting receiver when the slot is
 * empty, and otherwise overwrites the slot, passing any dropped element to onUndeliveredElement.
 * Example: offering A with no receiver stores A, and offering B drops A and stores B. A poll then
 * returns B and empties the slot. A second poll reports POLL_FAILED, or the closed node once
 * closed for send.
 */
package o;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedDeferred<E> extends ChannelBase<E> {
   private final ReentrantLock mutex = new ReentrantLock();
   private Object value;

   public SynchronizedDeferred(Function1<? super E, Unit> onUndeliveredElement) {
      super(onUndeliveredElement);
      this.value = ChannelSymbols.EMPTY;
   }

   @Override
   protected final boolean isBufferAlwaysEmpty() {
      return false;
   }

   @Override
   protected final boolean isBufferEmpty() {
      ReentrantLock lock = this.mutex;
      lock.lock();

      boolean empty;
      try {
         empty = this.value == ChannelSymbols.EMPTY;
      } finally {
         lock.unlock();
      }

      return empty;
   }

   @Override
   protected final Object offerInternal(E element) {
      ReentrantLock lock = this.mutex;
      lock.lock();

      DeferredNode<E> receiver = null;
      try {
         // A closed channel rejects the offer before any receiver or the slot is touched.
         ClosedNode closed = this.closedForSend();
         if (closed != null) {
            return closed;
         }

         if (this.value == ChannelSymbols.EMPTY) {
            while (true) {
               DeferredNode<E> candidate = this.takeFirstReceiver();
               if (candidate == null) {
                  break;
               }

               if (candidate instanceof ClosedNode) {
                  return candidate;
               }

               Intrinsics.checkNotNull(candidate);
               Symbol token = candidate.tryAcquire(element, (ListNode.PrepareOp)null);
               // A null token means this receiver could not take the element, so the next one is
               // tried.
               if (token == null) {
                  continue;
               }

               // With debug assertions on, a successful claim must return the resume token.
               if (DebugFlags.assertionsEnabled() && token != ResumeTokenHolder.RESUME_TOKEN) {
                  throw new AssertionError();
               }

               receiver = candidate;
               break;
            }
         }

         if (receiver == null) {
            // no receiver is waiting: the new element replaces the stored one
            UndeliveredElementException undelivered = null;
            Object previous = this.value;
            if (previous != ChannelSymbols.EMPTY) {
               Function1 onUndelivered = this.onUndeliveredElement;
               if (onUndelivered != null) {
                  // The exception is collected rather than thrown, so the new element is still
                  // stored; it is thrown afterwards, and the finally block still releases the
                  // lock.
                  undelivered = UndeliveredElements.callCatchingException(onUndelivered, previous, null);
               }
            }

            this.value = element;
            if (undelivered != null) {
               throw undelivered;
            }

            return ChannelSymbols.OFFER_SUCCESS;
         }
      } finally {
         lock.unlock();
      }

      // the receiver is resumed outside the lock
      receiver.releaseItem(element);
      return receiver.result();
   }

   @Override
   protected final boolean enqueueReceiver(DeferredNodeBase<? super E> receiver) {
      ReentrantLock lock = this.mutex;
      lock.lock();

      boolean enqueued;
      try {
         enqueued = super.enqueueReceiver(receiver);
      } finally {
         lock.unlock();
      }

      return enqueued;
   }

   @Override
   protected final Object pollInternal() {
      ReentrantLock lock = this.mutex;
      lock.lock();

      Object result;
      try {
         // An empty slot reports the closed node when closed for send, else POLL_FAILED.
         if (this.value == ChannelSymbols.EMPTY) {
            Object closed = this.closedForSend();
            return closed == null ? ChannelSymbols.POLL_FAILED : closed;
         }

         // Taking the value clears the slot, so each stored element is received at most once.
         result = this.value;
         this.value = ChannelSymbols.EMPTY;
      } finally {
         lock.unlock();
      }

      return result;
   }

   @Override
   protected final String bufferDebugString() {
      ReentrantLock lock = this.mutex;
      lock.lock();

      String text;
      try {
         StringBuilder builder = new StringBuilder();
         builder.append("(value=");
         builder.append(this.value);
         builder.append(')');
         text = builder.toString();
      } finally {
         lock.unlock();
      }

      return text;
   }
}
