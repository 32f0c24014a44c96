package o;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

public final class BufferSink implements ByteSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }

    // Discards the written bytes.
    @Override
    public final void write(DataBuffer dataBuffer, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(dataBuffer, "");
        // Consumes j bytes from the given buffer without keeping them.
        dataBuffer.skip(j);
    }
}
