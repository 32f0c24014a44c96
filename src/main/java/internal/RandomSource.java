package internal;

import java.security.SecureRandom;

/**
 * The secure random source of com.huawei.agconnect.common.api.RandomWrapper (its only caller): configure
 * picks the platform's strong generator, generate gives the bytes, and an empty array (no generator) sends the
 * caller to its own fallback.
 */
public final class RandomSource {
    private static boolean strong;

    public static void configure(boolean useStrong) {
        strong = useStrong;
    }

    public static byte[] generate(int length) {
        try {
            SecureRandom random = strong ? SecureRandom.getInstanceStrong() : new SecureRandom();
            byte[] bytes = new byte[length];
            random.nextBytes(bytes);
            return bytes;
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
