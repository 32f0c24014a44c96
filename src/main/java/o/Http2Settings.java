/*
 * Holds up to ten int settings at indices 0 to 9, with a bitmask recording which indices were set.
 * set silently ignores indices outside that range. merge copies only the indices marked in the
 * other instance, overwriting this one's values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Http2Settings {

    public static final Marker DEFAULT = new Marker((byte) 0);
    public int mask;
    public final int[] values = new int[10];

    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public final Http2Settings set(int index, int value) {
        if (index >= 0) {
            int[] values = this.values;
            if (index < values.length) {
                // Bit i marks index i as present; for example, set(4, x) ORs 16 into mask.
                this.mask = (1 << index) | this.mask;
                values[index] = value;
            }
        }
        return this;
    }

    public final void merge(Http2Settings output) {
        Intrinsics.checkNotNullParameter(output, "");
        for (int index = 0; index < 10; index++) {
            int present = (1 << index) & output.mask;
            if (present != 0) {
                set(index, output.values[index]);
            }
        }
    }
}
