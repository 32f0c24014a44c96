package o;

import java.lang.annotation.Annotation;

/**
 * Checks one field against one constraint annotation. initialize is given the field's name and
 * the annotation before isValid is asked; getMessage tells why a value failed.
 */
public interface FieldValidator<A extends Annotation, T> {
    void initialize(String fieldName, A annotation) throws ValidationException;

    boolean isValid(T value);

    String getMessage();
}
