/*
 * Turns a parsed JSON value into a BigDecimal for flexjson. A JSON number uses its own conversion,
 * and any other value is parsed from its string form.
 */
package o;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import flexjson.JsonNumber;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

public final class BigDecimalConverter implements ObjectFactory {
    @Override // flexjson.ObjectFactory
    public final Object instantiate(ObjectBinder binder, Object obj, Type type, Class cls) {
        if (obj instanceof JsonNumber) {
            return ((JsonNumber) obj).toBigDecimal();
        }
        // A string that is not a number, such as "abc", makes the constructor throw
        // NumberFormatException, and a null obj throws NullPointerException.
        return new BigDecimal(obj.toString());
    }
}
