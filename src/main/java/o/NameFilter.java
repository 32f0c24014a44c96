/*
 * A singleton filename filter that accepts a directory entry exactly when
 * getMainSupplCardCode.access$4000 returns true for its name.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    public static final NameFilter INSTANCE = new NameFilter();

    private NameFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return getMainSupplCardCode.access$4000(str);
    }
}
