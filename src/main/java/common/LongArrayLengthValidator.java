/*
 * Same length rule as the double-array check, applied to long arrays: initialize reads the
 * inclusive min and max from a Size annotation and resolves the error message. isValid then
 * accepts null or any array whose length lies between those bounds.
 */
package common;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.RuleChecks;
import o.Size;

public class LongArrayLengthValidator implements FieldValidator {

    private String message;
    private int min;
    private int max;

    @Override
    public final void initialize(String s, Annotation annotation) throws ValidationException{
        Size maxLength = (Size) annotation;
        RuleChecks.check(maxLength);
        min = maxLength.min();
        max = maxLength.max();
        message = ValidationMessages.resolve(maxLength, s);        
    }
    
    @Override
    public final boolean isValid(Object o) {
        long[] longArray = (long[]) o;
        // A missing array is accepted; only present arrays are checked against the limits
        if (longArray != null) {
            int sourceLength = longArray.length;
            // For example, with min 0 and max 3, an empty array passes and a four-element array
            // fails.
            return sourceLength >= min && sourceLength <= max;
        } else
            return true;

    }

    @Override
    public final String getMessage() {
        return message;
    }
    
}
