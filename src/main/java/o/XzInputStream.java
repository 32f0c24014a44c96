/*
 * Decompresses an XZ stream block by block: the constructor reads and decodes the 12-byte stream
 * header, read pulls data through one BlockDecoderStream at a time and logs the sizes of each
 * finished block in tracker, and once no blocks remain validate checks the stored index, padding,
 * CRC32 and footer against that log. After validate succeeds, endReached makes reads return -1.
 * The first IOException from decoding is kept and rethrown by every later read and available call.
 */
package o;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public final class XzInputStream extends InputStream {
    private InputStream in;
    private final IndexHashTracker tracker = new IndexHashTracker();
    private BlockDecoderStream decoder = null;
    private boolean endReached = false;
    private IOException exception = null;
    private final byte[] singleByte = new byte[1];
    private final DecoderOptions options;
    private final boolean relaxed;
    private final int memoryLimit;
    private final StreamHeaderFlags streamHeader;
    private final IntegrityCheck indexInfo;

    public XzInputStream(InputStream stream, int memoryLimit) throws IOException {
        this(stream, memoryLimit, (byte) 0);
    }

    /**
     * The byte argument is never read; this path uses relaxed mode and the default options.
     */
    private XzInputStream(InputStream stream, int memoryLimit, byte b) throws IOException {
        this(stream, memoryLimit, true, DecoderOptions.getDefault());
    }

    XzInputStream(InputStream stream, int memoryLimit, boolean relaxed, byte[] streamHeader, DecoderOptions options) throws IOException {
        this.options = options;
        this.in = stream;
        this.memoryLimit = memoryLimit;
        this.relaxed = relaxed;
        this.streamHeader = XzDecoderUtil.decodeStreamHeader(streamHeader);
        // The check type named in the header decides which integrity check each block decoder
        // gets.
        this.indexInfo = IntegrityCheck.forType(this.streamHeader.checkType);
    }

    public XzInputStream(InputStream stream, int memoryLimit, boolean relaxed, DecoderOptions options) throws IOException {
        this(stream, memoryLimit, relaxed, readHeader(stream), options);
    }

    // Reads the 12-byte stream header
    private static byte[] readHeader(InputStream stream) throws IOException {
        byte[] header = new byte[12];
        // readFully throws EOFException if the stream ends before 12 bytes arrive.
        new DataInputStream(stream).readFully(header);
        return header;
    }

    @Override
    public final int read() throws IOException {
        // Masking turns the signed byte into 0 to 255, keeping -1 free for end of stream.
        return read(this.singleByte, 0, 1) == -1 ? -1 : this.singleByte[0] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // off + len >= 0 also catches int overflow of the sum.
        if (off >= 0 && len >= 0 && off + len >= 0 && off + len <= b.length) {
            // A zero-length read returns 0 before the closed, failed and end checks are made.
            if (len == 0) return 0;
            if (this.in == null) throw new XzException("Stream closed");
            if (this.exception != null) throw this.exception;
            if (this.endReached) return -1;

            int ret = 0;

            while (len > 0) {
                try {
                    if (this.decoder == null) {
                        // A new block decoder is opened lazily, only after the previous block has
                        // finished.
                        try {
                            this.decoder = new BlockDecoderStream(this.in, this.indexInfo,
                                    this.relaxed, this.memoryLimit, this.options);
                        } catch (IndexReachedException e) {
                            // No more blocks: the index and the stream footer follow
                            this.validate();
                            return ret > 0 ? ret : -1;
                        }
                    }

                    int size = this.decoder.read(b, off, len);
                    if (size > 0) {
                        ret += size;
                        off += size;
                        len -= size;
                    } else if (size == -1) {
                        // A finished block is logged with its unpadded size (header, compressed
                        // data and check) and its uncompressed size, then dropped so the next pass
                        // of the loop opens the next block.
                        this.tracker.addRecord(
                                this.decoder.headerSize + this.decoder.inputCounter.size + this.decoder.check.size,
                                this.decoder.uncompressedSize);
                        this.decoder = null;
                    }
                } catch (IOException e) {
                    // Kept so every later read and available call fails too; bytes already copied
                    // in this call are returned first.
                    this.exception = e;
                    if (ret == 0) {
                        throw e;
                    }
                    break;
                }
            }

            return ret;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    private void validate() throws IOException {
        IndexHashTracker expected = this.tracker;
        InputStream byteIn = this.in;
        CRC32 crc32 = new CRC32();
        // The XZ Index starts with a 0x00 indicator byte that is not read through inChecked, so it
        // is fed to the CRC here.
        crc32.update(0);
        CheckedInputStream inChecked = new CheckedInputStream(byteIn, crc32);
        if (XzDecoderUtil.readVarInt(inChecked) != expected.recordCount) {
            throw new CorruptedStreamException("XZ Block Header or the start of XZ Index is corrupt");
        } else {
            IndexHashTracker actual = new IndexHashTracker();
            for(long recordI = 0L; recordI < expected.recordCount; ++recordI) {
                long unpadded = XzDecoderUtil.readVarInt(inChecked);
                long uncompressed = XzDecoderUtil.readVarInt(inChecked);

                try {
                    actual.addRecord(unpadded, uncompressed);
                } catch (XzException e) {
                    throw new CorruptedStreamException("XZ Index is corrupt");
                }

                // Stopping as soon as any running total passes the logged one ends a corrupt index
                // before the rest of it is read.
                if (actual.unpaddedSize > expected.unpaddedSize || actual.uncompressedSize > expected.uncompressedSize || actual.indexSize > expected.indexSize) {
                    throw new CorruptedStreamException("XZ Index is corrupt");
                }
            }

            // The logged and the re-read records must agree in every size and in their hash.
            if (actual.unpaddedSize == expected.unpaddedSize && actual.uncompressedSize == expected.uncompressedSize && actual.indexSize == expected.indexSize && Arrays.equals(actual.hash.digest(), expected.hash.digest())) {
                DataInputStream inData = new DataInputStream(inChecked);

                int count = 0;
                long num = expected.recordCount;
                do {
                    count += 1;
                    num >>= 7;
                } while (num != 0L);
                long indexSizeWithoutCrc = expected.indexSize + 1L + count;
                // Padding up to a multiple of four bytes
                long paddingNeeded = 4L - indexSizeWithoutCrc % 4L;
                paddingNeeded = paddingNeeded & 3L;
                for(int i = 0; i < paddingNeeded; ++i) {
                    if (inData.readUnsignedByte() != 0) {
                        throw new CorruptedStreamException("XZ Index is corrupt");
                    }
                }

                // Captured before the CRC bytes are read, so it covers only the indicator, the
                // records and the padding.
                long value = crc32.getValue();

                // The stored CRC32 is little endian
                for(int i = 0; i < 4; ++i) {
                    if ((value >>> i * 8 & 255L) != (long)inData.readUnsignedByte()) {
                        throw new CorruptedStreamException("XZ Index is corrupt");
                    }
                }

                byte[] buf = new byte[12];
                // The footer is read from the raw stream, outside the CRC.
                new DataInputStream(this.in).readFully(buf);
                StreamHeaderFlags footer = XzDecoderUtil.decodeStreamFooter(buf);
                // The footer's check type must match the header, and its stored index size must
                // equal the padded index size computed from the log.
                if (this.streamHeader.checkType == footer.checkType && this.tracker.paddedRecordSize() == footer.indexSize) {
                    this.endReached = true;
                } else {
                    throw new CorruptedStreamException("XZ Stream Footer does not match Stream Header");
                }
            } else {
                throw new CorruptedStreamException("XZ Index is corrupt");
            }
        }
    }

    @Override
    public final int available() throws IOException {
        if (this.in == null) {
            throw new XzException("Stream closed");
        } else if (this.exception != null) {
            throw this.exception;
        } else {
            // Only the current block's count is reported, so between blocks this is 0.
            return this.decoder == null ? 0 : this.decoder.available();
        }
    }

    @Override
    public final void close() throws IOException {
        this.closeInternal(true);
    }

    public final void closeInternal(boolean closeUnderlying) throws IOException {
        if (this.in != null) {
            if (this.decoder != null) {
                this.decoder.close();
                this.decoder = null;
            }

            if (closeUnderlying) {
                try {
                    this.in.close();
                } finally {
                    // in is cleared even if close throws, so the stream counts as closed either
                    // way.
                    this.in = null;
                }
            }
            // With closeUnderlying false the stream still becomes unusable, but the underlying
            // stream stays open.
            this.in = null;
        }

    }
}
