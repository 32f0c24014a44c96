/*
 * Checks that an Integer is at least the limit read as a long from a Min annotation at initialize;
 * a null value passes.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.Min;

public class MinIntValidator implements FieldValidator {
    private String errorMessage;
    private long minValue;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        Min minRule = (Min) annotation;
        this.errorMessage = ValidationMessages.resolve(minRule, fieldName);
        this.minValue = minRule.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Integer number = (Integer) value;
        if (number == null) {
            return true;
        }
        long min = this.minValue;
        // A minimum above Integer.MAX_VALUE rejects every value.
        if (min > 2147483647L) {
            return false;
        }
        // The long limit is converted to an int through its decimal text and then compared; with
        // limit 5, 5 passes and 4 fails.
        return number.compareTo(Integer.valueOf(Integer.parseInt(Long.toString(min)))) >= 0;
    }

    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
