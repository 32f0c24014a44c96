package core;

/**
 * Thrown by TaggedPayload when its four-byte header is short or out of range.
 */
public class InvalidFormatException extends Exception {
}
