package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionReportDispatcher {
    private static Callback<? super ActivityHandler$PermissionReport, Unit> pendingCallback;
    public static final PermissionReportDispatcher INSTANCE = new PermissionReportDispatcher();

    private PermissionReportDispatcher() {
    }

    public static void dispatch(ActivityHandler$PermissionReport permissionsReport) {
        Intrinsics.checkNotNullParameter(permissionsReport, "");
        Callback callback = pendingCallback;
        if (callback != null) {
            // The callback is cleared before it runs, so each stored callback gets one report and
            // later dispatches do nothing.
            pendingCallback = null;
            if (callback != null) {
                callback.invoke(permissionsReport);
            }
        }
    }
}
