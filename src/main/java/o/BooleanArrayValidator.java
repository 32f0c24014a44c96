/*
 * Checks that a boolean array's length lies within the inclusive bounds of a Size annotation.
 * initialize must run before isValid and getMessage, because it loads the bounds and the message
 * they use.
 */
package o;

import java.lang.annotation.Annotation;

public class BooleanArrayValidator implements FieldValidator {
    private int min;
    private int max;
    private String message;

    @Override
    public final void initialize(String fieldDisplayName, Annotation annotation) throws ValidationException {
        Size annotation1 = (Size) annotation;
        RuleChecks.check(annotation1);
        this.min = annotation1.min();
        this.max = annotation1.max();
        this.message = ValidationMessages.resolve(annotation1, fieldDisplayName);
    }

    @Override
    public final boolean isValid(Object value) {
        boolean[] conValue = (boolean[]) value;
        // A null array counts as valid, so this check only judges arrays that are present.
        if (conValue == null) {
            return true;
        }
        int length = conValue.length;
        // Both bounds are inclusive: with min 2 and max 4, lengths 2, 3 and 4 pass and 5 fails.
        return length >= min && length <= max;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
