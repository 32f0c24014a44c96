/*
 * Collapses concurrent requests with the same key onto one Task<String>. getOrCreate returns the
 * pending task for a key if one exists, and otherwise starts a task from the supplier and records
 * it until it completes.
 */
package o;

import com.google.android.gms.tasks.Task;

import androidx.collection.ArrayMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class RequestDeduplicator {
    private final Executor executor;
    private final Map<String, Task<String>> inFlightRequests = new ArrayMap();

    interface TaskSupplier {
        Task<String> createTask();
    }

    RequestDeduplicator(Executor executor) {
        this.executor = executor;
    }

    final Task<String> getOrCreate(String key,
            TaskSupplier supplier) {
        // The supplier runs inside this lock, so a slow createTask also blocks callers asking for
        // other keys.
        synchronized (this) {
            Task<String> existingTask = inFlightRequests.get(key);
            if (existingTask != null) {
                return existingTask;
            }

            Task<String> newTask = supplier.createTask()
                    .continueWithTask(this.executor, task -> {
                        synchronized (this) {
                            this.inFlightRequests.remove(key);
                        }
                        return task;
                    });

            this.inFlightRequests.put(key, newTask);
            return newTask;
        }
    }
}
