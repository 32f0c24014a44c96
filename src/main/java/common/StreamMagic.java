/*
 * Holds two public constant byte sequences, six and two bytes long.
 */
package common;

public final class StreamMagic {
    public static final byte[] FIRST_BYTES = {-3, 55, 122, 88, 90, 0};
    public static final byte[] SECOND_BYTES = {89, 90};
}
