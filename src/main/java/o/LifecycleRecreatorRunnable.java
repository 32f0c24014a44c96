/*
 * Opens a remote session on a `RemoteSessionConnection` and registers that connection's listener
 * with its callbacks, storing the opened session back on the connection. With a null service
 * nothing happens. A `RemoteException` from either remote call is logged as a warning and not
 * rethrown.
 */
package o;

import android.os.RemoteException;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleRecreatorRunnable implements Runnable {
    public final RemoteSessionConnection scope;

    public LifecycleRecreatorRunnable(final RemoteSessionConnection scope) {
        this.scope = scope;
    }

    @Override
    public final void run() {
        final RemoteSessionConnection scope = this.scope;
        // Throws `NullPointerException` when the connection is null.
        Intrinsics.checkNotNullParameter(scope, "");
        try {
            RemoteSessionService service = scope.service;
            if (service != null) {
                // The session is stored before `register` runs, so it stays on the connection even
                // if registering then fails.
                scope.session = service.openSession(scope.token, scope.params);
                SessionCallbacks callbacks = scope.callbacks;
                SessionCallbacks.Listener listener = scope.listener;
                if (listener == null) {
                    // An unset listener throws Kotlin's `UninitializedPropertyAccessException`
                    // here, so `register` is only reached with a set listener.
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    listener = null;
                }
                callbacks.register(listener);
            }
        } catch (RemoteException e) {
            // A failed remote call is logged.
            Throwable th = e;
            Log.w("LifecycleRecreatorRunnable", "Remote session setup failed", th);
        }
    }
}
