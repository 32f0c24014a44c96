/*
 * Task completion listener that calls RemoteActionCompatParcelizer on the stored
 * EnhancedIntentService with the stored intent, whatever the task's outcome; the task itself is
 * never inspected.
 */
package core;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentTaskCompleteListener implements OnCompleteListener {
	public final EnhancedIntentService service;
	public final Intent intent;

	public IntentTaskCompleteListener(EnhancedIntentService enhancedIntentService, Intent intent) {
		this.service = enhancedIntentService;
		this.intent = intent;
	}

	@Override
	public final void onComplete(Task task) {
		this.service.RemoteActionCompatParcelizer(this.intent);
	}
}
