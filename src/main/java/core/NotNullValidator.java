/*
 * Field validator that accepts any non-null value. initialize must run first: it reads the message
 * from the NotNull annotation and falls back to the field name followed by " can't be null" when
 * that message is null or empty.
 */
package core;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import o.FieldValidator;
import o.ValidationException;
import o.NotNull;

public class NotNullValidator implements FieldValidator {
    private String message;

    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        String msg = ((NotNull) annotation).message();
        String defMsg = new StringBuilder().append(str).append(" can't be null").toString();
        if (TextUtils.isEmpty(msg))
            msg = defMsg;
        message = msg;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isValid(Object value) {
        return value != null;
    }
}
