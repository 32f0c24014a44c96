/*
 * Runtime exception with a fixed message saying which required fields were missing could not be
 * determined.
 */
package o;

import java.util.List;

public final class MissingRequiredFieldsException extends RuntimeException {
    private final List<String> missingFields = null;

    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
