/*
 * Defines a random source that produces bits through nextBits, with nextInt requesting all 32.
 * DEFAULT is a shared instance that forwards every call to a platform-chosen implementation. It
 * serializes as a stateless marker that resolves back to the same DEFAULT on reading, so
 * deserialization never creates a second instance.
 */
package common;

import java.io.Serializable;

public abstract class RandomBase {

    public static final DefaultRandom DEFAULT = new DefaultRandom(null);
    /**
     * Assigned after DEFAULT is built, which works because DefaultRandom reads this field only
     * when called, not during construction.
     */
    private static final RandomBase DEFAULT_IMPL = PlatformSupport.IMPLEMENTATION.defaultPlatformRandom();

    public abstract int nextBits(int i);

    /**
     * Subclasses may override this to return a full int without going through bit extraction.
     */
    public int nextInt() {
        return nextBits(32);
    }

    public static final class DefaultRandom extends RandomBase implements Serializable {
        private DefaultRandom() {
        }

        public DefaultRandom(SyntheticMarker marker) {
            this();
        }

        @Override
        public final int nextBits(int i) {
            return RandomBase.DEFAULT_IMPL.nextBits(i);
        }

        @Override
        public final int nextInt() {
            return RandomBase.DEFAULT_IMPL.nextInt();
        }

        /**
         * Replaces this object in the serialized stream with the marker, so no delegate state is
         * written.
         */
        private final Object writeReplace() {
            return SerializedForm.INSTANCE;
        }

        static final class SerializedForm implements Serializable {
            public static final SerializedForm INSTANCE = new SerializedForm();

            private SerializedForm() {
            }

            private final Object readResolve() {
                // Swaps the marker read from the stream for the existing DEFAULT singleton.
                return RandomBase.DEFAULT;
            }
        }
    }
}
