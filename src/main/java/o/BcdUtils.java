/*
 * Static byte-array helpers with no shared state. They zero buffers, XOR a 16-byte block with a
 * key, and convert between numbers and packed BCD, which holds two decimal digits per byte with
 * the most significant first. They also read a big-endian short and test single bytes against bit
 * masks.
 */
package o;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;

public enum BcdUtils {
    INSTANCE;

    public static void clear(final byte[] array) {
        if (array == null) {
            return;
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i] = 0;
        }
    }

    /**
     * Reads 16 bytes of array starting at offset and the first 16 bytes of key. Both must be long
     * enough or an ArrayIndexOutOfBoundsException is thrown, and neither input is changed.
     */
    public static byte[] xorBlock(final byte[] array, final int offset, final byte[] key) {
        final byte[] result = new byte[16];
        for (int i = 0; i < 16; ++i) {
            result[i] = (byte)(array[i + offset] ^ key[i + 0]);
        }
        return result;
    }

    // Packs the decimal digits of value two per byte, left-padded with zero bytes to the given size.
    public static byte[] encodeBcd(long value, final int size) {
        // A value of 0 counts no digits, so the result is size zero bytes.
        int digitCount = 0;
        for (long rest = value; rest != 0L; rest /= 10L) {
            ++digitCount;
        }
        final int oddDigits = digitCount % 2;
        int byteCount;
        if (oddDigits == 0) {
            byteCount = digitCount / 2;
        }
        else {
            byteCount = (digitCount + 1) / 2;
        }
        final boolean odd = oddDigits != 0;
        final byte[] bcdArray = new byte[byteCount];
        // Digits come out least significant first: even positions go into a low nibble and odd
        // ones into the high nibble, so the bytes are built in reverse. For 12345 this gives 0x45,
        // 0x23, 0x01, which the swap loop below turns into 01 23 45.
        for (int i = 0; i < digitCount; ++i) {
            final byte digit = (byte)(value % 10L);
            if (i == digitCount - 1 && odd) {
                bcdArray[i / 2] = digit;
            }
            else if (i % 2 == 0) {
                bcdArray[i / 2] = digit;
            }
            else {
                final int index = i / 2;
                bcdArray[index] |= (byte)(digit << 4);
            }
            value /= 10L;
        }
        for (int j = 0; j < byteCount / 2; ++j) {
            final byte swap = bcdArray[j];
            final int mirror = byteCount - j - 1;
            bcdArray[j] = bcdArray[mirror];
            bcdArray[mirror] = swap;
        }
        if (size == byteCount) {
            return bcdArray;
        }
        // With size 5 the example becomes 00 00 01 23 45. A size below byteCount makes the copy
        // throw.
        final byte[] padded = new byte[size];
        System.arraycopy(bcdArray, 0, padded, size - byteCount, byteCount);
        return padded;
    }

    public static boolean isZero(final byte[] array) {
        Objects.requireNonNull(array, "Input data is null in isZero(...)");
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each byte yields its high nibble and then its low nibble as digits, so 0x12 0x34 gives 1234.
     * A nibble above 9 throws IllegalArgumentException, and an empty array makes the BigInteger
     * constructor throw NumberFormatException.
     */
    public static BigInteger fromBcd(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 2);
        for (final byte b : array) {
            final byte high = (byte)((b & 0xF0) >> 4);
            if (high >= 0 && high <= 9) {
                sb.append((char)(high + 48));
                final byte low = (byte)(b & 0xF);
                if (low < 0 || low > 9) {
                    final StringBuilder lowMessage = new StringBuilder();
                    lowMessage.append("Invalid digit: ");
                    lowMessage.append(low);
                    throw new IllegalArgumentException(lowMessage.toString());
                }
                sb.append((char)(low + 48));
            }
            else {
                final StringBuilder highMessage = new StringBuilder();
                highMessage.append("Invalid digit: ");
                highMessage.append(high);
                throw new IllegalArgumentException(highMessage.toString());
            }
        }
        return new BigInteger(sb.toString(), 10);
    }

    public static byte[] copyRange(final byte[] array, final int from, final int to) {
        final byte[] range = new byte[to - from];
        System.arraycopy(array, from, range, 0, to - from);
        return range;
    }

    /**
     * Zeroes the buffer's own backing array in place; a null buffer or a null array is ignored.
     */
    public static void wipe(final HexBuffer secureBytes) {
        if (secureBytes != null) {
            final byte[] bytes = secureBytes.bytes;
            if (bytes != null) {
                Arrays.fill(bytes, (byte)0);
            }
        }
    }

    /**
     * Big-endian: 0x12 0x34 gives 0x1234, and 0xFF 0xFE gives -2.
     */
    public static short readShort(final byte[] array, final int offset) {
        return (short)((array[offset] << 8 | (array[offset + 1] & 0xFF)) & 0xFFFF);
    }

    /**
     * Joins the two bytes big-endian, nibble by nibble, so high 0x41 and low 0x42 give the char
     * 0x4142.
     */
    public static char toChar(final byte high, final byte low) {
        return (char)(((high & 0xF0) >>> 4 << 12) + ((high & 0xF) << 8) + (((low & 0xF0) >>> 4 << 4) + (low & 0xF)));
    }

    public static boolean hasLowNibble36(final byte b) {
        final byte lowNibble = (byte)(b & 0xF);
        return lowNibble == 3 || lowNibble == 6;
    }

    /**
     * Unlike hasLowNibble36, this masks only three bits. So 0x0B passes here, with low bits 3, but
     * fails there, with low nibble 11.
     */
    public static boolean hasLowBits36(final byte b) {
        final byte lowBits = (byte)(b & 0x7);
        return lowBits == 3 || lowBits == 6;
    }

    /**
     * The mask 0xC8 keeps bits 7, 6 and 3, and the four accepted results cover every combination
     * of bits 6 and 3. Only bit 7 decides, so 0x48 passes and 0x88 fails.
     */
    public static boolean isValidPrefix(final byte b) {
        final byte masked = (byte)(b & 0xFFFFFFC8);
        return masked == 0 || masked == 8 || masked == 64 || masked == 72;
    }
}
