/*
 * Holds an Intent and hands it to IntentTasks.complete when a task finishes, whether it succeeded,
 * failed or was cancelled; the task's result is ignored.
 */
package o;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InvoiceSeqNumListener implements OnCompleteListener {
    public final Intent intent;

    public InvoiceSeqNumListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        IntentTasks.complete(this.intent);
    }
}
