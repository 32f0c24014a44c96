/*
 * A FilterInputStream whose close does nothing, so the wrapped stream stays open and its owner
 * must close it.
 */
package o;

import java.io.FilterInputStream;
import java.io.InputStream;

public class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }
}
