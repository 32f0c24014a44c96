/*
 * Wraps one messaging request as a PendingRequests.Request. write() reads from the client's
 * service, and when the read succeeds it calls handleResult on the client's executor with the
 * stored key, entry and result. The returned task follows the task that handleResult produces, and
 * a failed read skips handleResult and fails the returned task.
 */
package o;

import com.google.android.gms.tasks.Task;

public final class ServiceTaskRequest implements PendingRequests.Request {
    public final MessagingClient messaging;
    public final String key;
    public final EntryStore.Entry entry;

    public ServiceTaskRequest(MessagingClient messaging, String key, EntryStore.Entry entry) {
        this.messaging = messaging;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Task write() {
        MessagingClient messaging = this.messaging;
        String key = this.key;
        EntryStore.Entry entry = this.entry;
        return messaging.service.read().onSuccessTask(messaging.executor, result -> messaging.handleResult(key, entry, result));
    }
}
