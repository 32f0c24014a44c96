package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.io.Closeable;

/**
 * Also a ReadableByteChannel, so NIO code can read from it.
 */
public interface ByteSource extends DataSource, ReadableByteChannel {
    DataBuffer buffer();

    long bytesRemaining() throws IOException;

    boolean exhausted() throws IOException;

    InputStream inputStream();

    void require(long j) throws IOException;

    boolean rangeEquals(long j, ImmutableBytes immutableBytes) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long j) throws IOException;

    ImmutableBytes readByteString(long j) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8(long j) throws IOException;

    String readUtf8Line() throws IOException;

    int select(SelectOptions selectOptions) throws IOException;

    void skip(long j) throws IOException;

    /**
     * A closeable byte source; reading and closing may throw IOException.
     */
    public interface ByteStreamSource extends Closeable {
        long read(getAhlDefinedAmount sink, long byteCount) throws IOException;

        @Override
        void close() throws IOException;

        setSalDefinitionInd timeout();
    }
}
