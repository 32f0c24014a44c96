/*
 * Decodes one block of the XZ format. The constructor parses and checks the block header,
 * including its size, CRC32, flags, optional compressed and uncompressed sizes, and the filter ids
 * with their properties. It then checks memory use and stacks the matching decoders over a
 * CountingInputStream. read pulls decompressed bytes through that chain, feeds them to the
 * integrity check and counts them. At the block's end it verifies the declared sizes, consumes the
 * zero padding to a 4-byte boundary and compares the stored check value. After that, every call
 * returns -1.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class XzBlockInputStream extends InputStream {
    private final boolean verifyCheck;
    final int headerSize;
    final IntegrityCheck check;
    private long compressedSize = -1L;
    private long uncompressedSize = -1L;
    private long sizeLimit;
    private final DataInputStream dataIn;
    private InputStream chainIn;
    long count = 0L;
    private boolean endReached = false;
    private final byte[] singleByte = new byte[1];
    final CountingInputStream blockInput;

    public XzBlockInputStream(InputStream in, IntegrityCheck check, boolean verifyCheck, int memoryLimit, ArrayCache arrayCache) throws IOException, IndexIndicatorException {
        this.check = check;
        this.verifyCheck = verifyCheck;
        this.dataIn = new DataInputStream(in);
        int headerSizeByte = this.dataIn.readUnsignedByte();
        // A zero size byte does not start a block header and is reported with
        // IndexIndicatorException instead of being parsed.
        if (headerSizeByte == 0) {
            throw new IndexIndicatorException();
        } else {
            // The stored byte counts 4-byte units minus one: byte 1 gives an 8-byte header, and
            // byte 255 gives 1024.
            this.headerSize = (headerSizeByte + 1) * 4;
            byte[] buf = new byte[this.headerSize];
            buf[0] = (byte)headerSizeByte;
            this.dataIn.readFully(buf, 1, this.headerSize - 1);
            // The last 4 header bytes hold the CRC32 of all the bytes before them.
            if (!XzDecoderUtil.isCrc32Valid(buf, 0, this.headerSize - 4, this.headerSize - 4)) {
                throw new CorruptedInputException("XZ Block Header is corrupt");
            } else if ((buf[1] & 60) != 0) {
                throw new UnsupportedOptionsException("Unsupported options in XZ Block Header");
            } else {
                // The low two flag bits encode 1 to 4 filters.
                int filterCount = (buf[1] & 3) + 1;
                long[] filterIDs = new long[filterCount];
                byte[][] filterProps = new byte[filterCount][];
                // Parsing starts after the size and flags bytes and stops before the 4 CRC bytes,
                // which is why 6 bytes are subtracted.
                ByteArrayInputStream bufIn = new ByteArrayInputStream(buf, 2, this.headerSize - 6);

                try {
                    // The limit starts 3 below Long.MAX_VALUE, leaving room for up to 3 padding
                    // bytes, and then subtracts the header and check sizes so the whole block's
                    // length cannot overflow a long.
                    this.sizeLimit = 9223372036854775804L - (long)this.headerSize;
                    this.sizeLimit += -check.size;
                    long filterSize;
                    // Flag bit 64 means a compressed size is stored. It must be between 1 and the
                    // limit, and once read it becomes the exact limit on compressed input.
                    if ((buf[1] & 64) != 0) {
                        filterSize = XzDecoderUtil.decodeVli(bufIn);
                        if (filterSize == 0L || filterSize > this.sizeLimit) {
                            throw new CorruptedInputException();
                        }

                        this.compressedSize = filterSize;
                        this.sizeLimit = filterSize;
                    }

                    if ((buf[1] & 128) != 0) {
                        // Flag bit 128 means an uncompressed size is stored. It is not
                        // range-checked here; read compares the decoded count against it.
                        this.uncompressedSize = XzDecoderUtil.decodeVli(bufIn);
                    }

                    for(int i = 0; i < filterCount; ++i) {
                        filterIDs[i] = XzDecoderUtil.decodeVli(bufIn);
                        filterSize = XzDecoderUtil.decodeVli(bufIn);
                        // A property length larger than the remaining header bytes is corrupt. For
                        // example, 5 bytes claimed with only 3 left is rejected before allocating.
                        if (filterSize > (long)bufIn.available()) {
                            throw new CorruptedInputException();
                        }

                        filterProps[i] = new byte[(int)filterSize];
                        bufIn.read(filterProps[i]);
                    }
                } catch (IOException e) {
                    throw new CorruptedInputException("XZ Block Header is corrupt");
                }

                // The rest of the header must be zero padding
                for(int i = bufIn.available(); i > 0; --i) {
                    // Non-zero padding is treated as an unsupported option rather than as
                    // corruption.
                    if (bufIn.read() != 0) {
                        throw new UnsupportedOptionsException("Unsupported options in XZ Block Header");
                    }
                }

                FilterDecoder[] filters = new FilterDecoder[filterCount];

                for(int i = 0; i < filterCount; ++i) {
                    // Filter id 33 selects LZMA2 and id 3 selects Delta. Ids 4 to 9 go to
                    // BcjDecoder with the id passed on, and any other id is rejected.
                    if (filterIDs[i] == 33L) {
                        filters[i] = new Lzma2Decoder(filterProps[i]);
                    } else if (filterIDs[i] == 3L) {
                        filters[i] = new DeltaDecoder(filterProps[i]);
                    } else {
                        if (!(filterIDs[i] >= 4L) || !(filterIDs[i] <= 9L)) {
                            throw new UnsupportedOptionsException("Unknown Filter ID " + filterIDs[i]);
                        }

                        filters[i] = new BcjDecoder(filterIDs[i], filterProps[i]);
                    }
                }

                FilterChainValidator.validate(filters);
                // A negative memoryLimit disables this check. Otherwise the filters' usages are
                // summed and compared against the limit.
                if (memoryLimit >= 0) {
                    int memoryNeeded = 0;

                    for(int i = 0; i < filterCount; ++i) {
                        memoryNeeded += filters[i].getMemoryUsage();
                    }

                    if (memoryNeeded > memoryLimit) {
                        throw new MemoryLimitException(memoryNeeded, memoryLimit);
                    }
                }

                // blockInput counts the compressed bytes taken from in. dataIn wraps the same
                // stream, so the padding and check field are read from it once the chain ends.
                this.blockInput = new CountingInputStream(in);
                this.chainIn = this.blockInput;

                // The chain is built from the last filter down to the first, so the last filter
                // reads raw block data and filters[0] produces the output returned by read.
                for(int i = filterCount - 1; i >= 0; --i) {
                    this.chainIn = filters[i].getInputStream(this.chainIn, arrayCache);
                }

            }
        }
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        // Once the check field has been verified, the block is finished and later reads return -1
        // without touching the chain.
        if (this.endReached) {
            return -1;
        } else {
            int ret = this.chainIn.read(b, off, len);
            if (ret > 0) {
                if (this.verifyCheck) {
                    this.check.update(b, off, ret);
                }

                this.count += (long)ret;
                long size = this.blockInput.size;
                // After each chunk the compressed count must stay within sizeLimit, the
                // uncompressed count must not overflow, and it must not pass a declared
                // uncompressed size; any violation is corruption.
                if (size >= 0L && size <= this.sizeLimit && this.count >= 0L && (this.uncompressedSize == -1L || this.count <= this.uncompressedSize)) {
                    // A full read that has not reached the declared size returns at once. A short
                    // read, or reaching the declared size exactly, must be the end of the data, so
                    // one more byte from the chain means the block is corrupt.
                    if (!(ret < len) && this.count != this.uncompressedSize) {
                        return ret;
                    } else if (this.chainIn.read() != -1) {
                        throw new CorruptedInputException();
                    }

                    size = this.blockInput.size;
                    if (this.compressedSize != -1L && this.compressedSize != size) {
                        throw new CorruptedInputException();
                    } else if (this.uncompressedSize != -1L && this.uncompressedSize != this.count) {
                        throw new CorruptedInputException();
                    } else {
                        // Skips zero padding until the size is a multiple of 4. For example, 13
                        // compressed bytes require 3 zero bytes to reach 16.
                        while((size & 3L) != 0L) {
                            if (this.dataIn.readUnsignedByte() != 0) {
                                throw new CorruptedInputException();
                            }

                            ++size;
                        }

                        // The stored check bytes are always read, so the stream ends up past the
                        // block even when verification is off.
                        byte[] storedCheck = new byte[this.check.size];
                        this.dataIn.readFully(storedCheck);
                        if (this.verifyCheck && !Arrays.equals(this.check.finish(), storedCheck)) {
                            throw new CorruptedInputException("Integrity check (" + this.check.name + ") does not match");
                        } else {
                            this.endReached = true;
                            return ret;
                        }
                    }
                } else {
                    throw new CorruptedInputException();
                }
            } else if (ret == -1) {
                long size = this.blockInput.size;
                if (this.compressedSize != -1L && this.compressedSize != size) {
                    throw new CorruptedInputException();
                } else if (this.uncompressedSize != -1L && this.uncompressedSize != this.count) {
                    throw new CorruptedInputException();
                } else {
                    while((size & 3L) != 0L) {
                        if (this.dataIn.readUnsignedByte() != 0) {
                            throw new CorruptedInputException();
                        }

                        ++size;
                    }

                    byte[] storedCheck = new byte[this.check.size];
                    this.dataIn.readFully(storedCheck);
                    if (this.verifyCheck && !Arrays.equals(this.check.finish(), storedCheck)) {
                        throw new CorruptedInputException("Integrity check (" + this.check.name + ") does not match");
                    } else {
                        this.endReached = true;
                        return ret;
                    }
                }
            } else {
                // A zero-byte read is passed through unchanged, with no counting or end checks.
                return ret;
            }
        }
    }

    public final int available() throws IOException {
        return this.chainIn.available();
    }

    public final void close() {
        try {
            // An IOException from closing the chain is ignored, so close itself never throws.
            this.chainIn.close();
        } catch (IOException e) {
        }

        this.chainIn = null;
    }

    public final int read() throws IOException {
        // The byte is masked to 0 to 255 so that a data byte of 0xFF is not mistaken for end of
        // stream.
        return this.read(this.singleByte, 0, 1) != -1 ? this.singleByte[0] & 255 : -1;
    }
}
