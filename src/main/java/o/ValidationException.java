package o;

/**
 * A constraint that cannot be set up, or a field that fails its constraint.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
