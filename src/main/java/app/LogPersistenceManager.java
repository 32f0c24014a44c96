/*
 * Lazily created singleton that runs LogSetup.initialize() and then starts one background
 * HandlerThread. It exposes a Handler bound to that thread's looper for posting work.
 */
package app;

import android.os.Handler;
import android.os.HandlerThread;

public final class LogPersistenceManager {
    public boolean started = false;
    public LogPersistenceManager() {
        LogSetup.initialize();
        this.startThread();
    }

    public static final  Object LOCK = new Object();
    public PersistenceThread thread;
    public Handler handler;
    public static volatile LogPersistenceManager instance;

    public static LogPersistenceManager getInstance() {
        if (instance == null) {
            // Checked again under LOCK because another thread may have created the instance while
            // this one waited.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LogPersistenceManager();
                }
            }
        }
        return instance;
    }

    public final void startThread() {
        // The started flag keeps a second call from spawning another thread.
        if (this.started) {
            return;
        }
        started = true;
        thread = new PersistenceThread("LogPersistenceManagerThread", this);
        thread.start();
        // Must follow start(): getLooper returns null for a thread that has not started, and
        // otherwise blocks until the looper is ready.
        handler = new Handler(thread.getLooper());
    }

    public static final class PersistenceThread extends HandlerThread {
        public PersistenceThread(String threadName, LogPersistenceManager owner) {
            super(threadName);
            this.owner = owner;
        }

        @Override
        public final void onLooperPrepared() {
            super.onLooperPrepared();
        }

        public LogPersistenceManager owner;
    }
}
