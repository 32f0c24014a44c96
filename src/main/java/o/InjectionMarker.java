package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Qualifier annotation that can be placed on parameters, methods and fields.
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@QualifierAnnotation
public @interface InjectionMarker {
}
