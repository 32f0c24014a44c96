/*
 * Checks that a char array's length lies between bounds taken from a Size annotation; initialize
 * must run first, or the bounds stay 0 and the message stays null.
 */
package o;

import java.lang.annotation.Annotation;

public class LengthValidator implements FieldValidator {

    private String message;
    private int minLength;
    private int maxLength;

    public LengthValidator() {}

    @Override
    public final void initialize(final String name, final Annotation annotation) throws ValidationException {
        final Size constraint = (Size)annotation;
        RuleChecks.check(constraint);
        this.minLength = constraint.min();
        this.maxLength = constraint.max();
        this.message = ValidationMessages.resolve(constraint, name);
    }

    @Override
    public final boolean isValid(final Object o) {
        final char[] array = (char[])o;
        // Null passes, and both bounds are inclusive: with min 2 and max 4, length 3 passes and 5
        // fails; any non-char[] input throws ClassCastException at the cast.
        return array == null || (array.length >= this.minLength && array.length <= this.maxLength);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
