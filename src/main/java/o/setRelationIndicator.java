package o;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;

public final class setRelationIndicator implements getEncryptedCVV {
    @Override
    public final Object IconCompatParcelizer(OfferOpportunityUsageInput offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        if (obj instanceof Collection) {
            return offerOpportunityUsageInput.RemoteActionCompatParcelizer((Collection) obj, new HashSet(), type);
        }
        HashSet hashSet = new HashSet();
        hashSet.add(offerOpportunityUsageInput.ResultReceiver(obj, (Type) null));
        return hashSet;
    }
}
