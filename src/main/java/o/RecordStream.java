/*
 * Declares a closeable, flushable sink that accepts byteCount bytes from an okio Buffer and
 * exposes a Timeout through getChannel.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface RecordStream extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    void write(Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout getChannel();
}
