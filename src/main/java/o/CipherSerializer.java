/*
 * Decrypts a stored payload with a fixed key and parameter spec. from(bytes) puts the bytes into
 * the shared CipherDefinition's payload through setPayload and returns this instance. to() then
 * runs decrypt, which builds a cipher for the definition's transformation, initialises it with the
 * key and params and applies it to the payload, all through reflection. The class, method and
 * parameter-type names for those reflective calls come from decode, a keyed char-mixing routine
 * that locks DecoderState.lock because it keeps its loop state in shared static fields. from()
 * must come before to(), since to() decrypts whatever payload the definition holds at that moment.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import common.DecoderState;

public final class CipherSerializer implements ByteCodec {
    /**
     * Mixed into every char that decode produces; they are public and mutable, so changing any of
     * them changes every name decoded afterwards.
     */
    public static int keyMixInt;
    public static char keyMixChar;
    public static long keyMixLong;
    /**
     * Counters that from, to, decrypt and setPayload each rewrite as a value modulo 128 derived
     * from one of the two; they carry none of the codec's data.
     */
    private static int stateA;
    private static int stateB;
    private final Key key;
    private final AlgorithmParameterSpec params;
    /**
     * Held by reference, so when setPayload writes its payload field, every other holder of the
     * same definition sees the new bytes.
     */
    private final CipherDefinition definition;

    static {
        stateA = 1;
        keyMixLong = -7941079421569117932L;
        stateB = 0;
    }

    // Decodes the encoded characters of input into a string stored in out[0].
    private static final void decode(char key, char[] input, char[] seedA, int offset, char[] seedB, Object[] out) {
        String result;
        // The lock guards DecoderState.index and DecoderState.current, which are static; without
        // it two threads decoding at once would step each other's index and corrupt both outputs.
        synchronized (DecoderState.lock) {
            // Both seeds are cloned so the caller's arrays stay unchanged and can be reused; each
            // seed needs at least four elements, because the loop indexes positions 0 to 3.
            char[] mixA = (char[]) seedB.clone();
            char[] mixB = (char[]) seedA.clone();
            // The key alters the first element of the clone of seedB, and the offset is added to
            // the third element of the clone of seedA, cut to 16 bits by the char cast, so the
            // same seeds give different output for a different key or offset.
            mixA[0] = (char) (mixA[0] ^ key);
            mixB[2] = (char) (mixB[2] + offset);
            int length = input.length;
            char[] output = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // The counter walks both four-slot arrays as rings: at index 0 it reads mixA[0]
                // and mixB[2] and rewrites slot 3, at index 1 it reads mixA[1] and mixB[3] and
                // rewrites slot 0, and so on.
                int i1 = (DecoderState.index + 2) % 4;
                int i2 = (DecoderState.index + 3) % 4;
                DecoderState.current = (char) (((mixA[DecoderState.index % 4] * 32718) + mixB[i1]) % 65535);
                mixB[i2] = (char) (((mixA[i2] * 32718) + mixB[i1]) / 65535);
                mixA[i2] = DecoderState.current;
                int i3 = DecoderState.index;
                char inputChar = input[DecoderState.index];
                // The input char is XORed with the fresh value and the key-mix fields; the result
                // is cut to int and then to char, so only the low 16 bits of keyMixLong and
                // keyMixInt affect the output.
                output[i3] = (char) ((int) ((mixA[i2] ^ inputChar) ^ keyMixLong) ^ keyMixInt ^ keyMixChar);
                DecoderState.index++;
            }
            result = new String(output);
        }
        // The result goes through a one-element array because the method returns void; callers
        // read out[0].
        out[0] = result;
    }

    /**
     * No argument is checked here; a null definition fails only later, when from or to
     * dereferences it.
     */
    public CipherSerializer(Key key, CipherDefinition definition, AlgorithmParameterSpec params) {
        this.key = key;
        this.params = params;
        this.definition = definition;
    }

    @Override
    public final ByteCodec from(byte[] bytes) throws CodecException {
        int i = stateB;
        int i1 = ((i | 21) << 1) - (i ^ 21);
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // setPayload returns this same instance, so from returns the receiver rather than a new
        // codec; the catch only rethrows.
        CipherSerializer type = setPayload(bytes);
        try {
            int i3 = (((stateB ^ 71) | (stateB & 71)) << 1) - ((stateB | 71) & (stateB ^ 71));
            stateA = i3 % 128;
            int i4 = i3 % 2;
            return type;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final byte[] to() throws CodecException {
        int i = stateB + 65;
        stateA = i % 128;
        int i3 = i % 2;
        byte[] decrypt;
        if (i3 != 0) {
            // Both branches decrypt the current payload the same way.
            decrypt = decrypt();
        } else {
            decrypt = decrypt();
            int length = ((Object[]) null).length;
        }
        int i4 = stateA + 33;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            return decrypt;
        }
        int length = ((Object[]) null).length;
        return decrypt;
    }

    private byte[] decrypt() throws CodecException {
        try {
            try {
                int i = stateB;
                int i1 = ((i | 19) << 1) - (i ^ 19);
                stateA = i1 % 128;
                int i2 = i1 % 2;
                // The transformation is read from the definition each time decrypt runs, not
                // cached in this object.
                String transformation = this.definition.transformation.value();
                int i3 = stateA + 15;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                // Cipher instance is created, initialised and run through reflection.
                Object cipher;
                // Each reflective call sits in its own try so that an invocation wrapper is
                // replaced by its cause, the exception the invoked method threw, which lets the
                // JCE exceptions reach the catch below by their real type.
                try {
                    Object[] instanceArgs = {transformation};
                    char classKey = (char) (30961 - KeyEvent.keyCodeFromString(""));
                    char[] classInput = {};
                    char[] classSeedA = {};
                    int classOffset = ExpandableListView.getPackedPositionType(0L) + 1146454533;
                    char[] classSeedB = {};
                    Object[] className = new Object[1];
                    decode(classKey, classInput, classSeedA, classOffset, classSeedB, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    char methodKey = (char) KeyEvent.getDeadChar(0, 0);
                    char[] methodInput = {};
                    char[] methodSeedA = {};
                    int methodOffset = -1642896375 - (android.os.Process.myTid() >> 22);
                    char[] methodSeedB = {};
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodInput, methodSeedA, methodOffset, methodSeedB, methodName);
                    // The method is invoked statically, with null as receiver, and the
                    // transformation as its one String argument; its result is the cipher object
                    // used by the next two steps.
                    cipher = cipherClass.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, instanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Key key = this.key;
                AlgorithmParameterSpec params = this.params;
                try {
                    // Arguments are filled as mode, key and parameter spec, matching the int, key
                    // type and spec type set in paramTypes; 2 is the value javax.crypto.Cipher
                    // defines as DECRYPT_MODE.
                    Object[] initArgs = new Object[3];
                    initArgs[2] = params;
                    initArgs[1] = key;
                    initArgs[0] = 2;
                    char classKey = (char) (30961 - (ViewConfiguration.getScrollBarSize() >> 8));
                    char[] classInput = {};
                    char[] classSeedA = {};
                    int classOffset = TextUtils.getOffsetAfter("", 0) + 1146454533;
                    char[] classSeedB = {};
                    Object[] className = new Object[1];
                    decode(classKey, classInput, classSeedA, classOffset, classSeedB, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char methodKey = (char) (16954 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    char[] methodInput = {};
                    char[] methodSeedA = {};
                    int methodOffset = -1 - ImageFormat.getBitsPerPixel(0);
                    char[] methodSeedB = {};
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodInput, methodSeedA, methodOffset, methodSeedB, methodName);
                    String initName = ((String) methodName[0]).intern();
                    Class[] paramTypes = new Class[3];
                    paramTypes[0] = int.class;
                    char keyTypeKey = (char) (MotionEvent.axisFromString("") + 40806);
                    char[] keyTypeInput = {};
                    char[] keyTypeSeedA = {};
                    int keyTypeOffset = 451833545 - TextUtils.indexOf("", '0', 0, 0);
                    char[] keyTypeSeedB = {};
                    Object[] keyTypeName = new Object[1];
                    decode(keyTypeKey, keyTypeInput, keyTypeSeedA, keyTypeOffset, keyTypeSeedB, keyTypeName);
                    paramTypes[1] = Class.forName(((String) keyTypeName[0]).intern());
                    char specTypeKey = (char) ((android.os.Process.myTid() >> 22) + 50771);
                    char[] specTypeInput = {};
                    char[] specTypeSeedA = {};
                    int specTypeOffset = 2025390175 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char[] specTypeSeedB = {};
                    Object[] specTypeName = new Object[1];
                    decode(specTypeKey, specTypeInput, specTypeSeedA, specTypeOffset, specTypeSeedB, specTypeName);
                    paramTypes[2] = Class.forName(((String) specTypeName[0]).intern());
                    // All three parameter types are resolved before the lookup. A name that fails
                    // to resolve throws ClassNotFoundException, which is not among the exceptions
                    // turned into CodecException, so it leaves through rethrow unchanged.
                    cipherClass.getMethod(initName, paramTypes).invoke(cipher, initArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Whatever ByteArrays.copy returns for the stored payload is the single byte[]
                // argument; if from was never called, the cipher gets whatever payload the
                // definition already held.
                byte[] input = ByteArrays.copy(this.definition.payload);
                int i5 = stateB + 125;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                try {
                    Object[] finalArgs = {input};
                    char classKey = (char) (30961 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    char[] classInput = {};
                    char[] classSeedA = {};
                    int classOffset = 1146454533 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char[] classSeedB = {};
                    Object[] className = new Object[1];
                    decode(classKey, classInput, classSeedA, classOffset, classSeedB, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    char methodKey = (char) KeyEvent.keyCodeFromString("");
                    char[] methodInput = {};
                    char[] methodSeedA = {};
                    int methodOffset = Color.red(0) + 912179791;
                    char[] methodSeedB = {};
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodInput, methodSeedA, methodOffset, methodSeedB, methodName);
                    // The invoked method's byte[] result is returned directly as the output of
                    // to().
                    return (byte[]) cipherClass.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(cipher, finalArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException exc) {
                StringBuilder sb = new StringBuilder();
                sb.append("Fail to decrypt: ");
                sb.append(exc.getMessage());
                throw new CodecException(sb.toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private CipherSerializer setPayload(byte[] bytes) throws CodecException {
        int i = stateB;
        int i2 = ((i | 37) << 1) - (i ^ 37);
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // The payload is replaced, not appended to, and a null bytes argument is passed straight
        // to ByteArrays.copy.
        this.definition.payload = ByteArrays.copy(bytes);
        int i4 = (stateA ^ 61) + ((stateA & 61) << 1);
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int hashCode = ((Object) null).hashCode();
        }
        return this;
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call site, checked throwables leave
        // decrypt without the compiler requiring them to be declared; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
