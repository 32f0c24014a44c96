/*
 * Wraps one reflected field and its checks: the constructor turns each constraint annotation into
 * a PropertyConstraint or, for ValidNested, a nested ClassValidator, and apply reads the field and
 * runs them.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ValidatedField {
    private final String className;
    private final Field field;

    final List<PropertyConstraint> listeners;

    ClassValidator nested;

    public ValidatedField(String className, Field field) throws ValidationException {
        this.listeners = new ArrayList<>();
        this.className = className;
        this.field = field;

        // Makes private fields readable so that field.get in apply can reach them.
        this.field.setAccessible(true);
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            // Only annotations whose own type carries Constraint count; all others are skipped.
            if (annotation.annotationType().getAnnotation(Constraint.class) == null) {
                continue;
            }

            if (annotation.annotationType() != ValidNested.class) {
                // Each constraint is named by owner and field, e.g. "User.email".
                this.listeners.add(new PropertyConstraint(this.className + "." + field.getName(), annotation, field.getType()));
                continue;
            }

            this.nested = new ClassValidator<>(className, field.getType());
        }
    }

    public final <T> void apply(T object) throws ValidationException {
        try {
            Object data = this.field.get(object);
            for (PropertyConstraint listener : this.listeners) {
                listener.validate(data);
            }

            if (this.nested != null) {
                this.nested.validate(data);
            }
        } catch (IllegalAccessException e) {
            // Access failures surface as a ValidationException with the reflection message
            // appended.
            throw new ValidationException("field validate failed:" + e.getMessage());
        }
    }
}
