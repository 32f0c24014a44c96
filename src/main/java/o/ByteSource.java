/*
 * Declares a readable byte stream contract that joins ByteStreamSource with an NIO
 * ReadableByteChannel, exposing its Buffer, an InputStream view, exhaustion and length checks, and
 * typed reads of bytes, integers, strings and lines. It also offers option selection and skipping;
 * only signatures appear, so behaviour on short input rests with implementers.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.io.Closeable;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public interface ByteSource extends ByteStreamSource, ReadableByteChannel {
    Buffer buffer();

    long bytesRemaining() throws IOException;

    boolean exhausted() throws IOException;

    InputStream inputStream();

    void require(long j) throws IOException;

    boolean rangeEquals(long j, ByteString immutableBytes) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long j) throws IOException;

    ByteString readByteString(long j) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8(long j) throws IOException;

    String readUtf8Line() throws IOException;

    int select(Options selectOptions) throws IOException;

    void skip(long j) throws IOException;
}
