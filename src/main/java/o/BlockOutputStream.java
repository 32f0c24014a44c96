package o;

import java.io.IOException;
import java.util.Objects;

/**
 * Buffers input in a 4096-byte array and runs each chunk through the OffsetFilter. Only the prefix
 * the filter has processed is written out; the unprocessed tail waits for more input or for
 * finish().
 */
final class BlockOutputStream extends FinishableOutputStream {
    private final byte[] buffer = new byte[4096];
    private final OffsetFilter encoder;
    private boolean finished = false;
    private int bufferOffset = 0;
    private int bufferCount = 0;
    /**
     * The first I/O failure is kept here and thrown again by every later write, finish and close.
     */
    private IOException ioException = null;
    private final byte[] singleByte = new byte[1];
    private FinishableOutputStream out;

    BlockOutputStream(FinishableOutputStream outputStream, OffsetFilter filter) {
        Objects.requireNonNull(outputStream);
        this.out = outputStream;
        this.encoder = filter;
    }

    /**
     * Writes the leftover unprocessed tail as it is and marks the stream finished, so later writes
     * fail with StreamStateException.
     */
    private void writeBuffer() throws IOException {
        if (this.ioException != null) {
            throw this.ioException;
        }
        try {
            this.out.write(this.buffer, this.bufferOffset, this.bufferCount);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
        this.finished = true;
    }

    @Override
    public final void finish() throws IOException {
        if (!this.finished) {
            writeBuffer();
            try {
                this.out.finish();
            } catch (IOException e) {
                this.ioException = e;
                throw e;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // out is set to null after closing, so a second close only rethrows any stored failure.
        if (this.out != null) {
            if (!this.finished) {
                // A failure here is already stored in ioException and is thrown once out has been
                // closed.
                try {
                    writeBuffer();
                } catch (IOException unused) {
                }
            }
            try {
                this.out.close();
            } catch (IOException e) {
                if (this.ioException == null) {
                    this.ioException = e;
                }
            }
            this.out = null;
        }
        if (this.ioException != null) {
            throw this.ioException;
        }
    }

    @Override
    public final void flush() throws IOException {
        throw new UnsupportedStreamOperationException("Flushing is not supported");
    }

    @Override
    public final void write(int i) throws IOException {
        this.singleByte[0] = (byte) i;
        write(this.singleByte, 0, 1);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // The i + i2 < 0 check catches int overflow of offset plus length.
        if (i < 0 || i2 < 0 || i + i2 < 0 || i + i2 > bArr.length) {
            throw new IndexOutOfBoundsException();
        } else if (this.ioException != null) {
            throw this.ioException;
        } else if (this.finished) {
            throw new StreamStateException("Stream finished or closed");
        } else {
            while (i2 > 0) {
                // Copies only what fits after the buffered tail. For example, offset 4000, count
                // 50 and 100 bytes pending gives 46 this round.
                int min = Math.min(i2, 4096 - (this.bufferOffset + this.bufferCount));
                System.arraycopy(bArr, i, this.buffer, this.bufferOffset + this.bufferCount, min);
                i += min;
                i2 -= min;
                this.bufferCount += min;
                // The filter returns how many leading bytes it processed. Those are written, and
                // the rest stay buffered for the next round.
                int write = this.encoder.filter(this.buffer, this.bufferOffset, this.bufferCount);
                this.bufferCount -= write;
                try {
                    this.out.write(this.buffer, this.bufferOffset, write);
                    this.bufferOffset += write;
                    // Move the unfiltered tail to the start once the buffer end is reached
                    if (this.bufferOffset + this.bufferCount == 4096) {
                        System.arraycopy(this.buffer, this.bufferOffset, this.buffer, 0, this.bufferCount);
                        this.bufferOffset = 0;
                    }
                } catch (IOException e) {
                    this.ioException = e;
                    throw e;
                }
            }
        }
    }
}
