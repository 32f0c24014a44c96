/*
 * Binds one field's name and constraint annotation to a validator instance that is created once,
 * at construction. The constructor finds the validator class through ConstraintValidatorRegistry.
 * Each call to validate initializes that same instance again, and a failed check becomes a
 * ValidationException carrying the validator's message.
 */
package o;

import java.lang.annotation.Annotation;

public final class PropertyConstraint {
    private final Annotation annotation;
    private final String propertyName;
    private final FieldValidator validator;

    public PropertyConstraint(String propertyName, Annotation annotation, Class<?> targetClass) throws ValidationException {
        try {
            this.propertyName = propertyName;
            this.annotation = annotation;
            // Reflection failures are rethrown as ValidationException with the field name, so callers
            // handle a single exception type.
            this.validator = ConstraintValidatorRegistry.findValidatorClass(annotation.annotationType(), targetClass).newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new ValidationException("create constraint meta data for field:" + propertyName + " failed, " + e.getMessage());
        }
    }

    public final <T> void validate(T t) throws ValidationException {
        FieldValidator currentValidator = this.validator;
        if (currentValidator == null) {
            return;
        }
        // Runs on every call, so the single shared instance gets this constraint's name and
        // annotation before isValid.
        currentValidator.initialize(this.propertyName, this.annotation);
        if (!this.validator.isValid(t)) {
            throw new ValidationException(this.validator.getMessage());
        }
    }
}
