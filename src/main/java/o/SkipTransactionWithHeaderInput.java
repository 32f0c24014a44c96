package o;

import common.ConversionContext;
import common.ValueConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class SkipTransactionWithHeaderInput implements ValueConverter {
    @Override // common.ValueConverter
    public final Object convert(ConversionContext offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.convertInto((Collection) obj, new ArrayList<>(), type);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(offerOpportunityUsageInput.convertValue(obj, null));
        return arrayList;
    }
}
