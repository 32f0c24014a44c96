/*
 * Wraps AppOpsManager calls behind SDK-level checks so callers can map a permission to its app-op
 * and get an op result on any Android version. On API 29 and up the proxy check only checks,
 * without noting, first for the calling uid and then for the given uid under this context's op
 * package. Between 23 and 28 it falls back to noting a proxy op, and below 23 it returns a fixed
 * 1.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class LinearLayoutCompat$LayoutParams {
    public static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Calls.permissionToOp(permission);
        }
        // Below API 23 there is no permission-to-op mapping, so callers receive null.
        return null;
    }

    public static int noteProxyOpNoThrow(Context context, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Calls.noteProxyOpNoThrow(Api23Calls.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        return 1;
    }

    public static int checkOrNoteProxyOp(Context context, int uid, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager manager = Api29Calls.getAppOpsManager(context);
            // check the calling uid first, then the given uid under this app's package
            int callerResult = Api29Calls.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
            // A non-zero result for the calling uid is returned at once, so the second check runs
            // only when the caller's check gives 0.
            if (callerResult != 0) {
                return callerResult;
            }
            return Api29Calls.checkOpNoThrow(manager, op, uid, Api29Calls.getOpPackageName(context));
        }
        return noteProxyOpNoThrow(context, op, packageName);
    }

    static class Api23Calls {
        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        static int noteProxyOpNoThrow(AppOpsManager manager, String op, String packageName) {
            return manager.noteProxyOpNoThrow(op, packageName);
        }
    }

    static class Api29Calls {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
            // A missing AppOpsManager yields 1, the same value returned below API 23, rather than
            // a NullPointerException.
            if (manager == null) {
                return 1;
            }
            return manager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
