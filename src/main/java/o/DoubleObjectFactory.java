/*
 * Flexjson factory that turns a bound JSON value into a Double.
 */
package o;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;
import java.lang.reflect.Type;

public final class DoubleObjectFactory implements ObjectFactory {
    @Override // flexjson.ObjectFactory
    public final Object instantiate(ObjectBinder offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        double value;
        if (obj instanceof Number) {
            return Double.valueOf(((Number) obj).doubleValue());
        }
        // Values that are not numbers are parsed from their text, so "2.5" gives 2.5. A parse
        // failure, or a null value, becomes the binder's conversion error for Double.
        try {
            value = Double.parseDouble(obj.toString());
        } catch (Exception unused) {
            throw offerOpportunityUsageInput.cannotConvertValueToTargetType(obj, Double.class);
        }
        return Double.valueOf(value);
    }
}
