/*
 * Checks that a field's value, read as text, is not empty or whitespace only. initialize must run
 * first, because it sets the message that getMessage returns.
 */
package o;

import android.text.TextUtils;

import java.lang.annotation.Annotation;

public class NotBlankValidator implements FieldValidator  {
    private String message;

    @Override
    public final void initialize(final String fieldName, final Annotation annotation) throws ValidationException {
        // The annotation must be a NotBlank; any other type throws ClassCastException.
        final String customMessage = ((NotBlank)annotation).message();
        final StringBuilder sb = new StringBuilder();
        sb.append(fieldName);
        sb.append(" can't be blank");
        final String defaultMessage = sb.toString();
        String message;
        // A custom message wins unless it is empty; for a field "email" with no message, the
        // result is "email can't be blank".
        if (TextUtils.isEmpty(customMessage)) {
            message = defaultMessage;
        }
        else {
            message = customMessage;
        }
        this.message = message;
    }

    @Override
    public final boolean isValid(final Object value) {
        final CharSequence charSequence = (CharSequence)value;
        // Null passes, so this rule alone does not require a value, and a non-CharSequence throws
        // ClassCastException. "  " fails because it trims to length 0.
        return charSequence == null || charSequence.toString().trim().length() > 0;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
