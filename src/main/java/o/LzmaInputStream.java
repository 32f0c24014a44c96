package o;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Decompresses a stream of control-byte-led chunks, each either stored or LZMA-coded, ended by a
 * 0x00 control byte.
 */
public final class LzmaInputStream extends InputStream {
    private LzmaChunkDecoder decoder;
    private RangeInputBuffer outWindow;
    private DictionaryWindow lzDecoder;
    private DataInputStream input;

    /**
     * Bytes still to deliver from the current chunk; 0 means the next control byte must be read.
     */
    private int uncompressedSize = 0;
    /**
     * True while the current chunk is LZMA-coded, false for a stored chunk.
     */
    private boolean isUncompressedSize = false;
    /**
     * The first chunk must reset the dictionary unless a non-empty preset dictionary was supplied.
     */
    private boolean needsDictReset = true;
    private boolean needsProps = true;
    private boolean endReached = false;

    /**
     * Once set, every later read() and available() rethrows this.
     */
    private IOException exception = null;

    private final BufferCache factory;

    private final byte[] singleByte = new byte[1];

    /**
     * Creates a new input stream that decompresses chunked LZMA data
     * from <code>in</code>.
     *
     * @param in
     *            input stream to read the chunked LZMA data from
     *
     * @param dictionarySize
     *            LZMA dictionary size as bytes, should be between
     *            4096 and 2147483632
     *
     * @throws IllegalArgumentException if dictionarySize is < 4096 or > 2147483632
     */
    public LzmaInputStream(InputStream in, int dictionarySize) {
        this(in, dictionarySize, null);
    }

    /**
     * Creates a new input stream that decompresses chunked LZMA data
     * from <code>in</code> optionally with a preset dictionary.
     *
     * @param in
     *            input stream to read the chunked LZMA data from
     *
     * @param dictionarySize
     *            LZMA dictionary size as bytes, should be between
     *            4096 and 2147483632
     *
     * @param presetDictionary
     *            optional preset dictionary or <code>null</code> to use no
     *            preset dictionary
     *
     * @throws IllegalArgumentException if dictionarySize is < 4096 or > 2147483632
     */
    private LzmaInputStream(InputStream in, int dictionarySize, byte[] presetDictionary) {
        this(in, dictionarySize, presetDictionary, BufferCache.defaultCache());
    }

    /**
     * Creates a new input stream that decompresses chunked LZMA data
     * from <code>in</code> optionally with a preset dictionary.
     *
     * @param in
     *            input stream to read the chunked LZMA data from
     *
     * @param dictionarySize
     *            LZMA dictionary size as bytes, should be between
     *            4096 and 2147483632
     *
     * @param presetDictionary
     *            optional preset dictionary or <code>null</code> to use no
     *            preset dictionary
     *
     * @param arrayCache
     *            cache to be used for allocating large arrays
     *
     * @throws IllegalArgumentException if dictionarySize is < 4096 or > 2147483632
     */
    LzmaInputStream(InputStream in, int dictionarySize,
                    byte[] presetDictionary, BufferCache arrayCache) {
        Objects.requireNonNull(in);
        factory = arrayCache;
        input = new DataInputStream(in);
        outWindow = new RangeInputBuffer();
        lzDecoder = new DictionaryWindow(dictionarySize(dictionarySize), presetDictionary);
        // A non-empty preset already fills the dictionary, so the first chunk may skip the reset.
        if (presetDictionary != null && presetDictionary.length > 0) {
            needsDictReset = false;
        }
    }

    private void releaseDecoders() {
        if (lzDecoder != null) {
            lzDecoder = null;
            outWindow = null;
        }
    }

    /**
     * Rounds the dictionary size up to a multiple of 16.
     *
     * @throws IllegalArgumentException if dictionarySize < 4096 ||
     *                                  dictionarySize > 2147483632
     */
    public static int dictionarySize(int dictionarySize) {
        // 2147483632 is a multiple of 16, so rounding it cannot overflow: 2147483632 + 15 is
        // Integer.MAX_VALUE.
        if (dictionarySize < 4096 || dictionarySize > 2147483632) {
            StringBuilder builder = new StringBuilder();
            builder.append("Unsupported dictionary size ");
            builder.append(dictionarySize);
            throw new IllegalArgumentException(builder.toString());
        }
        // Example: 4097 becomes 4112; 4096 is unchanged.
        return (dictionarySize + 15) & ~15;
    }

    @Override
    /*
     * If the compressed file was truncated or corrupt, this may return
     * -1 (indicating end of file) too early. If the caller has no other
     * way to verify the integrity of the compressed file (uncompressed
     * size, checksums etc.), then the corruption cannot be detected from
     * the return value of this read method.
     */
    public final int read() throws IOException {
        // Masking with 0xFF keeps byte 0xFF apart from the -1 end marker.
        return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        // off + len < 0 catches int overflow of the sum.
        if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length) {
            throw new IndexOutOfBoundsException();
        }

        // A zero-length read returns 0 even on a closed or failed stream, because this check comes
        // first.
        if (len == 0) {
            return 0;
        }

        if (input == null) {
            throw new StreamClosedException("Stream closed");
        }

        if (exception != null) {
            throw exception;
        }

        if (endReached) {
            return -1;
        }

        try {
            int size = 0;

            while (len > 0) {
                if (uncompressedSize == 0) {
                    // Control 0x00 ends the stream, 0x01 and 0x02 start stored chunks, and 0x80
                    // and above start LZMA chunks. Anything else is rejected.
                    int control = input.readUnsignedByte();

                    if (control == 0x00) {
                        endReached = true;
                        releaseDecoders();
                        break;
                    }

                    if (control >= 0xE0 || control == 0x01) {
                        // Dictionary reset; new properties must follow before the next LZMA chunk.
                        needsProps = true;
                        needsDictReset = false;
                        lzDecoder.start = 0;
                        lzDecoder.position = 0;
                        lzDecoder.full = 0;
                        lzDecoder.limit = 0;
                        lzDecoder.buffer[lzDecoder.bufferSize - 1] = 0;
                    } else if (needsDictReset) {
                        throw new DataCorruptedException();
                    }

                    if (control >= 0x80) {
                        // LZMA chunk: read the uncompressed and compressed sizes.
                        isUncompressedSize = true;
                        // Size is bits 0-4 of control as bits 16-20 plus a 16-bit value plus 1, so
                        // 1 to 2097152. Example: control 0x81 with 0x0000 gives 65537.
                        uncompressedSize = (control & 0x1F) << 16;
                        uncompressedSize += input.readUnsignedShort() + 1;

                        int componentsByte = input.readUnsignedShort();
                        if (control >= 0xC0) {
                            // This chunk carries new properties.
                            needsProps = false;

                            // Read the new LZMA properties byte.
                            int d = input.readUnsignedByte();
                            // The largest valid properties byte is 224 (pb 4, lp 4, lc 8).
                            if (d > (4 * 5 + 4) * 9 + 8) {
                                throw new DataCorruptedException();
                            }

                            // Example: 93 splits into pb 2, lp 0, lc 3.
                            int pb = d / (9 * 5);
                            d -= pb * 9 * 5;
                            int lp = d / 9;
                            int lc = d - lp * 9;

                            if (lc + lp > 4) {
                                throw new DataCorruptedException();
                            }

                            decoder = new LzmaChunkDecoder(lzDecoder, outWindow, lc, lp, pb);
                        } else if (needsProps) {
                            throw new DataCorruptedException();
                        } else if (control >= 0xA0) {
                            // 0xA0-0xBF resets the coder state but keeps the current properties.
                            decoder.resetState();
                        }

                        // The compressed data starts with a zero byte and the initial range code.
                        int compressedSize = componentsByte + 1;
                        // Five bytes are the minimum: the zero byte plus the 4-byte initial code.
                        if (compressedSize < 5) {
                            throw new DataCorruptedException();
                        }
                        if (input.readUnsignedByte() != 0) {
                            throw new DataCorruptedException();
                        }
                        outWindow.code = input.readInt();
                        outWindow.range = -1;
                        compressedSize -= 5;
                        byte[] inputBuffer = outWindow.buffer;
                        // Compressed bytes go at the end of the buffer, so position reaching
                        // buffer.length means all were consumed.
                        input.readFully(inputBuffer, outWindow.position = inputBuffer.length - compressedSize,
                                compressedSize);
                    } else {
                        // Uncompressed chunk.
                        if (control > 0x02) {
                            throw new DataCorruptedException();
                        }

                        isUncompressedSize = false;
                        // A stored chunk holds 1 to 65536 bytes.
                        uncompressedSize = input.readUnsignedShort() + 1;
                    }
                }

                int copySizeMax = Math.min(uncompressedSize, len);

                if (!isUncompressedSize) {
                    // Stored bytes go straight into the window, but never past its end; full
                    // tracks the highest filled position.
                    int copySize = Math.min(lzDecoder.bufferSize - lzDecoder.position, copySizeMax);
                    input.readFully(lzDecoder.buffer, lzDecoder.position, copySize);
                    lzDecoder.position += copySize;
                    if (lzDecoder.full < lzDecoder.position) {
                        lzDecoder.full = lzDecoder.position;
                    }
                } else {
                    // limit stops decoding at the chunk remainder or at the buffer end, whichever
                    // comes first.
                    if (lzDecoder.bufferSize - lzDecoder.position <= copySizeMax) {
                        lzDecoder.limit = lzDecoder.bufferSize;
                    } else {
                        lzDecoder.limit = lzDecoder.position + copySizeMax;
                    }
                    decoder.decodeChunk();
                }

                int copiedSize = lzDecoder.copyTo(buf, off);
                off += copiedSize;
                len -= copiedSize;
                size += copiedSize;
                uncompressedSize -= copiedSize;

                // At each chunk end the range decoder must have used all its input, finish with
                // code 0, and have no match pending. Otherwise the data is corrupt.
                if (uncompressedSize == 0) {
                    boolean inputFinished = outWindow.position == outWindow.buffer.length
                            && outWindow.code == 0;
                    if (!inputFinished || lzDecoder.pendingLength > 0) {
                        throw new DataCorruptedException();
                    }
                }
            }

            // -1 is returned only when the end marker is hit before any byte is copied.
            return size > 0 ? size : -1;

        } catch (IOException e) {
            // The failure is kept so later calls cannot resume from an inconsistent state.
            exception = e;
            throw e;
        }
    }

    @Override
    public final int available() throws IOException {
        if (input == null) {
            throw new StreamClosedException("Stream closed");
        }

        if (exception != null) {
            throw exception;
        }

        // Only the current chunk counts. A stored chunk is further limited by what the underlying
        // stream reports.
        return isUncompressedSize ? uncompressedSize : Math
                .min(uncompressedSize, input.available());
    }

    @Override
    public final void close() throws IOException {
        if (input != null) {
            releaseDecoders();

            try {
                input.close();
            } finally {
                input = null;
            }
        }
    }
}
