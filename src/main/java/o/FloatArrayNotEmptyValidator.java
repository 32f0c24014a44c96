/*
 * Checks that a float array field holds at least one element, counts null as valid, and reports
 * the message resolved from the NotEmpty annotation.
 */
package o;

import java.lang.annotation.Annotation;

public class FloatArrayNotEmptyValidator implements FieldValidator {
    private String value;

    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        // Stores the formatted text so getMessage() returns it.
        this.value = ValidationMessages.resolve((NotEmpty)annotation, str);
    }

    @Override
    public final boolean isValid(Object o) {
        // Any value that is not a float[] throws ClassCastException here.
        float[] values = (float[])o;
        if (values == null) {
            return true;
        }
        return values.length > 0;
    }

    @Override
    public final String getMessage() {
        return value;
    }
}
