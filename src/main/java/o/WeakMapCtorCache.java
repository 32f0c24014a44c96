/*
 * Caches, per exception class, the Function1 built for it by CampaignOutput.ResultReceiver, in a
 * WeakHashMap whose class keys are held weakly. A lookup first tries the map under the read lock;
 * on a miss it takes the write lock, checks again and builds and stores the function only if still
 * absent.
 */
package o;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.functions.Function1;

final class WeakMapCtorCache extends ExceptionCtorCache {
    public static final WeakMapCtorCache IconCompatParcelizer = new WeakMapCtorCache();
    private final static ReentrantReadWriteLock RemoteActionCompatParcelizer = new ReentrantReadWriteLock();
    private final static WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> ResultReceiver = new WeakHashMap<>();

    private WeakMapCtorCache() {
    }

    @Override
    public final Function1<Throwable, Throwable> write(Class<? extends Throwable> cls) {
        ReentrantReadWriteLock reentrantReadWriteLock = RemoteActionCompatParcelizer;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> getTotalPrice;
        try {
            getTotalPrice = ResultReceiver.get(cls);
        } finally {
            readLock.unlock();
        }
        // Fast path: a hit needs only the shared read lock.
        if (getTotalPrice != null) {
            return getTotalPrice;
        }
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        int i = 0;
        // Release this thread's read holds so the write lock can be taken; they are restored afterwards.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // Another thread may have stored the function while no lock was held, so the map is
            // checked again.
            Function1<Throwable, Throwable> getTotalPrice2 = ResultReceiver.get(cls);
            if (getTotalPrice2 != null) {
                return getTotalPrice2;
            }
            Function1<Throwable, Throwable> read = CampaignOutput.ResultReceiver(cls);
            ResultReceiver.put(cls, read);
            return read;
        } finally {
            // Read holds are taken back before the write lock is released, leaving the caller's
            // lock state as it was on entry.
            while (i < readHoldCount) {
                readLock2.lock();
                i++;
            }
            writeLock.unlock();
        }
    }
}
