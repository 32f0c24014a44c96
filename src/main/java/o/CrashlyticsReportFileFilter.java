/*
 * A shared, stateless filename filter whose decision rests entirely on getPhoneNumStr.access$4900
 * applied to the name.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsReportFileFilter implements FilenameFilter {
    public static final CrashlyticsReportFileFilter INSTANCE = new CrashlyticsReportFileFilter();

    private CrashlyticsReportFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // The directory argument is ignored, so only the file name is tested.
        return getPhoneNumStr.access$4900(str);
    }
}
