/*
 * Encrypts and decrypts text and byte arrays with AES in GCM mode, reaching most crypto classes by
 * reflection under names produced by decodeName. encryptString and decryptString take a hex key,
 * check it and hand off to encryptWithKey or decryptWithKey. encryptWithKey draws a fresh 12-byte
 * nonce, passes it through encryptWithNonce into aesGcmEncrypt, and returns the nonce hex followed
 * by the cipher hex; decryptWithKey splits such a string after 24 characters and runs the cipher
 * itself. decryptPayload is the byte-array path: it splits a 12-byte nonce off the front before
 * calling aesGcmDecrypt. Most rejected inputs and the caught security exceptions yield "" or an
 * empty array rather than an exception. Most methods also update the shared static counters, and
 * every decode needs initKeys to have run first.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import common.DecoderState;
import app.HexConverter;
import com.huawei.agconnect.common.api.RandomWrapper;

/**
 * AES/GCM helpers for strings and byte arrays. An encrypted string is the hex nonce
 * (24 characters) followed by the hex cipher text.
 */
public final class StringCipher {
    /**
     * Table that decodeName indexes into: each output character reads keyChars[start + i], so
     * start + length must never exceed the table's length or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] keyChars;
    /**
     * 64-bit multiplier folded into each decoded character as index * keyMask; the product wraps
     * in 64 bits and only its low 16 bits survive the cast to char.
     */
    public static long keyMask;
    /**
     * Shared counter starting at 1. Methods add a small constant to one counter and store the sum
     * modulo 128 in the other, so both stay within 0..127.
     */
    private static int counterA = 1;
    /**
     * Filled once by the static initializer with an interned string from decodeName.
     */
    private static final String decodedName;
    /**
     * Partner of counterA, default 0; each is rewritten from the other plus a constant, modulo
     * 128.
     */
    private static int counterB;

    static {
        // Must come first: decodeName reads keyChars and keyMask, which have no field initializers
        // and would still be null and 0 if the decode ran before this call.
        initKeys();
        // The mode bits of a zero measure spec are 0, so decoding starts at table offset 0.
        int start = View.MeasureSpec.getMode(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // the sign term is 1 and the key is 8240 - 1 = 8239.
        char encStart = (char) (8240 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        // Process ids fit below 2^22, so the shift gives 0 and the decoded length is 3.
        int length = (android.os.Process.myPid() >> 22) + 3;
        Object[] objArr = new Object[1];
        // decodeName has no return value; it stores its result in the first slot of the array
        // passed in.
        decodeName(start, encStart, length, objArr);
        // Interning makes this name share one instance with equal literals and other interned
        // strings.
        decodedName = ((String) objArr[0]).intern();
        int i = counterA + 19;
        counterB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i2 = 44 / 0;
        }
    }

    /**
     * Public string entry point. Returns "" for null or empty plain text, null or empty key, a
     * failed API check, or a key that decodes to fewer than 16 bytes; otherwise the result of
     * encryptWithKey, which is the nonce hex followed by the cipher hex.
     */
    public static String encryptString(String plainText, String keyHex) {
        int i = counterB + 97;
        counterA = i % 128;
        int i2 = i % 2;
        // TextUtils.isEmpty treats null and "" alike, so a null argument returns "" instead of
        // throwing.
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        if (TextUtils.isEmpty(keyHex)) {
            int i3 = counterA + 119;
            counterB = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                int length = ((Object[]) null).length;
                return "";
            }
            return "";
        }
        // The ternary yields 22 when the API check fails and 51 when it passes; comparing against
        // 22 means the block runs only when isApiAtLeast19 returns true.
        if ((!isApiAtLeast19() ? 22 : 51) != 22) {
            // The key is hex text with two characters per byte, so a 32-character key gives 16
            // bytes and a 64-character key gives 32.
            byte[] keyBytes = HexConverter.hexToByteArray(keyHex);
            // 39 marks a short key; since 39 is not 47, any key under 16 bytes returns "". Only
            // this lower bound is checked, so longer keys go on unchanged.
            if ((keyBytes.length < 16 ? 39 : 47) != 47) {
                return "";
            }
            return encryptWithKey(plainText, keyBytes);
        }
        // Reached only when the API check failed.
        return "";
    }

    /**
     * Reverses encryptString: cipherHex must be the 24 nonce characters followed by the cipher
     * hex. Returns "" for empty text, an empty key, a failed API check or a key under 16 bytes,
     * and otherwise whatever decryptWithKey produces.
     */
    public static String decryptString(String cipherHex, String keyHex) {
        if (TextUtils.isEmpty(cipherHex)) {
            int i = counterB + 65;
            counterA = i % 128;
            int i2 = i % 2;
            return "";
        }
        // 33 marks an empty key, so the block runs only for a non-empty one; an empty key falls
        // through to the final "".
        if ((TextUtils.isEmpty(keyHex) ? 33 : 60) != 33) {
            if (!isApiAtLeast19()) {
                return "";
            }
            byte[] keyBytes = HexConverter.hexToByteArray(keyHex);
            // A short key maps to 0, which is not 1, so keys under 16 bytes return "" here.
            if ((keyBytes.length < 16 ? 0 : 1) != 1) {
                int i = counterB + 45;
                counterA = i % 128;
                int i2 = i % 2;
                return "";
            }
            // The key bytes are checked again inside decryptWithKey, since that method can be
            // reached with any byte array.
            return decryptWithKey(cipherHex, keyBytes);
        }
        // Reached only when the key text was null or empty.
        int i3 = counterB + 97;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return "";
    }

    /**
     * Decrypts text of the form nonce-hex plus cipher-hex. It builds a key object reflectively
     * from the key bytes, obtains a cipher for "AES/GCM/NoPadding", initialises it with mode 2,
     * the key and a GCM spec from the nonce, runs it over the payload bytes and decodes the result
     * as UTF-8. A NullPointerException, GeneralSecurityException or UnsupportedEncodingException
     * from those steps becomes ""; other throwables leave through sneakyThrow.
     */
    private static String decryptWithKey(String s, byte[] key) {
        try {
            int i = counterA + 31;
            counterB = i % 128;
            if (i % 2 != 0) {
                boolean empty = TextUtils.isEmpty(s);
                int i2 = 76 / 0;
                if (empty) {
                    return "";
                }
            } else if (TextUtils.isEmpty(s)) {
                return "";
            }
            // A null key maps to 0 and skips the whole block, ending in the final "".
            if ((key == null ? 0 : 1) != 0) {
                // Same 16-byte lower bound that decryptString applies to the decoded hex.
                if (key.length < 16) {
                    int i2 = counterB + 43;
                    counterA = i2 % 128;
                    if (i2 % 2 == 0) {
                        int length = ((Object[]) null).length;
                        return "";
                    }
                    return "";
                }
                // 62 marks an API below 19, so the reflective work runs only when the check
                // passes.
                if ((!isApiAtLeast19() ? 62 : 47) != 62) {
                    Exception failure;
                    // Each "break failed" stores the exception in failure and jumps past this
                    // block to the code that reads its message and returns "". Successful and
                    // early-return paths all return from inside the block.
                    failed: {
                        String algorithm;
                        try {
                            // Resolving size 0 against a zero, unspecified spec gives 0, the start
                            // offset; the timeout shift below gives 0 for any timeout under 65536
                            // ms, leaving a key of 8239.
                            int nameStart = View.resolveSize(0, 0);
                            char nameKey = (char) (8239 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameKey, nameLength, nameOut);
                            // This name is passed with the key bytes to the key object's
                            // constructor.
                            algorithm = ((String) nameOut[0]).intern();
                        } catch (NullPointerException e) {
                            failure = e;
                            break failed;
                        }
                        int i2 = counterA + 63;
                        counterB = i2 % 128;
                        int i3 = i2 % 2;
                        Object keySpec;
                        // Two levels of try: the inner catch unwraps the cause of a reflective
                        // failure, such as an exception thrown by the constructor itself, so the
                        // outer catch can match it against the three handled types.
                        try {
                            try {
                                Object[] args = {key, algorithm};
                                // Slop distances are far below 2^16, so the shift gives 0 and
                                // decoding starts at offset 3.
                                int classStart = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                char classKey = (char) (10701 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // uptimeMillis is positive after boot, so the class name is
                                // decoded with length 32 - 1 = 31.
                                int classLength = 32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                Object[] classOut = new Object[1];
                                decodeName(classStart, classKey, classLength, classOut);
                                // The class is looked up by its decoded name and built through its
                                // (byte[], String) constructor with the key bytes and algorithm
                                // name.
                                keySpec = Class.forName(((String) classOut[0]).intern())
                                        .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
                            } catch (Throwable e) {
                                // When the failure carries a cause, that cause is thrown instead
                                // of the wrapper; otherwise the original throwable goes on
                                // unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (NullPointerException | GeneralSecurityException | UnsupportedEncodingException e) {
                            failure = e;
                            break failed;
                        }
                        // Breaking out of emptyNonce skips the decrypt and reaches the "" return
                        // that follows this block; it is used only when the nonce prefix comes
                        // back empty.
                        emptyNonce: {
                            try {
                                Object cipher;
                                try {
                                    // Passed as the only argument to a static factory method
                                    // looked up by a decoded name.
                                    Object[] args = {"AES/GCM/NoPadding"};
                                    int classStart = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16396);
                                    int classLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    Object[] classOut = new Object[1];
                                    decodeName(classStart, classKey, classLength, classOut);
                                    Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                    int methodStart = 53 - View.combineMeasuredStates(0, 0);
                                    char methodKey = (char) (1315 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int methodLength = android.os.Process.getGidForName("") + 12;
                                    Object[] methodOut = new Object[1];
                                    decodeName(methodStart, methodKey, methodLength, methodOut);
                                    // The receiver is null because the method is static; the
                                    // returned object is the cipher used by the next two
                                    // reflective calls.
                                    cipher = cipherClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // keyPrefix gives the first 24 characters and payloadOf the rest.
                                // A 24-character input has a full nonce but an empty payload, so
                                // the payload check below is skipped and the method returns "".
                                String keyPrefix = keyPrefix(s);
                                String payloadOf = payloadOf(s);
                                if (TextUtils.isEmpty(keyPrefix)) {
                                    break emptyNonce;
                                }
                                // An empty payload skips decryption and ends in the "" return
                                // after this block.
                                if (!TextUtils.isEmpty(payloadOf)) {
                                    // 24 hex characters give the 12 nonce bytes, which gcmSpec
                                    // wraps as the GCM parameter.
                                    AlgorithmParameterSpec spec = gcmSpec(HexConverter.hexToByteArray(keyPrefix));
                                    try {
                                        // Arguments to the initialising call: mode 2, the key
                                        // object and the GCM spec. The encrypt path passes 1 in
                                        // this slot.
                                        Object[] args = {2, keySpec, spec};
                                        int classStart = View.resolveSizeAndState(0, 0, 0) + 34;
                                        char classKey = (char) (16397 - Color.blue(0));
                                        int classLength = 18 - TextUtils.indexOf("", '0');
                                        Object[] classOut = new Object[1];
                                        decodeName(classStart, classKey, classLength, classOut);
                                        Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                        // argb(0, 0, 0, 0) is 0, so the method name starts at
                                        // offset 64.
                                        int methodStart = 64 - Color.argb(0, 0, 0, 0);
                                        char methodKey = (char) Color.alpha(0);
                                        int methodLength = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        Object[] methodOut = new Object[1];
                                        decodeName(methodStart, methodKey, methodLength, methodOut);
                                        String methodName = ((String) methodOut[0]).intern();
                                        // getMethod needs the exact parameter types, so the int
                                        // slot is followed by two classes resolved from decoded
                                        // names; they must be types that keySpec and spec can be
                                        // assigned to.
                                        Class[] paramTypes = new Class[3];
                                        paramTypes[0] = int.class;
                                        int keyTypeStart = TextUtils.indexOf("", '0') + 69;
                                        char keyTypeKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int keyTypeLength = 17 - (android.os.Process.myTid() >> 22);
                                        Object[] keyTypeOut = new Object[1];
                                        decodeName(keyTypeStart, keyTypeKey, keyTypeLength, keyTypeOut);
                                        paramTypes[1] = Class.forName(((String) keyTypeOut[0]).intern());
                                        // Zero quarter-seconds convert to 0.0 degrees, so the sign
                                        // term is 0 and the spec type name starts at offset 85.
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int specTypeStart = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 85;
                                        char specTypeKey = (char) View.resolveSize(0, 0);
                                        int specTypeLength = TextUtils.getOffsetAfter("", 0) + 41;
                                        Object[] specTypeOut = new Object[1];
                                        decodeName(specTypeStart, specTypeKey, specTypeLength, specTypeOut);
                                        paramTypes[2] = Class.forName(((String) specTypeOut[0]).intern());
                                        cipherClass.getMethod(methodName, paramTypes).invoke(cipher, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The payload hex becomes the cipher bytes, the GCM tag
                                    // included.
                                    byte[] payload = HexConverter.hexToByteArray(payloadOf);
                                    byte[] plainBytes;
                                    try {
                                        Object[] args = {payload};
                                        int classStart = Color.blue(0) + 34;
                                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 16397);
                                        int classLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        Object[] classOut = new Object[1];
                                        decodeName(classStart, classKey, classLength, classOut);
                                        Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                        int methodStart = KeyEvent.getDeadChar(0, 0) + 126;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                        int methodLength = 7 - KeyEvent.getDeadChar(0, 0);
                                        Object[] methodOut = new Object[1];
                                        decodeName(methodStart, methodKey, methodLength, methodOut);
                                        // A single byte[] call over the whole payload returns the
                                        // plain bytes; if the cipher rejects the data with a
                                        // GeneralSecurityException, the catch below turns it into
                                        // "".
                                        plainBytes = (byte[]) cipherClass.getMethod(((String) methodOut[0]).intern(), byte[].class)
                                                .invoke(cipher, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Decoding through a charset name is what can raise
                                    // UnsupportedEncodingException, which is why that type is in
                                    // the catch list.
                                    return new String(plainBytes, "UTF-8");
                                }
                            } catch (NullPointerException | GeneralSecurityException | UnsupportedEncodingException e) {
                                failure = e;
                                break failed;
                            }
                            int i4 = counterA + 17;
                            counterB = i4 % 128;
                            int i5 = i4 % 2;
                            return "";
                        }
                        int i4 = counterA + 45;
                        counterB = i4 % 128;
                        if (i4 % 2 != 0) {
                            ((StringCipher) null).superHashCode();
                            return "";
                        }
                        return "";
                    }
                    // The message is read and discarded; the caller only ever sees "" for these
                    // failures.
                    failure.getMessage();
                    return "";
                }
                int i2 = counterB + 91;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                int i4 = counterA + 79;
                counterB = i4 % 128;
                int i5 = i4 % 2;
            }
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the first 12 bytes of combined, the nonce. System.arraycopy throws for a null array
     * or one shorter than 12 bytes.
     */
    private static byte[] nonceOf(byte[] combined) {
        int i = counterB + 3;
        counterA = i % 128;
        int i2 = i % 2;
        byte[] bArr = new byte[12];
        System.arraycopy(combined, 0, bArr, 0, bArr.length);
        int i3 = counterA + 39;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return bArr;
    }

    private static byte[] payloadBytes(byte[] combined) {
        byte[] bArr;
        int i2 = counterB + 39;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            // Everything after the 12-byte nonce, so a 28-byte input yields 16 cipher bytes; an
            // input shorter than 12 bytes makes the array size negative and throws.
            bArr = new byte[combined.length - 12];
            System.arraycopy(combined, 12, bArr, 0, combined.length - 12);
        } else {
            bArr = new byte[(combined.length << 85)];
            System.arraycopy(combined, 23, bArr, 1, combined.length + 122);
        }
        int i3 = counterB + 47;
        counterA = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            int i4 = 37 / 0;
            return bArr;
        }
        return bArr;
    }

    /**
     * Returns the text after the first 24 characters, the cipher hex. Empty or shorter input gives
     * "", and input of exactly 24 characters also gives "".
     */
    private static String payloadOf(String s) {
        int i = counterB + 81;
        counterA = i % 128;
        if ((i % 2 == 0 ? 71 : 92) != 71) {
            if (TextUtils.isEmpty(s)) {
                return "";
            }
        } else {
            boolean empty = TextUtils.isEmpty(s);
            int i2 = 81 / 0;
            if (empty) {
                return "";
            }
        }
        // The 24 characters are the hex of the 12-byte nonce, so anything shorter has no payload.
        if (s.length() >= 24) {
            int i3 = counterA + 101;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return s.substring(24);
        }
        return "";
    }

    /**
     * Returns the first 24 characters, the nonce hex, or "" when the input is empty.
     */
    private static String keyPrefix(String s) {
        if (!TextUtils.isEmpty(s)) {
            int i = counterA + 55;
            counterB = i % 128;
            if ((i % 2 != 0 ? 9 : 69) != 9) {
                if ((s.length() >= 24 ? 1 : 0) != 1) {
                    return "";
                }
            } else if (s.length() < 6) {
                return "";
            }
            // Taken out of the string as hex; gcmSpec receives it only after hexToByteArray turns
            // it into 12 bytes.
            String str = s.substring(0, 24);
            int i3 = counterA + 13;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }
        return "";
    }

    /**
     * Wraps an IV for GCM. From API 21 it builds GCMParameterSpec with a 128-bit tag; below that
     * it constructs a class named by decodeName through its single byte[] constructor. Both
     * encryption and decryption call it with the 12-byte nonce.
     */
    public static AlgorithmParameterSpec gcmSpec(byte[] iv) {
        try {
            // 23 marks SDK below 21; any other value takes the direct constructor.
            if ((Build.VERSION.SDK_INT < 21 ? 23 : 39) != 23) {
                // A 128-bit tag means GCM adds 16 bytes to each cipher text, and decryption
                // expects them at its end.
                return new GCMParameterSpec(128, iv);
            }
            int i = counterA + 41;
            counterB = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                ((StringCipher) null).superHashCode();
            }
            int i3 = counterA + 29;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            try {
                Object[] args = {iv};
                // A measure spec built from size 0 and mode 0 is 0, so decoding starts at offset
                // 133.
                int classStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 133;
                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41496);
                // '0' has no mirrored form, so getMirror returns it unchanged (48) and the length
                // is 48 - 15 = 33.
                int classLength = AndroidCharacter.getMirror('0') - 15;
                Object[] classOut = new Object[1];
                decodeName(classStart, classKey, classLength, classOut);
                // This constructor takes only the IV, so no tag length is passed on this path.
                return (AlgorithmParameterSpec) Class.forName(((String) classOut[0]).intern())
                        .getDeclaredConstructor(byte[].class).newInstance(args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gate used by every public entry point and both cipher helpers before they touch the crypto
     * classes.
     */
    public static boolean isApiAtLeast19() {
        int i = counterA + 79;
        counterB = i % 128;
        int i2 = i % 2;
        boolean supported = false;
        // supported starts false and is set only inside this branch, so it stays false below API
        // 19.
        if ((Build.VERSION.SDK_INT >= 19 ? 1 : 0) != 0) {
            int i3 = counterB + 9;
            counterA = i3 % 128;
            supported = (i3 % 2 == 0 ? 76 : 98) != 98 ? false : true;
        }
        return supported;
    }

    /**
     * Runs AES/GCM encryption over plainBytes. After checking for null or empty input, a null or
     * short key and a null or short nonce, it builds the key object, obtains the cipher,
     * initialises it with mode 1 and runs it over the plain bytes. A GeneralSecurityException or
     * NullPointerException along the way gives an empty array; other throwables leave through
     * sneakyThrow.
     */
    private static byte[] aesGcmEncrypt(byte[] plainBytes, byte[] key, byte[] nonce) {
        try {
            if (plainBytes == null) {
                return new byte[0];
            }
            if (plainBytes.length == 0) {
                return new byte[0];
            }
            if (key == null) {
                int i = counterA + 25;
                counterB = i % 128;
                if (i % 2 != 0) {
                    return new byte[0];
                }
                return new byte[0];
            }
            // 85 marks a key under 16 bytes, so the work below needs at least 16.
            if ((key.length < 16 ? 85 : 61) != 85) {
                if (nonce == null) {
                    int i = counterB + 79;
                    counterA = i % 128;
                    if ((i % 2 == 0 ? 84 : 75) != 84) {
                        return new byte[0];
                    }
                    return new byte[1];
                }
                // The nonce needs at least 12 bytes; a longer one is passed on whole to gcmSpec.
                if ((nonce.length < 12 ? 1 : 0) != 1) {
                    if (!isApiAtLeast19()) {
                        int i = counterB + 93;
                        counterA = i % 128;
                        int i2 = i % 2;
                        return new byte[0];
                    }
                    Object keySpec;
                    Object cipher;
                    AlgorithmParameterSpec spec;
                    try {
                        // Addition binds before the shift: thread priorities run from -20 to 19,
                        // so priority + 20 is 0..39 and shifting right by 6 gives 0. The default
                        // priority gives 20 >> 6 = 0.
                        int nameStart = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        char nameKey = (char) (TextUtils.indexOf("", "", 0, 0) + 8239);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // A zero complex value converts to 0.0, so the sign term is 0 and the
                        // length is 3.
                        int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
                        Object[] nameOut = new Object[1];
                        decodeName(nameStart, nameKey, nameLength, nameOut);
                        String algorithm = ((String) nameOut[0]).intern();
                        try {
                            Object[] args = {key, algorithm};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis is positive, so the class name starts at offset 1 + 2 =
                            // 3.
                            int classStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                            char classKey = (char) (10701 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int classLength = TextUtils.getOffsetBefore("", 0) + 31;
                            Object[] classOut = new Object[1];
                            decodeName(classStart, classKey, classLength, classOut);
                            keySpec = Class.forName(((String) classOut[0]).intern())
                                    .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {"AES/GCM/NoPadding"};
                            int classStart = 34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char classKey = (char) (TextUtils.indexOf("", '0') + 16398);
                            int classLength = 18 - ImageFormat.getBitsPerPixel(0);
                            Object[] classOut = new Object[1];
                            decodeName(classStart, classKey, classLength, classOut);
                            Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                            int methodStart = 53 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char methodKey = (char) (Color.red(0) + 1315);
                            int methodLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeName(methodStart, methodKey, methodLength, methodOut);
                            cipher = cipherClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Built inside the same try so a failure here also reaches the catches
                        // below.
                        spec = gcmSpec(nonce);
                    } catch (GeneralSecurityException e) {
                        e.getMessage();
                        return new byte[0];
                    } catch (NullPointerException e2) {
                        e2.getMessage();
                        return new byte[0];
                    }
                    int i = counterB + 3;
                    counterA = i % 128;
                    int i2 = i % 2;
                    try {
                        try {
                            // Mode 1 in the first slot is the encrypt counterpart of the 2 used
                            // when decrypting.
                            Object[] args = {1, keySpec, spec};
                            int classStart = KeyEvent.getDeadChar(0, 0) + 34;
                            char classKey = (char) (Color.argb(0, 0, 0, 0) + 16397);
                            int classLength = View.getDefaultSize(0, 0) + 19;
                            Object[] classOut = new Object[1];
                            decodeName(classStart, classKey, classLength, classOut);
                            Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                            int methodStart = 64 - View.MeasureSpec.getMode(0);
                            char methodKey = (char) Color.alpha(0);
                            int methodLength = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeName(methodStart, methodKey, methodLength, methodOut);
                            String methodName = ((String) methodOut[0]).intern();
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = int.class;
                            int keyTypeStart = 68 - TextUtils.getTrimmedLength("");
                            char keyTypeKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int keyTypeLength = (android.os.Process.myPid() >> 22) + 17;
                            Object[] keyTypeOut = new Object[1];
                            decodeName(keyTypeStart, keyTypeKey, keyTypeLength, keyTypeOut);
                            paramTypes[1] = Class.forName(((String) keyTypeOut[0]).intern());
                            // getGidForName returns -1 for an unknown group, so an empty name
                            // gives 84 + 1 = 85.
                            int specTypeStart = 84 - android.os.Process.getGidForName("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char specTypeKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int specTypeLength = TextUtils.getOffsetBefore("", 0) + 41;
                            Object[] specTypeOut = new Object[1];
                            decodeName(specTypeStart, specTypeKey, specTypeLength, specTypeOut);
                            paramTypes[2] = Class.forName(((String) specTypeOut[0]).intern());
                            cipherClass.getMethod(methodName, paramTypes).invoke(cipher, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (GeneralSecurityException e) {
                        e.getMessage();
                        return new byte[0];
                    } catch (NullPointerException e2) {
                        e2.getMessage();
                        return new byte[0];
                    }
                    try {
                        try {
                            Object[] args = {plainBytes};
                            int classStart = 34 - View.getDefaultSize(0, 0);
                            char classKey = (char) (16397 - TextUtils.getTrimmedLength(""));
                            int classLength = Color.alpha(0) + 19;
                            Object[] classOut = new Object[1];
                            decodeName(classStart, classKey, classLength, classOut);
                            Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                            int methodStart = View.resolveSizeAndState(0, 0, 0) + 126;
                            char methodKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int methodLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] methodOut = new Object[1];
                            decodeName(methodStart, methodKey, methodLength, methodOut);
                            // The cipher output, GCM tag included, goes straight to the caller;
                            // for plain text of n bytes and a 128-bit tag it has n + 16 bytes.
                            return (byte[]) cipherClass.getMethod(((String) methodOut[0]).intern(), byte[].class)
                                    .invoke(cipher, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (GeneralSecurityException e) {
                        e.getMessage();
                        return new byte[0];
                    } catch (NullPointerException e2) {
                        e2.getMessage();
                        return new byte[0];
                    }
                }
                // Reached when the nonce is shorter than 12 bytes.
                return new byte[0];
            }
            int i = counterB + 95;
            counterA = i % 128;
            return (i % 2 == 0 ? 10 : 37) != 10 ? new byte[0] : new byte[1];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes s as UTF-8 and hands it to aesGcmEncrypt after repeating the key, nonce and API
     * checks; encryptWithKey calls it with a fresh random nonce.
     */
    private static byte[] encryptWithNonce(String s, byte[] key, byte[] nonce) {
        if ((TextUtils.isEmpty(s) ? 28 : 57) == 28) {
            int i = counterA + 15;
            counterB = i % 128;
            if (i % 2 != 0) {
                return new byte[1];
            }
            return new byte[0];
        }
        // A null key maps to 1 and skips straight to the final empty array.
        if ((key == null ? 1 : 0) != 1) {
            if ((key.length < 16 ? 1 : 0) != 1) {
                if (nonce == null) {
                    return new byte[0];
                }
                if (nonce.length < 12) {
                    byte[] bArr = new byte[0];
                    int i = counterA + 115;
                    counterB = i % 128;
                    int i2 = i % 2;
                    return bArr;
                }
                if (!isApiAtLeast19()) {
                    int i = counterB + 81;
                    counterA = i % 128;
                    int i2 = i % 2;
                    return new byte[0];
                }
                try {
                    // The charset is named by string, which is why UnsupportedEncodingException
                    // has to be caught here.
                    return aesGcmEncrypt(s.getBytes("UTF-8"), key, nonce);
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                    return new byte[0];
                }
            }
            return new byte[0];
        }
        return new byte[0];
    }

    /**
     * Mirror of aesGcmEncrypt: the same checks, then the cipher is initialised with mode 2 and run
     * over cipherBytes. Only GeneralSecurityException is caught around the crypto calls, so a
     * NullPointerException there leaves through sneakyThrow instead of producing an empty array.
     */
    private static byte[] aesGcmDecrypt(byte[] cipherBytes, byte[] key, byte[] nonce) {
        try {
            int i = counterA + 25;
            counterB = i % 128;
            int i2 = i % 2;
            if (cipherBytes == null) {
                int i3 = counterB + 57;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    return new byte[1];
                }
                return new byte[0];
            }
            if (cipherBytes.length == 0) {
                return new byte[0];
            }
            if ((key == null ? 0 : 1) != 0) {
                if ((key.length < 16 ? 97 : 62) != 97) {
                    if ((nonce == null ? 0 : 1) != 0) {
                        if ((nonce.length < 12 ? 1 : 0) != 1) {
                            if (!isApiAtLeast19()) {
                                return new byte[0];
                            }
                            byte[] plainBytes;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum track gain is at least 1.0, so the sign term is 1
                                // and the start offset is 1 - 1 = 0.
                                int nameStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                char nameKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8239);
                                // An unknown key code string maps to KEYCODE_UNKNOWN, which is 0,
                                // so the length is 3.
                                int nameLength = 3 - KeyEvent.keyCodeFromString("");
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameKey, nameLength, nameOut);
                                String algorithm = ((String) nameOut[0]).intern();
                                Object keySpec;
                                try {
                                    Object[] args = {key, algorithm};
                                    int classStart = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char classKey = (char) (10701 - KeyEvent.getDeadChar(0, 0));
                                    int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                                    Object[] classOut = new Object[1];
                                    decodeName(classStart, classKey, classLength, classOut);
                                    keySpec = Class.forName(((String) classOut[0]).intern())
                                            .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Object cipher;
                                try {
                                    Object[] args = {"AES/GCM/NoPadding"};
                                    int classStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
                                    char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16397);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19;
                                    Object[] classOut = new Object[1];
                                    decodeName(classStart, classKey, classLength, classOut);
                                    Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                    int methodStart = 53 - Gravity.getAbsoluteGravity(0, 0);
                                    char methodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 1315);
                                    int methodLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] methodOut = new Object[1];
                                    decodeName(methodStart, methodKey, methodLength, methodOut);
                                    cipher = cipherClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                AlgorithmParameterSpec spec = gcmSpec(nonce);
                                try {
                                    Object[] args = {2, keySpec, spec};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // Thread CPU time is never below 0, so the comparison with -1
                                    // gives 1 and the class name starts at 35 - 1 = 34.
                                    int classStart = 35 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16397);
                                    float length = PointF.length(0.0F, 0.0F);
                                    int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19;
                                    Object[] classOut = new Object[1];
                                    decodeName(classStart, classKey, classLength, classOut);
                                    Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int methodStart = 64 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    char methodKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                                    Object[] methodOut = new Object[1];
                                    decodeName(methodStart, methodKey, methodLength, methodOut);
                                    String methodName = ((String) methodOut[0]).intern();
                                    Class[] paramTypes = new Class[3];
                                    paramTypes[0] = int.class;
                                    int keyTypeStart = 68 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    char keyTypeKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                    int keyTypeLength = TextUtils.getCapsMode("", 0, 0) + 17;
                                    Object[] keyTypeOut = new Object[1];
                                    decodeName(keyTypeStart, keyTypeKey, keyTypeLength, keyTypeOut);
                                    paramTypes[1] = Class.forName(((String) keyTypeOut[0]).intern());
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int specTypeStart = (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 84;
                                    char specTypeKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    int specTypeLength = ExpandableListView.getPackedPositionGroup(0L) + 41;
                                    Object[] specTypeOut = new Object[1];
                                    decodeName(specTypeStart, specTypeKey, specTypeLength, specTypeOut);
                                    paramTypes[2] = Class.forName(((String) specTypeOut[0]).intern());
                                    cipherClass.getMethod(methodName, paramTypes).invoke(cipher, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object[] args = {cipherBytes};
                                    int classStart = (ViewConfiguration.getTouchSlop() >> 8) + 34;
                                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216
                                    // as an int, so the key is -16760819 + 16777216 = 16397.
                                    char classKey = (char) (-16760819 - Color.rgb(0, 0, 0));
                                    int classLength = TextUtils.lastIndexOf("", '0') + 20;
                                    Object[] classOut = new Object[1];
                                    decodeName(classStart, classKey, classLength, classOut);
                                    Class<?> cipherClass = Class.forName(((String) classOut[0]).intern());
                                    int methodStart = Color.alpha(0) + 126;
                                    // Searching the empty string returns -1, so the method key is
                                    // 0.
                                    char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int methodLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] methodOut = new Object[1];
                                    decodeName(methodStart, methodKey, methodLength, methodOut);
                                    plainBytes = (byte[]) cipherClass.getMethod(((String) methodOut[0]).intern(), byte[].class)
                                            .invoke(cipher, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (GeneralSecurityException e) {
                                e.getMessage();
                                return new byte[0];
                            }
                            int i3 = counterA + 37;
                            counterB = i3 % 128;
                            int i4 = i3 % 2;
                            // Returns the cipher's output as is, with no UTF-8 decoding;
                            // decryptPayload passes it straight on.
                            return plainBytes;
                        }
                        return new byte[0];
                    }
                    return new byte[0];
                }
                return new byte[0];
            }
            byte[] bArr = new byte[0];
            int i3 = counterA + 17;
            counterB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 63 / 0;
                return bArr;
            }
            return bArr;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Expects the 12-byte nonce followed by the cipher text. */
    public static byte[] decryptPayload(byte[] combined, byte[] key) {
        int i = counterA + 91;
        counterB = i % 128;
        int i2 = i % 2;
        // combined must hold at least 12 bytes for the nonce copy; nothing here checks its length
        // or nulls.
        byte[] nonce = nonceOf(combined);
        // The key is checked only inside aesGcmDecrypt, which returns an empty array for a null
        // key or one under 16 bytes.
        byte[] plainBytes = aesGcmDecrypt(payloadBytes(combined), key, nonce);
        int i3 = counterB + 117;
        counterA = i3 % 128;
        if ((i3 % 2 == 0 ? 38 : 93) != 38) {
            return plainBytes;
        }
        ((StringCipher) null).superHashCode();
        return plainBytes;
    }

    /**
     * Encrypts s with raw key bytes and returns nonce hex plus cipher hex, or "" on any rejected
     * input or empty result. With a 128-bit tag, the 5-byte UTF-8 string "hello" becomes 21 cipher
     * bytes, 42 hex characters, after 24 nonce characters: 66 in all.
     */
    public static String encryptWithKey(String s, byte[] key) {
        int i = counterA + 67;
        counterB = i % 128;
        if ((i % 2 != 0 ? 73 : 82) != 82) {
            boolean empty = TextUtils.isEmpty(s);
            int i2 = 97 / 0;
            if ((empty ? 0 : 1) != 1) {
                int i3 = counterA + 119;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return "";
            }
        } else if ((TextUtils.isEmpty(s) ? 74 : 6) == 74) {
            int i3 = counterA + 119;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return "";
        }
        if (key == null) {
            int i3 = counterB + 73;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return "";
        }
        if (key.length < 16) {
            int i5 = counterB + 109;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return "";
        }
        if (!isApiAtLeast19()) {
            return "";
        }
        // A new random 12-byte nonce for each call, since GCM must not reuse a nonce with the same
        // key; it travels in the output so decryption can read it back.
        byte[] nonce = RandomWrapper.generateSecureRandom(12);
        byte[] encrypted = encryptWithNonce(s, key, nonce);
        // An empty array is how the helpers report failure, so it becomes "" here instead of a
        // result holding only the nonce.
        if ((encrypted == null ? 1 : 0) != 1 && encrypted.length != 0) {
            String nonceHex = HexConverter.toHexString(nonce);
            String payloadHex = HexConverter.toHexString(encrypted);
            // The nonce always gives 24 hex characters, which is the point where decryptWithKey
            // splits the string.
            return new StringBuilder().append(nonceHex).append(payloadHex).toString();
        }
        return "";
    }

    /**
     * Sets the decode table and mask; the static initializer calls it before its first decode.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyMask = 8114756830415516289L;
    }

    /** Decodes a name from keyChars and stores it in out[0]. */
    private static void decodeName(int start, char encStart, int length, Object[] out) {
        // Output character i is keyChars[start + i] XOR (i * keyMask) XOR encStart, cut to 16
        // bits. For i = 0 the middle term is 0, so the first character is just keyChars[start] XOR
        // encStart.
        String name;
        // The loop counter lives in the shared field DecoderState.index, so the lock keeps
        // concurrent decoders from advancing each other's index.
        synchronized (DecoderState.lock) {
            char[] resultChars = new char[length];
            // Reset on each call because the shared counter still holds the last call's final
            // value.
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // The index is multiplied as a long, so the product wraps in 64 bits before the
                // XOR and the cast to char keeps the low 16 bits.
                resultChars[DecoderState.index] = (char) (int) (keyChars[DecoderState.index + start]
                        ^ DecoderState.index * keyMask ^ encStart);
                DecoderState.index++;
            }
            name = new String(resultChars);
        }
        // Written after the lock is released; out must have at least one slot.
        out[0] = name;
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked ones included, is thrown
     * without a throws clause. Callers write "throw sneakyThrow(x)" so the compiler sees that
     * control stops; the method never returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
