/*
 * Copies a byte array, or returns a fresh empty array for null.
 */
package o;

public final class ByteArrayUtils {
    public static byte[] copyOrEmpty(final byte[] bytes) {
        return bytes == null ? new byte[0] : bytes.clone();
    }
}
