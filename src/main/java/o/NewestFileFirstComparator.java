package o;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first by modification time. */
public final class NewestFileFirstComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
