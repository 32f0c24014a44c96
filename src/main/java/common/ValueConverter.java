package common;

import java.lang.reflect.Type;

/**
 * Converts a value to a target type with the help of a conversion context (SortedSetDeserializer:
 * to a sorted set).
 */
public interface ValueConverter {
    Object convert(ConversionContext context, Object value, Type type, Class targetClass);
}
