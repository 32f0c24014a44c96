package o;

import java.io.IOException;

/**
 * The I/O failure of the XZ streams and their index (XzInputStream, IndexSizeTracker, XzFormatException):
 * it carries only a message.
 */
public class XzException extends IOException {
    public XzException(String message) {
        super(message);
    }
}
