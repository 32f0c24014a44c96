/*
 * Runtime-retained, documented annotation type meta-annotated with BindingMarker; declares no
 * elements.
 */
package internal;

import o.BindingMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@BindingMarker
@Documented
public @interface AnnotationMarker {
}
