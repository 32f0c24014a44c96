/*
 * Carries out native library operations with plain System calls and Build fields: it loads
 * libraries by name or by path, converts names to and from lib*.so file names, and lists the
 * device's ABIs.
 */
package core;

import android.os.Build;

final class SystemLoader implements NativeLoader.Loader {
    @Override
    public final void loadLibrary(String str) {
        System.loadLibrary(str);
    }

    @Override
    public final void loadPath(String str) {
        System.load(str);
    }

    @Override
    public final String mapLibraryName(String str) {
        // A name already in file form, such as libfoo.so, is returned unchanged rather than
        // wrapped again.
        if (str.startsWith("lib") && str.endsWith(".so")) {
            return str;
        }
        return System.mapLibraryName(str);
    }

    // Strips the "lib" prefix and ".so" suffix
    @Override
    public final String unmapLibraryName(String str) {
        // Expects a mapped name: libfoo.so gives foo. A name shorter than six characters makes
        // substring throw.
        return str.substring(3, str.length() - 3);
    }

    @Override
    public final String[] supportedAbis() {
        int i = Build.VERSION.SDK_INT;
        // Before SDK 21, or when SUPPORTED_ABIS is empty, the result is CPU_ABI alone, with
        // CPU_ABI2 added only when it is non-empty.
        if (i < 21 || Build.SUPPORTED_ABIS.length <= 0) {
            if (Build.CPU_ABI2 != null && Build.CPU_ABI2.length() != 0) {
                return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            return new String[]{Build.CPU_ABI};
        }
        return Build.SUPPORTED_ABIS;
    }
}
