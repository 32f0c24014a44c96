package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for AppGallery Connect's package helper (not served here): the package's application
 * info with its meta-data, or null when the package is not installed.
 */
public final class PackageUtils {
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
