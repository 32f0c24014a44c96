/*
 * Validation check that a Long field holds one of the ints listed in an InIntArray annotation.
 * Null passes. initialize builds the allowed list and the message once, before isValid and
 * getMessage are used.
 */
package app;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.FieldValidator;
import o.ValidationException;
import o.InIntArray;

public class LongInArrayValidator implements FieldValidator {
    private String message;
    private List<Long> allowed;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        InIntArray inIntArray = (InIntArray) annotation;
        this.allowed = new ArrayList();
        for (int value : inIntArray.intArr()) {
            // Each value is widened and boxed as Long because contains relies on Long.equals,
            // which never matches an Integer.
            this.allowed.add(Long.valueOf((long) value));
        }
        String customMessage = inIntArray.message();
        StringBuilder stringBuilder = new StringBuilder().append(fieldName);
        stringBuilder.append(" must in intArr:");
        stringBuilder.append(Arrays.toString(inIntArray.intArr()));
        String defaultMessage = stringBuilder.toString();
        // TextUtils.isEmpty treats null and "" alike, and either falls back to the default, e.g.
        // fieldName followed by " must in intArr:[1, 2, 3]".
        this.message = TextUtils.isEmpty(customMessage) ? defaultMessage : customMessage;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Any argument that is not a Long or null throws ClassCastException.
        Long l = (Long) obj;
        if (l == null) {
            return true;
        }
        return this.allowed.contains(l);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
