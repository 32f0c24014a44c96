/*
 * Builds TreeSet values for flexjson. A JSON collection is bound element by element into a new
 * TreeSet, and any other value is bound as the sole element of a one-item TreeSet.
 */
package common;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.TreeSet;

public final class SortedSetDeserializer implements ObjectFactory {

    @Override
    public final Object instantiate(ObjectBinder context, Object value, Type type, Class targetClass) {
        if (value instanceof Collection) {
            // A TreeSet keeps its elements in natural order and drops equal ones, so duplicates
            // from the JSON array collapse into a single element.
            Collection target = new TreeSet();
            return context.bindIntoCollection((Collection) value, target, type);
        }
        AbstractCollection result = new TreeSet();
        result.add(context.bind(value, null));
        return result;
    }
}
