/*
 * IOException subtype carrying a message and an optional cause; the one-argument form passes null.
 */
package common;

import java.io.IOException;

public final class DetailedIOException extends IOException {
    public DetailedIOException(String str) {
        this(str, null);
    }

    public DetailedIOException(String str, Throwable th) {
        super(str, th);
    }
}
