package o;

import android.content.Context;

public final class InstallerPackageNameProvider {
    private String ResultReceiver;

    InstallerPackageNameProvider() {
    }

    public final String read(Context context) {
        String str;
        // The lookup runs once under the lock; a missing installer is cached as empty text and
        // returned to callers as null.
        synchronized (this) {
            if (this.ResultReceiver == null) {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName == null) {
                    installerPackageName = "";
                }
                this.ResultReceiver = installerPackageName;
            }
            str = "".equals(this.ResultReceiver) ? null : this.ResultReceiver;
        }
        return str;
    }
}
