package core;

import java.io.File;
import java.util.Objects;

/**
 * Paths of the app's base directory and of the bundled libVdr.so inside it.
 */
public final class VdrPaths {
    /**
     * Both paths are fixed when the class loads, so AppContextHolder.context must be set before
     * first access.
     */
    public static final String DIR_PATH = StoragePaths.getBaseDir(Objects.requireNonNull(AppContextHolder.context, "Context is null , must init first!")) + File.separator;
    public static final String LIB_PATH = (StoragePaths.getBaseDir(Objects.requireNonNull(AppContextHolder.context, "Context is null , must init first!"))) + File.separator + "libVdr.so";

}
