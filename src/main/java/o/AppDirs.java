package o;

import android.content.Context;

/**
 * The application's root data directory, under which o.StoragePaths places its files.
 */
public final class AppDirs {
    private AppDirs() {
    }

    public static String rootPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
