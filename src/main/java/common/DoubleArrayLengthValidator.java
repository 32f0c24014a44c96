/*
 * Accepts a double array whose length falls within a Size annotation's inclusive bounds, or a null
 * array. initialize must run first: it casts and checks the annotation, copies min and max, and
 * resolves the message that getMessage returns.
 */
package common;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.ValidationMessages;
import o.RuleChecks;
import o.Size;

public class DoubleArrayLengthValidator implements FieldValidator {

    private String message;
    private int max;
    private int min;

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
        double[] doubleArray = (double[]) o;
        // A missing array is accepted; only present arrays are checked against the limits
        if (doubleArray != null) {
            int length = doubleArray.length;
            // For example, with min 2 and max 4, lengths 2, 3 and 4 pass, while 1 and 5 fail.
            return length >= min && length <= max;
        } else
            return true;

    }

    @Override
    public final String getMessage() {
        return message;
    }
    
}
