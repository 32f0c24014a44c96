package o;

import common.ConversionContext;
import common.ValueConverter;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;

public final class setRelationIndicator implements ValueConverter {
    @Override
    public final Object convert(ConversionContext offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.convertInto((Collection) obj, new HashSet(), type);
        }
        HashSet hashSet = new HashSet();
        hashSet.add(offerOpportunityUsageInput.convertValue(obj, (Type) null));
        return hashSet;
    }
}
