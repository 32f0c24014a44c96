package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker annotation with no members. With no Retention declared it uses CLASS retention, so
 * reflection cannot see it at runtime.
 */
@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
@MetaAnnotation
public @interface TrackedParameter {
}
