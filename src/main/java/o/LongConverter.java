/*
 * Converts a JSON value to a Long for flexjson. Numbers are narrowed directly; anything else is
 * parsed from its string form, and a parse failure becomes the binder's conversion error.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class LongConverter implements ObjectFactory {
    @Override
    public final Object instantiate(final ObjectBinder context, final Object o, final Type type, final Class clazz) {
        if (!(o instanceof Number)) {
            final String s = o.toString();
            try {
                return Long.parseLong(s);
            } catch (Exception ex) {
                throw context.cannotConvertValueToTargetType(o, Long.class);
            }
        }
        // Fractional numbers are truncated, so 3.9 becomes 3.
        return ((Number)o).longValue();
    }
}
