package app;

import java.lang.annotation.Annotation;

public class LengthValidator implements FieldValidator {
    private int minLength;
    private int maxLength;
    private String errorMessage;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationSetupException {
        LengthRange lengthRange = (LengthRange) annotation;
        // The range is checked before any bound or message is stored.
        RuleChecks.checkLengthRange(lengthRange);
        this.minLength = lengthRange.min();
        this.maxLength = lengthRange.max();
        this.errorMessage = ValidationMessages.lengthMessage(lengthRange, fieldName);
    }

    @Override
    public final boolean isValid(Object value) {
        CharSequence charSequence = (CharSequence) value;
        // Null passes; only present text is measured.
        if (charSequence == null) {
            return true;
        }
        int length = charSequence.length();
        // Both bounds are inclusive: with min 2 and max 5, lengths 2 through 5 pass.
        if (length < this.minLength || length > this.maxLength) {
            return false;
        }
        return true;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
