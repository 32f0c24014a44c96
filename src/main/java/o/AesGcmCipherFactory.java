/*
 * Builds a javax.crypto Cipher for a key and IV. getCipher calls getAesGcmCipher, which fixes the
 * transformation to "AES/GCM/NoPadding" and hands off to createCipher. createCipher checks the key
 * and IV lengths and GcmSupport.isAvailable(). It then creates a key object, the cipher and a
 * parameter object through reflection, using class and method names produced at runtime by
 * decodeString. The cipher is then called with 1 and those two objects, and a
 * GeneralSecurityException at any of these steps gives a null result. The static counters
 * flowState and flowCounter are rewritten by each step, and decodeString serialises on
 * SeedCharShuffler.lock.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmCipherFactory {
    /**
     * Shared step counters: each step sets one of flowState and flowCounter to the other plus a
     * constant, modulo 128, so both stay within 0..127 starting from flowState = 1.
     */
    private static int flowState = 1;
    /**
     * Key mixed into every char by decodeString; it is assigned by initStringKey at the start of
     * the static block, before the first decode.
     */
    public static long stringKey;
    private static final String decodedConstant;
    private static int flowCounter;

    static {
        // Must run first: decodeString reads stringKey, which holds 0 until initStringKey assigns
        // it.
        initStringKey();
        char[] encoded = {};
        int seed = android.os.Process.myPid() >> 22;
        Object[] result = new Object[1];
        decodeString(encoded, seed, result);
        // Computed once when the class loads and interned, so equal strings share one instance.
        decodedConstant = ((String) result[0]).intern();
        // On first load flowState is 1, so step is 6 and flowCounter becomes 6; 6 is even, so the
        // test picks 67 and the block below is skipped.
        int step = flowState + 5;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 69 : 67) == 69) {
            try {
                ((AesGcmCipherFactory) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Moves the shared counters forward before and after delegating with the fixed GCM
     * transformation.
     */
    private static Cipher getAesGcmCipher(byte[] key, byte[] iv) {
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        Cipher cipher = createCipher(key, iv, "AES/GCM/NoPadding");
        int step2 = flowCounter + 103;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return cipher;
    }

    /**
     * Returns null in these cases: key null or under 16 bytes, iv null or under 12 bytes,
     * GcmSupport.isAvailable() false, or a GeneralSecurityException from the reflective steps.
     * Other throwables leave unchecked through sneakyThrow.
     */
    private static Cipher createCipher(byte[] key, byte[] iv, String transformation) {
        try {
            int step = flowCounter + 103;
            flowState = step % 128;
            if (step % 2 == 0) {
                int keyMissing;
                try {
                    int trap = 51 / 0;
                    keyMissing = key != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (keyMissing != 0) {
                    int step2 = flowCounter + 117;
                    flowState = step2 % 128;
                    int parity = step2 % 2;
                    return null;
                }
            } else if (key == null) {
                int step2 = flowCounter + 117;
                flowState = step2 % 128;
                int parity = step2 % 2;
                return null;
            }
            int step3 = flowCounter + 79;
            flowState = step3 % 128;
            int parity3 = step3 % 2;
            // Because && short-circuits, key.length is read only after the null checks above, and
            // iv.length only once iv is known non-null. For example, a 16-byte key with an 8-byte
            // IV fails here and reaches the null return at the end.
            if (key.length >= 16 && (iv != null ? 0 : 1) == 0 && iv.length >= 12 && GcmSupport.isAvailable()) {
                Object keyInstance;
                Throwable error;
                try {
                    char[] encodedName = {};
                    // indexOf finds nothing in an empty string and returns -1, so the seed is -1 +
                    // 1 = 0.
                    int nameSeed = TextUtils.indexOf("", '0', 0, 0) + 1;
                    Object[] nameResult = new Object[1];
                    decodeString(encodedName, nameSeed, nameResult);
                    String decodedName = ((String) nameResult[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodedName;
                        args[0] = key;
                        char[] encodedClass = {};
                        int classSeed = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        Object[] classResult = new Object[1];
                        decodeString(encodedClass, classSeed, classResult);
                        // Creates the key object through a constructor taking (byte[], String),
                        // passing the raw key and the decoded name.
                        keyInstance = Class.forName(((String) classResult[0]).intern())
                                .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
                    } catch (Throwable e) {
                        // Reflection wraps the constructor's own exception in an
                        // InvocationTargetException. Rethrowing the cause lets a
                        // GeneralSecurityException reach the catch below, while lookup failures,
                        // which have no cause, are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (GeneralSecurityException e) {
                    error = e;
                    error.getMessage();
                    return null;
                }
                int step4 = flowCounter + 61;
                flowState = step4 % 128;
                int parity4 = step4 % 2;
                Cipher cipher;
                try {
                    Object[] args = {transformation};
                    char[] encodedClass = {};
                    // getTrimmedLength of an empty string is 0, so the seed is 0.
                    int classSeed = TextUtils.getTrimmedLength("");
                    Object[] classResult = new Object[1];
                    decodeString(encodedClass, classSeed, classResult);
                    Class<?> factoryClass = Class.forName(((String) classResult[0]).intern());
                    char[] encodedMethod = {};
                    int methodSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] methodResult = new Object[1];
                    decodeString(encodedMethod, methodSeed, methodResult);
                    // Calls a static factory method that takes one String, with a null receiver
                    // and the transformation, and casts its result to Cipher.
                    cipher = (Cipher) factoryClass.getMethod(((String) methodResult[0]).intern(), String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // The inner try turns only a GeneralSecurityException into null; any other
                    // unwrapped cause goes on to the outer catch.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (GeneralSecurityException e2) {
                        error = e2;
                        error.getMessage();
                        return null;
                    }
                }
                Object paramsInstance;
                try {
                    // getAesGcmCipher always passes exactly this transformation, so from that
                    // caller the parameters come from GcmSupport.createParameterSpec(iv). The
                    // reflective one-byte[] constructor serves any other transformation.
                    if ("AES/GCM/NoPadding".equals(transformation)) {
                        paramsInstance = GcmSupport.createParameterSpec(iv);
                    } else {
                        try {
                            Object[] args = {iv};
                            char[] encodedClass = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With a positive uptime the sign term is 1, giving a seed of 1 - 1 =
                            // 0.
                            int classSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                            Object[] classResult = new Object[1];
                            decodeString(encodedClass, classSeed, classResult);
                            paramsInstance = Class.forName(((String) classResult[0]).intern())
                                    .getDeclaredConstructor(byte[].class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (GeneralSecurityException e) {
                    error = e;
                    error.getMessage();
                    return null;
                }
                int step5 = flowCounter + 65;
                flowState = step5 % 128;
                int parity5 = step5 % 2;
                try {
                    Object[] args = new Object[3];
                    args[2] = paramsInstance;
                    args[1] = keyInstance;
                    // The call below receives 1 as its int argument, then the key object, then the
                    // parameter object, in the order given by parameterTypes.
                    args[0] = 1;
                    char[] encodedClass = {};
                    int classSeed = TextUtils.indexOf("", "", 0);
                    Object[] classResult = new Object[1];
                    decodeString(encodedClass, classSeed, classResult);
                    Class<?> targetClass = Class.forName(((String) classResult[0]).intern());
                    char[] encodedMethod = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getScrollFriction is positive, so the sign term is 1 and the seed is 0.
                    int methodSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                    Object[] methodResult = new Object[1];
                    decodeString(encodedMethod, methodSeed, methodResult);
                    String methodName = ((String) methodResult[0]).intern();
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = int.class;
                    char[] encodedFirst = {};
                    // lastIndexOf on an empty string returns -1, so the seed is -1 - (-1) = 0; the
                    // indexOf below gives 0 the same way.
                    int firstSeed = -1 - TextUtils.lastIndexOf("", '0');
                    Object[] firstResult = new Object[1];
                    decodeString(encodedFirst, firstSeed, firstResult);
                    parameterTypes[1] = Class.forName(((String) firstResult[0]).intern());
                    char[] encodedSecond = {};
                    int secondSeed = -1 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] secondResult = new Object[1];
                    decodeString(encodedSecond, secondSeed, secondResult);
                    parameterTypes[2] = Class.forName(((String) secondResult[0]).intern());
                    // The cipher is returned only after this call finishes without throwing.
                    targetClass.getMethod(methodName, parameterTypes).invoke(cipher, args);
                    return cipher;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (GeneralSecurityException e2) {
                        error = e2;
                    }
                }
                // Reached only after the catch above has stored a GeneralSecurityException.
                error.getMessage();
                return null;
            }
            // A failed length or availability test ends here with null.
            int step6 = flowCounter + 117;
            flowState = step6 % 128;
            int parity6 = step6 % 2;
            return null;
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, checked or not, so callers see it without
            // a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Public entry point: returns the configured GCM cipher, or null in the same cases as
     * createCipher.
     */
    public static Cipher getCipher(byte[] key, byte[] iv) {
        int step = flowCounter + 59;
        flowState = step % 128;
        int trapFlag = step % 2 == 0 ? 1 : 0;
        Cipher cipher = getAesGcmCipher(key, iv);
        if (trapFlag == 1) {
            try {
                int trap = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cipher;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        String decoded;
        // The lock guards SeedCharShuffler's static index and position, which the loop below uses
        // as its counters. Without it, two threads decoding at once would overwrite each other's
        // loop state.
        synchronized (SeedCharShuffler.lock) {
            char[] chars = SeedCharShuffler.decode(stringKey, encoded, seed);
            SeedCharShuffler.index = 4;
            // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
            // with position * stringKey, where position counts from 0. The casts keep only the low
            // 16 bits of the long result. For a 6-char array, char 4 mixes with chars[0] and 0,
            // and char 5 with chars[1] and stringKey.
            while (SeedCharShuffler.index < chars.length) {
                SeedCharShuffler.position = SeedCharShuffler.index - 4;
                chars[SeedCharShuffler.index] = (char) (int) (chars[SeedCharShuffler.index]
                        ^ chars[SeedCharShuffler.index % 4]
                        ^ SeedCharShuffler.position * stringKey);
                SeedCharShuffler.index++;
            }
            // The first four chars serve only as mixing values and are dropped; the array must
            // hold at least four chars or this constructor throws.
            decoded = new String(chars, 4, chars.length - 4);
        }
        out[0] = decoded;
    }

    /**
     * Package-visible, so code in package o can set the key again before later decodes.
     */
    static void initStringKey() {
        stringKey = 278396228613226376L;
    }

    /**
     * The cast to the type parameter is erased and not checked, so any Throwable, checked ones
     * included, is thrown as it is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
