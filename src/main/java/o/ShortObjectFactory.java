/*
 * Converts a decoded JSON value to a Short for flexjson. Numbers are narrowed, other values are
 * parsed from their text, and text that fails to parse raises the binder's conversion error.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class ShortObjectFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder input, Object obj, Type type, Class cls) {
        if (obj instanceof Number) {
            // shortValue narrows by dropping high bits, so 70000 becomes 4464.
            return Short.valueOf(((Number) obj).shortValue());
        }
        try {
            return Short.valueOf(Short.parseShort(obj.toString()));
        } catch (Exception unused) {
            throw input.cannotConvertValueToTargetType(obj, Short.class);
        }
    }
}
