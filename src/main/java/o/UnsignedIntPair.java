/*
 * Builds an entry from one 8-byte table record, keeping each 4-byte half in a long so values above
 * 2^31-1 stay positive.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnsignedIntPair extends BinaryFile.Entry {
    
    // Reads two unsigned 32-bit words from the 8-byte entry at the given index.
    public UnsignedIntPair(final BinaryFileReader rd, final BinaryFile.Header mgmt, final long offset, final int index) throws IOException {
        final ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(mgmt.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Records lie 8 bytes apart, so index 3 with offset 100 starts at byte 124.
        final long n = offset + index * 8;
        rd.readBytes(allocate, n, 4);
        // The mask turns a signed int such as -1 into 4294967295.
        this.firstWord = ((long)allocate.getInt() & 0xFFFFFFFFL);
        rd.readBytes(allocate, n + 4L, 4);
        this.secondWord = ((long)allocate.getInt() & 0xFFFFFFFFL);
    }
}
