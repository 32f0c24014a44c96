/*
 * Runs one background thread that batches database writes. Producers add DatabaseWrite records to
 * queue. run wakes every 250 ms and passes all pending records as one list to
 * setPreinstallFilePath.instance.writeAll, together with the database from setNeedsCost.
 * getInstance creates the single instance lazily, and start launches the thread only while running
 * is false. Any exception ends the loop and clears both instance and running.
 */
package o;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseWriteQueueThread extends Thread {
    public static volatile DatabaseWriteQueueThread instance;
    public static final String THREAD_NAME = getCallbackId.tagPrefix + "DatabaseWriteQueue";
    /**
     * Static flag shared by all instances. It goes true in start, and run loops only while it
     * stays true.
     */
    public static AtomicBoolean running = new AtomicBoolean(false);

    public BlockingQueue<DatabaseWrite> queue = new LinkedBlockingQueue<>();

    private DatabaseWriteQueueThread() {
        setName(THREAD_NAME);
    }

    public static final class DatabaseWrite {
        public String query;
        public String tableName;
        public setSdkClickHandler handler;
        public int type;
        public int retries;
        public long timestamp;
        public String tag;

        public DatabaseWrite(String query, String tableName, setSdkClickHandler handler, int type,
                      long timestamp, int retries, String tag) {
            this.query = query;
            this.tableName = tableName;
            this.handler = handler;
            this.type = type;
            this.timestamp = timestamp;
            this.retries = retries;
            this.tag = tag;
        }
    }

    /**
     * The first null check skips the lock once an instance exists. The second check inside the
     * lock keeps two threads from each creating one, and the volatile field lets them see the
     * finished object.
     */
    public static DatabaseWriteQueueThread getInstance() {
        if (instance == null) {
            synchronized (DatabaseWriteQueueThread.class) {
                if (instance == null) {
                    instance = new DatabaseWriteQueueThread();
                }
            }
        }

        return instance;
    }

    @Override
    public final void run() {
        if (getCallbackId.debug) {
            getBillingStore.log("Database write queue running ...");
        }
        try {
            // Setting running to false ends the loop after the current sleep and flush.
            while (running.get()) {
                Thread.sleep(250);
                flush();
            }
        } catch (Exception e) {
            if (getCallbackId.debug) {
                getBillingStore.logError();
            }
            // A failed write or an interrupt ends this thread, so it lets go of the instance and
            // the flag: the next getInstance().start() runs a new writer.
            instance = null;
            running.set(false);
        }
    }

    // Drains all queued writes and hands them over as one batch
    public final void flush() {
        // Locks the thread object so a flush called from elsewhere and the loop's flush never
        // split one batch between them.
        synchronized (this) {
            LinkedList<DatabaseWrite> writeList = new LinkedList<>();
            DatabaseWrite write = queue.poll();
            while (write != null) {
                writeList.add(write);
                write = queue.poll();
            }

            // An empty queue makes no writeAll call.
            if (!writeList.isEmpty()) {
                setPreinstallFilePath.instance.writeAll(writeList,
                        setNeedsCost.getInstance().database);
            }
        }
    }

    @Override
    public final void start() {
        // Starts the thread only if running is false, and sets the flag before super.start so the
        // new loop finds it true.
        if (!running.get()) {
            running.set(true);
            super.start();
        }
    }
}
