/*
 * Checks that a field's string value appears in the fixed list given by an AllowedValues
 * annotation. initialize must run first: it stores the list and builds the error message, which
 * isValid and getMessage then read. A null value passes, and any other value passes only on an
 * exact, case-sensitive match.
 */
package o;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public class AllowedValuesValidator implements FieldValidator {
    
    private List<String> allowedValues;
    private String errorMessage;
    
    @Override
    public final void initialize(String value, Annotation annotation) throws ValidationException {
        AllowedValues allowedValuesAnnotation = (AllowedValues) annotation;
        
        allowedValues = Arrays.asList(allowedValuesAnnotation.values());

        String message = allowedValuesAnnotation.message();
        // An empty annotation message falls back to a built one, e.g. value "type" with values A
        // and B gives "type must in strArr:[A, B]".
        errorMessage = TextUtils.isEmpty(message)
                ? value + " must in strArr:" + Arrays.toString(allowedValuesAnnotation.values())
                : message;
    }

    @Override
    public final boolean isValid(Object value) {
        String outputItemType = (String) value;

        // A missing value is accepted
        if (outputItemType == null) {
            return true;
        }

        return allowedValues.contains(outputItemType);
    }

    @Override
    public final String getMessage() {
        return errorMessage;
    }
}
