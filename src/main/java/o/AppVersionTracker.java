/*
 * Reads this app's own package version from the PackageManager and wraps it in a VersionInfo. It
 * returns null when the lookup fails or the version code is below 1. The SDK level used to pick
 * API-specific calls comes from the injected callback.
 */
package o;

import agent.Global;
import agent.Utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionTracker {

    private final Context context;
    private final AdjustLinkResolution$AdjustLinkResolutionCallback callback;

    private static final String KEY = Global.logTagPrefix +
            "AppVersionTracker";

    public AppVersionTracker(Context context, AdjustLinkResolution$AdjustLinkResolutionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final VersionInfo getVersionInfo() {
        try {
            PackageInfo versionInfo = null;

            // The PackageInfoFlags overload exists from API 33, so lower levels use the int-flags
            // form.
            if (callback.getSdkInt() >= 33) {
                versionInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.PackageInfoFlags.of(0));
            } else {
                versionInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }

            if (versionInfo == null) {
                return null;
            }

            // getLongVersionCode exists from API 28, so older levels widen the int versionCode
            // field instead.
            long versionCode = callback.getSdkInt() >= 28 ?
                    versionInfo.getLongVersionCode() : (long) versionInfo.versionCode;
            String versionName = versionInfo.versionName;

            if (versionCode < 1L) {
                return null;
            }

            return new VersionInfo(versionCode, versionName);

        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged only when debug is enabled and is always reported as
            // null.
            if (Global.debugEnabled) {
                Utility.logDebug();
            }

            return null;
        }
    }
}
