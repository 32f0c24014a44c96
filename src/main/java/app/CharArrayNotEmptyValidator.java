package app;

import java.lang.annotation.Annotation;

/**
 * Rejects a zero-length char array. A null array passes.
 */
public class CharArrayNotEmptyValidator implements FieldValidator {
    private String message;

    @Override
    public final void init(String fieldName, Annotation annotation) throws ValidationException {
        this.message = ValidationMessages.notEmpty((NotEmpty) annotation, fieldName);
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
