package app;

import java.lang.annotation.Annotation;

/**
 * Rejects a zero-length boolean array. A null array passes.
 */
public class BooleanArrayNotEmptyValidator implements FieldValidator {
    private String message;

    @Override
    public final void init(String fieldName, Annotation annotation) throws ValidationException {
        this.message = ValidationMessages.notEmpty((NotEmpty) annotation, fieldName);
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
