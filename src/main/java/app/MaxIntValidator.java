/*
 * Checks that an Integer is at most the limit read from a Max annotation at initialize; a null
 * value passes.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.Max;

public class MaxIntValidator implements FieldValidator {
    private long maxValue;
    private String errorMessage;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        Max maxRule = (Max) annotation;
        this.errorMessage = ValidationMessages.resolve(maxRule, fieldName);
        this.maxValue = maxRule.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Integer number = (Integer) value;
        if (number == null) {
            return true;
        }
        long max = this.maxValue;
        // No int can exceed a limit at or above Integer.MAX_VALUE, and checking this first keeps
        // large limits away from the int conversion below.
        if (max >= 2147483647L) {
            return true;
        }
        // The long limit is turned into an int through its decimal text; with limit 10, 10 passes
        // and 11 fails.
        return number.compareTo(Integer.valueOf(Integer.parseInt(Long.toString(max)))) <= 0;
    }

    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
