/*
 * Rewrites, in place, the 26-bit target field of 4-byte big-endian branch words that match a fixed
 * bit pattern. When encoding it adds the word's stream address to the field, and when decoding it
 * subtracts it. position carries the stream address across calls, so chunks must be passed in
 * stream order.
 */
package o;

public final class X86BranchConverter implements ByteRangeFilter {
    private final boolean encoding;
    /**
     * Stream address of buffer[offset] for the next call. It grows by the byte count each call
     * processes.
     */
    private int position;

    public X86BranchConverter(boolean encoding, int position) {
        this.encoding = encoding;
        this.position = position;
    }

    @Override
    public final int convert(byte[] buffer, int offset, int length) {
        int index = offset;
        while (true) {
            // Stops once fewer than 4 bytes remain. With offset 0 and length 10, the words at 0
            // and 4 are handled, the call returns 8, and the last 2 bytes stay untouched.
            if (index > (length + offset) - 4) {
                break;
            } else if ((buffer[index] & 252) != 72 || (buffer[index + 3] & 3) != 1) {
                index += 4;
            } else {
                int second = index + 1;
                int third = second + 1;
                int high = ((buffer[index] & 3) << 24) | ((buffer[second] & 255) << 16) | ((buffer[third] & 255) << 8);
                int fourth = third + 1;
                int source = high | (buffer[fourth] & 252);
                // The word's address is position + (index - offset). Example with encoding and
                // position 0: bytes 48 00 00 11 at index 8 give source 0x10 and target 0x18, and
                // are written as 48 00 00 19. Decoding at the same address restores 48 00 00 11.
                int target = this.encoding ? source + ((this.position + index) - offset) : source - ((this.position + index) - offset);
                // Only the 26 target bits are replaced. The marker bits of the first byte and the
                // low two bits of the last byte are kept, and bits above bit 25 are dropped.
                buffer[index] = (byte) ((target >>> 24) & 3 | 72);
                buffer[second] = (byte) (target >>> 16);
                buffer[third] = (byte) (target >>> 8);
                buffer[fourth] = (byte) ((buffer[fourth] & 3) | target);
                index += 4;
            }
        }
        int processed = index - offset;
        this.position += processed;
        return processed;
    }
}
