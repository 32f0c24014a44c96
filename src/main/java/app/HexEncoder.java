/*
 * Converts the first 96 bytes of an array to an uppercase hexadecimal string of 192 characters,
 * two per byte.
 */
package app;

public final class HexEncoder {
    private static final char[] HEX_DIGITS =
            "0123456789ABCDEF".toCharArray();

    HexEncoder() {
    }

    // Encodes exactly the first 96 bytes as uppercase hex.
    public static String toHex(byte[] bytes) {
        char[] chars = new char[192];
        // An array shorter than 96 bytes throws ArrayIndexOutOfBoundsException; extra bytes beyond
        // 96 are ignored.
        for (int i = 0; i < 96; i++) {
            // Masking with 255 turns the signed byte into 0..255, so -1 becomes 255 and encodes as
            // "FF".
            int val = bytes[i] & 255;
            int i2 = i * 2;
            char[] strArr = HEX_DIGITS;
            chars[i2] = strArr[val >>> 4];
            chars[i2 + 1] = strArr[val & 15];
        }
        return new String(chars);
    }
}
