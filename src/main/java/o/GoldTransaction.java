/*
 * InputStream that reverses delta encoding as it reads: each byte from the wrapped stream has the
 * byte decoded a fixed distance earlier added to it. DeltaDecodingState holds decoded bytes
 * indexed modulo 256 and a position counter that carry over between calls, so consecutive reads
 * continue one decoding sequence. The first IOException from the source is remembered and rethrown
 * by every later read or available call. After close, both methods throw "Stream closed".
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.tukaani.xz.XZIOException;

public final class GoldTransaction extends InputStream {
    private IOException ioException = null;
    private InputStream in;
    /**
     * The single-byte read reuses this buffer, so it does not allocate on each call.
     */
    private final byte[] singleByte;
    private final DeltaDecodingState cipherState;

    public GoldTransaction(InputStream inputStream, int distance) {
        byte[] oneByte = new byte[1];
        this.singleByte = oneByte;
        Objects.requireNonNull(inputStream);
        this.in = inputStream;
        this.cipherState = new DeltaDecodingState(distance);
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            IOException error = this.ioException;
            if (error == null) {
                return inputStream.available();
            }
            throw error;
        }
        throw new XZIOException("Stream closed");
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            try {
                inputStream.close();
                return;
            } finally {
                // in is cleared even if closing the source throws. A second close is then a no-op,
                // and later reads report the stream as closed.
                this.in = null;
            }
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // & 255 turns the signed byte into 0..255, which keeps -1 free to mean end of stream.
        return read(this.singleByte, 0, 1) != -1 ? this.singleByte[0] & 255 : -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 before the closed and error checks, so it succeeds even
        // on a closed or failed stream.
        if (length == 0) {
            return 0;
        }
        InputStream inputStream = this.in;
        if (inputStream == null) {
            throw new XZIOException("Stream closed");
        }
        IOException error = this.ioException;
        if (error != null) {
            throw error;
        }
        try {
            int read = inputStream.read(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
            DeltaDecodingState state = this.cipherState;
            int index = offset;
            while (index < offset + read) {
                // add the byte seen `distance` positions earlier, then record the decoded byte
                buffer[index] = (byte) (state.history[(state.distance + state.position) & 255] + buffer[index]);
                byte[] history = state.history;
                int position = state.position;
                state.position = position - 1;
                // The decoded byte goes into history, not the raw input byte, because later deltas
                // are added to decoded values.
                history[position & 255] = buffer[index];
                index++;
            }
            return read;
        } catch (IOException e) {
            // Caching the failure keeps the stream failed, so later calls rethrow it instead of
            // reading from the source again.
            this.ioException = e;
            throw e;
        }
    }
}
