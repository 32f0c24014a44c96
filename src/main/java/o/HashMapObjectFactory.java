/*
 * Builds a HashMap from a decoded JSON map for the flexjson binder, passing the declared key and
 * value types when the target type is generic.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class HashMapObjectFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder input, Object obj, Type type, Class cls) {
        if (type != null && (type instanceof ParameterizedType)) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            Type type3 = ((ParameterizedType) type).getActualTypeArguments()[1];
            Type type4 = Object.class;
            // Object as either type argument is replaced by null, matching the raw-type path
            // below.
            if (type2 == type4) {
                type2 = null;
            }
            if (type3 == type4) {
                type3 = null;
            }
            return input.bindIntoMap((Map) obj, new HashMap(), type2, type3);
        }
        return input.bindIntoMap((Map) obj, new HashMap(), (Type) null, (Type) null);
    }
}
