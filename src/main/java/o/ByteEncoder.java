/*
 * Shared constants turn a byte array into a String through Android's Base64, the Base64Codec
 * helper, or UTF-8 decoding; callers pick a constant and call encode.
 */
package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public interface ByteEncoder {

    /**
     * Emits a single line with no line terminators.
     */
    ByteEncoder BASE64_NO_WRAP = new ByteEncoder() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    };

    /**
     * Uses '-' and '_' instead of '+' and '/', so the output can sit in URLs and file names.
     */
    ByteEncoder BASE64_URL_SAFE_NO_WRAP = new ByteEncoder() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
        }
    };

    ByteEncoder BASE64_OR_NULL = new ByteEncoder() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            // A null array yields null instead of reaching Base64Codec.
            if (data == null) return null;
            return Base64Codec.encode(data);
        }
    };

    ByteEncoder UTF8 = new ByteEncoder() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            // Malformed UTF-8 sequences become replacement characters rather than failing.
            return new String(data, StandardCharsets.UTF_8);
        }
    };

    String encode(byte[] data) throws ByteCodecException;
}
