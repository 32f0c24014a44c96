package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import common.DecoderState;

/**
 * Encrypts a byte buffer held in a setDefinitionType with the key and parameter spec given to the
 * constructor. from stores the caller's bytes in definition.write through storeData and returns
 * this instance; to then runs encrypt and returns definition.output passed through
 * getPhoneCountryCode.read, so from must come before to. encrypt gets its engine class and method
 * names at run time by decoding byte arrays with unscramble and calling them by reflection, and
 * maps the listed cipher exceptions to CryptoFailureException. The static counters and
 * unscramble's decoder fields are shared by every instance.
 */
public final class CipherEncryptPass implements NotifDefListInput {
    /**
     * Static step counters shared by all instances; each method advances them modulo 128 and reads
     * the parity of the step.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Lookup table for unscramble: an index is formed from an input value and the offset, and the
     * entry minus tableOffset becomes one output character; an index outside its 28 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] charTable = {'\u011c', '\u0113', '\u0128', '\u012a', '\u00e0', '\u0115', '\u0124', '\u012b',
            '\u0122', '\u0126', '\u0121', '\u00f5', '\u011b', '\u011a', '\u0117', '\u0119', '\u00fb', '\u0120',
            '\u0125', '\u0127', '\u00fd', '\u00f3', '\u011e', '\u011f', '\u0102', '\u0105', '\u0116', '\u00f8'};
    /**
     * Choose unscramble's input array: bytes while useBytes is true, otherwise chars while
     * useChars is true, else ints.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    /**
     * Subtracted from every table entry unscramble reads.
     */
    public static int tableOffset = 178;
    private final Key key;
    /**
     * Shared working buffer: from fills write, encrypt reads write and fills output, to reads
     * output; read supplies the algorithm name.
     */
    private final setDefinitionType definition;
    private final AlgorithmParameterSpec params;

    public CipherEncryptPass(Key key, setDefinitionType definition, AlgorithmParameterSpec params) {
        try {
            this.key = key;
            this.params = params;
            this.definition = definition;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final byte[] to() throws CryptoFailureException {
        int step = flowState + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        // Must run before output is read, since encrypt is what fills definition.output.
        this.encrypt();
        byte[] result = getPhoneCountryCode.read(this.definition.output);
        int nextStep = flowCounter + 99;
        flowState = nextStep % 128;
        boolean even;
        if (nextStep % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        if (!even) {
            return result;
        } else {
            throw null;
        }
    }

    @Override
    public final NotifDefListInput from(byte[] data) throws CryptoFailureException {
        int step = flowState + 95;
        flowCounter = step % 128;
        boolean odd;
        if (step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        CipherEncryptPass code;
        if (odd) {
            try {
                code = this.storeData(data);
            } catch (Exception e) {
                throw e;
            }

            try {
                Object[] none = null;
                int length = none.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            code = this.storeData(data);
        }

        return code;
    }

    /**
     * Runs three reflective calls in fixed order, each acting on what the one before produced: a
     * static method given the algorithm name returns the engine, a three-argument call on that
     * engine gets 1, the key and the spec, and a byte-array call on the same engine returns the
     * encrypted bytes.
     */
    private void encrypt() throws CryptoFailureException {
        try {
            Throwable failure;
            failed: {
                Object engine;
                setDefinitionType target;
                byte[] input;
                try {
                    // The algorithm name comes from the definition's read source, so the
                    // definition must carry one before encrypt runs.
                    String algorithm = definition.read.read();
                    try {
                        Object[] args = {algorithm};
                        // The offset comes from a platform call rather than a literal; unscramble
                        // adds it to every byte before the table lookup.
                        int offset = TextUtils.indexOf("", '0') + 128;
                        byte[] encodedClass = {-121, -113, -114, -119, -115, -116, -123, -117, -118, -119, -120, -121,
                                -122, -123, -124, -126, -125, -126, -127};
                        Object[] decodedClass = new Object[1];
                        unscramble(null, offset, null, encodedClass, decodedClass);
                        // The decoded text is a class name; an unknown name throws
                        // ClassNotFoundException, which is not a listed cipher exception and
                        // leaves through rethrowUnchecked.
                        Class<?> engineClass = Class.forName(((String) decodedClass[0]).intern());
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // 128 minus the sign of the elapsed time: 127 for any positive reading,
                        // 128 for zero, 129 for a negative one.
                        int methodOffset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        byte[] encodedMethod = {-113, -122, -110, -126, -118, -109, -110, -111, -118, -113, -112};
                        Object[] decodedMethod = new Object[1];
                        unscramble(null, methodOffset, null, encodedMethod, decodedMethod);
                        // invoke with a null receiver calls a static method; its return value is
                        // the engine the next two calls act on.
                        engine = engineClass.getMethod(((String) decodedMethod[0]).intern(), String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps what the target method throws in
                        // InvocationTargetException; rethrowing the cause lets the multi-catch
                        // below see the original cipher exception, while errors with no cause,
                        // such as a missing method, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Key key = this.key;
                    AlgorithmParameterSpec params = this.params;
                    try {
                        // Filled in reverse order but positions match parameterTypes: an Integer
                        // boxed from 1, the key, then the spec; invoke unboxes the Integer for the
                        // int.class parameter.
                        Object[] args = new Object[3];
                        args[2] = params;
                        args[1] = key;
                        args[0] = 1;
                        int offset = View.getDefaultSize(0, 0) + 127;
                        byte[] encodedClass = {-121, -113, -114, -119, -115, -116, -123, -117, -118, -119, -120, -121,
                                -122, -123, -124, -126, -125, -126, -127};
                        Object[] decodedClass = new Object[1];
                        unscramble(null, offset, null, encodedClass, decodedClass);
                        Class<?> engineClass = Class.forName(((String) decodedClass[0]).intern());
                        int nameOffset = KeyEvent.keyCodeFromString("") + 127;
                        byte[] encodedName = {-118, -115, -110, -115};
                        Object[] decodedName = new Object[1];
                        unscramble(null, nameOffset, null, encodedName, decodedName);
                        String methodName = ((String) decodedName[0]).intern();
                        // Exact parameter types are needed because getMethod matches the declared
                        // signature, not the runtime types of args; both reference types are
                        // loaded by decoded name.
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = int.class;
                        int keyTypeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                        byte[] encodedKeyType = {-120, -113, -107, -123, -120, -118, -115, -121, -108, -122, -113, -109,
                                -123, -126, -125, -126, -127};
                        Object[] decodedKeyType = new Object[1];
                        unscramble(null, keyTypeOffset, null, encodedKeyType, decodedKeyType);
                        parameterTypes[1] = Class.forName(((String) decodedKeyType[0]).intern());
                        int specTypeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                        byte[] encodedSpecType = {-122, -113, -119, -102, -121, -113, -118, -113, -104, -126, -121,
                                -126, -103, -104, -114, -118, -115, -121, -117, -112, -105, -106, -123, -122, -113,
                                -119, -109, -123, -120, -118, -115, -121, -108, -122, -113, -109, -123, -126, -125,
                                -126, -127};
                        Object[] decodedSpecType = new Object[1];
                        unscramble(null, specTypeOffset, null, encodedSpecType, decodedSpecType);
                        parameterTypes[2] = Class.forName(((String) decodedSpecType[0]).intern());
                        // The return value is discarded; the call acts on the same engine instance
                        // the final call uses.
                        engineClass.getMethod(methodName, parameterTypes).invoke(engine, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    target = definition;
                    // The plaintext is definition.write as storeData left it, passed through
                    // getPhoneCountryCode.read once more.
                    input = getPhoneCountryCode.read(target.write);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                        | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
                    // Only these cipher exceptions become CryptoFailureException. Any
                    // other Throwable passes through rethrowUnchecked unchanged.
                    failure = e;
                    break failed;
                }
                int step = flowState + 81;
                flowCounter = step % 128;
                int parity = step % 2;
                int nextStep = flowState + 23;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                byte[] encrypted;
                try {
                    Object[] args = {input};
                    int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte[] encodedClass = {-121, -113, -114, -119, -115, -116, -123, -117, -118, -119, -120, -121,
                            -122, -123, -124, -126, -125, -126, -127};
                    Object[] decodedClass = new Object[1];
                    unscramble(null, offset, null, encodedClass, decodedClass);
                    Class<?> engineClass = Class.forName(((String) decodedClass[0]).intern());
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Same sign rule as before: 127 for a positive zoom controls timeout, 128 for
                    // zero, 129 for a negative one.
                    int methodOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    byte[] encodedMethod = {-105, -126, -110, -115, -100, -117, -101};
                    Object[] decodedMethod = new Object[1];
                    unscramble(null, methodOffset, null, encodedMethod, decodedMethod);
                    // The final call takes the plaintext as its one argument, and its result is
                    // cast to byte[], so any other result throws ClassCastException.
                    encrypted = (byte[]) engineClass.getMethod(((String) decodedMethod[0]).intern(), byte[].class)
                            .invoke(engine, args);
                } catch (Throwable e) {
                    // This call sits outside the earlier multi-catch, so the nested try repeats
                    // the unwrap-and-match step: a listed cipher cause still becomes
                    // CryptoFailureException, anything else propagates.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                            | InvalidAlgorithmParameterException | BadPaddingException
                            | IllegalBlockSizeException e2) {
                        failure = e2;
                        break failed;
                    }
                }
                // Stores the ciphertext where to reads it.
                target.output = getPhoneCountryCode.read(encrypted);
                int lastStep = flowCounter + 121;
                flowState = lastStep % 128;
                if (lastStep % 2 != 0) {
                    return;
                }
                try {
                    Object[] none = null;
                    int length = none.length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached only through break failed; if the cause has no message, StringBuilder
            // appends the text "null".
            StringBuilder builder = new StringBuilder().append("Fail to encrypt: ").append(failure.getMessage());
            throw new CryptoFailureException(builder.toString());
        } catch (Throwable e) {
            // Everything, including the CryptoFailureException just built, leaves through
            // rethrowUnchecked unchanged.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns this so from can hand the same instance back for chaining.
     */
    private CipherEncryptPass storeData(byte[] data) throws CryptoFailureException {
        int step = flowCounter + 81;
        flowState = step % 128;
        step %= 2;

        try {
            // The input goes through getPhoneCountryCode.read twice before being stored; encrypt
            // reads it through the same method a third time.
            this.definition.write = getPhoneCountryCode.read(getPhoneCountryCode.read(data));
        } catch (Exception e) {
            throw e;
        }

        int nextStep = flowState + 15;
        flowCounter = nextStep % 128;
        boolean odd;
        if (nextStep % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        if (!odd) {
            return this;
        } else {
            try {
                Object[] none = null;
                int length = none.length;
            } catch (Throwable e) {
                throw e;
            }

            return this;
        }
    }

    /**
     * Decodes one name into out[0] under DecoderState.lock, because the loop index and length live
     * in static DecoderState fields that every call shares.
     */
    private static void unscramble(char[] chars, int offset, int[] ints, byte[] bytes, Object[] out) {
        synchronized(DecoderState.lock) {
            char[] table = charTable;
            int shift = tableOffset;
            String result;
            if (useBytes) {
                DecoderState.length = bytes.length;
                char[] decoded = new char[DecoderState.length];
                DecoderState.index = 0;

                while(DecoderState.index < DecoderState.length) {
                    // Values are read from the end, so output is reversed: with four bytes,
                    // decoded[0] comes from bytes[3] and decoded[3] from bytes[0]. The bytes path
                    // adds offset; the char and int paths subtract it.
                    decoded[DecoderState.index] = (char)(table[bytes[DecoderState.length - (DecoderState.index + 1)] + offset] - shift);
                    ++DecoderState.index;
                }

                result = new String(decoded);
                out[0] = result;
                return;
            }

            // Every call in this class passes null for chars and ints, so only the bytes path runs
            // while useBytes stays true.
            if (useChars) {
                DecoderState.length = chars.length;
                char[] decoded = new char[DecoderState.length];
                DecoderState.index = 0;

                while(DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char)(table[chars[DecoderState.length - (DecoderState.index + 1)] - offset] - shift);
                    ++DecoderState.index;
                }

                result = new String(decoded);
                out[0] = result;
                return;
            }

            DecoderState.length = ints.length;
            char[] decoded = new char[DecoderState.length];
            DecoderState.index = 0;

            while(DecoderState.index < DecoderState.length) {
                decoded[DecoderState.index] = (char)(table[ints[DecoderState.length - (DecoderState.index + 1)] - offset] - shift);
                ++DecoderState.index;
            }

            result = new String(decoded);
            out[0] = result;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown as it
     * is without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
