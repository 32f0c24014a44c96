/*
 * Looks up the package that installed the app and caches the name per instance, with the
 * PackageManager read at most once under the instance lock.
 */
package o;

import android.content.Context;

public final class InstallerPackageNameProvider {
    private String installerPackageName;

    InstallerPackageNameProvider() {
    }

    public final String read(Context context) {
        String str;
        synchronized (this) {
            if (this.installerPackageName == null) {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName == null) {
                    // A missing installer is cached as the empty string so it is not looked up
                    // again; the result line turns it back into null.
                    installerPackageName = "";
                }
                this.installerPackageName = installerPackageName;
            }
            str = "".equals(this.installerPackageName) ? null : this.installerPackageName;
        }
        return str;
    }
}
