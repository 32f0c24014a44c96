package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key of a field of the contactless card profile's data classes, given as name or value
 * (callers also name it SerializedField, TagInfo, OfferDemandDetailWithHeaderInput).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String name() default "";

    String value() default "";
}
