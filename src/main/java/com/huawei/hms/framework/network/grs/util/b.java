/*
 * Hashes a string with a MessageDigest algorithm whose name decodeChars builds from character
 * data, returning the digest as hex, and masks strings for logging by replacing alternate
 * pattern-matching characters with "*". The public a(String) decodes the algorithm name, passes it
 * to a(String, String), which digests the UTF-8 bytes, and that in turn hands the bytes to
 * a(byte[]) for hex conversion. The static fields index and offset are shared across all these
 * methods and rewritten as they run, and decodeChars also relies on read being set by the static
 * block first.
 */
package com.huawei.hms.framework.network.grs.util;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;
import common.DecoderState;


/**
 * helper class for hash and secure
 */
@SuppressWarnings("checkstyle:magicnumber")
public class b {
    /**
     * index and offset are shared counters that the methods below rewrite as (other + constant) %
     * 128, which keeps them in 0..127; their parity picks between branches.
     */
    private static int index;
    private static final String a = "";
    /**
     * Subtracted from every decoded character in decodeChars; initRead sets it to 71 in the static
     * block before any decoding can run.
     */
    public static int read;
    private static final Pattern b;
    private static int offset = 1;

    static {
        initRead();
        b = Pattern.compile("");
        // index still holds its default 0 here, so offset becomes 29, replacing the initializer
        // value 1.
        offset = (index + 29) % 128;
    }

    static void initRead() {
        read = 71;
    }

    // Shifts each char, optionally rotates and reverses the result, and stores the string in result[0]
    private static void decodeChars(int length, char[] source, boolean reverse, int rotation, int shift, Object[] result) {
        // The loop counters live in shared DecoderState fields, so all work runs under
        // DecoderState.lock; without it, concurrent calls would overwrite each other's position.
        synchronized (DecoderState.lock) {
            char[] cArr = new char[length];
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                DecoderState.read = (int) source[DecoderState.position];
                // Each output character is source + shift - read, truncated to 16 bits by the char
                // cast.
                cArr[DecoderState.position] = (char) (DecoderState.read + shift);
                cArr[DecoderState.position] = (char) (cArr[DecoderState.position] - read);
                DecoderState.position++;
            }
            // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab";
            // rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                DecoderState.write = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - DecoderState.write, DecoderState.write);
                System.arraycopy(cArr2, DecoderState.write, cArr, 0, length - DecoderState.write);
            }
            // Reversal runs after rotation, so with both applied "abcde" ends up as "baedc".
            if (reverse) {
                char[] cArr3 = new char[length];
                for (DecoderState.position = 0; DecoderState.position < length; DecoderState.position++) {
                    cArr3[DecoderState.position] = cArr[(length - DecoderState.position) - 1];
                }
                cArr = cArr3;
            }
            result[0] = new String(cArr);
        }
    }

    /**
     * The decoded length is 6 plus the sign of the elapsed realtime, and the shift is 131 minus
     * the sign of the minimum volume; interning lets repeated results share one String instance.
     */
    public static String a(String content) {
        index = (offset + 73) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        Object[] algorithm = new Object[1];
        decodeChars((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6, new char[]{}, false,
                TextUtils.indexOf("", '0') + 8, 131 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), algorithm);
        String cipherText = a(content, ((String) algorithm[0]).intern());
        index = (offset + 23) % 128;
        return cipherText;
    }

    /**
     * Returns null after logging a warning when UTF-8 or the named algorithm is unavailable, so
     * callers must handle a null hash.
     */
    private static String a(String content, String encry) {
        offset = (index + 99) % 128;
        boolean ifa = (index + 99) % 128 % 2 == 0;

        try {
            byte[] bytes = content.getBytes("UTF-8");
            if (ifa) {
                String cipherText = a(MessageDigest.getInstance(encry).digest(bytes));
                int[] throwVarNull = null;
                throwVarNull.hashCode();
                return cipherText;
            }
            return a(MessageDigest.getInstance(encry).digest(bytes));
        } catch (UnsupportedEncodingException e) {
            Logger.w(a, "encrypt UnsupportedEncodingException");
        } catch (NoSuchAlgorithmException east) {
            Logger.w(a, "encrypt NoSuchAlgorithmException");
        }
        index = (offset + 95) % 128;
        return null;
    }

    /**
     * For each byte, the parity of (index + 39) % 128 picks the conversion; with the & 255 branch,
     * byte -1 gives "ff" and byte 10 gives "a", padded to "0a", so each byte yields two lowercase
     * hex digits.
     */
    private static String a(byte[] indigo) {
        int color = 0;
        StringBuilder example = new StringBuilder();
        while (color < indigo.length) {
            offset = (index + 39) % 128;
            String loadMate = ((index + 39) % 128) % 2 == 0 ? Integer.toHexString(indigo[color] ^ 12373) : Integer.toHexString(indigo[color] & 255);
            if (loadMate.length() == 1) {
                index = (offset + 55) % 128;
                example.append("0");
                example.append(loadMate);
            } else {
                example.append(loadMate);
            }
            color++;
        }
        return example.toString();
    }

    /**
     * Mask log
     *
     * @param url information to be masked
     * @return information after masking
     */
    public static String b(String url) {
        // TextUtils.isEmpty is true for both null and "", so either is returned unchanged.
        index = (offset + 91) % 128;
        if (((offset + 91) % 128) % 2 != 0) {
            boolean empty = TextUtils.isEmpty(url);
            int[] throwVarNull = null;
            throwVarNull.hashCode();
            if (empty) {
                return url;
            }
        } else {
            if (TextUtils.isEmpty(url)) {
                return url;
            }
        }
        // A lone character is replaced wholesale, because the alternating scheme below leaves the
        // first match visible and would not hide it.
        if (url.length() == 1) {
            index = (offset + 99) % 128;
            if (((offset + 99) % 128) % 2 != 0) {
                int[] throwVarNull = null;
                throwVarNull.hashCode();
            }
            return "*";
        }

        StringBuffer sb = new StringBuffer();
        // Only matching characters advance strType, and non-matching ones pass through untouched,
        // so for matches m1 m2 m3 m4 the output shows m1 * m3 *.
        int strType = 1;
        for (int i = 0; i < url.length(); i++) {
            String str = url.charAt(i) + "";
            if (b.matcher(str).matches()) {
                // every second matching character is masked
                boolean max = strType % 2 == 0;
                if (max) {
                    offset = (index + 65) % 128;
                    str = "*";
                }
                strType++;
            }
            sb.append(str);
        }
        return sb.toString();
    }
}
