package common;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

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
     * Converts each entry of source (keys to keyType, values to valueType; null: left as they are)
     * and puts it into target; returns target.
     */
    Object convertInto(Map source, Map target, Type keyType, Type valueType);

    /**
     * The error to throw for a value that can't be converted to type.
     */
    RuntimeException typeMismatch(Object value, Class type);
}
