package o;

import java.io.File;
import java.util.Comparator;

final class NewestFirstComparator implements Comparator<File> {
    NewestFirstComparator() {
    }

    /* Orders files by modification time, most recent first. */
    public final int compare(File file, File file2) {
        long lastModified = file.lastModified() - file2.lastModified();
        // Uses the sign of the long difference rather than casting it, so truncation cannot flip
        // the order.
        return lastModified > 0 ? -1 : lastModified == 0 ? 0 : 1;
    }
}
