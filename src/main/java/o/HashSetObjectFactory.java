/*
 * Builds a HashSet for flexjson binding. A Collection input has its elements bound into a new set
 * with the declared type; any other value is bound alone, with no type, and becomes the set's only
 * element.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;

public final class HashSetObjectFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.bindIntoCollection((Collection) obj, new HashSet(), type);
        }
        HashSet hashSet = new HashSet();
        hashSet.add(offerOpportunityUsageInput.bind(obj, (Type) null));
        return hashSet;
    }
}
