/*
 * Converts between byte arrays and hex strings at two hex digits per byte; null or empty input
 * gives an empty result.
 */
package o;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtils {
    public static String toHex(byte[] array) {
        if (array == null || array.length == 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; ++i) {
            // Masking with 0xFF turns negative bytes positive, so -1 gives "ff" rather than
            // "ffffffff". A single digit such as "a" for 10 is padded to "0a".
            final String hexString = Integer.toHexString(0xFF & array[i]);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    public static byte[] fromHex(final String s) {
        if (TextUtils.isEmpty(s)) {
            return new byte[0];
        }
        final StringBuilder sb = new StringBuilder();
        try {
            sb.append(s.toUpperCase(Locale.ENGLISH));
        }
        catch (Throwable t) {
            t.getMessage();
            return new byte[0];
        }
        // The length is halved with truncation, so a trailing odd character is ignored: "ABC"
        // decodes only "AB".
        final byte[] array = new byte[sb.length() / 2];
        try {
            final byte[] bytes = sb.toString().getBytes("UTF-8");
            // each pair of hex digits becomes one byte: high nibble first
            for (int i = 0; i < array.length; ++i) {
                // For "7F", 0x7 shifted left 4 is 0x70, and XOR 0xF gives 0x7F. "FF" gives 255,
                // which is stored as byte -1.
                array[i] = (byte)(Byte.decode("0x" + new String(new byte[] { bytes[i * 2] }, "UTF-8")) << 4 ^ Byte.decode("0x" + new String(new byte[] { bytes[i * 2 + 1] }, "UTF-8")));
            }
            return array;
        }
        catch (UnsupportedEncodingException | NumberFormatException ex) {
            ex.getMessage();
            return new byte[0];
        }
    }
}
