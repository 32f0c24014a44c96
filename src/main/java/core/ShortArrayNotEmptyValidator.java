/*
 * Validates short arrays under a NotEmpty annotation. initialize resolves the error message from
 * the annotation and the given string, and getMessage returns it.
 */
package core;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.NotEmpty;

public class ShortArrayNotEmptyValidator implements FieldValidator {
    private String message;

    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        this.message = ValidationMessages.resolve((NotEmpty) annotation, str);
    }

    // A null array passes; an empty one fails
    @Override
    public final boolean isValid(Object obj) {
        // Any object that is not a short array makes this cast throw ClassCastException.
        short[] values = (short[]) obj;
        return values == null || values.length > 0;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
