/*
 * Adapts a java.util.Random supplied by getImpl to RandomBase. nextBits and nextInt both rebuild a
 * method name from a stored char array, look up that no-argument method on java.util.Random and
 * call it on the supplied instance. nextBits then keeps only the top i bits of the result through
 * takeUpperBits. Decoding runs under a shared lock because it works through static fields of
 * DecoderState.
 */
package common;

import android.graphics.Color;
import android.widget.ExpandableListView;

import java.util.Random;

import kotlin.random.RandomKt;

public abstract class ReflectiveRandom extends RandomBase {
    // Key used when decoding the obfuscated strings of this class.
    public static long KEY = 7017710297833213835L;
    private static int counter;
    private static int state = 1;

    /**
     * Subclasses supply the Random that every call delegates to; it is fetched again on each call
     * rather than cached here.
     */
    public abstract Random getImpl();

    @Override
    public int nextBits(int i) {
        try {
            int first = counter + 105;
            state = first % 128;
            Random impl;
            if ((first % 2 == 0 ? 1 : 0) != 1) {
                impl = getImpl();
            } else {
                impl = getImpl();
                try {
                    ((ReflectiveRandom) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int second = counter + 5;
            state = second % 128;
            int secondParity = second % 2;
            int third = counter + 117;
            state = third % 128;
            int thirdParity = third % 2;
            int intValue;
            try {
                char[] encoded = {'\u3fa7', '\u8842', '\u3fc9', '\u2105', '\u87ac', '\u3e6b', '\u9d39', '\ub3ec',
                        '\u01c2', '\uc59b', '\u7c33'};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int variant = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] result = new Object[1];
                // Decode writes the method name into result[0], using the one-slot array as an out
                // parameter.
                decode(encoded, variant, result);
                // Both arguments are null, so getMethod looks up a method with no parameters and
                // invoke passes none; the boxed Integer result is then unboxed.
                intValue = ((Integer) Random.class.getMethod(((String) result[0]).intern(), null).invoke(impl, null))
                        .intValue();
            } catch (Throwable e) {
                // Reflection wraps failures from the called method in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception rather than the wrapper,
                // and any other failure is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Keeps the highest i of the 32 bits; for example, i = 8 turns 0xABCD1234 into 0xAB.
            return RandomKt.takeUpperBits(intValue, i);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int nextInt() {
        try {
            Random impl = getImpl();
            int next = state + 55;
            counter = next % 128;
            int parity = next % 2;
            int intValue;
            try {
                char[] encoded = {'\u3fa7', '\u8842', '\u3fc9', '\u2105', '\u87ac', '\u3e6b', '\u9d39', '\ub3ec',
                        '\u01c2', '\uc59b', '\u7c33'};
                int variant = 1 - Color.alpha(0);
                Object[] result = new Object[1];
                decode(encoded, variant, result);
                // Same lookup and call as in nextBits, but the full int is returned with no bit
                // trimming.
                intValue = ((Integer) Random.class.getMethod(((String) result[0]).intern(), null).invoke(impl, null))
                        .intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int after = counter + 87;
            state = after % 128;
            int afterParity = after % 2;
            return intValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int variant, Object[] result) {
        String s;
        // The lock covers the whole loop because DecoderState.index and step are shared statics;
        // concurrent decodes would otherwise overwrite each other's position.
        synchronized (DecoderState.lock) {
            char[] chars = DecoderState.prepare(KEY, encoded, variant);
            DecoderState.index = 4;
            while (DecoderState.index < chars.length) {
                DecoderState.step = DecoderState.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by index mod 4, and with its offset times KEY. The char cast keeps the low 16
                // bits.
                chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ chars[DecoderState.index % 4]
                        ^ DecoderState.step * KEY);
                DecoderState.index++;
            }
            // The first four chars only feed the XOR and are left out of the returned string.
            s = new String(chars, 4, chars.length - 4);
        }
        result[0] = s;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
