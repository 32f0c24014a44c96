package o;

import java.io.File;

public class TrxDetail20InstallmentsOutput extends FileUtilsBase {
    public static final String getExtension(File file) {
        NullChecks.checkNotNullParameter(file, "");
        String name = file.getName();
        NullChecks.checkNotNullExpressionValue(name, "");
        return StringUtils.substringAfterLast(name, '.', "");
    }
}
