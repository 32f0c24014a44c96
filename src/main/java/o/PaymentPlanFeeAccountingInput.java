package o;

import common.ConversionContext;
import common.ValueConverter;

import java.lang.reflect.Type;

public final class PaymentPlanFeeAccountingInput implements ValueConverter {
    @Override
    public final Object convert(ConversionContext offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        // A non-Boolean value throws ClassCastException. A null value is returned as null.
        return (Boolean) obj;
    }
}
