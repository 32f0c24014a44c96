package app;

import java.io.IOException;

/**
 * Thrown when compressed input does not start as its format requires.
 */
public final class CorruptInputException extends IOException {
    public CorruptInputException() {
        super("Compressed data is corrupt");
    }
}
