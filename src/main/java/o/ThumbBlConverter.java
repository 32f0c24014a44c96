/*
 * Rewrites ARM Thumb BL instruction pairs in a byte buffer in place, adding the current stream
 * position to each branch offset when encoding and subtracting it when decoding. The field ip
 * carries that position across calls, so buffers must be passed in stream order to one instance.
 */
package o;

/**
 * A filter for converting call/jmp instructions for ARM Thumb code.
 */
public final class ThumbBlConverter implements ByteRangeFilter {

    private final boolean isEncoder;
    private int ip;

    public ThumbBlConverter(boolean isEncoder, int startOffset) {
        this.isEncoder = isEncoder;
        this.ip = startOffset + 4;
    }

    @Override
    public final int convert(byte[] buf, int off, int len) {
        int src;
        int end = off + len - 4;
        int i;

        for (i = off; i <= end; i += 2) {
            // Little-endian halfwords: the high bytes must carry the 11110 prefix of the first
            // half and the 11111 prefix of the second half (mask 0xF8 against 0xF0 and 0xF8).
            if ((buf[i + 1] & -8) == -16 && (buf[i + 3] & -8) == -8) {
                // Joins 3+8+3+8 bits into a 22-bit halfword offset; the shift then makes it a byte
                // offset.
                src = ((((buf[i + 1] & 7) << 19) | ((buf[i] & 255) << 11)) | ((buf[i + 3] & 7) << 8)) | (buf[i + 2] & 255);
                src <<= 1;
                int dest = isEncoder ? src + (ip + i - off) : src - (ip + i - off);
                dest >>>= 1;
                buf[i + 1] = (byte) (((dest >>> 19) & 7) | -16);
                buf[i] = (byte) (dest >>> 11);
                buf[i + 3] = (byte) (((dest >>> 8) & 7) | -8);
                buf[i + 2] = (byte) dest;
                // Together with the loop step, this skips the whole 4-byte pair so its second half
                // is not matched again.
                i += 2;
            }
        }
        // Returns the bytes consumed; a trailing partial pair stays for the next call, e.g. off 0,
        // len 10 with no match ends at i = 8 and returns 8.
        src = i - off;
        ip += src;
        return src;
    }
}
