package o;

import common.ConversionContext;
import common.ValueConverter;
import java.lang.reflect.Type;

public final class SkipTransactionInput implements ValueConverter {
    @Override // common.ValueConverter
    public final Object convert(ConversionContext offerOpportunityUsageInput, Object obj, Type type, Class cls) {
        double value;
        if (obj instanceof Number) {
            return Double.valueOf(((Number) obj).doubleValue());
        }
        try {
            value = Double.parseDouble(obj.toString());
        } catch (Exception unused) {
            throw offerOpportunityUsageInput.typeMismatch(obj, Double.class);
        }
        return Double.valueOf(value);
    }
}
