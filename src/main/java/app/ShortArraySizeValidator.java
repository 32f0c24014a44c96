/*
 * Checks that a short array's length lies within the min and max of a Size annotation, read at
 * initialize together with the resolved message. Null values count as valid.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.RuleChecks;
import o.Size;

public class ShortArraySizeValidator implements FieldValidator {
    private int min;
    private int max;
    private String message;

    @Override
    public final void initialize(String msg, Annotation annotation) throws ValidationException {
        Size annotation2 = (Size)annotation;
        RuleChecks.check(annotation2);
        this.min = annotation2.min();
        this.max = annotation2.max();
        this.message = ValidationMessages.resolve(annotation2, msg);
    }

    @Override
    public final boolean isValid(final Object o) {
        final short[] array;
        // Both bounds are inclusive: with min 2 and max 4, lengths 2 through 4 pass.
        return o == null || ((array = (short[])o) != null && array.length >= this.min && array.length <= this.max);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
