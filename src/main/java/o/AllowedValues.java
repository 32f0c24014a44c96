/*
 * Runtime-retained field constraint naming the texts a field may hold, with a message that
 * defaults to empty.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The texts a field may hold.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Constraint
public @interface AllowedValues {
    String[] values();

    String message() default "";
}
