/*
 * Annotation for fields that is kept at runtime so it can be read reflectively. It carries an
 * optional list of strings, which is empty by default.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface HasPagination {
    String[] value() default {};
}
