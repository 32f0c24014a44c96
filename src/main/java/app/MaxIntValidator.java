package app;

import java.lang.annotation.Annotation;

public class MaxIntValidator implements FieldValidator {
    private long maxValue;
    private String errorMessage;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationSetupException {
        MaxValue maxRule = (MaxValue) annotation;
        this.errorMessage = ValidationMessages.maxMessage(maxRule, fieldName);
        this.maxValue = maxRule.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Integer number = (Integer) value;
        if (number == null) {
            return true;
        }
        long max = this.maxValue;
        // A maximum of Integer.MAX_VALUE or more accepts every value, since no int exceeds it.
        if (max >= 2147483647L) {
            return true;
        }
        // Inclusive: a value equal to the maximum passes.
        return number.compareTo(Integer.valueOf(Integer.parseInt(Long.toString(max)))) <= 0;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
