/*
 * Runtime-retained field annotation, readable by reflection, carrying a required value and an
 * optional index that defaults to 0.
 */
package o;

import internal.AnnotationMarker;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@AnnotationMarker
public @interface FieldId {
    int index() default 0;

    int value();
}
