/*
 * A javax.inject qualifier, allowed on parameters, methods and fields, that distinguishes one
 * binding from others of the same type.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Qualifier
public @interface InjectionMarker {
}
