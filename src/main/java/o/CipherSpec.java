/*
 * Builds an immutable bundle of cipher algorithm, key and algorithm parameters, then turns it into
 * a KeyCipher through a fresh CipherFactory. The Builder's constructor picks a default algorithm
 * by decoding a name and passing it to CipherAlgorithm.fromName. setIv switches on whatever
 * algorithm is set at that moment, so setCipherType must be called before setIv. build rejects a
 * missing key or parameter spec, so setKey and setIv must both run first.
 */
package o;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import common.DecoderState;

public final class CipherSpec {

    public static final class Builder {
        private CipherAlgorithm cipherType;
        private Key key;
        private AlgorithmParameterSpec spec;
        /**
         * XORed into every decoded char, so changing this public value changes every name that
         * decode produces.
         */
        public static long KEY = -3070417614638899774L;

        // Decodes an obfuscated char array and stores the result in out[0].
        private static void decode(char[] encoded, int key, Object[] out) {
            String decoded;
            // DecoderState's key and index are shared static fields used as the loop counter and
            // multiplier, so the lock keeps concurrent decodes from overwriting each other's
            // position.
            synchronized (DecoderState.lock) {
                DecoderState.key = key;
                char[] chars = new char[encoded.length];
                DecoderState.index = 0;
                while (DecoderState.index < encoded.length) {
                    // Each char is XORed with its position times the key and with KEY, and the
                    // result is truncated back to 16 bits by the char cast.
                    chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                            ^ DecoderState.index * DecoderState.key ^ KEY);
                    DecoderState.index++;
                }
                decoded = new String(chars);
            }
            out[0] = decoded;
        }

        public Builder() {
            char[] encoded = {'\u9d83', '\u1a90', '\u93bf'};
            Object[] out = new Object[1];
            decode(encoded, 34583 - TextUtils.indexOf("", "", 0, 0), out);
            this.cipherType = CipherAlgorithm.fromName(((String) out[0]).intern());
        }

        public final Builder setKey(Key key) {
            this.key = key;
            return this;
        }

        public final Builder setCipherType(CipherAlgorithm cipherType) {
            this.cipherType = cipherType;
            return this;
        }

        public final Builder setIv(byte iv[]) throws CipherException {
            AlgorithmParameterSpec parameterSpec;
            // A null cipherType from setCipherType(null) makes this switch throw
            // NullPointerException.
            switch (cipherType) {
                case AES_GCM:
                    // Below SDK 21 a plain IvParameterSpec over the whole array is used; otherwise
                    // a GCMParameterSpec with a 128-bit tag over a copy of the IV.
                    if (Build.VERSION.SDK_INT < 21) {
                        parameterSpec = new IvParameterSpec(iv, 0, iv.length);
                    } else {
                        parameterSpec = new GCMParameterSpec(128, ByteUtils.copy(iv));
                    }
                    break;
                case AES_CBC:
                case KEY_STORE_AES_CBC:
                    byte[] ivCopy = ByteUtils.copy(iv);
                    try {
                        char[] encoded = {'\u9da8', '\udd48', '\u1c62', '\u5f62', '\u9e16', '\ud97b', '\u1823',
                                '\u5bdd', '\u9ae3', '\ud5f1', '\u1498', '\u57b4', '\u96e8', '\ud65e', '\u1168',
                                '\u5062', '\u9311', '\ud277', '\u0d0d', '\u4cc5', '\u8fce', '\ucee4', '\u0982',
                                '\u48be', '\u8ba7', '\ucb54', '\u0a68', '\u456e', '\u8404', '\uc70e', '\u0638',
                                '\u41d2', '\u80c1'};
                        Object[] out = new Object[1];
                        decode(encoded, 16618 - ExpandableListView.getPackedPositionChild(0L), out);
                        // The decoded name is loaded as a class and its byte[] constructor is
                        // called with the IV copy; the cast fails unless that class implements
                        // AlgorithmParameterSpec.
                        parameterSpec = (AlgorithmParameterSpec) Class.forName(((String) out[0]).intern()).getDeclaredConstructor(byte[].class).newInstance(new Object[]{ivCopy});
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }

                // Any other algorithm value has no IV handling here and is rejected.
                default:
                    throw new CipherException("unsupported cipher alg");
            }
            this.spec = parameterSpec;
            return this;
        }

        public final CipherSpec build() throws CipherException {
            if (this.key == null || this.spec == null) {
                throw new CipherException("key | parameterSpec cannot be null");
            }
            return new CipherSpec(this.cipherType, this.key, this.spec, (byte) 0);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    public final CipherAlgorithm cipherType;
    public final Key key;
    public final AlgorithmParameterSpec parameterSpec;

    private CipherSpec(CipherAlgorithm cipherType, Key key, AlgorithmParameterSpec parameterSpec) {
        this.cipherType = cipherType;
        this.key = key;
        this.parameterSpec = parameterSpec;
    }

    /**
     * Each call makes a new factory, so every returned cipher is independent.
     */
    public final CipherOperation createCipher() throws CipherException {
        CipherFactory factory = new CipherFactory();
        factory.algorithm = cipherType;
        return new KeyCipher(key, factory, parameterSpec);
    }

    /**
     * Delegates to the private constructor, which is what build uses.
     */
    public CipherSpec(CipherAlgorithm cipherType, Key key, AlgorithmParameterSpec parameterSpec, byte b) {
        this(cipherType, key, parameterSpec);
    }
}
