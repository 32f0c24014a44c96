/*
 * Shared FilenameFilter that exists as one instance behind a private constructor.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNamePredicateFilter implements FilenameFilter {
    public static final FileNamePredicateFilter INSTANCE = new FileNamePredicateFilter();

    private FileNamePredicateFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        // The directory argument is ignored. Only the name goes to
        // CurrentAndFuturePeriodTrxInput.access$4000.
        return CurrentAndFuturePeriodTrxInput.access$4000(name);
    }
}
