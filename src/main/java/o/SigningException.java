package o;

/**
 * Thrown by a ByteSigner when it cannot sign its data.
 */
public class SigningException extends Exception {
}
