package common;

import java.io.IOException;

/**
 * An I/O failure of a filtering stream, such as a read after close.
 */
public class StreamIOException extends IOException {
    public StreamIOException(String message) {
        super(message);
    }
}
