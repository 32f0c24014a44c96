package o;

import java.util.Arrays;

/**
 * Thrown by LibraryExtractor when no installed APK holds the library for any of the wanted ABIs.
 */
public final class LibraryNotFoundException extends RuntimeException {
    public LibraryNotFoundException(String libraryName, String[] wantedAbis, String[] foundAbis) {
        super("Library " + libraryName + " not found for " + Arrays.toString(wantedAbis) + "; the APKs hold it for "
                + Arrays.toString(foundAbis));
    }
}
