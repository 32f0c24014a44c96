/*
 * Pairs a KeyAlgorithm with a java.security.Key, built through the nested Builder. The builder
 * starts with the algorithm named "HMAC" and lets the caller replace it. It then turns raw key
 * bytes into a Key by reflection: it loads a class whose name comes from the private decode
 * routine and calls that class's (byte[], String) constructor with the bytes and the algorithm
 * name. build refuses to create a holder until a key has been set, and each builder call also
 * rewrites the static counters index and temp.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;

import java.security.Key;
import common.DecoderState;

public final class KeyHolder {
    public final KeyAlgorithm algorithm;
    public final Key key;

    private KeyHolder(KeyAlgorithm algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }

    /**
     * The byte parameter is ignored; it only makes this public constructor distinct from the
     * private one.
     */
    public KeyHolder(KeyAlgorithm algorithm, Key key, byte b) {
        this(algorithm, key);
    }

    public static final class Builder {
        private static int index = 1;
        public static int shift = 26;
        private static int temp;
        private KeyAlgorithm algorithm = KeyAlgorithm.of("HMAC");
        private Key key;

        /**
         * Must be called before key(byte[]), because key reads the algorithm name when it runs;
         * changing the algorithm afterwards does not rebuild the key.
         */
        public final Builder algorithm(KeyAlgorithm algorithm) {
            int i = index + 75;
            temp = i % 128;
            int i2 = i % 2;
            this.algorithm = algorithm;
            int i3 = index + 83;
            temp = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        public final Builder key(byte[] keyBytes) {
            int i = index + 15;
            temp = i % 128;
            int i2 = i % 2;
            String algorithmName = this.algorithm.getName();
            try {
                Object[] args = {keyBytes, algorithmName};
                // These three values come from platform calls and are passed to decode as its
                // length, rotation and offset.
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 32;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23;
                int offset = View.MeasureSpec.getSize(0) + 125;
                Object[] decoded = new Object[1];
                decode(length, new char[0], false, rotation, offset, decoded);
                // The decoded name is interned and loaded with Class.forName, and that class must
                // have a constructor taking (byte[], String) in the same order as args.
                this.key = (Key) Class.forName(((String) decoded[0]).intern()).getDeclaredConstructor(byte[].class, String.class).newInstance(args);
                int i3 = index + 93;
                temp = i3 % 128;
                int i4 = i3 % 2;
                return this;
            } catch (Throwable th) {
                // Reflection wraps constructor failures, so the cause is rethrown when there is
                // one, and otherwise the original throwable; neither is wrapped in a checked
                // exception.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw rethrow(th);
                }
                throw rethrow(cause);
            }
        }

        public final KeyHolder build() throws CryptoFailureException {
            int i = index + 61;
            temp = i % 128;
            int i2 = i % 2;
            Key key2 = this.key;
            // Fails with CryptoFailureException when key(byte[]) never completed.
            if (key2 == null) {
                throw new CryptoFailureException("key cannot be null");
            }
            KeyHolder keyHolder = new KeyHolder(this.algorithm, key2, (byte) 0);
            int i3 = temp + 93;
            index = i3 % 128;
            int i4 = i3 % 2;
            if (i4 == 0) {
                int i5 = 50 / 0;
            }
            return keyHolder;
        }

        // Decodes an obfuscated character array and stores the resulting string in out[0].
        private static void decode(int length, char[] encoded, boolean reverse, int rotation, int offset, Object[] out) {
            String result;
            // The loop counter and the current character live in the static DecoderState, so the
            // whole decode holds its lock to keep concurrent decodes from corrupting each other.
            synchronized (DecoderState.lock) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    DecoderState.current = encoded[DecoderState.index];
                    // Each character is raised by offset and then lowered by the static shift.
                    decoded[DecoderState.index] = (char) (DecoderState.current + offset);
                    decoded[DecoderState.index] -= shift;
                    DecoderState.index++;
                }
                // Rotates the characters left by rotation places; for example, length 5 and
                // rotation 2 turn "abcde" into "cdeab". A rotation larger than length makes
                // arraycopy throw.
                if (rotation > 0) {
                    DecoderState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - DecoderState.rotation, DecoderState.rotation);
                    System.arraycopy(copy, DecoderState.rotation, decoded, 0, length - DecoderState.rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = decoded[length - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    decoded = reversed;
                }
                result = new String(decoded);
            }
            out[0] = result;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
