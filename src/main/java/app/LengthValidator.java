/*
 * Checks a character sequence's length against inclusive bounds taken from a Size annotation.
 * initialize must run before isValid, because both bounds start at zero and would admit only empty
 * input.
 */
package app;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.RuleChecks;
import o.Size;

public class LengthValidator implements FieldValidator {
    private int minLength;
    private int maxLength;
    private String errorMessage;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        Size lengthRange = (Size) annotation;
        RuleChecks.check(lengthRange);
        this.minLength = lengthRange.min();
        this.maxLength = lengthRange.max();
        this.errorMessage = ValidationMessages.resolve(lengthRange, fieldName);
    }

    @Override
    public final boolean isValid(Object value) {
        CharSequence charSequence = (CharSequence) value;
        // Null counts as valid, and any non-CharSequence value fails the cast above.
        if (charSequence == null) {
            return true;
        }
        int length = charSequence.length();
        // With min 2 and max 5, "abc" (length 3) passes and "abcdef" (length 6) fails.
        if (length < this.minLength || length > this.maxLength) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.errorMessage;
    }
}
