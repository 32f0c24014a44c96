/*
 * Validation check for a boolean array field under a NotEmpty annotation: null passes, zero length
 * fails, any other length passes.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.NotEmpty;

public class BooleanArrayNotEmptyValidator implements FieldValidator {
    private String message;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        // The annotation must be a NotEmpty or the cast throws ClassCastException; getMessage
        // returns null until this has run.
        this.message = ValidationMessages.resolve((NotEmpty) annotation, fieldName);
    }

    @Override
    public final boolean isValid(Object obj) {
        boolean[] values = (boolean[]) obj;
        if (values == null) {
            return true;
        }
        return values.length > 0;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
