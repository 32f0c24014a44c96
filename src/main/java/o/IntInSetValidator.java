/*
 * Validator for the InIntArray constraint. initialize copies the annotation's allowed ints into a
 * list and fixes the error message. isValid then tests a value against that list, so initialize
 * must run before isValid or getMessage.
 */
package o;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntInSetValidator implements FieldValidator {
    private List<Integer> allowedValues;
    private String message;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        InIntArray constraint = (InIntArray) annotation;
        this.allowedValues = new ArrayList<>();
        for (int value : constraint.intArr()) {
            this.allowedValues.add(Integer.valueOf(value));
        }
        String customMessage = constraint.message();
        String defaultMessage = fieldName + " must in intArr:" + Arrays.toString(constraint.intArr());
        // An empty custom message falls back to the generated one, e.g. field age with ints 1, 2
        // gives "age must in intArr:[1, 2]".
        if (TextUtils.isEmpty(customMessage)) {
            customMessage = defaultMessage;
        }
        this.message = customMessage;
    }

    @Override
    public final boolean isValid(Object obj) {
        obj = (Integer) obj;
        // Null counts as valid, and a non-Integer argument throws ClassCastException at the cast
        // above.
        if (obj == null) {
            return true;
        }
        return this.allowedValues.contains(obj);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
