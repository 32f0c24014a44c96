/*
 * Javax injection qualifier that can mark a parameter, a method or a field.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
@Qualifier
public @interface TrackedParameter {
}
