/*
 * Shared FilenameFilter that ignores the directory and accepts a name exactly when
 * FileNameRules.isAccepted does; the constructor is private, so callers use INSTANCE.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public static final FileNameFilter INSTANCE = new FileNameFilter();

    private FileNameFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileNameRules.isAccepted(str);
    }
}
