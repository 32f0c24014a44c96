/*
 * Builds length-prefixed byte sequences: concat takes the bytes of two HexBuffers, appends the
 * second to the first behind a length header from encodeLength, and wraps the result back into a
 * HexBuffer. LengthPrefixCodec reads the same header format.
 */
package o;

public enum AmountConcatenator {
    INSTANCE;

    public static HexBuffer concat(final HexBuffer first, final HexBuffer second) {
        final byte[] bytes = concatBytes(first.bytes, second.bytes);
        return HexBuffer.copyPrefix(bytes, bytes.length);
    }

    // Appends value to prefix, preceded by the encoded length of value.
    public static byte[] concatBytes(final byte[] prefix, final byte[] value) {
        final byte[] encodeLength = encodeLength(value);
        final byte[] result = new byte[prefix.length + encodeLength.length + value.length];
        System.arraycopy(prefix, 0, result, 0, prefix.length);
        System.arraycopy(encodeLength, 0, result, prefix.length, encodeLength.length);
        System.arraycopy(value, 0, result, prefix.length + encodeLength.length, value.length);
        return result;
    }

    private static byte[] encodeLength(final byte[] array) {
        final int length = array.length;
        // Lengths up to 127 fit in one byte. Longer ones get a marker from 0x81 to 0x84 that gives
        // how many big-endian length bytes follow, so 300 becomes 0x82 0x01 0x2C.
        if (array.length <= 127) {
            return new byte[] { (byte)length };
        }
        if (array.length <= 255) {
            return new byte[] { -127, (byte)(length & 0xFF) };
        }
        if (array.length <= 65535) {
            return new byte[] { -126, (byte)((length & 0xFF00) >> 8), (byte)(length & 0xFF) };
        }
        if (array.length <= 16777215) {
            return new byte[] { -125, (byte)((length & 0xFF0000) >> 16), (byte)((length & 0xFF00) >> 8), (byte)(length & 0xFF) };
        }
        return new byte[] { -124, (byte)((length & 0xFF000000) >> 24), (byte)((length & 0xFF0000) >> 16), (byte)((length & 0xFF00) >> 8), (byte)(length & 0xFF) };
    }
}
