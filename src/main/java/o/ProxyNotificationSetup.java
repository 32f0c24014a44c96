/*
 * Performs a proxy-notification setup step for a MessagingClient, skipped entirely once the
 * Firebase messaging preferences hold proxy_notification_initialized as true. Otherwise it reads
 * whether proxying is enabled. On Android Q or later it then runs IstanbulCardListInput with that
 * flag and a new completion source.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ProxyNotificationSetup implements Runnable {
    public final MessagingClient messaging;

    public ProxyNotificationSetup(MessagingClient messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        Context context = this.messaging.context;
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context for the preferences lookup and falls back to the given
        // context when that is null.
        if (!(applicationContext == null ? context : applicationContext)
                .getSharedPreferences("com.google.firebase.messaging", 0)
                .getBoolean("proxy_notification_initialized", false)) {
            // This executor runs the task at once on the calling thread.
            Executor executor = Runnable::run;
            boolean enabled = ProxyNotificationSettings.isProxyEnabled(context);
            // Nothing is set up below Android Q
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult(null);
                return;
            }
            TaskCompletionSource source = new TaskCompletionSource<>();
            executor.execute(new IstanbulCardListInput(context, enabled, source));
            source.getTask();
        }
    }
}
