/*
 * Checks a collection's size against bounds taken from a Size annotation; initialize must run
 * before isValid or getMessage, since it fills the bounds and message they use.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collection;

public class SizeValidator implements FieldValidator {

    private int min;
    private int max;
    private String message;

    @Override public final void initialize(String propertyName, Annotation annotation) throws ValidationException {
        Size constraint = (Size) annotation;
        RuleChecks.check(constraint);
        min = constraint.min();
        max = constraint.max();
        message = ValidationMessages.resolve(constraint, propertyName);
    }

    @Override public final boolean isValid(Object input) {
        // Input that is not a Collection throws ClassCastException here.
        Collection<?> rawList = (Collection<?>) input;
        if (rawList == null) {
            // Null counts as valid, so a null input passes this check whatever the bounds.
            return true;
        }
        int size = rawList.size();
        // Both bounds are inclusive: min 1 and max 3 accept sizes 1, 2 and 3 and reject 0 and 4.
        return size >= min && size <= max;
    }

    @Override public final String getMessage() {
        return message;
    }
}
