package o;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * The loader instance behind MaskUtils.run: loads a native library from the system paths, and when
 * that fails copies it out of the installed APKs (LibraryExtractor) into the app's "lib" folder
 * and loads that copy.
 */
final class MaskLoader {
    void load(Context context, String library, String version, MaskUtils.Listener listener) {
        try {
            System.loadLibrary(library);
            return;
        } catch (UnsatisfiedLinkError e) {
            // not on the system paths: extracted below
        }
        String fileName = System.mapLibraryName(library);
        File file = new File(context.getDir("lib", Context.MODE_PRIVATE), version == null ? fileName : fileName + "." + version);
        if (!file.exists()) {
            new LibraryExtractor().handle(context, Build.SUPPORTED_ABIS, fileName, file);
        }
        System.load(file.getAbsolutePath());
    }
}
