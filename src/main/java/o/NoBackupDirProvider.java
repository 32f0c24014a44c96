/*
 * A singleton that returns the context's no-backup files directory, null-checking both the context
 * and the directory it gets back.
 */
package o;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    private NoBackupDirProvider() {
    }

    public final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        // A null directory from the platform fails here instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "");
        return noBackupFilesDir;
    }
}
