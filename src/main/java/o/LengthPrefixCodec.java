/*
 * Reads the length headers that AmountConcatenator's encoder writes, giving either the header's
 * size or the length it encodes.
 */
package o;

// Reads length fields: one byte below 128, or 0x81..0x84 followed by one to four length bytes.
public final class LengthPrefixCodec {
    /**
     * Counts the marker byte too, so 0x82 gives 3; every other byte counts as a single-byte
     * header.
     */
    public static int lengthFieldSize(final byte[] array, final int n) {
        if (array[n] == -127) {
            return 2;
        }
        if (array[n] == -126) {
            return 3;
        }
        if (array[n] == -125) {
            return 4;
        }
        if (array[n] == -124) {
            return 5;
        }
        return 1;
    }

    /**
     * 0x82 0x01 0x2C gives 300. A zero byte, 0x80, or a byte from 0x85 up reaches the last return
     * and is read as its unsigned value.
     */
    public static int decodeLength(final byte[] array, final int n) {
        if (array[n] > 0 && (array[n] & 0xFF) < 128) {
            return array[n] & 0xFF;
        }
        if (array[n] == -127) {
            return array[n + 1] & 0xFF;
        }
        if (array[n] == -126) {
            return (array[n + 1] & 0xFF) << 8 | (array[n + 2] & 0xFF);
        }
        if (array[n] == -125) {
            return (array[n + 1] & 0xFF) << 16 | (array[n + 2] & 0xFF) << 8 | (array[n + 3] & 0xFF);
        }
        if (array[n] == -124) {
            return (array[n + 1] & 0xFF) << 24 | (array[n + 2] & 0xFF) << 16 | (array[n + 3] & 0xFF) << 8 | (array[n + 4] & 0xFF);
        }
        return array[n] & 0xFF;
    }
}
