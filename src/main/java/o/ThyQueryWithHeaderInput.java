package o;

import java.io.File;
import java.io.FilenameFilter;

public final class ThyQueryWithHeaderInput implements FilenameFilter {
    public static final ThyQueryWithHeaderInput INSTANCE = new ThyQueryWithHeaderInput();

    private ThyQueryWithHeaderInput() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return CurrentAndFuturePeriodTrxInput.access$4000(name);
    }
}
