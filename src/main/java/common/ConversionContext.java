package common;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * What a ValueConverter converts the parts of a value with.
 */
public interface ConversionContext {
    /**
     * Converts each element of source to the element type of type and adds it to target; returns
     * target.
     */
    Object convertInto(Collection source, Collection target, Type type);

    /**
     * Converts one value to type (null: left as it is).
     */
    Object convertValue(Object value, Type type);

    /**
     * The exception a converter throws when value can't be made a type (o.SkipTransactionInput: a
     * text that is no number).
     */
    RuntimeException conversionError(Object value, Class type);
}
