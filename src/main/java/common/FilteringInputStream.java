/*
 * InputStream that reads raw bytes into one 4096-byte buffer, runs them through a SimpleFilter in
 * place and hands out only the bytes the filter has finished. The read method loops: it copies
 * finished bytes, compacts the buffer, then refills and filters it until the request is met or
 * input ends. An IOException from reading or filtering is kept and rethrown by later read and
 * available calls. Once close has run, those calls report the stream as closed.
 */
package common;

import org.tukaani.xz.XZIOException;
import org.tukaani.xz.simple.SimpleFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Passes stream data through a SimpleFilter. buffer holds filtered bytes at
 * bufferPos..bufferPos+bufferLength, followed by pendingBytes the filter has not released yet.
 */
final class FilteringInputStream extends InputStream {
    private final byte[] buffer = new byte[4096];
    private int bufferPos = 0;
    private int bufferLength = 0;
    private int pendingBytes = 0;
    private boolean endOfInput = false;
    /**
     * Once this is set, every later read or available call rethrows this same exception.
     */
    private IOException ioException = null;
    private final byte[] singleByte = new byte[1];
    private InputStream in;
    private final SimpleFilter filter;

    FilteringInputStream(InputStream inputStream, SimpleFilter filter) {
        Objects.requireNonNull(inputStream);
        this.in = inputStream;
        this.filter = filter;
    }

    public final int available() throws IOException {
        if (this.in == null) {
            throw new XZIOException("Stream closed");
        }
        IOException iOException = this.ioException;
        if (iOException != null) {
            throw iOException;
        }
        // Only filtered bytes count here, even though pending unfiltered bytes also sit in the
        // buffer.
        return this.bufferLength;
    }

    public final void close() throws IOException {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            try {
                inputStream.close();
            } finally {
                this.in = null;
            }
        }
    }

    public final int read() throws IOException {
        // Masking with 255 maps the signed byte to 0..255, so a data byte can never look like the
        // -1 end marker.
        return read(this.singleByte, 0, 1) != -1 ? this.singleByte[0] & 255 : -1;
    }

    public final int read(byte[] buf, int off, int len) throws IOException {
        if (off >= 0 && len >= 0) {
            int end = off + len;
            if (end >= 0 && end <= buf.length) {
                if (len == 0) {
                    return 0;
                }
                if (this.in == null) {
                    throw new XZIOException("Stream closed");
                }
                IOException iOException = this.ioException;
                if (iOException != null) {
                    throw iOException;
                }
                int total = 0;
                try {
                    while (true) {
                        // Hand out the bytes that have already been filtered.
                        int copySize = Math.min(this.bufferLength, len);
                        System.arraycopy(this.buffer, this.bufferPos, buf, off, copySize);
                        this.bufferPos += copySize;
                        this.bufferLength -= copySize;
                        off += copySize;
                        len -= copySize;
                        total += copySize;

                        // Move the remaining data to the start once the buffer end is reached.
                        if (this.bufferPos + this.bufferLength + this.pendingBytes == 4096) {
                            System.arraycopy(this.buffer, this.bufferPos, this.buffer, 0,
                                    this.bufferLength + this.pendingBytes);
                            this.bufferPos = 0;
                        }

                        if (len == 0 || this.endOfInput) {
                            break;
                        }

                        int inSize = this.bufferPos + this.bufferLength + this.pendingBytes;
                        // When execution gets here, every filtered byte has been handed out, so
                        // pending bytes start at bufferPos. New input is appended after them, and
                        // the filter then reports how many of the pending bytes are final.
                        int read = this.in.read(this.buffer, inSize, 4096 - inSize);
                        if (read == -1) {
                            // The unfiltered leftover is passed on as it is.
                            this.endOfInput = true;
                            this.bufferLength = this.pendingBytes;
                            this.pendingBytes = 0;
                        } else {
                            this.pendingBytes += read;
                            this.bufferLength = this.filter.code(this.buffer, this.bufferPos, this.pendingBytes);
                            this.pendingBytes -= this.bufferLength;
                        }
                    }
                } catch (IOException e) {
                    this.ioException = e;
                    throw e;
                }
                // Because len was positive, a total of 0 can only mean the input is used up, and
                // that is reported as -1.
                return total <= 0 ? -1 : total;
            }
        }
        // Reached when off or len is negative, or when off plus len runs past buf or overflows
        // int.
        throw new IndexOutOfBoundsException();
    }
}
