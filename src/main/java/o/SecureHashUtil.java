/*
 * Hashes a string's UTF-8 bytes with java.security.MessageDigest, accepting only the three names
 * in HASH_ALGORITHMS, and checks a value against an expected hash by exact string equality. hashOf
 * decodes a default algorithm name, digestText checks both inputs and the name, digestBytes runs
 * the digest, and DigestEncoder.encode turns the bytes into the returned string. Algorithm names
 * are decoded from encodedChars by decodeChars, so initData must run first, as the static
 * initializer ensures. Empty input or an unknown name gives an empty string instead of an
 * exception. counter and state are shared static ints that each call rewrites.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecureHashUtil {
    public static long charKey;
    public static char[] encodedChars;
    private static int state;
    private static final String defaultAlgorithm;
    /**
     * Whitelist checked by isKnownAlgorithm with case-sensitive equals: index 0 is decoded, and
     * the other two are literals.
     */
    private static final String[] HASH_ALGORITHMS;
    private static int counter;

    static {
        counter = 1;
        // Fills encodedChars and charKey, which both decodeChars calls below read.
        initData();
        int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        int zero = 0;
        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // getTrimmedLength("") is 0, so all seven chars of encodedChars are decoded.
        int length = 7 - TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        decodeChars(offset, key, length, out);
        defaultAlgorithm = ((String) out[0]).intern();
        String[] algorithms = new String[3];
        int firstOffset = ViewConfiguration.getTapTimeout() >> 16;
        char firstKey = (char) (android.os.Process.getGidForName("") + 1);
        // lastIndexOf on an empty string returns -1, so this name is also 7 chars long.
        int firstLength = TextUtils.lastIndexOf("", '0') + 8;
        Object[] firstOut = new Object[1];
        decodeChars(firstOffset, firstKey, firstLength, firstOut);
        algorithms[0] = ((String) firstOut[0]).intern();
        algorithms[1] = "SHA-384";
        algorithms[2] = "SHA-512";
        HASH_ALGORITHMS = algorithms;
        // state still holds its default 0 here, so next is 125; being odd, it skips the block
        // below.
        int next = state + 125;
        counter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static String digestText(String text, String algorithm) {
        try {
            int next = counter + 39;
            state = next % 128;
            int parity = next % 2;
            // A null or empty text or algorithm returns "" at the end without hashing.
            if ((!TextUtils.isEmpty(text) ? 91 : 3) != 3 && (!TextUtils.isEmpty(algorithm) ? 46 : 69) != 69) {
                int inner = state + 121;
                counter = inner % 128;
                int innerParity = inner % 2;
                Exception e;
                if ((!isKnownAlgorithm(algorithm) ? 1 : 0) == 0) {
                    byte[] bytes;
                    try {
                        bytes = text.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e1) {
                        // If UTF-8 is unavailable, the digest runs over zero bytes instead of
                        // failing.
                        bytes = new byte[0];
                    }
                    try {
                        return DigestEncoder.encode(digestBytes(bytes, algorithm));
                    } catch (Exception e1) {
                        e = e1;
                    }
                } else {
                    try {
                        int unknown = state + 93;
                        counter = unknown % 128;
                        int unknownParity = unknown % 2;
                        return "";
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Any exception from digesting or encoding is rethrown unchecked through
                // sneakyThrow.
                throw e;
            }
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A linear scan with equals; a null or unlisted name returns false, and case must match
     * exactly.
     */
    private static boolean isKnownAlgorithm(String algorithm) {
        int parity;
        try {
            int next = state + 79;
            counter = next % 128;
            parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        String[] algorithms;
        int length;
        if (parity == 0) {
            algorithms = HASH_ALGORITHMS;
            length = algorithms.length;
        } else {
            algorithms = HASH_ALGORITHMS;
            length = algorithms.length;
        }
        for (int i = 0; (i < length ? 24 : 41) == 24; i++) {
            if ((algorithms[i].equals(algorithm) ? 92 : 64) == 92) {
                int found = counter + 3;
                state = found % 128;
                int foundParity = found % 2;
                return true;
            }
        }
        return false;
    }

    public static boolean verify(String value, String expectedHash) {
        int next = counter + 7;
        state = next % 128;
        int parity = next % 2;
        // Either string null or empty gives false; otherwise expectedHash must equal the freshly
        // computed hash character for character.
        if ((!TextUtils.isEmpty(value) ? 0 : 1) != 1 && (!TextUtils.isEmpty(expectedHash) ? 55 : 47) != 47) {
            try {
                int inner = counter + 113;
                state = inner % 128;
                int innerParity = inner % 2;
            } catch (Exception e) {
                throw e;
            }
            return expectedHash.equals(hashOf(value));
        }
        return false;
    }

    /**
     * Both branches decode from offset 0 of encodedChars, each with its own key and length, and
     * the name is checked against the whitelist inside digestText.
     */
    public static String hashOf(String value) {
        int next = counter + 17;
        state = next % 128;
        Object algorithm;
        if ((next % 2 != 0 ? 70 : 67) != 70) {
            int offset = TextUtils.indexOf("", "");
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = android.os.Process.getGidForName("") + 8;
            Object[] out = new Object[1];
            decodeChars(offset, key, length, out);
            algorithm = out[0];
        } else {
            int offset = TextUtils.indexOf("", "");
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() + 64);
            int length = 10 >>> android.os.Process.getGidForName("");
            Object[] out = new Object[1];
            decodeChars(offset, key, length, out);
            algorithm = out[0];
        }
        return digestText(value, ((String) algorithm).intern());
    }

    private static byte[] digestBytes(byte[] bytes, String algorithm) {
        // Null bytes or an empty algorithm skip hashing and return an empty array.
        if (bytes != null && !TextUtils.isEmpty(algorithm)) {
            checked: {
                trapSkipped: {
                    boolean known;
                    try {
                        int next = counter + 13;
                        SecureHashUtil.state = next % 128;
                        if (next % 2 == 0) {
                            break trapSkipped;
                        }
                        known = isKnownAlgorithm(algorithm);
                    } catch (Exception e) {
                        throw e;
                    }
                    int branch;
                    try {
                        int trap = ((Object[]) null).length;
                        branch = !known ? 89 : 87;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (branch != 89) {
                        break checked;
                    }
                    return new byte[0];
                }
                // The whitelist is checked again here, so an unlisted name gives an empty array
                // even when called directly.
                if ((!isKnownAlgorithm(algorithm) ? 1 : 0) == 1) {
                    return new byte[0];
                }
            }
            try {
                // An algorithm the provider lacks also yields an empty array, so an empty result
                // can mean several failures.
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                instance.update(bytes);
                return instance.digest();
            } catch (NoSuchAlgorithmException e) {
                return new byte[0];
            }
        }
        byte[] empty = new byte[0];
        int next = counter + 101;
        SecureHashUtil.state = next % 128;
        int parity = next % 2;
        return empty;
    }

    /** Decodes {@code length} chars of {@link #encodedChars} from {@code offset} with a position-dependent XOR. */
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // Char i is encodedChars[offset + i] ^ (i * charKey) ^ key, cut to 16 bits; at i = 0 the
        // charKey term is zero, so the first char is just the table char XOR key. offset + length
        // must not exceed the table size.
        String decoded;
        // DecodeLoopLock.index is a shared static counter, so every decode holds this lock.
        synchronized (DecodeLoopLock.lock) {
            char[] chars = new char[length];
            DecodeLoopLock.index = 0;
            while (DecodeLoopLock.index < length) {
                chars[DecodeLoopLock.index] = (char) (int) (encodedChars[DecodeLoopLock.index
                        + offset] ^ DecodeLoopLock.index * charKey ^ key);
                DecodeLoopLock.index++;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    static void initData() {
        // Seven entries, which is exactly what the two static-initializer decodes read.
        encodedChars = new char[]{'S', 42518, 19709, 62263, 39242, 16355, 58882};
        charKey = 551070194712880734L;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable passes through; the return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
