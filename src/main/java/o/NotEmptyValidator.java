/*
 * Validator for a NotEmpty annotation. initialize stores the message, falling back to the value
 * followed by " can't be empty", and isValid rejects a null or zero-length string.
 */
package o;

import android.text.TextUtils;

import java.lang.annotation.Annotation;

public class NotEmptyValidator implements FieldValidator {
    private String errorMessage;

    @Override
    public final void initialize(String value, Annotation annotation) throws ValidationException {
        NotEmpty notEmpty = (NotEmpty) annotation;

        String message = notEmpty.message();
        errorMessage = TextUtils.isEmpty(message)
                ? value + " can't be empty"
                : message;
    }

    @Override
    public final boolean isValid(Object value) {
        return !TextUtils.isEmpty((String) value);
    }

    @Override
    public final String getMessage() {
        return errorMessage;
    }
}
