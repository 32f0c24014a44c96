package o;

import java.lang.reflect.Type;

public final class PaymentPlanFeeAccountingInput implements ValueConverter {
    @Override
    public final Object convert(OfferOpportunityUsageInput offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        // A non-Boolean value throws ClassCastException. A null value is returned as null.
        return (Boolean) obj;
    }
}
