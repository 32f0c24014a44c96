/*
 * A Flexjson factory that always returns an ArrayList; a collection source is bound element by
 * element into a new list with the requested type.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListObjectFactory implements ObjectFactory {
    @Override // flexjson.ObjectFactory
    public final Object instantiate(ObjectBinder offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.bindIntoCollection((Collection) obj, new ArrayList<>(), type);
        }
        // A non-collection value is bound with a null type and wrapped, so callers still get a
        // list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(offerOpportunityUsageInput.bind(obj, null));
        return arrayList;
    }
}
