/*
 * Helpers that write a CRC32 of a whole byte array and encode an unsigned long as a base-128
 * variable-length integer.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

import org.tukaani.xz.common.Util;

public final class CodecUtils extends Util {
    public static void writeCrc32(OutputStream outputStream, byte[] bArr) throws IOException {
        CRC32 crc32 = new CRC32();
        crc32.update(bArr);
        long value = crc32.getValue();
        // Little-endian, four bytes
        for (int i = 0; i < 4; i++) {
            outputStream.write((byte) ((int) (value >>> (i * 8))));
        }
    }

    public static void writeVarint(OutputStream outputStream, long j) throws IOException {
        // Seven bits per byte, low bits first, with the high bit set while more bytes follow: 300
        // becomes 0xAC, then 0x02.
        while (j >= 128) {
            outputStream.write((byte) ((int) (j | 128)));
            j >>>= 7;
        }
        outputStream.write((byte) ((int) j));
    }
}
