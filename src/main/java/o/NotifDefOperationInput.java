package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns raw bytes into a String.
 */
public interface NotifDefOperationInput {

    NotifDefOperationInput BASE64_NO_WRAP = new NotifDefOperationInput() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    };

    /**
     * Uses '-' and '_' in place of '+' and '/', keeps '=' padding, and adds no line breaks.
     */
    NotifDefOperationInput BASE64_URL_SAFE_NO_WRAP = new NotifDefOperationInput() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
        }
    };

    NotifDefOperationInput BASE64_OR_NULL = new NotifDefOperationInput() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            // Null input yields null instead of failing.
            if (data == null) return null;
            return Base64Codec.encode(data);
        }
    };

    NotifDefOperationInput UTF8 = new NotifDefOperationInput() {
        @Override
        public final String encode(byte[] data) throws ByteCodecException {
            // Invalid UTF-8 sequences become replacement characters; null data throws.
            return new String(data, StandardCharsets.UTF_8);
        }
    };

    String encode(byte[] data) throws ByteCodecException;
}
