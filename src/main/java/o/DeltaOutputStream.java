/*
 * Delta-encodes the bytes written to it with the XZ library's DeltaEncoder and passes the encoded
 * bytes on to a finishable stream, one 4096-byte buffer at a time. The first IOException from a
 * write, flush, finish or close is kept, and later writes, flushes and closes rethrow it instead
 * of touching the downstream stream. finish finishes the downstream stream and refuses further
 * writes but leaves it open. close closes it and drops the reference.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

import org.tukaani.xz.DeltaOptions;
import org.tukaani.xz.FinishableOutputStream;
import org.tukaani.xz.XZIOException;
import org.tukaani.xz.delta.DeltaEncoder;

final class DeltaOutputStream extends FinishableOutputStream {
    private final DeltaEncoder encoder;
    private FinishableOutputStream out;
    /**
     * Scratch array that each chunk is encoded into before it is written downstream, so a write
     * allocates nothing.
     */
    private final byte[] buffer = new byte[4096];
    private boolean closed = false;
    /**
     * First error seen. It is sticky, so a stream that failed part-way never writes a partial
     * chunk again.
     */
    private IOException ioException = null;
    /**
     * Reused by write(int), so single-byte writes take the same path as array writes without
     * allocating.
     */
    private final byte[] singleByte = new byte[1];

    DeltaOutputStream(FinishableOutputStream out, DeltaOptions settings) {
        this.out = out;
        this.encoder = new DeltaEncoder(settings.getDistance());
    }

    @Override
    public final void finish() throws IOException {
        // A second finish, after a successful one, is a no-op.
        if (this.closed) {
            return;
        }
        // After an earlier failure the downstream stream is not finished; the stored error is
        // thrown instead.
        IOException error = this.ioException;
        if (error == null) {
            try {
                this.out.finish();
                this.closed = true;
                return;
            } catch (IOException e) {
                this.ioException = e;
                throw e;
            }
        }
        throw error;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // The downstream stream is closed even after an error. A close failure is recorded only if
        // no earlier error exists, so the first cause is the one reported.
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                if (this.ioException == null) {
                    this.ioException = e;
                }
            }
            this.out = null;
        }
        IOException error = this.ioException;
        if (error != null) {
            throw error;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        IOException error = this.ioException;
        if (error != null) {
            throw error;
        }
        if (this.closed) {
            throw new XZIOException("Stream finished or closed");
        }
        try {
            this.out.flush();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        byte[] oneByte = this.singleByte;
        oneByte[0] = (byte) b;
        write(oneByte, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) throws IOException {
        // The off + len < 0 test catches int overflow; off = 1 with len = Integer.MAX_VALUE wraps
        // to a negative sum.
        if (off < 0 || len < 0 || off + len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        IOException error = this.ioException;
        if (error != null) {
            throw error;
        }
        if (this.closed) {
            throw new XZIOException("Stream finished");
        }
        try {
            // encode in chunks no larger than the buffer
            while (len > 4096) {
                // The encoder keeps its delta history between calls, so splitting a write into
                // chunks gives the same bytes as one call. With len = 10000 the loop encodes two
                // 4096-byte chunks and the tail encodes the remaining 1808.
                this.encoder.encode(b, off, 4096, this.buffer);
                this.out.write(this.buffer);
                off += 4096;
                len -= 4096;
            }
            this.encoder.encode(b, off, len, this.buffer);
            // Only the first len bytes of the buffer hold this call's output; the rest may be left
            // from an earlier chunk.
            this.out.write(this.buffer, 0, len);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
