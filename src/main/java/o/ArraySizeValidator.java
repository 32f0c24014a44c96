/*
 * Checks that an int array's length lies within the min and max of a Size rule. initialize must
 * run first, since it loads the bounds and the message that isValid and getMessage later return.
 */
package o;

import java.lang.annotation.Annotation;

public class ArraySizeValidator implements FieldValidator {
    private int minSize;
    private int maxSize;
    private String message;

    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        Size rule = (Size) annotation;
        RuleChecks.check(rule);
        this.minSize = rule.min();
        this.maxSize = rule.max();
        this.message = ValidationMessages.resolve(rule, str);
    }

    @Override
    public final boolean isValid(Object obj) {
        int[] values = (int[]) obj;
        // A null array counts as valid.
        if (values == null) {
            return true;
        }
        int length = values.length;
        // Both bounds are inclusive: with min 2 and max 4, lengths 2, 3 and 4 pass.
        return length >= this.minSize && length <= this.maxSize;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
