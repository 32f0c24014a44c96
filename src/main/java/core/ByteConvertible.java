/*
 * Converts an object to and from a byte array; either direction may throw ConversionException.
 */
package core;

public interface ByteConvertible {
    ByteConvertible from(byte[] bytes) throws ConversionException;

    byte[] to() throws ConversionException;
}
