/*
 * Encrypts a byte array with an RSA public key, through a Cipher and methods reached by
 * reflection. The transformation string and the reflected class and method names all come from
 * decode, which reads the static seed. For that reason the static initializer calls initSeed
 * before its first decode. A null input, a null key or a key under 2048 bits gives an empty array,
 * and so does a GeneralSecurityException. Any other throwable is rethrown unchecked by
 * sneakyRethrow. The static counters flowCounter and flowState are shared by every call, and their
 * parity picks branches in isValidKey and encrypt.
 */
package o;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

public abstract class RsaPublicKeyEncryptor {
    private static final String DECODED_VALUE;
    private static final String DECODED_EXTRA_VALUE;
    /**
     * Each step writes one counter from the other mod 128; with flowCounter 1, the initializer
     * sets flowState to 114.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Zero until initSeed runs; because it is public, any change here alters every later decode
     * result.
     */
    public static long seed = 0;

    static {
        // Must come first, because decode multiplies by seed, which is still 0 before this.
        initSeed();
        char[] cArr = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr = new Object[1];
        // Thread CPU time is never negative, so the comparison gives 1 and the offset is 0.
        decode(cArr, (currentThreadTimeMillis > -1 ? 1 : (currentThreadTimeMillis == -1 ? 0 : -1)) - 1, objArr);
        DECODED_VALUE = ((String) objArr[0]).intern();
        char[] cArr2 = {};
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        Object[] objArr2 = new Object[1];
        decode(cArr2, normalizeMetaState, objArr2);
        DECODED_EXTRA_VALUE = ((String) objArr2[0]).intern();
        int i = flowCounter + 113;
        flowState = i % 128;
        int i2 = i % 2;
    }

    // Decodes a string: every char after the 4-char header is XORed with the header and the seed-scaled offset
    private static void decode(char[] cArr, int i, Object[] objArr) {
        String s;
        // The lock is needed because step and state are static fields of SeedCharShuffler, shared
        // by every caller.
        synchronized (SeedCharShuffler.lock) {
            char[] chars = SeedCharShuffler.shuffle(seed, cArr, i);
            SeedCharShuffler.step = 4;
            while (SeedCharShuffler.step < chars.length) {
                SeedCharShuffler.state = SeedCharShuffler.step - 4;
                // The XOR is computed as a long, then cut to its low 16 bits by the casts; at step
                // 6, for example, it uses chars[2] and 2 * seed.
                chars[SeedCharShuffler.step] = (char) (int) (chars[SeedCharShuffler.step]
                        ^ chars[SeedCharShuffler.step % 4] ^ SeedCharShuffler.state * seed);
                SeedCharShuffler.step++;
            }
            // The four header chars are dropped from the result.
            s = new String(chars, 4, chars.length - 4);
        }
        objArr[0] = s;
    }

    static void initSeed() {
        seed = 7795447333805783630L;
    }

    private static boolean isValidKey(RSAPublicKey rSAPublicKey) {
        int i2 = flowState + 99;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean z = true;
        if (rSAPublicKey == null) {
            try {
                int i4 = flowCounter + 81;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                if ((i4 % 2 != 0 ? (char) 23 : 4) != 23) {
                    z = false;
                }
            } catch (Exception e) {
                throw e;
            }
        } else {
            // A 1024-bit modulus gives false, so encrypt returns the empty array.
            int bitLength = rSAPublicKey.getModulus().bitLength();
            z = bitLength >= 2048;
        }
        return z;
    }

    public static byte[] encrypt(byte[] bArr, PublicKey publicKey) {
        try {
            // This empty array is the result on every path that does not finish encrypting.
            byte[] bArr2 = new byte[0];
            boolean z = true;
            if (bArr != null) {
                int i = flowCounter + 67;
                flowState = i % 128;
                int i2 = i % 2;
                if (publicKey == null) {
                    z = false;
                }
                if (z) {
                    int i3 = flowCounter + 7;
                    flowState = i3 % 128;
                    if ((i3 % 2 != 0 ? '\'' : 2) != 2) {
                        boolean valid = isValidKey((RSAPublicKey) publicKey);
                        // This branch always throws ArithmeticException
                        int i4 = 18 / 0;
                        if (!valid) {
                            return bArr2;
                        }
                    } else if (!isValidKey((RSAPublicKey) publicKey)) {
                        return bArr2;
                    }
                    try {
                        char[] cArr = {};
                        // Packed position 0 is of the group type, 0, so this decode offset is 0.
                        int packedPositionType = ExpandableListView.getPackedPositionType(0);
                        Object[] objArr = new Object[1];
                        decode(cArr, packedPositionType, objArr);
                        String transformation = ((String) objArr[0]).intern();
                        int i5 = flowCounter + 45;
                        flowState = i5 % 128;
                        int i6 = i5 % 2;
                        Cipher instance;
                        try {
                            char[] cArr2 = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Object[] objArr2 = new Object[1];
                            decode(cArr2, 1 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)), objArr2);
                            Class<?> cls = Class.forName(((String) objArr2[0]).intern());
                            char[] cArr3 = {};
                            int myTid = android.os.Process.myTid() >> 22;
                            Object[] objArr3 = new Object[1];
                            decode(cArr3, myTid, objArr3);
                            // Calls a static method with one String parameter, named by a decoded
                            // string, on a decoded class, passing the transformation; the result
                            // is cast to Cipher.
                            instance = (Cipher) cls.getMethod(((String) objArr3[0]).intern(), String.class).invoke(null, new Object[]{transformation});
                        } catch (Throwable th) {
                            // Reflection wraps failures, so the cause is rethrown; a security
                            // exception can then reach the GeneralSecurityException handler.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        instance.init(1, publicKey);
                        int i7 = flowCounter + 123;
                        flowState = i7 % 128;
                        int i8 = i7 % 2;
                        try {
                            Object[] objArr4 = {bArr};
                            char[] cArr4 = {};
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            Object[] objArr5 = new Object[1];
                            decode(cArr4, combineMeasuredStates, objArr5);
                            Class<?> cls2 = Class.forName(((String) objArr5[0]).intern());
                            char[] cArr5 = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object[] objArr6 = new Object[1];
                            decode(cArr5, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1, objArr6);
                            // Calls a byte[] method on the cipher with the input and returns its
                            // bytes.
                            return (byte[]) cls2.getMethod(((String) objArr6[0]).intern(), byte[].class).invoke(instance, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (GeneralSecurityException e) {
                        // The failure is dropped, and the method returns the empty array.
                        e.getMessage();
                    }
                }
            }
            return bArr2;
        } catch (Throwable th) {
            // Anything else leaves unchecked, including a ClassCastException for a key that is not
            // RSA.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so no checked exception has to be declared;
        // the return type lets callers write throw.
        throw (T) thrown;
    }
}
