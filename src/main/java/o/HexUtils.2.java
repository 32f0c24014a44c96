package o;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtils {
    /**
     * Reads two characters per byte and drops an odd trailing character. For example, "1aF" gives
     * {0x1A}. After an invalid digit, the remaining bytes stay 0.
     */
    public static byte[] hexToBytes(String hexEnc) {
        if (TextUtils.isEmpty(hexEnc)) {
            return new byte[0];
        }
        String hexEnc2 = hexEnc.toUpperCase(Locale.ENGLISH);
        int max = hexEnc2.length() / 2;
        byte[] result = new byte[max];
        try {
            byte[] bArray = hexEnc2.getBytes("UTF-8");
            for (int i = 0; i < max; i += 1) {
                byte some = bArray[i * 2];
                // The high digit is shifted by 4 and cast, so digits above 7 wrap to negative
                // bytes. For example, "A5" gives 0xA0 ^ 0x05 = 0xA5.
                result[i] = (byte) (((byte) (Byte.decode("0x" + new String(new byte[]{some}, "UTF-8")) << 4))
                        ^ Byte.decode("0x" + new String(new byte[]{bArray[(i * 2) + 1]}, "UTF-8")));

            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Produces lowercase output with two digits per byte, such as {0x0A, -1} giving "0aff". Null
     * or empty input gives "".
     */
    public static String bytesToHex(byte[] ase) {
        if (ase != null && ase.length != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ase.length; i += 1) {
                String st = Integer.toHexString(ase[i] & 0xff);
                if (st.length() == 1) {
                    sb.append('0');
                }
                sb.append(st);
            }
            return sb.toString();
        }
        return "";
    }
}
