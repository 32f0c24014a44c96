/*
 * Flexjson factory that returns the decoded value cast to Boolean; any other non-null type throws
 * ClassCastException.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public final class BooleanObjectFactory implements ObjectFactory {
    @Override
    public final Object instantiate(ObjectBinder offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        return (Boolean) obj;
    }
}
