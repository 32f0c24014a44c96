/*
 * Converts between bytes and Base64 text. encode always uses the standard alphabet with '='
 * padding. decode accepts both the standard and the URL-safe symbols for values 62 and 63, skips
 * whitespace and ignores trailing padding. It returns null on any other character or when a single
 * symbol is left over. Decoding packs 6 bits per symbol into an int, writes 3 bytes after every 4
 * symbols, then finishes any 2- or 3-symbol tail.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okio.ByteString;

public final class Base64Codec {
    private static final byte[] STANDARD_ALPHABET;
    private static final byte[] URL_SAFE_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        STANDARD_ALPHABET = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.Companion companion2 = ByteString.Companion;
        URL_SAFE_ALPHABET = companion2.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }

    public static final byte[] decode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        int length;
        // Trim trailing padding and whitespace
        for (length = str.length(); length > 0; length--) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
        }
        // Upper bound for the output, since 4 symbols give 3 bytes. Whitespace inside the text
        // still counts in length, so the array can be too long and is trimmed at the end.
        byte[] out = new byte[(int) ((length * 6L) / 8L)];
        int outLength;
        int outIndex = 0;
        int charCount = 0;
        int word = 0;
        for (int pos = 0; pos < length; pos++) {
            int value = str.charAt(pos);
            // Maps ASCII codes to 6-bit values: 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (code minus 71),
            // and '0'-'9' to 52-61 (code plus 4).
            if (65 <= value && value <= 90) {
                value -= 65;
            } else if (97 <= value && value <= 122) {
                value -= 71;
            } else if (48 <= value && value <= 57) {
                value += 4;
            } else if (value == 43 || value == 45) {
                value = 62;
            } else if (value == 47 || value == 95) {
                value = 63;
            } else if (value == 10 || value == 13 || value == 32 || value == 9) {
                // Whitespace inside the input is skipped
                continue;
            } else {
                return null;
            }
            // Only the low 24 bits matter. Older bits shift out, and the byte casts below read
            // only those 24 bits.
            word = (word << 6) | value;
            charCount++;
            if (charCount % 4 == 0) {
                out[outIndex++] = (byte) (word >> 16);
                out[outIndex++] = (byte) (word >> 8);
                out[outIndex++] = (byte) word;
            }
        }
        int remainder = charCount % 4;
        // One leftover symbol carries 6 bits, too few for a byte, so the input is rejected with
        // null.
        if (remainder != 1) {
            if (remainder != 2) {
                if (remainder == 3) {
                    // Three symbols hold 18 bits, enough for two bytes. For "TWE" the values are
                    // 19, 22 and 4; after appending six zero bits the two bytes are 0x4D and 0x61.
                    int shifted = word << 6;
                    out[outIndex++] = (byte) (shifted >> 16);
                    out[outIndex++] = (byte) (shifted >> 8);
                    outLength = outIndex;
                } else {
                    outLength = outIndex;
                }
            } else {
                // Two symbols hold 12 bits, enough for one byte. For "TQ" the word is 19*64+16 =
                // 1232, and (1232 << 12) >> 16 = 77.
                out[outIndex] = (byte) ((word << 12) >> 16);
                outLength = outIndex + 1;
            }
            if (outLength == out.length) {
                return out;
            }
            byte[] copyOf = Arrays.copyOf(out, outLength);
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            return copyOf;
        }
        return null;
    }

    public static String encode(byte[] data) {
        byte[] alphabet = STANDARD_ALPHABET;
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(alphabet, "");
        // Four symbols for every started group of three bytes, so 4 input bytes give 8 characters.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        // Bytes covered by whole groups of three; the 1 or 2 bytes after them are handled with
        // padding below.
        int length = data.length - (data.length % 3);
        int in = 0;
        int outIndex = 0;
        while (in < length) {
            byte first = data[in++];
            byte second = data[in++];
            byte third = data[in++];
            out[outIndex++] = alphabet[(first & 255) >> 2];
            out[outIndex++] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex++] = alphabet[((second & 15) << 2) | ((third & 255) >> 6)];
            out[outIndex++] = alphabet[third & 63];
        }
        int remaining = data.length - length;
        if (remaining == 1) {
            byte first = data[in];
            out[outIndex++] = alphabet[(first & 255) >> 2];
            out[outIndex++] = alphabet[(first & 3) << 4];
            // 61 is '='. The single byte 77 yields symbols 19 and 16 followed by two '=', giving
            // "TQ==", which decode turns back into 77.
            out[outIndex++] = 61;
            out[outIndex] = 61;
        } else if (remaining == 2) {
            byte first = data[in];
            byte second = data[in + 1];
            out[outIndex++] = alphabet[(first & 255) >> 2];
            out[outIndex++] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            out[outIndex++] = alphabet[(second & 15) << 2];
            out[outIndex] = 61;
        }
        Intrinsics.checkNotNullParameter(out, "");
        return new String(out, Charsets.UTF_8);
    }
}
