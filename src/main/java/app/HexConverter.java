/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte, in both
 * directions.
 */
package app;

public final class HexConverter {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            char[] digits = HEX_DIGITS;
            // The mask keeps only the high nibble after the sign-extending shift, so byte -81
            // (0xAF) gives -6 & 0xf = 10, the digit A, and b & 0xf = 15 gives F.
            builder.append(digits[b >> 4 & 0xf]);
            builder.append(digits[b & 0xf]);
        }
        return builder.toString();
    }

    public static byte[] hexToByteArray(String hex) {
        char[] chars = hex.toCharArray();
        if ((chars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] bytes = new byte[chars.length >> 1];
        int index = 0;
        int outIndex = 0;
        while (index < chars.length) {
            // Character.digit accepts lowercase letters too, so "1f" and "1F" both give 1 and 15,
            // which combine to 31. An odd length is refused before the loop, so the second read is
            // always in range.
            int high = Character.digit(chars[index], 16);
            if (high == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + index);
            }
            index++;
            int low = Character.digit(chars[index], 16);
            if (low == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + index);
            }
            index++;
            bytes[outIndex] = (byte) ((high << 4 | low) & 0xff);
            outIndex++;
        }
        return bytes;
    }
}
