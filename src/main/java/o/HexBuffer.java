/*
 * Holds a growable byte array built from hex text, a char, a byte, a zero-filled size, or a copy
 * of an array. It renders as uppercase hex and grows by appending. Factories and constructors that
 * take an array copy it, but bytes is public and append swaps it for a larger array.
 */
package o;

import java.util.Arrays;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public final class HexBuffer {
    public byte[] bytes;

    public static HexBuffer allocate(int i) {
        return new HexBuffer(i);
    }

    public static HexBuffer fromHex(String str) {
        return new HexBuffer(str);
    }

    public static HexBuffer fromChar(char c) {
        return new HexBuffer(c);
    }

    public static HexBuffer fromByte(byte b) {
        return new HexBuffer(b);
    }

    /**
     * Copies the first i bytes. An i larger than the array throws IndexOutOfBoundsException, and a
     * negative i throws NegativeArraySizeException.
     */
    public static HexBuffer copyPrefix(byte[] bArr, int i) {
        return new HexBuffer(bArr, i);
    }

    public static HexBuffer copy(HexBuffer buffer) {
        byte[] bArr = buffer.bytes;
        return new HexBuffer(bArr, bArr.length);
    }

    public static HexBuffer copyOf(byte[] bArr) {
        return new HexBuffer(bArr, bArr.length);
    }

    @Override
    public final String toString() {
        // For example, {0x0A, 0xFF} gives "0aff", which is returned as "0AFF".
        return new String(Hex.encodeHex(this.bytes)).toUpperCase();
    }

    public final HexBuffer append(HexBuffer buffer) {
        if (!(buffer == null || buffer.bytes == null)) {
            // Appending to itself works on a temporary copy that is wiped afterwards
            HexBuffer source = buffer;
            // Self-append copies first; otherwise source.bytes would become the grown array once
            // it is replaced. For example, {1,2} appended to itself gives {1,2,1,2}.
            if (buffer == this) {
                source = copy(this);
            }
            byte[] bArr = this.bytes;
            int length = bArr.length;
            int length2 = source.bytes.length + bArr.length;
            // This holds whenever the source has any bytes. An empty source keeps the current
            // array.
            if (length2 > bArr.length) {
                byte[] bArr2 = new byte[length2];
                System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
                this.bytes = bArr2;
            }
            byte[] bArr3 = source.bytes;
            System.arraycopy(bArr3, 0, this.bytes, length, bArr3.length);
            // The temporary self-copy is zeroed once its bytes have been appended.
            if (buffer == this) {
                byte[] bArr4 = source.bytes;
                if (bArr4 != null) {
                    Arrays.fill(bArr4, (byte) 0);
                }
            }
        }
        return this;
    }

    private HexBuffer(int i) {
        this.bytes = new byte[i];
    }

    private HexBuffer(String str) {
        String str2;
        // Odd-length text gets a leading zero, so "ABC" becomes "0ABC", which decodes to {0x0A,
        // 0xBC}.
        if (str.length() % 2 == 0) {
            str2 = str;
        } else {
            str2 = "0" + str;
        }
        try {
            this.bytes = Hex.decodeHex(str2.toCharArray());
        } catch (DecoderException unused) {
            throw new IllegalArgumentException("Invalid HEX String: " + str2);
        }
    }

    private HexBuffer(char c) {
        byte[] bArr = new byte[2];
        this.bytes = bArr;
        // Big-endian: 'A' (0x0041) gives {0x00, 0x41}.
        bArr[0] = (byte) ((c & 0xff00) >> 8);
        bArr[1] = (byte) (c & 0xff);
    }

    private HexBuffer(byte b) {
        this.bytes = new byte[]{b};
    }

    public HexBuffer(byte[] bArr, int i) {
        byte[] bArr2 = new byte[i];
        this.bytes = bArr2;
        System.arraycopy(bArr, 0, bArr2, 0, i);
    }
}
