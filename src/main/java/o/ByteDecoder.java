/*
 * Named string-to-bytes decoders that share one decode method: two Android Base64 variants that
 * wrap any failure in ByteCodecException carrying the cause's message, a hex conversion through
 * HexConverter, and a plain UTF-8 encoding. Callers pick a constant and call decode on it.
 */
package o;

import android.util.Base64;

import app.HexConverter;

import java.nio.charset.StandardCharsets;

/**
 * Named strategies that turn a string into bytes. Failures surface as
 * ByteCodecException.
 */
public interface ByteDecoder {
    ByteDecoder BASE64_DEFAULT = new ByteDecoder() {
        @Override
        public final byte[] decode(String value) throws ByteCodecException {
            try {
                // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
                // IllegalArgumentException, rethrown as "Base64 decode fail : " followed by that
                // exception's message.
                return Base64.decode(value, 0);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Base64 decode fail : ");
                message.append(e.getMessage());
                throw new ByteCodecException(message.toString());
            }
        }
    };
    ByteDecoder BASE64_URL_SAFE = new ByteDecoder() {
        @Override
        public final byte[] decode(String value) throws ByteCodecException {
            try {
                // Flag 8 is Base64.URL_SAFE, which reads '-' and '_' where the default alphabet
                // uses '+' and '/'.
                return Base64.decode(value, 8);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Base64 decode fail : ");
                message.append(e.getMessage());
                throw new ByteCodecException(message.toString());
            }
        }
    };
    ByteDecoder CUSTOM = new ByteDecoder() {
        @Override
        public final byte[] decode(String value) throws ByteCodecException {
            return HexConverter.hexToByteArray(value);
        }
    };
    ByteDecoder UTF8 = new ByteDecoder() {
        @Override
        public final byte[] decode(String value) throws ByteCodecException {
            // Never fails for a non-null value; a null value throws NullPointerException instead
            // of ByteCodecException.
            return value.getBytes(StandardCharsets.UTF_8);
        }
    };

    byte[] decode(String value) throws ByteCodecException;
}
