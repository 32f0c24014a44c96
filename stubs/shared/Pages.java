package shared;

import android.app.Activity;

import o.AttributionListener;
import o.PermissionRequester;

/**
 * Stand-in for the Cells web runtime's permission gate of a reaction (the runtime is not served
 * here): the permissions go to the toolkit's requester, which asks for the missing ones on its
 * permission screen and tells the listener which the app holds and which it lacks.
 */
public final class Pages {
    private Pages() {
    }

    public static void whenReady(Activity activity, String[] permissions, AttributionListener listener) {
        PermissionRequester.requestPermissions(activity, permissions, listener);
    }
}
