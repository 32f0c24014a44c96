/*
 * Computes two static strings once, when the class is initialized: the application root directory
 * with a trailing separator, and the path to the library file inside that directory. Both read
 * Debt.applicationContext, which must be set before this class is first used; otherwise
 * requireNonNull throws a NullPointerException carrying the given message, which reaches the
 * caller as an ExceptionInInitializerError.
 */
package o;

import android.content.Context;

import java.io.File;
import java.util.Objects;

/**
 * Paths under the application's root directory, including the native library file.
 */
public final class StoragePaths {

    public static final String baseDir;

    public static final String libraryPath;
    static {

        StringBuilder sb = new StringBuilder();
        Context context = Debt.applicationContext;
        Objects.requireNonNull(context, "Context is null , must init first!");

        sb.append(AppDirs.rootPath(context));
        String separator = File.separator;
        sb.append(separator);
        // For example, a root of "<root>" gives baseDir "<root>/" on a platform whose separator is
        // "/".
        baseDir = sb.toString();

        sb = new StringBuilder();
        context = Debt.applicationContext;
        Objects.requireNonNull(context, "Context is null , must init first!");
        sb.append(AppDirs.rootPath(context));
        sb.append(separator);
        sb.append("libSdm.so");
        libraryPath = sb.toString();
    }
}
