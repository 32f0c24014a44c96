/*
 * Works through a queue of topic subscribe and unsubscribe operations against a messaging client.
 * create loads the operation store on the scheduler before building the queue. processQueue peeks
 * the head operation and sends it, removes it only on success, and completes the oldest waiting
 * TaskCompletionSource for that operation's key. When a failure is transient, processing stops
 * with false, and scheduleRetry posts a TopicSyncTask with a capped, doubled backoff.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TopicOperationQueue {
    /**
     * Cap of eight hours (28800 seconds) on the next delay handed to TopicSyncTask.
     */
    private static final long MAX_DELAY_SECONDS = TimeUnit.HOURS.toSeconds(8);
    private final Metadata metadata;
    final TopicOperationStore operations;
    private final MessagingClient client;
    private final Context context;
    /**
     * Callers waiting on each operation key, in FIFO order, guarded by synchronizing on the map
     * itself. processQueue completes one waiter per successful operation and drops the key once
     * its deque is empty.
     */
    private final Map<String, ArrayDeque<TaskCompletionSource<Void>>> pendingTasks = new CompactMap<>();
    boolean scheduled = false;
    final ScheduledExecutorService scheduler;
    private final TokenStore store;

    private TopicOperationQueue(TokenStore tokenStore, Metadata metadata, TopicOperationStore operationStore, MessagingClient messagingClient, Context context, ScheduledExecutorService scheduledExecutorService) {
        this.store = tokenStore;
        this.metadata = metadata;
        this.operations = operationStore;
        this.client = messagingClient;
        this.context = context;
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Waits up to 30 seconds; an interrupt or timeout becomes SERVICE_NOT_AVAILABLE, which
     * handleOperation treats as retryable. An execution failure rethrows its cause if that cause
     * is an IOException or RuntimeException, and wraps anything else.
     */
    private static <T> void awaitTask(Task<T> task) throws IOException {
        try {
            Tasks.await(task, 30L, TimeUnit.SECONDS);
        } catch (InterruptedException | TimeoutException e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            }
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new IOException(e);
        }
    }

    static Task<TopicOperationQueue> create(TokenStore tokenStore, Metadata metadata, MessagingClient messagingClient, Context context, ScheduledExecutorService scheduledExecutorService) {
        return Tasks.call(scheduledExecutorService, () -> {
            TopicOperationStore operationStore = TopicOperationStore.create(context, scheduledExecutorService);
            return new TopicOperationQueue(tokenStore, metadata, operationStore, messagingClient, context, scheduledExecutorService);
        });
    }

    private boolean handleOperation(TopicOperation operation) throws IOException {
        try {
            String str = operation.type;
            // 83 and 85 are the String hash codes of "S" and "U", so c becomes 0 for subscribe, 1
            // for unsubscribe, and stays 65535 otherwise.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != 83) {
                if (hashCode == 85 && str.equals("U")) {
                    c = 1;
                }
            } else if (str.equals("S")) {
                c = 0;
            }
            if (c == 0) {
                awaitTask(this.client.subscribe(this.store.getToken(), operation.topic));
                shouldLog();
            } else if (c != 1) {
                shouldLog();
            } else {
                awaitTask(this.client.unsubscribe(this.store.getToken(), operation.topic));
                shouldLog();
            }
            return true;
        } catch (IOException e) {
            if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                // transient failure, the operation is retried later
                return false;
            } else if (e.getMessage() != null) {
                throw e;
            } else {
                return false;
            }
        }
    }

    final boolean isScheduled() {
        boolean result;
        synchronized (this) {
            result = this.scheduled;
        }
        return result;
    }

    /**
     * Returns true once the queue is empty and false as soon as an operation needs a retry. The
     * head is peeked under the lock but handled outside it, so the network wait does not hold the
     * monitor.
     */
    final boolean processQueue() throws IOException {
        while (true) {
            TopicOperation operation;
            synchronized (this) {
                operation = this.operations.peek();
                if (operation == null) {
                    shouldLog();
                    return true;
                }
            }
            if (!handleOperation(operation)) {
                return false;
            }
            // Removal happens only after success, so an exception leaves the operation queued for
            // the next run.
            this.operations.remove(operation);
            synchronized (this.pendingTasks) {
                String str = operation.key;
                if (this.pendingTasks.containsKey(str)) {
                    ArrayDeque<TaskCompletionSource<Void>> arrayDeque = this.pendingTasks.get(str);
                    // Example: if two callers wait under key k, one success for k resolves only
                    // the first, and k stays mapped.
                    TaskCompletionSource<Void> poll = arrayDeque.poll();
                    if (poll != null) {
                        poll.setResult(null);
                    }
                    if (arrayDeque.isEmpty()) {
                        this.pendingTasks.remove(str);
                    }
                }
            }
        }
    }

    final void scheduleRetry(long delaySeconds) {
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        // The next delay is double the current one, at least 30 and at most 28800. A delay of 10
        // gives 30, 60 gives 120, and 20000 gives 28800. The current delay schedules this run.
        long min = Math.min(Math.max(30L, delaySeconds << 1), MAX_DELAY_SECONDS);
        scheduledExecutorService.schedule(new TopicSyncTask(this, this.context, this.metadata, min), delaySeconds, TimeUnit.SECONDS);
        synchronized (this) {
            this.scheduled = true;
        }
    }

    /**
     * Checks whether DEBUG (level 3) logging is enabled for the FirebaseMessaging tag; the callers
     * here ignore the result.
     */
    private static boolean shouldLog() {
        return Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3));
    }
}
