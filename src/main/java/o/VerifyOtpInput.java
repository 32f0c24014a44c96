/*
 * Runtime-visible, constraint-marked annotation for fields, carrying one optional string value.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Constraint
public @interface VerifyOtpInput {
    String value() default "";
}
