package o;

import java.io.File;
import java.io.FilenameFilter;

public final class getNationalId implements FilenameFilter {
    public static final getNationalId INSTANCE = new getNationalId();

    private getNationalId() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return getPhoneNumStr.access$4900(str);
    }
}
