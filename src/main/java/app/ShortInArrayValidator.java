/*
 * Validation check that a Short field holds one of the ints listed in an InIntArray annotation.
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

public class ShortInArrayValidator implements FieldValidator {
    private List<Integer> allowed;
    private String message;

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        InIntArray inIntArray = (InIntArray) annotation;
        this.allowed = new ArrayList();
        for (int value : inIntArray.intArr()) {
            this.allowed.add(Integer.valueOf(value));
        }
        String customMessage = inIntArray.message();
        StringBuilder stringBuilder = new StringBuilder().append(fieldName);
        stringBuilder.append(" must in intArr:");
        stringBuilder.append(Arrays.toString(inIntArray.intArr()));
        String defaultMessage = stringBuilder.toString();
        // A null or empty custom message falls back to the default, e.g. fieldName followed by "
        // must in intArr:[1, 2]".
        this.message = TextUtils.isEmpty(customMessage) ? defaultMessage : customMessage;
    }

    @Override
    public final boolean isValid(Object obj) {
        Short sh = (Short) obj;
        if (sh == null) {
            return true;
        }
        // The short is widened and boxed as Integer to match the list elements, since a Short
        // never equals an Integer. Listed values outside the short range can never match.
        return this.allowed.contains(Integer.valueOf(sh.shortValue()));
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
