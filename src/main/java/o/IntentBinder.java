/*
 * Binder that holds an IntentHandler, whose handle method returns a Task<Void> for a given Intent.
 */
package o;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.Task;

public final class IntentBinder extends Binder {
    final IntentHandler delegate;

    public IntentBinder(IntentHandler handler) {
        this.delegate = handler;
    }

    public interface IntentHandler {
        Task<Void> handle(Intent intent);
    }
}
