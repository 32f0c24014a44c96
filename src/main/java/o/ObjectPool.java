/*
 * Hands out pooled items under the pool's lock. acquire scans the slots round-robin from
 * nextIndex, creates items when first needed, and stops at the first item whose tryAcquire
 * succeeds. release frees an item and then resumes any continuations that free returned. size
 * counts the items now held and triggers the array to double when it reaches the array length. The
 * optional listener gets +1 or -1 outside the lock. Subclasses supply create and createArray.
 */
package o;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectPool<S extends PoolItem<?>>
{
    private CountListener listener;
    
    private S[] items;
    private int nextIndex;
    private int size;
    
    public static final int getSize(final ObjectPool objectPool) {
        return objectPool.size;
    }
    
    public static final PoolItem[] getItems(final ObjectPool objectPool) {
        return objectPool.items;
    }
    
    public final S acquire() {
        PoolItem create;
        CountListener listener;
        synchronized (this) {
            PoolItem[] items = this.items;
            if (items == null) {
                // The first call takes its array from the subclass.
                items = this.createArray();
                this.items = (S[])items;
            }
            else if (this.size >= items.length) {
                // Grow the backing array when every slot is in use.
                final Object[] copy = Arrays.copyOf(items, items.length * 2);
                Intrinsics.checkNotNullExpressionValue(copy, "");
                this.items = (S[])copy;
                items = (PoolItem[])copy;
            }
            int nextIndex = this.nextIndex;
            // Starting at nextIndex and wrapping to 0, each empty slot gets a new item, and the
            // loop ends only when some item's tryAcquire returns true.
            do {
                create = items[nextIndex];
                if (create == null) {
                    create = this.create();
                    items[nextIndex] = create;
                }
                ++nextIndex;
                if (nextIndex >= items.length) {
                    nextIndex = 0;
                }
            } while (!create.tryAcquire(this));
            // The next search starts just past the slot that was won; with length 4 and a win at
            // slot 3, nextIndex wraps to 0.
            this.nextIndex = nextIndex;
            ++this.size;
            listener = this.listener;
        }
        if (listener != null) {
            listener.increment(1);
        }
        return (S)create;
    }
    
    public final void release(final S s) {
        CountListener listener;
        int i;
        Continuation[] array;
        synchronized (this) {
            final int remaining = --this.size;
            listener = this.listener;
            i = 0;
            if (remaining == 0) {
                // Once nothing is held, searching starts again from slot 0.
                this.nextIndex = 0;
            }
            // free runs under the lock, but the continuations it returns are resumed with Unit
            // after the lock is released, so resumed code never runs inside the pool's monitor.
            array = s.free(this);
        }
        final int length = array.length;
        for (; i < length; ++i) {
            final Continuation continuation = array[i];
            if (continuation != null) {
                final Result.Companion companion = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
        if (listener != null) {
            listener.increment(-1);
        }
    }
    
    protected abstract S create();
    
    protected abstract S[] createArray();
    
    protected final S[] items() {
        return this.items;
    }
    
    protected final int size() {
        return this.size;
    }
}
