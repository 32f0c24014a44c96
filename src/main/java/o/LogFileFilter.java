package o;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Singleton filter that accepts an entry only when LogFileWriter.isLogFileName accepts its name.
 * The directory argument is not consulted.
 */
public final class LogFileFilter implements FilenameFilter {
    public static final LogFileFilter INSTANCE = new LogFileFilter();

    private LogFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return LogFileWriter.isLogFileName(name);
    }
}
