/*
 * A field constraint kept at runtime; the registry pairs it with a single validator class,
 * setGroupNameText.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Constraint
public @interface SendOtpWithHeaderInput {
    String value() default "";
}
