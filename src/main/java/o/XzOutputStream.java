package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

/**
 * Writes an XZ stream: the header in the constructor, blocks on demand, then the index and footer
 * in finish(). The first IOException is stored and rethrown by every later call.
 */
public class XzOutputStream extends FinishableOutput {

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
     * The index records the unpadded size (header + compressed data + check) and the uncompressed
     * size. The next write opens a new block.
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
                // Pads the index to a multiple of 4. For example, 13 bytes gives (4 - 13) & 3 = 3
                // padding bytes.
                for (int i = (int) (((4 - info.getUnpaddedIndexSize()) & 3)); i > 0; --i) {
                    outChecked.write(0x00);
                }
                long value = crc.getValue();
                for (int i = 0; i < 4; ++i) {
                    // The CRC32 goes to out directly, so it is not part of its own checksum. Bytes
                    // are written low byte first.
                    out.write((byte) (value >>> (i * 8)));
                }

                // Stream footer
                byte[] buf = new byte[6];
                // Backward size is stored as index size / 4 - 1. For example, a 16-byte index is
                // stored as 3.
                long indexSize = blockInfo.getIndexSize() / 4;
                for (int i = 0; i < 4; ++i) {
                    buf[i] = (byte) (indexSize - 1 >>> (i * 8));
                }
                buf[4] = 0x00;
                buf[5] = (byte) header.checkType;
                // The footer CRC32 covers the six bytes after it and is written before them.
                XzEncoderUtil.writeCrc32(this.out, buf);

                this.out.write(buf);

                this.out.write(XzConstants.FOOTER_MAGIC);
            } catch (IOException e) {
                exception = e;
                throw e;
            }

            // Set only after the index and footer are written; a failure leaves the stored
            // exception to be rethrown instead.
            finished = true;
        }
    }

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

    /**
     * Writes the stream header at once: magic, two flag bytes (check type 4), then their CRC32.
     * The chain must hold 1 to 4 filters.
     */
    private XzOutputStream(OutputStream out, XzFilterOptions[] filterOptions, int checkType,
                              BufferCache check) throws IOException {

        this.check = check;
        this.out = out;

        if (0 != 0) {
            throw new UnsupportedFilterException(
                    "Changing filter options in the middle of a XZ Block not implemented");
        }

        if (filterOptions.length < 1 || filterOptions.length > 4) {
            throw new UnsupportedFilterException("XZ filter chain must be 1-4 filters");
        }

        allowDirectFlush = true;
        XzFilterEncoder[] filters = new XzFilterEncoder[filterOptions.length];
        for (int i = 0; i < filters.length; ++i) {
            filters[i] = filterOptions[i].getFilterEncoder();
            // Direct flushing needs every filter to support it.
            allowDirectFlush &= filters[i].supportsFlushing();
        }

        FilterChain.validate(filters);

        this.filters = filters;

        header.checkType = 4;
        blockOptions = XzCheck.getInstance(header.checkType);

        this.out.write(XzConstants.HEADER_MAGIC);

        byte[] buf = new byte[2];
        buf[1] = (byte) header.checkType;
        this.out.write(buf);

        XzEncoderUtil.writeCrc32(this.out, buf);
    }

    /**
     * An error from finish() is already stored and rethrown below. A close error is kept only if
     * no earlier one exists. A second call only rethrows.
     */
    @Override
    public void close() throws IOException {
        if (out != null) {
            try {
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
                // Without direct flushing, flush ends the current block, and the next write starts
                // a new one.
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
        // off + len < 0 catches int overflow.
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
            // Blocks are created lazily, so a stream with no writes has zero blocks.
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
