/*
 * Validates objects of one class by reflection: the constructor walks the class hierarchy once and
 * keeps a ValidatedField for each field that has a constraint or a nested marker, and validate
 * then runs those fields against an instance.
 */
package o;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ClassValidator<T> {
    private final String className;

    public final List<ValidatedField> fields;

    /**
     * Recurses into the superclass before the class itself, so inherited fields come first; the
     * null superclass above Object ends the walk.
     */
    private void collectFields(Class<?> clazz) throws ValidationException {
        if (clazz == null) {
            return;
        }

        collectFields(clazz.getSuperclass());
        for (Field field: clazz.getDeclaredFields()) {
            ValidatedField validatedField = new ValidatedField(this.className, field);
            if (validatedField.listeners.size() > 0 || validatedField.nested != null) {
                this.fields.add(validatedField);
            }
        }
    }

    public final void validate(T object) throws ValidationException {
        if (object == null) {
            return;
        }

        for (ValidatedField field: this.fields) {
            if (field.listeners.size() > 0 || field.nested != null) {
                field.apply(object);
            }
        }
    }

    public ClassValidator(Class<T> clazz) throws ValidationException {
        this(null, clazz);
    }

    public ClassValidator(String className, Class<?> clazz) throws ValidationException {
        this.fields = new ArrayList<>();
        // Nested validators get a dotted name, e.g. owner "Order" with class Address gives
        // "Order.Address".
        this.className = className != null ? className + "." + clazz.getSimpleName() : clazz.getSimpleName();
        this.collectFields(clazz);
    }
}
