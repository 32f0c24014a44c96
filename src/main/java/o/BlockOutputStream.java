/*
 * Buffers bytes through an offset filter and passes the converted part on to an underlying
 * finishable stream. The nested XzOutputStream writes a complete XZ container: a stream header at
 * construction, one block per run of writes via XzBlockWriter, then the index and footer on
 * finish. In both classes the first IOException is stored and rethrown by every later write,
 * finish or close, so a failed stream stays failed. Callers write, then finish or close; after
 * finish, writes throw a state exception, and only the XZ stream supports flush.
 */
package o;

import java.io.IOException;
import java.util.Objects;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

final class BlockOutputStream extends FinishableOutputStream {
    /**
     * Working buffer; the bytes from bufferOffset for bufferCount have been copied in but not yet
     * converted by the filter.
     */
    private final byte[] buffer = new byte[4096];
    private final OffsetFilter encoder;
    private boolean finished = false;
    private int bufferOffset = 0;
    private int bufferCount = 0;
    private IOException ioException = null;
    private final byte[] singleByte = new byte[1];
    private FinishableOutputStream out;

    BlockOutputStream(FinishableOutputStream outputStream, OffsetFilter filter) {
        Objects.requireNonNull(outputStream);
        this.out = outputStream;
        this.encoder = filter;
    }

    /**
     * Writes the unconverted tail still in the buffer and marks the stream finished only on
     * success; a failure is stored, so later calls rethrow it instead of writing again.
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
        if (this.out != null) {
            // Errors from this last write are already stored in ioException by writeBuffer, so
            // they are ignored here and rethrown at the end.
            if (!this.finished) {
                try {
                    writeBuffer();
                } catch (IOException unused) {
                }
            }
            try {
                this.out.close();
            } catch (IOException e) {
                // The first error wins: a close failure is recorded only if no earlier write
                // failed.
                if (this.ioException == null) {
                    this.ioException = e;
                }
            }
            // Clearing out makes a second close skip straight to rethrowing any stored error.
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
        // The check i + i2 < 0 catches int overflow of offset plus length.
        if (i < 0 || i2 < 0 || i + i2 < 0 || i + i2 > bArr.length) {
            throw new IndexOutOfBoundsException();
        } else if (this.ioException != null) {
            throw this.ioException;
        } else if (this.finished) {
            throw new StreamStateException("Stream finished or closed");
        } else {
            while (i2 > 0) {
                // Copies only as much as fits between the end of the pending data and the end of
                // the buffer.
                int min = Math.min(i2, 4096 - (this.bufferOffset + this.bufferCount));
                System.arraycopy(bArr, i, this.buffer, this.bufferOffset + this.bufferCount, min);
                i += min;
                i2 -= min;
                this.bufferCount += min;
                // The filter returns how many bytes from the start of the pending region it has
                // converted and can send on; the rest stays pending until more input arrives. For
                // example, with offset 0 and 4096 bytes pending, a return of 4091 sends 4091 bytes
                // and leaves offset 4091 and count 5, which the block below moves to the start.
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

    public static class XzOutputStream extends FinishableOutput {

        private final XzStreamFlags header = new XzStreamFlags();

        private final XzIndexEncoder blockInfo = new XzIndexEncoder();

        private final XzCheck blockOptions;

        private final BufferCache check;

        private OutputStream out;

        private boolean allowDirectFlush;

        private XzFilterEncoder[] filters;

        private XzBlockWriter blockOut = null;

        private IOException exception = null;

        private boolean finished = false;

        private final byte[] singleByte = new byte[1];

        /**
         * Closes the open block, if any, and adds to the index its unpadded size (header,
         * compressed data and check) and its uncompressed size; the next write then opens a new
         * block.
         */
        private void finishBlock() throws IOException {
            if (exception != null) {
                throw exception;
            }

            if (finished) {
                throw new XzStreamException("Stream finished or closed");
            }

            if (blockOut != null) {
                try {
                    blockOut.finish();

                    blockInfo.add(blockOut.headerSize + blockOut.compressedOut.size
                            + blockOut.check.size, blockOut.uncompressedSize);

                    blockOut = null;
                } catch (IOException e) {
                    exception = e;
                    throw e;
                }
            }

        }

        @Override
        public final void finish() throws IOException {
            // The index and footer need every block finished first, so finishBlock runs before
            // them.
            if (!finished) {
                finishBlock();

                try {
                    // Index: indicator, record count, records, padding and CRC32
                    XzIndexEncoder info = blockInfo;
                    OutputStream out = this.out;
                    CRC32 crc = new CRC32();
                    CheckedOutputStream outChecked = new CheckedOutputStream(out, crc);

                    outChecked.write(0x00);
                    XzEncoderUtil.encodeVli(outChecked, info.recordCount);
                    for (XzIndexRecord block : info.records) {
                        XzEncoderUtil.encodeVli(outChecked, block.unpaddedSize);
                        XzEncoderUtil.encodeVli(outChecked, block.uncompressedSize);
                    }
                    // Pads the index to a multiple of four bytes: an unpadded size of 10 gives (4
                    // - 10) & 3 = 2 zero bytes, making 12.
                    for (int i = (int) (((4 - info.getUnpaddedIndexSize()) & 3)); i > 0; --i) {
                        outChecked.write(0x00);
                    }
                    // The index CRC32 goes to the raw stream so it isn't part of its own checksum,
                    // low byte first.
                    long value = crc.getValue();
                    for (int i = 0; i < 4; ++i) {
                        out.write((byte) (value >>> (i * 8)));
                    }

                    // Stream footer
                    byte[] buf = new byte[6];
                    // The footer stores the index size in four-byte units minus one, low byte
                    // first; a 12-byte index is stored as 2.
                    long indexSize = blockInfo.getIndexSize() / 4;
                    for (int i = 0; i < 4; ++i) {
                        buf[i] = (byte) (indexSize - 1 >>> (i * 8));
                    }
                    buf[4] = 0x00;
                    buf[5] = (byte) header.checkType;
                    // The checksum of the six footer bytes is written ahead of them, matching the
                    // XZ footer order of CRC, backward size, flags, then magic.
                    XzEncoderUtil.writeCrc32(this.out, buf);

                    this.out.write(buf);

                    this.out.write(XzConstants.FOOTER_MAGIC);
                } catch (IOException e) {
                    exception = e;
                    throw e;
                }

                // Set only after everything succeeds; after an error the stored exception blocks
                // any retry.
                finished = true;
            }
        }

        /**
         * Public entry point for a single filter; it delegates down to the full constructor with
         * the default buffer cache.
         */
        public XzOutputStream(OutputStream out, XzFilterOptions filterOptions) throws IOException {

            this(out, filterOptions, (byte) 0);
        }

        private XzOutputStream(OutputStream out, XzFilterOptions filterOptions,
                                  byte checkType) throws IOException {

            this(out, new XzFilterOptions[]{filterOptions});
        }

        private XzOutputStream(OutputStream out, XzFilterOptions[] filterOptions) throws IOException {

            this(out, filterOptions, 4, BufferCache.getDefaultCache());
        }

        private XzOutputStream(OutputStream out, XzFilterOptions[] filterOptions, int checkType,
                                  BufferCache check) throws IOException {

            this.check = check;
            this.out = out;

            if (0 != 0) {
                throw new UnsupportedFilterException(
                        "Changing filter options in the middle of a XZ Block not implemented");
            }

            // An XZ filter chain must have one to four filters.
            if (filterOptions.length < 1 || filterOptions.length > 4) {
                throw new UnsupportedFilterException("XZ filter chain must be 1-4 filters");
            }

            allowDirectFlush = true;
            XzFilterEncoder[] filters = new XzFilterEncoder[filterOptions.length];
            for (int i = 0; i < filters.length; ++i) {
                filters[i] = filterOptions[i].getFilterEncoder();
                // Direct flushing is allowed only when every filter in the chain can flush
                // mid-block.
                allowDirectFlush &= filters[i].supportsFlushing();
            }

            FilterChain.validate(filters);

            this.filters = filters;

            header.checkType = 4;
            blockOptions = XzCheck.getInstance(header.checkType);

            // Stream header: magic bytes, two flag bytes (a zero byte, then the check type), and a
            // CRC32 over the two flag bytes.
            this.out.write(XzConstants.HEADER_MAGIC);

            byte[] buf = new byte[2];
            buf[1] = (byte) header.checkType;
            this.out.write(buf);

            XzEncoderUtil.writeCrc32(this.out, buf);
        }

        @Override
        public void close() throws IOException {
            if (out != null) {
                try {
                    // Errors from finish are already stored in exception, so they are swallowed
                    // here and rethrown below.
                    finish();
                } catch (IOException e) {
                }

                try {
                    out.close();
                } catch (IOException e) {
                    if (exception == null) {
                        exception = e;
                    }
                }

                out = null;
            }

            if (exception != null) {
                throw exception;
            }
        }

        @Override
        public void flush() throws IOException {
            if (exception != null) {
                throw exception;
            }

            if (finished) {
                throw new XzStreamException("Stream finished or closed");
            }

            try {
                if (blockOut != null) {
                    // With a flushable chain only the open block is flushed, and the method
                    // returns without flushing out itself. Otherwise the block is closed so a new
                    // one starts on the next write, and then out is flushed.
                    if (allowDirectFlush) {
                        blockOut.flush();
                        return;
                    } else {
                        finishBlock();
                    }
                }

                out.flush();
            } catch (IOException e) {
                exception = e;
                throw e;
            }
        }

        @Override
        public void write(int b) throws IOException {
            singleByte[0] = (byte) b;
            write(singleByte, 0, 1);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws IOException {
            if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length) {
                throw new IndexOutOfBoundsException();
            }

            if (exception != null) {
                throw exception;
            }

            if (finished) {
                throw new XzStreamException("Stream finished or closed");
            }

            try {
                // A block is opened lazily, on the first write after construction or after the
                // previous block was finished.
                if (blockOut == null) {
                    blockOut = new XzBlockWriter(out, filters, blockOptions, check);
                }

                blockOut.write(buf, off, len);
            } catch (IOException e) {
                exception = e;
                throw e;
            }
        }
    }
}
