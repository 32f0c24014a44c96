/*
 * Checks that a Long is at least the limit read from a Min annotation at initialize; a null value
 * passes.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.Min;

public class MinLongValidator implements FieldValidator {
    private long minValue;
    private String errorMessage;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        Min minRule = (Min) annotation;
        this.errorMessage = ValidationMessages.resolve(minRule, fieldName);
        this.minValue = minRule.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Long number = (Long) value;
        if (number == null) {
            return true;
        }
        // Both sides are longs, so unlike MinIntValidator no range guard or conversion is needed;
        // with limit 0, -1 fails and 0 passes.
        return number.compareTo(Long.valueOf(this.minValue)) >= 0;
    }

    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
