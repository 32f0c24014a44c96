/*
 * Serializes access to a named resource within the process and, when asked, across processes. Each
 * instance takes a ReentrantLock shared by every ProcessLock built for the same lock-file path,
 * and it can also lock the file "<name>.lck" in the given directory through a FileChannel. The
 * in-process lock is always taken first, so threads queue there before competing for the file.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessLock {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Shared by all instances, this map is read and filled by Companion.read only while
     * synchronized on the map.
     */
    private static final Map<String, Lock> locksByPath = new HashMap<>();
    /**
     * Holds the locked channel after a successful file lock, or null after a failed one. It is
     * left untouched when lock runs without the file flag.
     */
    public FileChannel read;
    private final File write;
    private final boolean initViewTreeOwners;
    public final Lock inProcessLock;

    public ProcessLock(String name, File directory, boolean lockFile) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(directory, "");
        this.initViewTreeOwners = lockFile;
        // For example, the name "cache" gives "cache.lck" inside directory.
        this.write = new File(directory, new StringBuilder().append(name).append(".lck").toString());
        String absolutePath = this.write.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "");
        this.inProcessLock = Companion.read(absolutePath);
    }

    public static final Map write() {
        return locksByPath;
    }

    // Acquires the lock, using the file lock setting given at construction.
    public static void lock(ProcessLock lock) {
        lock.lock(lock.initViewTreeOwners);
    }

    public final void lock(boolean lockFile) {
        this.inProcessLock.lock();
        if (lockFile) {
            try {
                File parentFile = this.write.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(this.write);
                FileChannel fileChannel = fileOutputStream.getChannel();
                try {
                    // FileChannel.lock blocks until no other process holds the lock. If it fails,
                    // the stream is closed before the error is rethrown to the outer catch.
                    fileChannel.lock();
                } catch (IOException lockError) {
                    fileOutputStream.close();
                    throw lockError;
                }
                this.read = fileChannel;
            } catch (IOException e) {
                Throwable error = e;
                this.read = null;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        // Returns the in-process lock shared by all users of the same lock file path.
        static Lock read(String path) {
            Lock result;
            synchronized (ProcessLock.write()) {
                Map<String, Lock> locks = ProcessLock.write();
                Lock lock = locks.get(path);
                if (lock == null) {
                    lock = new ReentrantLock();
                    locks.put(path, lock);
                }
                result = lock;
            }
            return result;
        }
    }
}
