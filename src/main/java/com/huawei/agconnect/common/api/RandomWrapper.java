/*
 * Produces random byte arrays, taking them from RandomSource first. When RandomSource returns an
 * empty array, it creates a SecureRandom reflectively, using a class name that decodeString builds
 * at runtime from keyA to keyD. decodeString takes the same DecoderState lock as AgcCrypto's
 * decoder.
 */
package com.huawei.agconnect.common.api;

import android.view.ViewConfiguration;

import java.security.SecureRandom;
import java.util.Random;

import internal.RandomSource;
import common.DecoderState;

public class RandomWrapper {
    // Opaque branch counter state.
    private static int opaqueState;

    public static char keyA = '\ud419';

    public static char keyB = '\u8bba';
    // Opaque branch counter.
    private static int opaqueCounter = 1;
    public static char keyC = '\u893d';

    public static char keyD = '\u6dc2';

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        String result;
        // This is the same lock AgcCrypto uses, because both decoders write DecoderState.index.
        synchronized (DecoderState.lock) {
            // Each pair of chars is one 32-bit block, so the output has the same length as the
            // input and the input length must be even.
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < encoded.length) {
                pair[0] = encoded[DecoderState.index];
                pair[1] = encoded[DecoderState.index + 1];
                // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at -589824.
                // Each round updates pair[1] before pair[0], and the char casts keep every value
                // to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - (((pair[0] + sum) ^ ((pair[0] << 4) + keyB)) ^ ((pair[0] >>> 5) + keyC)));
                    pair[0] = (char) (pair[0] - (((pair[1] + sum) ^ ((pair[1] << 4) + keyD)) ^ ((pair[1] >>> 5) + keyA)));
                    sum -= 40503;
                }
                decoded[DecoderState.index] = pair[0];
                decoded[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            // The 26 decoded chars are trimmed to length, so padding beyond the real name is
            // dropped.
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    /**
     * Calls configure(true) before generate. The result has length bytes, unless RandomSource
     * returned a non-empty array of another size, which is passed back as-is.
     */
    public static byte[] generateSecureRandom(int length) {
        try {
            RandomSource.configure(true);
            byte[] bytes = RandomSource.generate(length);
            if (bytes.length == 0) {
                int step = opaqueCounter + 1;
                opaqueState = step % 128;
                int parity = step % 2;
                Random random;
                try {
                    char[] classNameData = {'\ub896', '\u5066', '\ud9b0', '\ucbcb', '\uade7', '\uc607', '\u7244', '\u1575',
                            '\u75d0', '\ud6fe', '\uf942', '\uc6b5', '\u5d12', '\u3f77', '\u51a0', '\uec22', '\u214e',
                            '\ub078', '\u5295', '\u1856', '\u2523', '\u6d86', '\u63c5', '\u19be', '\u3045', '\ud545'};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The sign of the scroll friction adds -1, 0 or 1 to 25, so 24 to 26 of the 26
                    // decoded chars are used.
                    int classNameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameData, classNameLength, classNameOut);
                    // The cast means the created object must be a SecureRandom, or a
                    // ClassCastException is rethrown.
                    random = (SecureRandom) Class.forName(((String) classNameOut[0]).intern())
                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A length of zero gives an empty array; a negative length throws
                // NegativeArraySizeException.
                bytes = new byte[length];
                random.nextBytes(bytes);
                int next = opaqueCounter + 101;
                opaqueState = next % 128;
                int nextParity = next % 2;
            }
            return bytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchecked, as in AgcCrypto, so generateSecureRandom needs no throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
