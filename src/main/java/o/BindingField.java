/*
 * A runtime-retained annotation for fields, tagged with AnnotationMarker, that declares no
 * elements.
 */
package o;

import internal.AnnotationMarker;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@AnnotationMarker
public @interface BindingField {
}
