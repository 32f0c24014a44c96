/*
 * Keeps an ordered list of callbacks and hands each notification to the Notifier, which makes the
 * actual call. An unregister during a notification only sets a removal bit, so list indexes stay
 * stable while the pass runs. Indexes 0 to 63 use pendingMask, and later ones use dirtyBits with
 * one long per 64 indexes. When the outermost notifyCallbacks ends, the marked entries are
 * removed. notificationDepth counts nested passes, and every public mutator locks on the registry.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry<C, T, A> implements Cloneable {
    private List<C> callbacks = new ArrayList<>();
    private long pendingMask = 0;
    /**
     * Element k covers indexes (k+1)*64 to (k+1)*64+63. It stays null until an index of 64 or more
     * is marked.
     */
    private long[] dirtyBits;
    private int notificationDepth;

    private final Notifier<C, T, A> notifier;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public CallbackRegistry(Notifier<C, T, A> notifier) {
        this.notifier = notifier;
    }

    public void notifyCallbacks(T t, int i, A a) {
        synchronized (this) {
            this.notificationDepth++;
            // Every range bound is fixed before any callback runs, so callbacks registered during
            // this pass are not notified in it.
            int size = this.callbacks.size();
            long[] jArr = this.dirtyBits;
            int lastIndex = jArr == null ? -1 : jArr.length - 1;
            notifyFrom(t, i, a, lastIndex);
            // With two dirtyBits longs, lastIndex is 1, so notifyFrom covers indexes 0 to 191 and
            // this tail starts at (1+2)*64 = 192 with no skip mask.
            notifyRange(t, i, a, (lastIndex + 2) * 64, size, 0);
            int i2 = this.notificationDepth - 1;
            this.notificationDepth = i2;
            // Only the outermost pass removes entries, because removing earlier would shift
            // indexes that an enclosing pass is still walking.
            if (i2 == 0) {
                long[] jArr2 = this.dirtyBits;
                if (jArr2 != null) {
                    // Blocks are cleared from the highest down, and pendingMask last, so each
                    // removal leaves lower marked indexes in place.
                    for (int length = jArr2.length - 1; length >= 0; length--) {
                        long j = this.dirtyBits[length];
                        if (j != 0) {
                            removeMarked((length + 1) * 64, j);
                            this.dirtyBits[length] = 0;
                        }
                    }
                }
                long j2 = this.pendingMask;
                if (j2 != 0) {
                    removeMarked(0, j2);
                    this.pendingMask = 0;
                }
            }
        }
    }

    /**
     * Recurses down to block -1 before notifying, so blocks run in ascending index order. Block -1
     * is indexes 0 to 63 under pendingMask, and block 0 is 64 to 127.
     */
    private void notifyFrom(T t, int i, A a, int i2) {
        if (i2 < 0) {
            notifyRange(t, i, a, 0, Math.min(64, this.callbacks.size()), this.pendingMask);
            return;
        }
        long j = this.dirtyBits[i2];
        int i3 = (i2 + 1) * 64;
        int min = Math.min(this.callbacks.size(), i3 + 64);
        notifyFrom(t, i, a, i2 - 1);
        notifyRange(t, i, a, i3, min, j);
    }

    /**
     * Bit 0 of the mask matches index i2, and the bit shifts once per index. A set bit skips that
     * callback, while a zero mask notifies the whole range.
     */
    private void notifyRange(T t, int i, A a, int i2, int i3, long j) {
        long j2 = 1;
        while (i2 < i3) {
            if ((j & j2) == 0) {
                this.notifier.onNotify(this.callbacks.get(i2), t, i, a);
            }
            j2 <<= 1;
            i2++;
        }
    }

    public final void register(C c) {
        synchronized (this) {
            if (c != null) {
                int lastIndexOf = this.callbacks.lastIndexOf(c);
                // A callback is appended only if it is absent or its last copy is marked for
                // removal, so an active callback is never added twice.
                if (lastIndexOf < 0 || isMarked(lastIndexOf)) {
                    this.callbacks.add(c);
                }
            } else {
                throw new IllegalArgumentException("callback cannot be null");
            }
        }
    }

    /**
     * For example, i = 130 reads dirtyBits[130/64 - 1] = dirtyBits[1], bit 130 % 64 = 2. The
     * result is false when the array is null or too short.
     */
    private boolean isMarked(int i) {
        if (i < 64) {
            if ((this.pendingMask & (1L << i)) == 0) {
                return false;
            }
            return true;
        }
        long[] jArr = this.dirtyBits;
        if (jArr == null) {
            return false;
        }
        int i2 = (i / 64) - 1;
        if (i2 >= jArr.length) {
            return false;
        }
        if ((jArr[i2] & (1L << (i % 64))) == 0) {
            return false;
        }
        return true;
    }

    /**
     * Walks from i+63 down to i while the probe bit moves from bit 63 down, so bit k means index
     * i+k. Descending removal keeps the lower marked indexes valid.
     */
    private void removeMarked(int i, long j) {
        long j2 = Long.MIN_VALUE;
        for (int i2 = (i + 64) - 1; i2 >= i; i2--) {
            if ((j2 & j) != 0) {
                this.callbacks.remove(i2);
            }
            j2 >>>= 1;
        }
    }

    public final void unregister(C c) {
        synchronized (this) {
            // Outside a pass, List.remove drops the first equal entry at once. Inside a pass, the
            // last occurrence is only marked.
            if (this.notificationDepth == 0) {
                this.callbacks.remove(c);
            } else {
                int lastIndexOf = this.callbacks.lastIndexOf(c);
                if (lastIndexOf >= 0) {
                    markForRemoval(lastIndexOf);
                }
            }
        }
    }

    private void markForRemoval(int i) {
        if (i < 64) {
            this.pendingMask = (1L << i) | this.pendingMask;
            return;
        }
        int i2 = (i / 64) - 1;
        long[] jArr = this.dirtyBits;
        if (jArr == null) {
            // The length is size/64, which always fits: index 150 with 200 callbacks gives slot 1
            // in an array of 3.
            this.dirtyBits = new long[(this.callbacks.size() / 64)];
        } else if (jArr.length <= i2) {
            long[] jArr2 = new long[(this.callbacks.size() / 64)];
            long[] jArr3 = this.dirtyBits;
            System.arraycopy(jArr3, 0, jArr2, 0, jArr3.length);
            this.dirtyBits = jArr2;
        }
        long[] jArr4 = this.dirtyBits;
        jArr4[i2] = (1L << (i % 64)) | jArr4[i2];
    }

    /**
     * The copy shares the notifier but starts unmarked at depth 0, holding only the entries not
     * marked for removal. It is null if super.clone throws.
     */
    private CallbackRegistry<C, T, A> copy() {
        CallbackRegistry createCallback;
        synchronized (this) {
            try {
                createCallback = (CallbackRegistry<C, T, A>) ((CallbackRegistry) super.clone());
                createCallback.pendingMask = 0;
                createCallback.dirtyBits = null;
                createCallback.notificationDepth = 0;
                createCallback.callbacks = new ArrayList();
                int size = this.callbacks.size();
                for (int i = 0; i < size; i++) {
                    if (!isMarked(i)) {
                        createCallback.callbacks.add(this.callbacks.get(i));
                    }
                }
            } catch (CloneNotSupportedException unused) {
                createCallback = null;
            }
        }
        return createCallback;
    }

    public abstract static class Notifier<C, T, A> {
        public abstract void onNotify(C callback, T sender, int arg, A argument);
    }
}
