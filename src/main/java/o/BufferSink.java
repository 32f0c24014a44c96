/*
 * An okio Sink that drops everything written to it; close and flush do nothing and it never times
 * out.
 */
package o;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class BufferSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Discards the written bytes.
    @Override
    public final void write(Buffer dataBuffer, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(dataBuffer, "");
        // Consumes j bytes from the source, which throws EOFException if the buffer holds fewer.
        dataBuffer.skip(j);
    }
}
