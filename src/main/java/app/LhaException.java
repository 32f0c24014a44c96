package app;

import java.io.IOException;

/**
 * Thrown when compressed data points back before the start of what was decoded (ByteRingBuffer).
 */
public final class LhaException extends IOException {
    public LhaException() {
        super("Corrupted compressed data");
    }
}
