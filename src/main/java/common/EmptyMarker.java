/*
 * Single shared MarkerBase instance, built with a zero byte.
 */
package common;

final class EmptyMarker extends MarkerBase<Object> {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
        super((byte) 0);
    }
}
