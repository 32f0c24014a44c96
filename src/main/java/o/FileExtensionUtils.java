/*
 * Gives a file's extension, taken from its name.
 */
package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public class FileExtensionUtils extends FileUtilsBase {
    public static final String getExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "");
        // Only the name is used, not the path. It splits at '.', and an empty string is the
        // fallback.
        return StringUtils.substringAfterLast(name, '.', "");
    }
}
