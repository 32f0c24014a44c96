/*
 * Describes a display feature that has an orientation and a separating flag, and defines two
 * closed sets of named constants: fold states and orientations. Each set has a private
 * constructor, so only the two instances created in its static block exist, and toString returns
 * the name given there.
 */
package o;

import androidx.window.layout.DisplayFeature;

public interface FoldingGroup extends DisplayFeature {

    Orientation orientation();

    boolean isSeparating();

    final class FoldState {
        public static final FoldState FLAT;
        public static final FoldState HALF_OPENED;
        public static final Marker MARKER;
        private final String name;

        private FoldState(String s) {
            name = s;
        }

        @Override
        public final String toString() {
            return name;
        }

        static
        {
            // MARKER is created before the constants; the byte passed to the Marker constructor is
            // ignored.
            MARKER = new Marker((byte) 0);
            FLAT = new FoldState("FLAT");
            HALF_OPENED = new FoldState("HALF_OPENED");
        }

        public static final class Marker {
            private Marker() {
            }

            public Marker(byte b) {
                this();
            }
        }
    }

    final class Orientation {
        public static final Marker MARKER;
        public static final Orientation VERTICAL;
        public static final Orientation HORIZONTAL;
        private final String name;

        private Orientation(String s) {
            name = s;
        }

        @Override
        public final String toString() {
            return name;
        }

        static
        {
            // Built the same way as in FoldState: the marker first, then the two named constants.
            MARKER = new Marker((byte) 0);
            VERTICAL = new Orientation("VERTICAL");
            HORIZONTAL = new Orientation("HORIZONTAL");
        }

        public static final class Marker {
            private Marker() {
            }

            public Marker(byte b) {
                this();
            }
        }
    }
}
