/*
 * Forwards writes, flush and close to a wrapped stream and counts the bytes written in count.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

final class CountingOutputStream extends BaseOutputStream {
    private final OutputStream out;
    /**
     * A negative value freezes the count, because both write methods add only when it is zero or
     * more.
     */
    long count = 0;

    public CountingOutputStream(OutputStream outputStream) {
        this.out = outputStream;
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
        long current = this.count;
        if (current >= 0) {
            this.count = current + 1;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // The count grows only after the delegate's write returns, so a write that throws is not
        // counted; writing 3 bytes at count 10 gives 13.
        this.out.write(buffer, offset, length);
        long current = this.count;
        if (current >= 0) {
            this.count = current + ((long) length);
        }
    }
}
