/*
 * Derives key bytes from a password and salt by building key objects through reflection, with
 * class and method names kept as int arrays that decodeString turns back into text using the round
 * keys in cipherKey. The four-argument public deriveKey passes the caller's iteration count and
 * uses a factory name decoded from a table. The three-argument one fixes 10000 iterations and the
 * literal "PBKDF2WithHmacSHA256", and runs only when its Build.VERSION.SDK_INT check passes;
 * otherwise it returns an empty array. Both feed the private deriveKey, which builds a spec, gets
 * a factory, generates an object from the spec and reads its bytes. counter and state are shared
 * static ints that each call rewrites, and initKey must run before any decode.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import common.DecoderState;

public abstract class Pbkdf2KeyDeriver {
    /**
     * Eighteen round-key ints: decodeString uses entries 0 to 15 for its sixteen rounds and 16 and
     * 17 for the final XORs, and works on a clone so this array is never reordered.
     */
    public static int[] cipherKey;
    /**
     * Each method sets counter or state to the other plus a constant, modulo 128, and uses the
     * parity of that sum to choose a branch.
     */
    private static int counter = 1;
    /**
     * Decoded from the same int array and length (18) as the factory name in the non-SHA-256
     * branch of the private deriveKey, so both hold the same string.
     */
    private static final String keyAlgorithm;
    private static int state;

    static {
        // initKey has to come first: decodeString clones cipherKey and would hit a null array
        // otherwise.
        initKey();
        int[] encoded = {-837107506, 388782253, 51869354, -237965867, -957607556, 1302251509, 2024648557, -1492915469,
                -993562361, -1559878364};
        // Color.alpha(0) is 0, so 18 of the 20 chars decoded from these ten ints are kept.
        int length = Color.alpha(0) + 18;
        Object[] out = new Object[1];
        decodeString(encoded, length, out);
        keyAlgorithm = ((String) out[0]).intern();
        // counter starts at 1, so next is 16; state becomes 16 and the even value skips the branch
        // below.
        int next = counter + 15;
        state = next % 128;
        if ((next % 2 != 0 ? 64 : 94) == 64) {
            try {
                ((Pbkdf2KeyDeriver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Derives key bytes through reflectively loaded key classes. Returns an empty array
     * when the algorithm or the key spec is rejected.
     */
    private static byte[] deriveKey(char[] password, byte[] salt, int iterationCount, int keyLength,
            boolean useSha256) {
        try {
            Throwable failure;
            // Any NoSuchAlgorithmException or InvalidKeySpecException breaks out of this block to
            // the empty-array return at the end; every other throwable is rethrown unchecked
            // through sneakyThrow.
            derive: {
                int one;
                Object spec;
                int branch;
                try {
                    // The slots follow the four-parameter constructor looked up below: char[]
                    // password, byte[] salt, int iteration count, int key length, with the ints
                    // autoboxed.
                    Object[] specArgs = new Object[4];
                    specArgs[3] = keyLength;
                    specArgs[2] = iterationCount;
                    one = 1;
                    specArgs[1] = salt;
                    specArgs[0] = password;
                    int[] encoded = {853851979, -1041780801, -1760251578, -1428059209, -1417110762, 1617708114,
                            1072841015, -766951267, -446845107, 1035706848, 86201096, 1760809810, -251124773,
                            -166925769};
                    // getPackedPositionType(0L) is 0 for a group position, so all 28 chars of the
                    // fourteen ints are kept.
                    int length = ExpandableListView.getPackedPositionType(0L) + 28;
                    Object[] out = new Object[1];
                    decodeString(encoded, length, out);
                    spec = Class.forName(((String) out[0]).intern())
                            .getDeclaredConstructor(char[].class, byte[].class, int.class, int.class)
                            .newInstance(specArgs);
                    // 82 selects the branch that asks for the factory by the literal SHA-256 name;
                    // 15 selects the one that uses the decoded name.
                    branch = useSha256 ? 82 : 15;
                } catch (Throwable e1) {
                    try {
                        // Reflection wraps exceptions thrown by the constructor, so the cause is
                        // unwrapped and rethrown; only then can the checked crypto exceptions
                        // match the catch below.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e2) {
                        failure = e2;
                        break derive;
                    }
                }
                Object factory;
                if (branch != 82) {
                    try {
                        int[] encoded = {-837107506, 388782253, 51869354, -237965867, -957607556, 1302251509,
                                2024648557, -1492915469, -993562361, -1559878364};
                        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                        Object[] out = new Object[1];
                        decodeString(encoded, length, out);
                        String algorithm = ((String) out[0]).intern();
                        try {
                            Object[] factoryArgs = {algorithm};
                            int[] encodedClass = {853851979, -1041780801, -1760251578, -1428059209, -1417110762,
                                    1617708114, 923432081, 823839367, 845007302, 519550282, -1446560329,
                                    -1699074780, 107490131, 1354332503, 2015768004, -653022055};
                            // Color.blue(0) is 0, giving 29 chars from the 32 that sixteen ints
                            // hold.
                            int classLength = Color.blue(0) + 29;
                            Object[] classOut = new Object[1];
                            decodeString(encodedClass, classLength, classOut);
                            // The factory comes from a static one-String method on the decoded
                            // class, invoked with a null receiver.
                            Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                            int[] encodedMethod = {-1918907668, 2102661215, 904471775, -1054852466, -1774023505,
                                    553960029};
                            // View.getDefaultSize(0, 0) returns 0, so 11 chars of the method name
                            // are kept.
                            int methodLength = View.getDefaultSize(0, 0) + 11;
                            Object[] methodOut = new Object[1];
                            decodeString(encodedMethod, methodLength, methodOut);
                            factory = factoryClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                    .invoke(null, factoryArgs);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e1) {
                        failure = e1;
                        break derive;
                    }
                } else {
                    // This branch asks for the factory by the literal name instead of a decoded
                    // one; parity decides whether the block just below is skipped.
                    int next = counter + 69;
                    state = next % 128;
                    int parity = next % 2;
                    skipTrap: {
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (InvalidKeySpecException) null;
                            }
                            if (parity == 0) {
                                break skipTrap;
                            }
                        } catch (NoSuchAlgorithmException | InvalidKeySpecException e1) {
                            failure = e1;
                            break derive;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (InvalidKeySpecException) null;
                                }
                                ((Pbkdf2KeyDeriver) null).superHashCode();
                            } catch (NoSuchAlgorithmException | InvalidKeySpecException e1) {
                                failure = e1;
                                break derive;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    try {
                        try {
                            Object[] factoryArgs = {"PBKDF2WithHmacSHA256"};
                            int[] encodedClass = {853851979, -1041780801, -1760251578, -1428059209, -1417110762,
                                    1617708114, 923432081, 823839367, 845007302, 519550282, -1446560329,
                                    -1699074780, 107490131, 1354332503, 2015768004, -653022055};
                            // getOffsetAfter("", 0) is 0, so the length is 29, the same as in the
                            // other branch.
                            int classLength = TextUtils.getOffsetAfter("", 0) + 29;
                            Object[] classOut = new Object[1];
                            decodeString(encodedClass, classLength, classOut);
                            Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                            int[] encodedMethod = {-1918907668, 2102661215, 904471775, -1054852466, -1774023505,
                                    553960029};
                            // TextUtils.indexOf on an empty string returns -1, giving 10 - (-1) =
                            // 11, the same length as at the other branch's method lookup.
                            int methodLength = 10 - TextUtils.indexOf("", '0', 0);
                            Object[] methodOut = new Object[1];
                            decodeString(encodedMethod, methodLength, methodOut);
                            factory = factoryClass.getMethod(((String) methodOut[0]).intern(), String.class)
                                    .invoke(null, factoryArgs);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e1) {
                        failure = e1;
                        break derive;
                    }
                }
                int next = counter + 71;
                state = next % 128;
                int parity = next % 2;
                Object generated;
                try {
                    // The spec built above is the only argument to the generating method, called
                    // on the factory obtained in either branch.
                    Object[] generateArgs = {spec};
                    int[] encodedClass = {853851979, -1041780801, -1760251578, -1428059209, -1417110762, 1617708114,
                            923432081, 823839367, 845007302, 519550282, -1446560329, -1699074780, 107490131,
                            1354332503, 2015768004, -653022055};
                    // lastIndexOf on an empty string returns -1, so 29 chars are kept.
                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
                    Object[] classOut = new Object[1];
                    decodeString(encodedClass, classLength, classOut);
                    Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                    int[] encodedMethod = {204539269, -1256556293, -1699584976, 790617146, 1945157926, -590366850,
                            -1864141648, -1570812129};
                    // getPackedPositionChild(0L) is -1 for a group position, giving 13 + 1 = 14
                    // chars of the method name.
                    int methodLength = 13 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] methodOut = new Object[1];
                    decodeString(encodedMethod, methodLength, methodOut);
                    String methodName = ((String) methodOut[0]).intern();
                    Class[] parameterTypes = new Class[1];
                    int[] encodedParameter = {853851979, -1041780801, -1364039040, -1877052822, 791945285,
                            -486433124, -125996818, -1209719437, -225765826, -1044450950, 1319166669, -787313386,
                            1583912935, 736365686};
                    int parameterLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                    Object[] parameterOut = new Object[1];
                    decodeString(encodedParameter, parameterLength, parameterOut);
                    // The single parameter type is also loaded by a decoded name, so getMethod
                    // finds the overload taking that type.
                    parameterTypes[0] = Class.forName(((String) parameterOut[0]).intern());
                    generated = factoryClass.getMethod(methodName, parameterTypes).invoke(factory, generateArgs);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e2) {
                        failure = e2;
                        break derive;
                    }
                }
                byte[] keyBytes;
                try {
                    int[] encodedClass = {853851979, -1041780801, -1760251578, -1428059209, -1417110762, 1617708114,
                            923432081, 823839367, 845007302, 519550282, -1663301363, 290647701};
                    int classLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] classOut = new Object[1];
                    decodeString(encodedClass, classLength, classOut);
                    Class<?> keyClass = Class.forName(((String) classOut[0]).intern());
                    int[] encodedMethod = {2057726218, 1176826921, -363783069, 1928680740, -712754486, 290208717};
                    // PointF.length(0, 0) is 0, so the sign test yields 0 and methodLength is 10.
                    float length = PointF.length(0.0F, 0.0F);
                    int methodLength = 10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] methodOut = new Object[1];
                    decodeString(encodedMethod, methodLength, methodOut);
                    // A method with no parameters, invoked on the generated object, supplies the
                    // returned byte array.
                    keyBytes = (byte[]) keyClass.getMethod(((String) methodOut[0]).intern(), null)
                            .invoke(generated, null);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e2) {
                        failure = e2;
                        break derive;
                    }
                }
                int last = counter + 73;
                state = last % 128;
                if ((last % 2 != 0 ? 0 : one) != 0) {
                    return keyBytes;
                }
                try {
                    int trap = 77 / 0;
                    return keyBytes;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Only this path returns an empty array: it is reached when a crypto exception breaks
            // out of derive, and the message is read and dropped.
            failure.getMessage();
            return new byte[0];
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, without this
            // method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the non-SHA-256 path with the caller's iteration count; a crypto failure comes back as
     * an empty array, not as an exception.
     */
    public static byte[] deriveKey(char[] password, byte[] salt, int iterationCount, int keyLength) {
        int next = state + 99;
        counter = next % 128;
        if (next % 2 == 0) {}
        byte[] key = deriveKey(password, salt, iterationCount, keyLength, false);
        int after = state + 87;
        counter = after % 128;
        if ((after % 2 == 0 ? 17 : 59) != 17) {
            return key;
        }
        try {
            int trap = 70 / 0;
            return key;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses a fixed 10000 iterations and the SHA-256 factory; returns an empty array when the SDK
     * check fails.
     */
    public static byte[] deriveKey(char[] password, byte[] salt, int keyLength) {
        int next = counter + 9;
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Breaking out of this block leads to derivation; falling through returns the empty array
        // made in the chosen branch.
        supported: {
            byte[] empty;
            if ((parity != 0 ? 1 : 0) != 0) {
                empty = new byte[0];
                if ((Build.VERSION.SDK_INT >= 99 ? 1 : zero) == 1) {
                    break supported;
                }
            } else {
                empty = new byte[0];
                int sdkInt;
                try {
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Exception e) {
                    throw e;
                }
                // On this branch derivation needs API level 26 or higher; on the other branch the
                // bound at the check above is 99.
                if (sdkInt >= 26) {
                    break supported;
                }
            }
            int after = state + 7;
            counter = after % 128;
            if (after % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return empty;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return empty;
        }
        try {
            return deriveKey(password, salt, 10000, keyLength, true);
        } catch (Exception e) {
            throw e;
        }
    }

    /** Decodes a string packed into ints with a 16-round Feistel cipher keyed by {@link #cipherKey}. */
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Each pair of ints is one 64-bit block, split into 32-bit left and right halves and put
        // through sixteen rounds of DecoderState.round. The output has two chars per int, and only
        // the first length of them are kept. encoded.length must be even, or index + 1 goes past
        // the end, and length must not exceed twice encoded.length, or the String constructor
        // throws.
        String decoded;
        // DecoderState.index, left and right are static working fields, so every decode must hold
        // this lock.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            char[] chars = new char[encoded.length << 1];
            int[] roundKeys = cipherKey.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each int is split into its high and low 16 bits, then rebuilt as one 32-bit
                // half.
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                // The round keys are reordered by reverseKeys before each block and again after
                // it, on the clone only.
                DecoderState.reverseKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= roundKeys[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // The last round's swap is undone before the whitening keys 16 and 17 are XORed
                // into the halves.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ roundKeys[16];
                DecoderState.left ^= roundKeys[17];
                int leftValue = DecoderState.left;
                int rightValue = DecoderState.right;
                // Unsigned shifts split each half back into two chars, stored four at a time at
                // index * 2.
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(roundKeys);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            // Chars past length are dropped; for example, ten ints give 20 chars, and the static
            // initializer keeps 18.
            decoded = new String(chars, 0, length);
        }
        out[0] = decoded;
    }

    static void initKey() {
        // Sixteen round keys followed by two final whitening keys; replacing this array changes
        // every decoded name.
        cipherKey = new int[]{1566347679, 2009486834, -258877917, 21631487, 1656318941, 124080160,
                -550836467, 267810007, -1805961589, 1716747395, 958741462, -1153672318, 14609740, 303949321,
                -1825709776, -1302051392, -2011039057, -1343576990};
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable passes through; the return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
