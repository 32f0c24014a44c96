package o;

import java.lang.annotation.Annotation;

/**
 * Written for o.ConverterRegistry, which implements it (no file held it): the validator class for a target class.
 */
public interface ConverterProvider<A extends Annotation> {
    Class<? extends FieldValidator<A, ?>> getConverter(Class<?> cls);
}
