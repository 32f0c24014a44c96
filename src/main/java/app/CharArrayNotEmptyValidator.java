/*
 * Validation check for a char array field under a NotEmpty annotation: null passes, zero length
 * fails, any other length passes.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.NotEmpty;

public class CharArrayNotEmptyValidator implements FieldValidator {
    private String message;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        // The annotation must be a NotEmpty or the cast throws; getMessage returns null until
        // initialize has run.
        this.message = ValidationMessages.resolve((NotEmpty) annotation, fieldName);
    }

    @Override
    public final boolean isValid(Object obj) {
        char[] chars = (char[]) obj;
        if (chars == null) {
            return true;
        }
        return chars.length > 0;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
