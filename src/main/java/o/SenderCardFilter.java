/*
 * Stateful filter that rewrites the 32-bit little-endian operand after each E8 or E9 byte, adding
 * its stream position when encoding and subtracting it when decoding. prevMask and streamPos carry
 * over between convert calls, so a stream can be fed in consecutive chunks. The returned count
 * tells how many bytes were consumed, and the unconsumed tail of at most 4 bytes must be sent
 * again with the next chunk.
 */
package o;

public final class SenderCardFilter implements ByteRangeFilter {
    private static final boolean[] MASK_ALLOWED = {true, true, true, false, true, false, false, false};
    private static final int[] MASK_TO_BIT_NUMBER = {0, 1, 2, 2, 3, 3, 3, 3};
    private int prevMask = 0;
    private final boolean encoding;
    private int streamPos;

    // Converts the 32-bit operand following each E8/E9 opcode between relative and absolute form
    @Override
    public final int convert(byte[] bytes, int offset, int len) {
        int prevPos = offset - 1;
        int pos = offset;
        // Leaves room for the opcode plus its operand: offset 0 and len 10 give endPos 5, whose
        // operand is bytes 6 to 9.
        int endPos = offset + len - 5;
        int mask = prevMask;

        while (pos <= endPos) {
            if ((bytes[pos] & 0xFE) == 0xE8) {
                int prevMaskVal = pos - prevPos;
                // A gap of more than 3 bytes clears the history; an opcode 2 bytes after the last
                // one shifts the mask by 1.
                if ((prevMaskVal & ~3) != 0) {
                    mask = 0;
                } else {
                    prevMaskVal--;
                    mask = (mask << prevMaskVal) & 7;
                }
                prevPos = pos;

                if (mask != 0) {
                    if (!MASK_ALLOWED[mask] || 
                            ((bytes[pos + 4 - MASK_TO_BIT_NUMBER[mask]] & 0xFF) == 0xFF ||
                             (bytes[pos + 4 - MASK_TO_BIT_NUMBER[mask]] & 0xFF) == 0)) {
                        mask = (mask << 1) | 1;
                        pos++;
                        continue;
                    }
                }

                // Only operands whose top byte is 00 or FF are converted; any other operand just
                // records a hit in the mask.
                if ((bytes[pos + 4] & 0xFF) == 0xFF || (bytes[pos + 4] & 0xFF) == 0) {
                    int addr = (bytes[pos + 1] & 0xFF) | 
                            ((bytes[pos + 2] & 0xFF) << 8) |
                            ((bytes[pos + 3] & 0xFF) << 16) |
                            ((bytes[pos + 4] & 0xFF) << 24);
                    int src;

                    while (true) {
                        if (encoding) {
                            src = addr + (streamPos + pos - offset);
                        } else {
                            src = addr - (streamPos + pos - offset);
                        }

                        if (mask == 0) break;

                        int idx = MASK_TO_BIT_NUMBER[mask];
                        int b = (src >>> (24 - idx * 8)) & 0xFF;
                        if (b != 0 && b != 0xFF) break;

                        addr = (1 << (32 - idx * 8)) - 1 ^ src;
                    }

                    bytes[pos + 1] = (byte) src;
                    bytes[pos + 2] = (byte) (src >>> 8);
                    bytes[pos + 3] = (byte) (src >>> 16);
                    // The top byte is sign-extended from bit 24: a set bit gives ~0 = FF, and a
                    // clear bit gives ~(-1) = 00.
                    bytes[pos + 4] = (byte) (~(((src >>> 24) & 1) - 1));
                    pos += 4;
                } else {
                    mask = (mask << 1) | 1;
                }
            }
            pos++;
        }

        int totalProcessed = pos - offset;
        int prevMaskVal = pos - prevPos;
        // Saves the mask aged by the distance to the chunk end, so the next call resumes it.
        prevMask = (prevMaskVal & ~3) == 0 ? mask << (prevMaskVal - 1) : 0;
        streamPos += totalProcessed;
        return totalProcessed;
    }

    public SenderCardFilter(boolean encoding, int initialPos) {
        this.encoding = encoding;
        // Adding 5, the length of the opcode plus its operand, makes positions point past the
        // instruction.
        this.streamPos = initialPos + 5;
    }
}
