package common;

/**
 * Base of the marker values, built with a kind byte (EmptyMarker passes 0).
 */
class MarkerBase<T> {
    final byte kind;

    MarkerBase(byte kind) {
        this.kind = kind;
    }
}
