package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * A closeable byte source; reading and closing may throw IOException.
 */
public interface ByteStreamSource extends Closeable {
    long read(getAhlDefinedAmount sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    setSalDefinitionInd timeout();
}
