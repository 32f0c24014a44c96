package o;

public final class BranchConverter implements ByteRangeFilter {
    private final boolean encoding;
    private int position;

    public BranchConverter(boolean encoding, int position) {
        this.encoding = encoding;
        this.position = position;
    }

    // Converts the 22-bit call targets of matching instructions between relative and absolute
    // form, four bytes at a time, and returns the number of bytes processed.
    @Override
    public final int convert(byte[] buf, int off, int len) {
        int i;
        // Only whole 4-byte words are scanned; trailing 1–3 bytes are left for the next call.
        for (i = off; i <= len + off - 4; i += 4) {
            if (buf[i] == 64 && (buf[i + 1] & 0xC0) == 0 || buf[i] == 127 && (buf[i + 1] & 0xC0) == 192) {
                int src = ((buf[i] & 0xFF) << 24 | (buf[i + 1] & 0xFF) << 16 | (buf[i + 2] & 0xFF) << 8 | buf[i + 3] & 0xFF) << 2;
                // The word's stream offset is position plus i - off, e.g. position 0x1000 and i -
                // off of 8 give 0x1008.
                int dest = (encoding ? src + (position + i - off) : src - (position + i - off)) >>> 2;
                // Sign-extends bit 22 upward and forces the top two bits to 01.
                dest = 0 - (dest >>> 22 & 1) << 22 & 0x3FFFFFFF | 0x3FFFFF & dest | 0x40000000;
                buf[i] = (byte) (dest >>> 24);
                buf[i + 1] = (byte) (dest >>> 16);
                buf[i + 2] = (byte) (dest >>> 8);
                buf[i + 3] = (byte) dest;
            }
        }
        int processed = i - off;
        // Advancing position keeps offsets continuous across calls.
        position += processed;
        return processed;
    }
}
