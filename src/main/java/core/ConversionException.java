package core;

/**
 * Thrown when a ByteConvertible cannot be read from or written to bytes.
 */
public class ConversionException extends Exception {
}
