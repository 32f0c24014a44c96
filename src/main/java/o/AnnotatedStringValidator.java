/*
 * Checks that a map value is not empty. initialize stores the message resolved from the annotation
 * and value, and getMessage returns it.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Map;

public class AnnotatedStringValidator implements FieldValidator {
    private String value;

    @Override
    public final void initialize(String paramValue, Annotation paramAnnotation) throws ValidationException {
        // The annotation must be a NotEmpty.
        value = ValidationMessages.resolve((NotEmpty) paramAnnotation, paramValue);
    }

    @Override
    public final boolean isValid(Object input) {
        Map map = (Map) input;
        // A null map passes, an empty map fails, and input that is not a Map throws
        // ClassCastException at the cast.
        return map == null ? true : map.size() > 0;
    }

    @Override
    public final String getMessage() {
        return value;
    }
}
