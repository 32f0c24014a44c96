/*
 * Passes a permission report, which must not be null, to the stored callback at most once. The
 * slot is cleared before the call, so the next report is dropped unless a new callback has been
 * stored.
 */
package o;

import core.ResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionReportDispatcher {
    private static Function1<? super ResultHandler.PermissionReport, Unit> pendingCallback;
    public static final PermissionReportDispatcher INSTANCE = new PermissionReportDispatcher();

    private PermissionReportDispatcher() {
    }

    public static void dispatch(ResultHandler.PermissionReport permissionsReport) {
        Intrinsics.checkNotNullParameter(permissionsReport, "");
        Function1 callback = pendingCallback;
        if (callback != null) {
            pendingCallback = null;
            if (callback != null) {
                callback.invoke(permissionsReport);
            }
        }
    }
}
