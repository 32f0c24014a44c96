package o;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalConverter implements ValueFactory {
    @Override // o.ValueFactory
    public final Object instantiate(JsonBinder binder, Object obj, Type type, Class cls) {
        // Number tokens are parsed from their text. Any other value's toString must be a valid
        // decimal, or NumberFormatException is thrown.
        if (obj instanceof NumberToken) {
            return new BigDecimal(((NumberToken) obj).text);
        }
        return new BigDecimal(obj.toString());
    }
}
