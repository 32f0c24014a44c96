/*
 * Checks Long values against a Max constraint. initialize must run before isValid or getMessage,
 * because it loads the limit and the message. Null passes, and so does a value equal to the limit:
 * with max 10, 10 is valid and 11 is not.
 */
package o;

import java.lang.annotation.Annotation;

public class LongMaxValidator implements FieldValidator {
    private String message;
    private long maxValue;

    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        Max constraint = (Max) annotation;
        this.message = ValidationMessages.resolve(constraint, str);
        this.maxValue = constraint.value();
    }

    @Override
    public final boolean isValid(Object obj) {
        // Any non-Long argument throws ClassCastException here.
        Long l = (Long) obj;
        return l == null ? true : l.compareTo(Long.valueOf(this.maxValue)) > 0 ? false : true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
