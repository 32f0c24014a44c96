package o;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class SkipTransactionWithHeaderInput implements ValueConverter {
    @Override // o.ValueConverter
    public final Object convert(OfferOpportunityUsageInput offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.convertInto((Collection) obj, new ArrayList<>(), type);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(offerOpportunityUsageInput.convert(obj, null));
        return arrayList;
    }
}
