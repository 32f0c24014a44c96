/*
 * Supplies string encryption and decryption to a datastore through ICrypto, with keys taken from
 * h.a. getKeyV2 takes a SecretKey from h.a.b(), reads its bytes through a reflective call whose
 * class and method names are produced at runtime by decodeString, and turns them into a string
 * with KeyEncoder. encrypt uses that key with CipherHelper and returns its input unchanged when
 * there is no key. decrypt tries the V2 key first and then the key from getKey. One instance is
 * built in the static initializer and get hands it out; the static opaqueCounter and opaqueState
 * fields are rewritten by most methods.
 */
package com.huawei.agconnect.common.api;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.huawei.agconnect.credential.obs.h;
import com.huawei.agconnect.datastore.annotation.ICrypto;

import javax.crypto.SecretKey;

import internal.CipherHelper;
import internal.KeyEncoder;
import common.DecoderState;

public class AgcCrypto implements ICrypto {
    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int[] encoded, int length, Object[] out) {
        String result;
        // DecoderState.index, left and right are shared static fields that RandomWrapper's decoder
        // also uses, so every decode holds this lock; without it, concurrent decodes would
        // overwrite each other's block state.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // Each int carries two chars, so the buffer is twice the int count; for example 12
            // ints give 24 chars, and the length argument later trims the padding.
            char[] chars = new char[(encoded.length << 1)];
            // reverseKeys always receives this copy, never keyWords itself.
            int[] keys = (int[]) keyWords.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each pair of ints forms one 64-bit block, split into four 16-bit chars and
                // rebuilt into left and right; reading index + 1 means encoded must have an even
                // length.
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(keys);
                // In each of sixteen rounds, left is xored with keys[round], passed through
                // DecoderState.round and xored into right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round])
                            ^ DecoderState.right;
                    int swapped = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swapped;
                }
                // Undoes the swap from the last round, then applies keys[16] and keys[17], so all
                // 18 key words are used.
                int swapped = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swapped;
                DecoderState.right = swapped ^ keys[16];
                DecoderState.left ^= keys[17];
                int decodedLeft = DecoderState.left;
                int decodedRight = DecoderState.right;
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                // Each int yields two chars, so the output offset is index times two; index 4
                // writes chars 8 to 11.
                int offset = DecoderState.index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                DecoderState.index += 2;
            }
            // length must not exceed twice encoded.length, or the String constructor throws.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    // Opaque branch counters; some branches deliberately fault.
    private static int opaqueCounter;
    private static int opaqueState;

    public static int[] keyWords;

    private static final AgcCrypto INSTANCE;

    static {
        opaqueState = 1;
        // keyWords has to be filled before anything can call decodeString.
        initKeyWords();
        INSTANCE = new AgcCrypto();
        int step = opaqueCounter + 61;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            ((AgcCrypto) null).superHashCode();
        }
    }

    /**
     * Replaces keyWords with a fresh array of 18 words: 16 for the rounds and 2 for the final
     * step.
     */
    static void initKeyWords() {
        keyWords = new int[]{696339640, 1543039631, -1192383712, 188841970, 1040157230, -1573110893, -645486716, 862512567,
                1034963081, -1146495049, -1825301308, 1549828652, 1894350877, -1155865305, 394986236, -1292000085,
                -909418445, -1835259024};
    }

    /**
     * Returns the key string from h.a.a(); decrypt uses it only after decryption with the V2 key
     * yields nothing.
     */
    public String getKey() {
        int step = opaqueState + 79;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String key = h.a.a();
        int next = opaqueState + 95;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return key;
        }
        int length = ((Object[]) null).length;
        return key;
    }

    /**
     * Returns null when h.a.b() gives no SecretKey. Otherwise it returns the KeyEncoder encoding
     * of the bytes from a reflective no-argument call on that key.
     */
    public String getKeyV2() {
        try {
            SecretKey secretKey = h.a.b();
            String result = null;
            if (secretKey == null) {
                int step = opaqueState + 83;
                opaqueCounter = step % 128;
                int parity = step % 2;
            } else {
                int step = opaqueCounter + 119;
                opaqueState = step % 128;
                int parity = step % 2;
                byte[] encodedKey;
                try {
                    int[] classNameData = {171317057, 917703176, 1517891668, -1262548318, -101538034, -1856856592, 586321093,
                            -395600511, -1819695658, 818984140, -1810412782, -1538546968};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) evaluates to 0, so the sign term is 0 and 22 of
                    // the 24 decoded chars form the class name.
                    int classNameLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] classNameOut = new Object[1];
                    decodeString(classNameData, classNameLength, classNameOut);
                    Class<?> keyClass = Class.forName(((String) classNameOut[0]).intern());
                    int[] methodNameData = {1266069565, -1290455792, -400062878, -1921924827, 345963824, 1542150901};
                    // combineMeasuredStates(0, 0) is 0, so 10 of the 12 decoded chars form the
                    // method name.
                    int methodNameLength = 10 - View.combineMeasuredStates(0, 0);
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameData, methodNameLength, methodNameOut);
                    encodedKey = (byte[]) keyClass.getMethod(((String) methodNameOut[0]).intern(), (Class[]) null)
                            .invoke(secretKey, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked code, so the underlying cause
                    // is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result = KeyEncoder.encode(encodedKey);
            }
            return result;
        } catch (Throwable t) {
            // sneakyThrow lets checked Throwables leave this method without a throws clause.
            throw sneakyThrow(t);
        }
    }


    /**
     * When no V2 key exists the input comes back as plain text. Otherwise getKeyV2 runs a second
     * time, repeating the reflective key lookup, before CipherHelper.encrypt.
     */
    @Override
    public String encrypt(String str) {
        int step = opaqueCounter + 85;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            String keyV2 = getKeyV2();
            int length = ((Object[]) null).length;
            if (keyV2 == null) {
                return str;
            }
        } else if (getKeyV2() == null) {
            return str;
        }
        str = CipherHelper.encrypt(str, getKeyV2());
        int next = opaqueCounter + 37;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    /**
     * Falls back from the V2 key to the getKey key. When both yield null or empty text, str is
     * returned unchanged, so values that encrypt passed through without a key still read back.
     */
    @Override
    public String decrypt(String str) {
        try {
            int step = opaqueState + 5;
            opaqueCounter = step % 128;
            int parity = step % 2;
            String decrypted;
            decrypted = CipherHelper.decrypt(str, getKeyV2());
            if (TextUtils.isEmpty(decrypted)) {
                decrypted = CipherHelper.decrypt(str, getKey());
                if (TextUtils.isEmpty(decrypted)) {
                    int next = opaqueState + 37;
                    opaqueCounter = next % 128;
                    if (next % 2 == 0) {
                        return str;
                    }
                    ((AgcCrypto) null).superHashCode();
                    return str;
                }
            }
            return decrypted;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every caller gets the same INSTANCE.
     */
    public static ICrypto get() {
        int step = opaqueCounter + 49;
        opaqueState = step % 128;
        AgcCrypto crypto;
        if (step % 2 != 0) {
            crypto = INSTANCE;
        } else {
            crypto = INSTANCE;
            int fault = 57 / 0;
        }
        return crypto;
    }

    /**
     * The unchecked cast to T, inferred as an unchecked type, rethrows any Throwable; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
