package app;

import java.lang.annotation.Annotation;

public class MinIntValidator implements FieldValidator {
    private String errorMessage;
    private long minValue;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationSetupException {
        MinValue minRule = (MinValue) annotation;
        this.errorMessage = ValidationMessages.minMessage(minRule, fieldName);
        this.minValue = minRule.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Integer number = (Integer) value;
        if (number == null) {
            return true;
        }
        long min = this.minValue;
        // A minimum of Integer.MAX_VALUE or more rejects every value.
        if (min >= 2147483647L) {
            return false;
        }
        // The long is narrowed through its decimal text; a minimum below Integer.MIN_VALUE makes
        // parseInt throw.
        return number.compareTo(Integer.valueOf(Integer.parseInt(Long.toString(min)))) >= 0;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
