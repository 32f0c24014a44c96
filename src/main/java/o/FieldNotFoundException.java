/*
 * Unchecked exception reporting a missing field together with the searched and found names.
 */
package o;

import java.util.Arrays;

public final class FieldNotFoundException extends RuntimeException {
    public FieldNotFoundException(final String fieldName, final String[] searchCriteria, final String[] previousTrails) {
        // A null array prints as "null" via Arrays.toString.
        super("Could not find '" + fieldName + "'. Looked for: " + Arrays.toString(searchCriteria) + ", but only found: " +
                Arrays.toString(previousTrails) + ".");
    }
}
