/*
 * Exception built from a message and a code, falling back to INVALID_INPUT when no code or a null
 * code is given.
 */
package o;

public class MainGroupCode extends ReservedFieldException {
    public MainGroupCode(String message) {
        super(message, LimitUsedAmount.INVALID_INPUT);
    }

    public MainGroupCode(String message, LimitUsedAmount code) {
        super(message, code == null ? LimitUsedAmount.INVALID_INPUT : code);
    }
}
