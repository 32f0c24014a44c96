package core;

/**
 * Native library loading; a Loader does the system calls (SystemLoader).
 */
public final class NativeLoader {
    private NativeLoader() {
    }

    public interface Loader {
        void loadLibrary(String name);

        void loadPath(String path);

        String mapLibraryName(String name);

        String unmapLibraryName(String fileName);

        String[] supportedAbis();
    }
}
