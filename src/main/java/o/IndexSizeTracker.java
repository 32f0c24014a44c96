/*
 * Accumulates the sizes of XZ blocks and their index records, and from them computes the index
 * size and the total stream size. addRecord feeds each block in and throws the exception given to
 * the constructor once a sum overflows or the index would pass the XZ limit.
 */
package o;

public abstract class IndexSizeTracker {

    public long unpaddedSize = 0L;

    public long uncompressedSize = 0L;

    public long indexSize = 0L;

    public long recordCount = 0L;

    private final XzException limitException;

    public long streamSize() {
        // Adds the 12-byte stream header, the padded index, the 12-byte footer and the padded
        // sizes of all blocks.
        return 12L + paddedRecordSize() + 12L + this.unpaddedSize;
    }

    public final long recordSize() {
        long size = this.recordCount;
        int sizeBytes = 0;
        do {
            ++sizeBytes;
            size >>= 7;
        } while (size != 0L);

        // The record-count varint, one indicator byte, all record varints and then 4 CRC32 bytes.
        // Example: one record with unpadded 100 and uncompressed 200 gives indexSize 3, so 1 + 1 +
        // 3 + 4 = 9, padded to 12.
        long recordSize = sizeBytes + 1 + this.indexSize;
        return recordSize + 4L;
    }

    public long paddedRecordSize() {
        return recordSize() + 3 & ~3;
    }

    void addRecord(long unpadded, long uncompressed) throws XzException {
        // Each block counts rounded up to a multiple of four, so an unpadded size of 101 adds 104.
        this.unpaddedSize += unpadded + 3L & ~3L;
        this.uncompressedSize += uncompressed;
        // Bytes needed to store each value in groups of seven bits
        int unpaddedBytes = 0;
        int uncompressedBytes = 0;
        do {
            ++unpaddedBytes;
            unpadded >>= 7;
        } while (unpadded != 0L);
        do {
            ++uncompressedBytes;
            uncompressed >>= 7;
        } while (uncompressed != 0L);
        this.indexSize += unpaddedBytes + uncompressedBytes;
        ++this.recordCount;
        // A negative sum means the long overflowed; 17179869184 is 2^34 bytes, or 16 GiB.
        if (this.unpaddedSize < 0L
                || this.uncompressedSize < 0L
                || this.paddedRecordSize() > 17179869184L
                || this.streamSize() < 0L) {
            throw this.limitException;
        }
    }

    IndexSizeTracker(XzException limitException) {
        this.limitException = limitException;
    }
}
