/*
 * Lock-free pool of setAhlDefinitionInd objects kept as linked stacks, one AtomicReference per
 * stripe, with each thread using the stripe its thread id selects. take pops an object or
 * allocates a new one, and recycle pushes an object back while the stack's total stays under
 * MAX_SIZE. The EMPTY sentinel marks a stripe that a take is currently working on.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentPool {
    public static final SegmentPool INSTANCE;
    private static final int MAX_SIZE;
    private static final setAhlDefinitionInd EMPTY;
    private static final int STRIPE_COUNT;
    private static final AtomicReference<setAhlDefinitionInd>[] stripes;

    private SegmentPool() {
    }

    static {
        SegmentPool segmentPool = new SegmentPool();
        INSTANCE = segmentPool;
        int i = 0x10000;
        int i2 = 0;
        MAX_SIZE = i;
        EMPTY = new setAhlDefinitionInd(new byte[0], 0, 0, false);
        // Yields a power of two, so masking with STRIPE_COUNT - 1 picks a stripe: 4 processors
        // give highestOneBit(7) = 4 and 6 give highestOneBit(11) = 8.
        STRIPE_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        AtomicReference<setAhlDefinitionInd>[] atomicReferenceArr = new AtomicReference[STRIPE_COUNT];
        while (i2 < STRIPE_COUNT) {
            atomicReferenceArr[i2] = new AtomicReference<>();
            i2++;
        }
        stripes = atomicReferenceArr;
    }

    public static final setAhlDefinitionInd take() {
        // Each thread picks a stripe by its id.
        int hash = (int) (Thread.currentThread().getId() & ((long) (STRIPE_COUNT - 1)));
        AtomicReference<setAhlDefinitionInd> bucket = stripes[hash];
        // Swapping in EMPTY claims the stripe. If EMPTY comes back, another take holds the stripe,
        // so a new object is allocated instead of waiting.
        setAhlDefinitionInd next = bucket.getAndSet(EMPTY);
        if (next != EMPTY) {
            if (next == null) {
                bucket.set(null);
                return new setAhlDefinitionInd();
            }
            bucket.set(next.IconCompatParcelizer);
            next.IconCompatParcelizer = null;
            next.RemoteActionCompatParcelizer = 0;
            return next;
        }
        return new setAhlDefinitionInd();
    }

    public static final void recycle(setAhlDefinitionInd segment) {
        Intrinsics.checkNotNullParameter(segment, "");
        // A segment still linked through either field is rejected with IllegalArgumentException,
        // and one with ComponentActivity set is never pooled.
        if (!(segment.IconCompatParcelizer == null && segment.access$001 == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.ComponentActivity) {
            int hash = (int) (Thread.currentThread().getId() & ((long) (STRIPE_COUNT - 1)));
            AtomicReference<setAhlDefinitionInd> bucket = stripes[hash];
            setAhlDefinitionInd top = bucket.get();
            if (top != EMPTY) {
                // Each push stores the head's total plus 8192, so pushes from an empty stripe
                // happen at totals 0, 8192 … 57344. That is eight objects before the 65536 limit
                // stops further pushes, and a failed compareAndSet drops the segment.
                int i = top == null ? 0 : top.RemoteActionCompatParcelizer;
                if (i < MAX_SIZE) {
                    segment.IconCompatParcelizer = top;
                    segment.initViewTreeOwners = 0;
                    segment.RemoteActionCompatParcelizer = i + 8192;
                    if (!bucket.compareAndSet(top, segment)) {
                        segment.IconCompatParcelizer = null;
                    }
                }
            }
        }
    }
}
