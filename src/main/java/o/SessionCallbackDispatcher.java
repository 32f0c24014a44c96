package o;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers a session result to the pending callback once and then clears it.
 */
public final class SessionCallbackDispatcher {
    public static final SessionCallbackDispatcher INSTANCE = new SessionCallbackDispatcher();

    /**
     * Static and unsynchronized; holds at most one callback awaiting a result.
     */
    private static Function1<? super SessionResult, Unit> pendingCallback;

    private SessionCallbackDispatcher() {
    }

    /**
     * Delivers a completed result carrying the given intent and clears the pending callback.
     *
     * @param intent the result intent
     */
    public static void dispatch(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "");

        Function1 callback = pendingCallback;
        // With no pending callback the result is dropped.
        if (callback == null) {
            return;
        }

        // Cleared before invoking, so a second dispatch cannot deliver to the same callback again.
        pendingCallback = (Function1) null;

        if (callback != null) {

            callback.invoke(new SessionResult.Completed(intent));
        }
    }

    /**
     * Delivers a cancelled result and clears the pending callback.
     */
    public static void dispatchCancel() {
        Function1 callback = pendingCallback;
        if (callback == null) {
            return;
        }

        pendingCallback = (Function1) null;

        if (callback != null) {

            callback.invoke((SessionResult)(new SessionResult.Cancelled()));
        }
    }
}
