package shared;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import core.PermissionEntry;
import core.ResultHandler;
import o.AttributionListener;

/**
 * Stand-in for the Cells web runtime's permission gate of a reaction (the runtime is not served
 * here): the listener is told at once which of the permissions the app holds and which it lacks;
 * nothing is requested here.
 */
public final class Pages {
    private Pages() {
    }

    public static void whenReady(Activity activity, String[] permissions, AttributionListener listener) {
        List<PermissionEntry> granted = new ArrayList<>();
        List<PermissionEntry> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = activity != null
                    && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : denied).add(new PermissionEntry(permission, held));
        }
        listener.onAttribution(new ResultHandler.PermissionReport(granted, denied));
    }
}
