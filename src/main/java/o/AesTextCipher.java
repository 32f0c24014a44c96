/*
 * Runs strings through ciphers created by reflection with "AES/CBC/PKCS5Padding"; aesDecryptBytes
 * and aesEncryptBytes do the byte work. encodeText sends the first argument's UTF-8 bytes through
 * aesDecryptBytes with a fresh 16-byte IV, keyed by the second argument's bytes. It then
 * interleaves the IV text with the output text. decodeText splits such a string with extractHead
 * and extractTail and passes the parts to aesEncryptBytes. String methods report failure as ""
 * from ls(), and byte[] methods as an empty array. decodePairs and decodeTable produce the class,
 * method and algorithm names; they share static state guarded by DecoderState.lock, which
 * initDecoderState configures.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import common.DecoderState;

public final class AesTextCipher {

    /**
     * keyText is the text that gets ciphered, and input is the text form of the key, which must
     * decode through TextCodec.toBytes to at least 16 bytes. The result is the interleaved IV and
     * output text, or "" if any check fails.
     */
    public static String encodeText(String keyText, String input) {
        if (TextUtils.isEmpty(keyText)) {
            return ls();
        }

        if (TextUtils.isEmpty(input)) {
            return ls();
        }

        byte[] raw = TextCodec.toBytes(input);

        if (raw.length < 16) {
            return ls();
        }

        return decryptKeyed(keyText, raw);
    }

    /**
     * Reverses encodeText: input again supplies the key bytes, while keyText is the interleaved
     * string that buildKeyed splits into IV and data.
     */
    public static String decodeText(String keyText, String input) {
        if (TextUtils.isEmpty(keyText)) {
            return ls();
        }
        if (TextUtils.isEmpty(input)) {
            return ls();
        }

        byte[] raw = TextCodec.toBytes(input);

        if (raw.length < 16) {
            return ls();
        }

        return buildKeyed(keyText, raw);
    }

    /**
     * keyText is the data text, head the key text and tail the IV text; head and tail must each
     * decode to at least 16 bytes before decryptString runs.
     */
    public static String combineParts(String keyText, String head, String tail) {
        if (TextUtils.isEmpty(keyText)) {
            return ls();
        }

        if (TextUtils.isEmpty(head)) {
            return ls();
        }

        if (TextUtils.isEmpty(tail)) {
            return ls();
        }

        byte[] keyRaw = TextCodec.toBytes(head);
        byte[] ivRaw = TextCodec.toBytes(tail);

        if (keyRaw.length < 16) {
            return ls();
        }

        if (ivRaw.length < 16) {
            return ls();
        }

        return decryptString(keyText, keyRaw, ivRaw);
    }

    /**
     * extractHead takes back the IV text and extractTail the data text, so a keyText under 48
     * chars makes both slices "" and the result "". payload then serves as the key and the head
     * bytes as the IV.
     */
    public static String buildKeyed(String keyText, byte[] payload) {
        if (TextUtils.isEmpty(keyText)) {
            return ls();
        }

        if (payload == null) {
            return ls();
        }

        if (payload.length < 16) {
            return ls();
        }

        String part1 = extractHead(keyText);
        String part2 = extractTail(keyText);

        if (TextUtils.isEmpty(part1)) {
            return ls();
        }

        if (TextUtils.isEmpty(part2)) {
            return ls();
        }

        byte[] keyBytes = TextCodec.toBytes(part1);
        // Argument order: part2 is the text to run, payload the key and keyBytes the IV.
        return decryptString(part2, payload, keyBytes);
    }

    /**
     * Produces the result of encodeText: payload is the key and keyText the text to cipher.
     */
    public static String decryptKeyed(String keyText, byte[] payload) {
        if (TextUtils.isEmpty(keyText)) {
            return ls();
        }

        if (payload == null) {
            return ls();
        }

        if (payload.length < 16) {
            return ls();
        }

        // A new IV is drawn on each call, so equal inputs normally give different output. The IV
        // travels inside the result, where extractHead reads it back.
        byte[] iv = RandomBytes.generate(16);
        byte[] cipher = cryptText(keyText, payload, iv);

        if (cipher == null) {
            return ls();
        }

        // cryptText and aesDecryptBytes report failure with an empty array, which this check turns
        // into "".
        if (cipher.length == 0) {
            return ls();
        }

        String part1 = TextCodec.toText(iv);
        String part2 = TextCodec.toText(cipher);

        // The IV text goes in as left, so it lands in the fixed slices that extractHead reads.
        return interleave(part1, part2);
    }

    // Mixes slices of right and left into one string; any slicing failure yields "".
    private static String interleave(String left, String right) {
        // Take a 32-char left and an n-char right: the result has 32 + n chars, and left lands
        // exactly at [6,12), [16,26) and [32,48), which extractHead reassembles. extractTail's
        // slices give back right. Each input needs at least 16 chars, or substring throws and ""
        // is returned.
        if (TextUtils.isEmpty(left)) {
            return ls();
        }
        if (TextUtils.isEmpty(right)) {
            return ls();
        }

        try {
            StringBuilder sb = new StringBuilder();

            sb.append(right.substring(0, 6));
            sb.append(left.substring(0, 6));

            sb.append(right.substring(6, 10));
            sb.append(left.substring(6, 16));

            sb.append(right.substring(10, 16));
            sb.append(left.substring(16));

            sb.append(right.substring(16));
            return sb.toString();
        } catch (Exception e) {
            e.getMessage();
            return ls();
        }
    }

    // Collects the slices [6,12), [16,26) and [32,48); "" if the input is too short.
    private static String extractHead(String input) {
        // Needs at least 48 chars. It rebuilds interleave's left part only when that part was 32
        // chars, since a longer left spills past index 48.
        if (TextUtils.isEmpty(input)) {
            return ls();
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append(input.substring(6, 12));
            sb.append(input.substring(16, 26));
            sb.append(input.substring(32, 48));
            return sb.toString();
        } catch (Exception e) {
            e.getMessage();
            return ls();
        }
    }

    // Collects the slices [0,6), [12,16), [26,32) and [48,end); "" if the input is too short.
    private static String extractTail(String input) {
        // Takes everything from index 48 on, so it matches interleave's right part only when the
        // left part was exactly 32 chars.
        if (TextUtils.isEmpty(input)) {
            return ls();
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append(input.substring(0, 6));
            sb.append(input.substring(12, 16));
            sb.append(input.substring(26, 32));
            sb.append(input.substring(48));
            return sb.toString();
        } catch (Exception e) {
            e.getMessage();
            return ls();
        }
    }

    /**
     * Neither array may be null; the result is left followed by right, with length left.length +
     * right.length.
     */
    private static byte[] concatBytes(byte[] left, byte[] right) {
        byte[] result = new byte[left.length + right.length];
        System.arraycopy(left, 0, result, 0, left.length);
        System.arraycopy(right, 0, result, left.length, right.length);
        return result;
    }

    /**
     * The first 16 bytes of the result are the IV and the rest is the cipher output; if the cipher
     * step fails, only the 16 IV bytes come back.
     */
    public static byte[] encryptWithRandomIv(byte[] payload, byte[] key) {
        byte[] tempIv = RandomBytes.generate(16);
        byte[] cipher = aesDecryptBytes(payload, key, tempIv);
        return concatBytes(tempIv, cipher);
    }

    /**
     * s becomes the data as UTF-8 bytes. key and iv must each be at least 16 bytes, or an empty
     * array comes back without touching the cipher.
     */
    private static byte[] cryptText(String s, byte[] key, byte[] iv) {
        if (TextUtils.isEmpty(s)) {
            return new byte[0];
        }

        if (key == null) {
            return new byte[0];
        }
        if (key.length < 16) {
            return new byte[0];
        }
        if (iv == null) {
            return new byte[0];
        }
        if (iv.length < 16) {
            return new byte[0];
        }

        try {
            // aesDecryptBytes takes (payload, key, iv), so the bytes of s are the data and the key
            // array is the key.
            return aesDecryptBytes(s.getBytes("UTF-8"), key, iv);
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return new byte[0];
        }
    }

    /**
     * s holds the TextCodec text of the data for aesEncryptBytes, and the third parameter,
     * payload, serves as the IV; the bytes returned are read as UTF-8.
     */
    private static String decryptString(String s, byte[] key, byte[] payload) {
        if (TextUtils.isEmpty(s)) {
            return ls();
        }
        if (key == null) {
            return ls();
        }
        if (key.length < 16) {
            return ls();
        }
        if (payload == null) {
            return ls();
        }
        if (payload.length < 16) {
            return ls();
        }

        try {
            byte[] cipher = TextCodec.toBytes(s);
            byte[] plain = aesEncryptBytes(cipher, key, payload);

            // An empty array from aesEncryptBytes becomes "", the same as the failure value.
            return new String(plain, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return ls();
        }
    }

    // Builds the key spec, an AES/CBC/PKCS5Padding cipher and the IV spec through reflection,
    // initialises the cipher with mode 2 and runs it over the payload.
    public static byte[] aesEncryptBytes(byte[] payload, byte[] key, byte[] iv) {
        // A null or empty payload, or a key or iv that is null or under 16 bytes, returns an empty
        // array before any reflective work.
        try {
            if (payload == null) {
                return new byte[0];
            }
            if (payload.length == 0) {
                return new byte[0];
            }
            if (key == null) {
                return new byte[0];
            }
            if (key.length < 16) {
                return new byte[0];
            }
            if (iv == null) {
                return new byte[0];
            }
            if (iv.length < 16) {
                return new byte[0];
            }

            // View.resolveSizeAndState(0, 0, 0) is 0, so this table lookup uses offset 127.
            Object[] algorithmOut = new Object[1];
            decodeTable(null, 127 - View.resolveSizeAndState(0, 0, 0), null, new byte[]{}, algorithmOut);
            String algorithm = ((String) algorithmOut[0]).intern();

            Object cipher;
            try {
                Object[] args = new Object[]{key, algorithm};
                Object[] classNameOut = new Object[1];
                // The object built here from key and the algorithm name sits outside the inner try
                // below. A failure here is therefore rethrown unchecked rather than turned into an
                // empty array.
                decodePairs(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 31, classNameOut);
                cipher = Class.forName(((String) classNameOut[0]).intern())
                        .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Exceptions unwrapped from the reflective calls below land in these catches. The
            // listed cipher exceptions and NullPointerException become an empty array; anything
            // else goes to rethrowUnchecked.
            try {
                Object cipherObj;
                try {
                    Object[] args = new Object[]{"AES/CBC/PKCS5Padding"};
                    Object[] classNameOut = new Object[1];
                    // lastIndexOf on "" is -1 and makeMeasureSpec(0, 0) is 0, so both lookups here
                    // use offset 127.
                    decodeTable(null, 126 - TextUtils.lastIndexOf("", '0'), null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    Object[] methodNameOut = new Object[1];
                    decodeTable(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, new byte[]{}, methodNameOut);
                    cipherObj = cipherClass.getMethod(((String) methodNameOut[0]).intern(), String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object secretKey;
                try {
                    // secretKey holds the object built from iv through a one-byte[] constructor.
                    Object[] args = new Object[]{iv};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive timeout gives 1 + 126 = 127.
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                    Object[] classNameOut = new Object[1];
                    decodeTable(null, offset, null, new byte[]{}, classNameOut);
                    secretKey = Class.forName(((String) classNameOut[0]).intern())
                            .getDeclaredConstructor(byte[].class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    // Argument order matches parameterTypes: the int first, then the object built
                    // from key, then the one built from iv.
                    Object[] args = new Object[]{2, cipher, secretKey};
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] classNameOut = new Object[1];
                    // getMinVolume is 0.0, so the sign term is 0 and the offset 127; getMaxVolume
                    // below is positive, giving 128 - 1 = 127.
                    decodeTable(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    Object[] methodNameOut = new Object[1];
                    decodeTable(null, Color.blue(0) + 127, null, new byte[]{}, methodNameOut);
                    String methodName = ((String) methodNameOut[0]).intern();
                    Class<?>[] parameterTypes = new Class<?>[3];
                    parameterTypes[0] = int.class;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] keyTypeOut = new Object[1];
                    decodeTable(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, new byte[]{}, keyTypeOut);
                    parameterTypes[1] = Class.forName(((String) keyTypeOut[0]).intern());
                    Object[] specTypeOut = new Object[1];
                    // Color.red(0) below is 0, so the method name uses length 7, while this type
                    // name uses 41.
                    decodePairs(new char[]{}, 41 - TextUtils.getTrimmedLength(""), specTypeOut);
                    parameterTypes[2] = Class.forName(((String) specTypeOut[0]).intern());
                    cipherClass.getMethod(methodName, parameterTypes).invoke(cipherObj, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = new Object[]{payload};
                    Object[] classNameOut = new Object[1];
                    decodeTable(null, 127 - TextUtils.indexOf("", "", 0, 0), null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    Object[] methodNameOut = new Object[1];
                    decodePairs(new char[]{}, 7 - Color.red(0), methodNameOut);
                    // The one-byte[] method runs on cipherObj, and its byte[] result is returned
                    // as it is.
                    byte[] out = (byte[]) cipherClass.getMethod(((String) methodNameOut[0]).intern(), byte[].class)
                            .invoke(cipherObj, args);
                    return out;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                e.getMessage();
                return new byte[0];
            } catch (InvalidKeyException e) {
                e.getMessage();
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                e.getMessage();
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                e.getMessage();
                return new byte[0];
            } catch (BadPaddingException e) {
                e.getMessage();
                return new byte[0];
            } catch (NullPointerException e) {
                e.getMessage();
                return new byte[0];
            }
        } catch (Throwable thrown) {
            // Throwables outside the caught set leave unwrapped, checked ones included.
            throw rethrowUnchecked(thrown);
        }
    }

    // Same reflective AES/CBC/PKCS5Padding setup as aesEncryptBytes, but the cipher is initialised with mode 1.
    private static byte[] aesDecryptBytes(byte[] payload, byte[] key, byte[] iv) {
        // Follows aesEncryptBytes step by step. The seed expressions are written differently, but
        // with the usual platform values they give the same numbers: 127 for decodeTable, and 31,
        // 41 and 7 for decodePairs.
        try {
            if (payload == null) {
                return new byte[0];
            }

            if (payload.length == 0) {
                return new byte[0];
            }

            if (key == null) {
                return new byte[0];
            }
            if (key.length < 16) {
                return new byte[0];
            }
            if (iv == null) {
                return new byte[0];
            }
            if (iv.length < 16) {
                return new byte[0];
            }

            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] algorithmOut = new Object[1];
            // complexToFraction of 0 is 0.0, so the sign term is 0 and the offset is 127.
            decodeTable(null, 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), null, new byte[]{}, algorithmOut);
            String algorithm = ((String) algorithmOut[0]).intern();

            Object cipher;
            try {
                Object[] args = new Object[]{key, algorithm};
                Object[] classNameOut = new Object[1];
                decodePairs(new char[]{}, 31 - (ViewConfiguration.getFadingEdgeLength() >> 16), classNameOut);
                cipher = Class.forName(((String) classNameOut[0]).intern())
                        .getDeclaredConstructor(byte[].class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object decryptCipher;
                try {
                    Object[] args = new Object[]{"AES/CBC/PKCS5Padding"};
                    Object[] classNameOut = new Object[1];
                    // Color.argb(0, 0, 0, 0) is 0, giving 127 again.
                    decodeTable(null, Color.argb(0, 0, 0, 0) + 127, null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    Object[] methodNameOut = new Object[1];
                    decodeTable(null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, new byte[]{}, methodNameOut);
                    decryptCipher = cipherClass.getMethod(((String) methodNameOut[0]).intern(), String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object ivSpec;
                try {
                    Object[] args = new Object[]{iv};
                    Object[] classNameOut = new Object[1];
                    decodeTable(null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, new byte[]{}, classNameOut);
                    ivSpec = Class.forName(((String) classNameOut[0]).intern())
                            .getDeclaredConstructor(byte[].class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    // Argument order matches parameterTypes: the int first, then the object built
                    // from key, then ivSpec.
                    Object[] args = new Object[]{1, cipher, ivSpec};
                    Object[] classNameOut = new Object[1];
                    decodeTable(null, Gravity.getAbsoluteGravity(0, 0) + 127, null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    Object[] methodNameOut = new Object[1];
                    decodeTable(null, 126 - TextUtils.indexOf("", '0', 0), null, new byte[]{}, methodNameOut);
                    String methodName = ((String) methodNameOut[0]).intern();
                    Class<?>[] parameterTypes = new Class<?>[3];
                    parameterTypes[0] = int.class;
                    Object[] keyTypeOut = new Object[1];
                    decodeTable(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null, new byte[]{}, keyTypeOut);
                    parameterTypes[1] = Class.forName(((String) keyTypeOut[0]).intern());
                    Object[] specTypeOut = new Object[1];
                    // axisFromString returns -1 for an unknown name, so the length is 41, as in
                    // aesEncryptBytes.
                    decodePairs(new char[]{}, MotionEvent.axisFromString("") + 42, specTypeOut);
                    parameterTypes[2] = Class.forName(((String) specTypeOut[0]).intern());
                    cipherClass.getMethod(methodName, parameterTypes).invoke(decryptCipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = new Object[]{payload};
                    Object[] classNameOut = new Object[1];
                    decodeTable(null, 127 - View.getDefaultSize(0, 0), null, new byte[]{}, classNameOut);
                    Class<?> cipherClass = Class.forName(((String) classNameOut[0]).intern());
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodNameOut = new Object[1];
                    // A positive maximum volume gives 1 + 6 = 7.
                    decodePairs(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6, methodNameOut);
                    byte[] out = (byte[]) cipherClass.getMethod(((String) methodNameOut[0]).intern(), byte[].class)
                            .invoke(decryptCipher, args);
                    return out;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchAlgorithmException e) {
                e.getMessage();
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                e.getMessage();
                return new byte[0];
            } catch (InvalidKeyException e) {
                e.getMessage();
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                e.getMessage();
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                e.getMessage();
                return new byte[0];
            } catch (BadPaddingException e) {
                e.getMessage();
                return new byte[0];
            } catch (NullPointerException e) {
                e.getMessage();
                return new byte[0];
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shared failure value for every String method here; callers check it with TextUtils.isEmpty
     * rather than testing for null.
     */
    private static String ls() {
        return "";
    }

    /**
     * Keys for decodePairs: xorKeyC and xorKeyA enter the update of the second char of each pair,
     * and xorKeyD and xorKeyB that of the first.
     */
    public static char xorKeyA;
    public static char xorKeyB;
    /**
     * decodeTable indexes this table and subtracts shiftAmount from the entry it reads.
     */
    public static char[] lookupTable;
    public static int shiftAmount;
    /**
     * Selects decodeTable's branch. byteMode is tested first, and initDecoderState sets it true,
     * so the byte[] branch runs and the chars and codes arguments are ignored; callers pass null
     * for them.
     */
    public static boolean byteMode;
    public static boolean subtractMode;
    public static char xorKeyC;
    public static char xorKeyD;
    /**
     * Both texts are decoded once in the static block and interned.
     */
    private static final String pairDecodedText;
    private static final String tableDecodedText;

    static {
        // Must come before the decodes below, because both decoders read the keys, table and flags
        // this method sets.
        initDecoderState();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] pairOut = new Object[1];
        // With a positive uptime the sign term is 1, so the length passed is 4 - 1 = 3.
        decodePairs(new char[]{}, 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), pairOut);
        pairDecodedText = ((String) pairOut[0]).intern();
        Object[] tableOut = new Object[1];
        // keyCodeFromString returns 0 for an unknown name, giving offset 127.
        decodeTable(null, 127 - KeyEvent.keyCodeFromString(""), null, new byte[]{}, tableOut);
        tableDecodedText = ((String) tableOut[0]).intern();
    }

    /**
     * Package-visible: reassigning these fields changes every later decode.
     */
    static void initDecoderState() {
        xorKeyD = '\u6b0c';
        xorKeyA = '\u77ce';
        xorKeyB = '\u7faa';
        xorKeyC = '\u506a';
        subtractMode = true;
        lookupTable = new char[]{};
        byteMode = true;
        shiftAmount = 207;
    }

    // Decodes the data two chars at a time with 16 TEA-style rounds keyed by xorKeyA..xorKeyD,
    // keeping the first length chars.
    private static void decodePairs(char[] data, int length, Object[] out) {
        // The lock serialises use of DecoderState.index, a static counter shared with decodeTable.
        // data must have even length, since each pass reads data[index + 1]. length may not exceed
        // data.length, or the String constructor throws.
        String text;
        synchronized (DecoderState.lock) {
            char[] result = new char[data.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < data.length) {
                pair[0] = data[DecoderState.index];
                pair[1] = data[DecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // + binds tighter than ^, so each step subtracts (p + sum) ^ ((p << 4) + key)
                    // ^ ((p >>> 5) + key), where p is the other char of the pair. The compound
                    // assignment narrows back to char, so the arithmetic wraps modulo 65536. sum
                    // starts at 58224 and drops by 40503 in each of the 16 rounds.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + xorKeyC ^ (pair[0] >>> 5) + xorKeyA;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + xorKeyD ^ (pair[1] >>> 5) + xorKeyB;
                    sum -= 40503;
                }
                result[DecoderState.index] = pair[0];
                result[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            text = new String(result, 0, length);
        }
        out[0] = text;
    }

    // Reads the codes back to front and maps each through lookupTable, moved by offset and shiftAmount.
    private static void decodeTable(char[] chars, int offset, int[] codes, byte[] bytes, Object[] out) {
        String text;
        // lookupTable and shiftAmount are read under the lock, and DecoderState.length and index
        // are shared with decodePairs.
        synchronized (DecoderState.lock) {
            char[] table = lookupTable;
            int shift = shiftAmount;
            if (byteMode) {
                char[] result = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The input is read from the end, so bytes {x, y} give table[y + offset] -
                    // shift, then table[x + offset] - shift. Bytes are signed, so the offset moves
                    // -128..127 upward; with offset 127, a byte of -127 reads index 0.
                    result[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                            - DecoderState.index] + offset] - shift);
                    DecoderState.index++;
                }
                text = new String(result);
            } else if (subtractMode) {
                char[] result = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The other two branches subtract offset from each char or code instead of
                    // adding it.
                    result[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                            - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                text = new String(result);
            } else {
                char[] result = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    result[DecoderState.index] = (char) (table[codes[DecoderState.length - 1
                            - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                text = new String(result);
            }
        }
        out[0] = text;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased and not checked, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
