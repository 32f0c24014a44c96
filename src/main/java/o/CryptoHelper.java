/*
 * Turns a plain string into RSA-encrypted text. Each character becomes a two-digit code, and a
 * resolved helper converts the code bytes to text. That text is wrapped in a block of header,
 * random non-zero padding, separator and data, then encrypted with a public key built from a hex
 * modulus and exponent 3. The modulus is cached in a static field: setRsaKey fills it, and while
 * it is empty encryptWithRsa looks it up in the session data and then in SharedPreferences. Class
 * and method names for the reflective steps come from decodeString, which rebuilds text from the
 * static character table under a shared lock. Failures inside encryption yield null instead of an
 * exception.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import common.ClassResolver;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CryptoHelper {
    /**
     * Character-to-code table filled in the static block. Codes run from 00 to 98 with 86 unused,
     * and encodeChars uses 99 for any character not listed, so every input character yields
     * exactly two digits.
     */
    private static final HashMap<Character, String> CHAR_CODES;
    public static final CryptoHelper INSTANCE;
    /**
     * flowCounter and flowIndex are rewritten across the methods as (the other value + a constant)
     * % 128, so both stay in 0..127; their parity selects branches in several methods.
     */
    private static int flowCounter = 1;
    public static char[] charTable;
    /**
     * Hex text of the RSA modulus. Empty means no key is loaded yet, which makes encryptWithRsa
     * look one up; setRsaKey replaces it and getRsaKey reads it.
     */
    private static String readText;
    private static int flowIndex;

    private CryptoHelper() {
    }

    static {
        // Runs before the code table is built, so charTable is assigned during class
        // initialization, before any method can call decodeString.
        initTable();
        INSTANCE = new CryptoHelper();
        HashMap<Character, String> hashMap = new HashMap<>();
        CHAR_CODES = hashMap;
        hashMap.put('0', "00");
        hashMap.put('1', "01");
        hashMap.put('2', "02");
        hashMap.put('3', "03");
        hashMap.put('4', "04");
        hashMap.put('5', "05");
        hashMap.put('6', "06");
        hashMap.put('7', "07");
        hashMap.put('8', "08");
        hashMap.put('9', "09");
        hashMap.put('A', "10");
        hashMap.put('B', "11");
        hashMap.put('C', "12");
        hashMap.put((char) 199, "13");
        hashMap.put('D', "14");
        hashMap.put('E', "15");
        hashMap.put('F', "16");
        hashMap.put('G', "17");
        hashMap.put((char) 286, "18");
        hashMap.put('H', "19");
        hashMap.put('I', "20");
        hashMap.put((char) 304, "21");
        hashMap.put('J', "22");
        hashMap.put('K', "23");
        hashMap.put('L', "24");
        hashMap.put('M', "25");
        hashMap.put('N', "26");
        hashMap.put('O', "27");
        hashMap.put((char) 214, "28");
        hashMap.put('P', "29");
        hashMap.put('Q', "30");
        hashMap.put('R', "31");
        hashMap.put('S', "32");
        hashMap.put((char) 350, "33");
        hashMap.put('T', "34");
        hashMap.put('U', "35");
        hashMap.put((char) 220, "36");
        hashMap.put('V', "37");
        hashMap.put('W', "38");
        hashMap.put('X', "39");
        hashMap.put('Y', "40");
        hashMap.put('Z', "41");
        hashMap.put('a', "42");
        hashMap.put('b', "43");
        hashMap.put('c', "44");
        hashMap.put((char) 231, "45");
        hashMap.put('d', "46");
        hashMap.put('e', "47");
        hashMap.put('f', "48");
        hashMap.put('g', "49");
        hashMap.put((char) 287, "50");
        hashMap.put('h', "51");
        hashMap.put((char) 305, "52");
        hashMap.put('i', "53");
        hashMap.put('j', "54");
        hashMap.put('k', "55");
        hashMap.put('l', "56");
        hashMap.put('m', "57");
        hashMap.put('n', "58");
        hashMap.put('o', "59");
        hashMap.put((char) 246, "60");
        hashMap.put('p', "61");
        hashMap.put('q', "62");
        hashMap.put('r', "63");
        hashMap.put('s', "64");
        hashMap.put((char) 351, "65");
        hashMap.put('t', "66");
        hashMap.put('u', "67");
        hashMap.put((char) 252, "68");
        hashMap.put('v', "69");
        hashMap.put('w', "70");
        hashMap.put('x', "71");
        hashMap.put('y', "72");
        hashMap.put('z', "73");
        hashMap.put('.', "74");
        hashMap.put(',', "75");
        hashMap.put(':', "76");
        hashMap.put('\"', "77");
        hashMap.put('?', "78");
        hashMap.put('+', "79");
        hashMap.put('%', "80");
        hashMap.put('&', "81");
        hashMap.put('/', "82");
        hashMap.put('(', "83");
        hashMap.put(')', "84");
        hashMap.put('=', "85");
        hashMap.put('*', "87");
        hashMap.put('\\', "88");
        hashMap.put('-', "89");
        hashMap.put('_', "90");
        hashMap.put('}', "91");
        hashMap.put(']', "92");
        hashMap.put('[', "93");
        hashMap.put('{', "94");
        hashMap.put('$', "95");
        hashMap.put('#', "96");
        hashMap.put('<', "97");
        hashMap.put('>', "98");
        readText = "";
        // With flowCounter at its initial 1, flowIndex starts at (1 + 37) % 128 = 38.
        int i = flowCounter + 37;
        flowIndex = i % 128;
    }

    /**
     * Returns the cached modulus text as it is. It stays empty until setRsaKey runs or
     * encryptWithRsa has loaded a key, and the counter updates never change the returned value.
     */
    public static String getRsaKey() {
        int i = flowCounter + 107;
        flowIndex = i % 128;
        String key = readText;
        int i2 = flowCounter + 27;
        flowIndex = i2 % 128;
        return key;
    }

    /**
     * Both arguments pass Kotlin null checks, which throw before any work if either is null; the
     * call then goes to encryptWithRsa, so the result is null whenever that encryption fails.
     */
    public static String encrypt(String data, Context context) {
        int i = flowIndex + 97;
        flowCounter = i % 128;
        String result;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(data, "");
            Intrinsics.checkNotNullParameter(context, "");
            result = encryptWithRsa(data, context);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(data, "dataToEncrypt");
            Intrinsics.checkNotNullParameter(context, "context");
            result = encryptWithRsa(data, context);
        }
        int i2 = flowIndex + 101;
        flowCounter = i2 % 128;
        return result;
    }

    /**
     * Stores the hex modulus for later encrypt calls; once it is non-empty, encryptWithRsa no
     * longer consults the session data or preferences. The text is parsed as base 16 only at
     * encryption time, so a malformed value shows up then as a null result.
     */
    public static void setRsaKey(String rsaKey) {
        int i = flowIndex + 11;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(rsaKey, "rsaKey");
        readText = rsaKey;
        int i2 = flowIndex + 117;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // always throws NullPointerException
            ((CryptoHelper) null).hashCode();
        }
    }

    /**
     * Appends an underscore and the current local time, rendered through a Joda DateTimeFormat
     * pattern, to the given string.
     */
    public static String withDeviceSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        DateTime reason = DateTime.now();
        String suffix = DateTimeFormat.forPattern("").print(reason);
        String concat = new StringBuilder().append(str).append("_").append(suffix).toString();
        int i = flowIndex + 35;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return concat;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return concat;
    }

    // Replaces every character by its two-digit code, "99" for characters without one.
    private static String encodeChars(String str) {
        int length = str.length();
        String result = "";
        // Example: "Ab!" maps 'A' to 10, 'b' to 43 and '!' to the fallback 99, giving "104399".
        // The output is always twice the input length, and an empty input gives an empty string.
        for (int i = 0; i < length; i++) {
            int i2 = flowCounter + 109;
            flowIndex = i2 % 128;
            // The char is boxed to a Character, so matching is exact: case and accents matter, and
            // unlisted characters such as a space become 99.
            String code = CHAR_CODES.get(str.charAt(i));
            if (i2 % 2 != 0) {
                // always throws ArithmeticException
                int trap = 85 / 0;
            }
            if (code == null) {
                code = "99";
            }
            result = new StringBuilder().append(result).append(code).toString();
        }
        int i3 = flowIndex + 57;
        flowCounter = i3 % 128;
        return result;
    }

    /**
     * Runs the whole pipeline: encode the characters, convert them to text, pad to a fixed-size
     * block, build the public key, encrypt, and turn the cipher bytes back into a String.
     * Reflective failures are unwrapped by sneakyThrow, and every Exception lands in the final
     * catch, which returns null; a Throwable that is not an Exception still propagates.
     */
    private static String encryptWithRsa(String data, Context context) {
        try {
            String encoded = encodeChars(data);
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "");
            // The digit string is pure ASCII, so UTF-8 gives one byte per digit.
            byte[] bytes = encoded.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            String dataText;
            try {
                int classIndex = 25 - TextUtils.getTrimmedLength("");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // ClassResolver resolves a class from arguments computed from view and system
                // settings. Its static method takes the bytes and produces dataText, the text that
                // goes into the block.
                dataText = (String) ((Class<?>) ClassResolver.resolve(classIndex,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 251))
                        .getMethod("IconCompatParcelizer", byte[].class).invoke(null, new Object[]{bytes});
            } catch (Throwable t) {
                // Reflection wraps a failure of the invoked method in an exception whose cause is
                // the real error; rethrowing that cause keeps the original type for the outer
                // catch.
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // i is the number of hex characters left for padding out of 512, after the
            // four-character header and the two-character separator. Example: a 100-character
            // dataText gives i = 406 and i2 = 203 pad bytes, so 4 + 406 + 2 + 100 = 512. An odd
            // length such as 101 gives i2 = 202 and 511 characters in total. Beyond 506
            // characters, i2 is zero or less and no padding is added.
            int i = 512 - (dataText.length() + 2 + 2 + 2);
            int i2 = i / 2;
            // block layout: 0002, random non-zero padding, 00, data
            String header = "0002";
            SecureRandom padRandom = new SecureRandom();
            for (int i3 = 0; i3 < i2; i3++) {
                // nextInt(255) yields 0..254, so each pad byte is 01..FF and never 00. It is
                // written as two uppercase hex digits in the US locale, which keeps the 00
                // separator the first zero byte after the header.
                String padByte = String.format(Locale.US, "%02X", padRandom.nextInt(255) + 1);
                header = new StringBuilder().append(header).append(padByte).toString();
            }
            String paddedText = new StringBuilder().append(header).append("00").toString() + dataText;
            Object paddedBlock;
            try {
                // A second resolved method converts the padded text into the object that is later
                // passed to the cipher as its byte[] input.
                paddedBlock = ((Class<?>) ClassResolver.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        (android.os.Process.myTid() >> 22) + 251))
                        .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, new Object[]{paddedText});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // An empty modulus, the initial value, starts the lookup chain: the session data field
            // first, then the stored preference. The value found is cached in readText, so later
            // calls skip this block.
            if (StringsKt.equals(readText, "", true)) {
                int i4 = flowCounter + 19;
                flowIndex = i4 % 128;
                IgaQrIdServiceTask application = BonusApplication.getSessionData();
                String storedKey = application.title;
                if (i4 % 2 != 0) {
                    // always throws NullPointerException
                    ((CryptoHelper) null).hashCode();
                }
                // Preferences are read only when the session field is null or empty; a non-empty
                // session value wins over the stored one.
                if (storedKey == null || storedKey.equalsIgnoreCase("")) {
                    SharedPreferences preferences;
                    String preferencesName = PreferenceConfig.preferencesName;
                    // The preference file name comes from PreferenceConfig when it is set,
                    // otherwise from a fixed default; the same choice is repeated at each of the
                    // three reads.
                    if (preferencesName != null) {
                        preferences = context.getSharedPreferences(preferencesName, 0);
                    } else {
                        int i5 = flowIndex + 113;
                        flowCounter = i5 % 128;
                        preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                    }
                    if (preferences.getString("RsaKeyValue", null) != null) {
                        int i6 = flowIndex + 61;
                        flowCounter = i6 % 128;
                        String checkName = PreferenceConfig.preferencesName;
                        if (i6 % 2 == 0) {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        }
                        SharedPreferences checkPreferences;
                        if (checkName != null) {
                            checkPreferences = context.getSharedPreferences(checkName, 0);
                        } else {
                            checkPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                        }
                        // An empty stored value is ignored, so application.title keeps its
                        // previous null or empty value.
                        if (!checkPreferences.getString("RsaKeyValue", null).equalsIgnoreCase("")) {
                            SharedPreferences keyPreferences;
                            String keyName = PreferenceConfig.preferencesName;
                            if (keyName != null) {
                                keyPreferences = context.getSharedPreferences(keyName, 0);
                            } else {
                                int i7 = flowCounter + 117;
                                flowIndex = i7 % 128;
                                keyPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                            }
                            // Writing the value back into the session object lets later lookups
                            // find it there without reading preferences.
                            application.title = keyPreferences.getString("RsaKeyValue", null);
                        }
                    }
                }
                String key = application.title;
                // If neither source held a key, title is still null and this check throws; the
                // outer catch turns that into a null result.
                Intrinsics.checkNotNullExpressionValue(key, "");
                readText = key;
            }
            // The modulus is the cached text read as base 16, and a non-hex string throws
            // NumberFormatException, which ends in a null result. The exponent "3" in base 16 is
            // 3.
            BigInteger modulus = new BigInteger(readText, 16);
            BigInteger exponent = new BigInteger("3", 16);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
            Object[] parameterOut = new Object[1];
            // Names for the key-creation steps are rebuilt with decodeString and resolved by
            // reflection; this first result is the single String argument passed to the factory
            // method below.
            decodeString(new int[]{}, null, true, parameterOut);
            String factoryParameter = ((String) parameterOut[0]).intern();
            int i8 = flowCounter + 79;
            flowIndex = i8 % 128;
            Object keyFactory;
            try {
                Object[] classNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1}, true, classNameOut);
                Class<?> factoryClass = Class.forName(((String) classNameOut[0]).intern());
                Object[] methodNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, false, methodNameOut);
                keyFactory = factoryClass.getMethod(((String) methodNameOut[0]).intern(), String.class)
                        .invoke(null, new Object[]{factoryParameter});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            Object publicKey;
            try {
                Object[] classNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1}, true, classNameOut);
                Class<?> factoryClass = Class.forName(((String) classNameOut[0]).intern());
                Object[] methodNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, methodNameOut);
                String methodName = ((String) methodNameOut[0]).intern();
                Class<?>[] parameterTypes = new Class[1];
                Object[] typeNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1}, false, typeNameOut);
                parameterTypes[0] = Class.forName(((String) typeNameOut[0]).intern());
                // Invoked on the factory object with the RSAPublicKeySpec; the result is used
                // below as the Key for the cipher.
                publicKey = factoryClass.getMethod(methodName, parameterTypes).invoke(keyFactory, new Object[]{keySpec});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            int i9 = flowIndex + 73;
            flowCounter = i9 % 128;
            Cipher cipher;
            try {
                Object[] classNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, classNameOut);
                Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                Object[] methodNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, false, methodNameOut);
                // The resolved method receives the transformation RSA/None/NoPadding, so the
                // cipher adds no padding of its own and the block built above supplies it.
                cipher = (Cipher) cipherClass.getMethod(((String) methodNameOut[0]).intern(), String.class)
                        .invoke(null, new Object[]{"RSA/None/NoPadding"});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // Mode 1 is Cipher.ENCRYPT_MODE, and init must come before the encrypting call below.
            cipher.init(1, (Key) publicKey);
            byte[] encrypted;
            try {
                Object[] classNameOut = new Object[1];
                decodeString(new int[]{}, new byte[]{}, false, classNameOut);
                Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                Object[] methodNameOut = new Object[1];
                decodeString(new int[]{}, null, true, methodNameOut);
                // The resolved method is invoked on the initialised cipher with the padded block
                // and returns the encrypted bytes.
                encrypted = (byte[]) cipherClass.getMethod(((String) methodNameOut[0]).intern(), byte[].class)
                        .invoke(cipher, new Object[]{paddedBlock});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            try {
                // The encrypted bytes are turned back into a String through a resolved method of
                // the same name as the one that produced dataText; that String is the method's
                // result.
                return (String) ((Class<?>) ClassResolver.resolve(25 - View.MeasureSpec.getMode(0),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        251 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", byte[].class).invoke(null, new Object[]{encrypted});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        } catch (Exception e) {
            // Any Exception from the pipeline ends here: the message is read, the log flag is
            // queried, and callers receive null instead of an exception.
            String message = e.getMessage();
            GBApplication.isLogEnabled();
            return null;
        }
    }

    // Decodes a string from charTable into out[0].
    private static void decodeString(int[] params, byte[] bits, boolean reverse, Object[] out) {
        // params holds start, length, shift and rotation, so it needs at least four entries, and
        // start + length must lie within charTable. The steps run in a fixed order: bit decode,
        // left rotation, reversal, then shift subtraction; changing the order changes the output.
        String str;
        // DecoderState.index is a shared static loop counter, so all work happens under
        // DecoderState.lock to keep concurrent decodes from corrupting each other's position.
        synchronized (DecoderState.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                char c = 0;
                while (DecoderState.index < length) {
                    if (bits[DecoderState.index] == 1) {
                        // Each output char is twice the table char plus its bit, minus the
                        // previous output char, which is 0 at the start. Example: chars {5, 7}
                        // with bits {1, 0} give 2*5+1-0 = 11, then 2*7-11 = 3.
                        decoded[DecoderState.index] = (char) (((chars[DecoderState.index] << 1) + 1) - c);
                    } else {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - c);
                    }
                    c = decoded[DecoderState.index];
                    DecoderState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // The rotation must not exceed length, or arraycopy throws.
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // Subtracts the shift from every char; the char cast wraps modulo 65536 if the
                    // result goes below zero.
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            str = new String(chars);
        }
        // Written after the lock is released; callers read out[0] and intern it.
        out[0] = str;
    }

    static void initTable() {
        // Assigns the table that decodeString copies from; it is called first in the static
        // initializer.
        charTable = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
