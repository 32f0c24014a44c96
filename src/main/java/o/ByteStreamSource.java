package o;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * A closeable byte source; reading and closing may throw IOException.
 * okio's Source, as o.ByteSource (okio's BufferedSource) extends it; the first commit nests it in ByteSource.
 */
public interface ByteStreamSource extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}
